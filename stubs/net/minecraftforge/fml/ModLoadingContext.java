// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	public static final Map<ModConfig.Type, ForgeConfigSpec> CONFIGS = new HashMap<>();

	/**
	 * Makes a new context each call; Forge returns a thread-local one.
	 */
	public static ModLoadingContext get() {
		return new ModLoadingContext();
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		CONFIGS.put(type, spec);
	}
}
