// Stand-in for Minecraft's Component (host program): chat text, literal or translated through Language.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
    private final String text;
    /** Null for literal text; else the arguments of the translation key in text. */
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting color;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component withStyle(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatFormatting getColor() {
        return color;
    }

    /** The text a player reads. */
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (args == null) {
            out.append(text);
        } else {
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                shown[i] = args[i] instanceof Component component ? component.getString() : args[i];
            }
            // String.format lets any Java specifier work and turns Component arguments into plain
            // text; Minecraft's translations accept only %s forms and keep an argument's style.
            out.append(String.format(Language.getOrDefault(text), shown));
        }
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
}
