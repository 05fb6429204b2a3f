// Stand-in for Minecraft's Style, holding a colour.
package net.minecraft.network.chat;

public record Style(TextColor color) {
    public static final Style EMPTY = new Style(null);

    public Style m_131148_(TextColor color) { return new Style(color); }
}
