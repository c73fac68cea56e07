// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public record Level(ResourceKey<Level> m_46472_, RegistryAccess m_9598_, Holder<Biome> biome) {
	/**
	 * Ignores pos: one biome fills the level.
	 */
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}
}
