// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.biome.Biome;

/**
 * Keys name no parent registry, unlike Minecraft's.
 */
public class Registries {
	public static final ResourceKey<Registry<Biome>> f_256952_ = new ResourceKey<>(new ResourceLocation("worldgen/biome"));
	public static final ResourceKey<Registry<MobEffect>> f_256929_ = new ResourceKey<>(new ResourceLocation("mob_effect"));
}
