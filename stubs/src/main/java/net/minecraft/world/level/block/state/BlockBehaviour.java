// Stand-in for Minecraft's BlockBehaviour: its Properties say whether a block is air, solid or a liquid.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public record Properties(boolean air, boolean solid, boolean liquid) {
        public static Properties m_60926_(BlockBehaviour block) { return block.properties; }
    }
}
