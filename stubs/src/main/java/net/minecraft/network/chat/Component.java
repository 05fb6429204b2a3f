// Stand-in for Minecraft's Component and MutableComponent: literal or translated text with a style.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public interface Component {
    /**
     * Translations come from this map; Minecraft reads them from its loaded language.
     */
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    Style getStyle();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false, Style.EMPTY); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true, Style.EMPTY); }

    record MutableComponent(String text, boolean translatable, Style getStyle) implements Component {
        public MutableComponent m_130938_(UnaryOperator<Style> styler) {
            return new MutableComponent(text, translatable, styler.apply(getStyle));
        }

        @Override
        public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
    }
}
