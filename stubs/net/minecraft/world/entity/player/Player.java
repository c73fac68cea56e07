// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class Player {
	private final Level level;
	public int secondsOnFire;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

	public Player(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public BlockPos m_20183_() {
		return new BlockPos();
	}

	public void m_20254_(int seconds) {
		secondsOnFire = seconds;
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	/**
	 * Replaces any current instance; Minecraft merges new instances into existing ones.
	 */
	public void m_7292_(MobEffectInstance instance) {
		effects.put(instance.effect(), instance);
	}
}
