/*
 * Builds a Forge config spec once, in the static initializer, with a single boolean option under
 * the General Settings section that defaults to true.
 */
package net.telnefen.bluerrynwntotems.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModCommonConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOW_WELCOME_MESSAGE;

    static {
        BUILDER.push("General Settings");

        SHOW_WELCOME_MESSAGE = BUILDER
                .comment("Define si se muestra el mensaje de bienvenida al entrar al servidor.")
                .define("showWelcomeMessage", true);

        // The section opened by push is closed before build, so the option sits inside it and the
        // nesting is balanced when the spec is finalised.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
