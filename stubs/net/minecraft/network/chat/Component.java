// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** Text without a language loaded: a translatable component shows its key. */
public class Component {
    private final String text;
    private ChatFormatting style;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public Component withStyle(ChatFormatting style) {
        // Only the last formatting is kept here, whereas Minecraft merges each formatting into the
        // existing style.
        this.style = style;
        return this;
    }

    public ChatFormatting getStyle() {
        return style;
    }

    public String getString() {
        return text;
    }
}
