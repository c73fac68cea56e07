package com.talvevio.lethalenvironments.effects;

import com.talvevio.lethalenvironments.config.ModConfig;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;

/**
 * Applies effects to the player based on their current biome and dimension.
 * <p>
 * This class checks the player's current biome and dimension against the entries
 * defined in the mod config and applies the corresponding status effects.
 */
public class EffectApplier {
	
	/**
	 * Applies effects to the player if the player is in a biome or dimension that has effects
	 * defined in the config.
	 * @param player The player to apply effects to.
	 */
	public static void applyBiomeEffects(Player player) {
		final String dimId = player.m_9236_().m_46472_().m_135782_().toString();

		Registry<Biome> biomeRegistry = player.m_9236_().m_9598_().m_175515_(Registries.f_256952_);
		Holder<Biome> biomeHolder = player.m_9236_().m_204166_(player.m_20183_());
		// A biome with no registry key gives an empty id, which a biome entry only matches if its
		// id is also empty.
		ResourceLocation biomeLoc = biomeRegistry.m_7981_(biomeHolder.m_203334_());
		final String biomeId = (biomeLoc != null) ? biomeLoc.toString() : "";

		synchronized (ModConfig.class) {
			for (ModConfig.EffectEntry entry : ModConfig.EFFECTS) {
				// Every matching entry is applied in list order, so a dimension entry and a biome
				// entry can both fire on the same tick.
				boolean matches = ("dimension".equals(entry.location) && dimId.equals(entry.id)) || ("biome".equals(entry.location) && biomeId.equals(entry.id));
				if (matches) {
					applyEffect(player, entry);
				}
			}
		}
	}

	/**
	 * Attempts to apply an effect to a player based on the effect entry in the config.
	 * <p>
	 * The effect identifier should be a resource location
	 * (for example, "minecraft:fire").
	 * <p>
	 * The duration of the effect is in ticks (1/20 of a second).
	 * <p>
	 * Amplifier is an integer value that represents the level of the effect.
	 * <p>
	 * For example if the effect is fire, the potion specified should be "minecraft:fire".
	 * <p>
	 * Else, if applying a status effect, the potion specified should be the resource location
	 * (for example minecraft:blindness) of the status effect. Note that the amplifier is the level
	 * of the effect, not the duration. And the duration is in ticks (1/20 of a second).
	 * @param player The player to apply the effect to.
	 * @param entry The effect entry to use.
	 */
	private static void applyEffect(Player player, ModConfig.EffectEntry entry) {
		if ("minecraft:fire".equals(entry.potion)) {
			// Ticks become seconds with a floor of one, so 40 ticks burns for 2 seconds and 10
			// ticks still burns for 1.
			player.m_20254_(Math.max(1, entry.duration / 20));
			return;
		}

		ResourceLocation rl;
		// An id that cannot be parsed is skipped without an error, so one bad entry does not stop
		// the others.
		try { rl = new ResourceLocation(entry.potion); } 
		catch (Exception e) { return; }
		MobEffect effect = player.m_9236_().m_9598_().m_175515_(Registries.f_256929_).m_7745_(rl);
		if (effect == null) return;

		MobEffectInstance current = player.m_21124_(effect);
		// Skips reapplying while an equal or stronger instance has more than 60 ticks left. This
		// avoids resetting the effect every tick, and it is refreshed before it runs out.
		if (current != null && current.m_19564_() >= entry.amplifier && current.m_19557_() > 60) {
			return;
		}

		// The last three flags mark the effect as not ambient, with particles and an icon shown.
		player.m_7292_(new MobEffectInstance(effect, entry.duration, entry.amplifier, false, true, true));
	}
}
