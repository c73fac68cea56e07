package com.talvevio.lethalenvironments.events;

import com.talvevio.lethalenvironments.effects.EffectApplier;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

/**
 * Applies the configured effects once per player tick, at its end on the server.
 */
public class PlayerTickHandler {

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts this at both phases on both sides, so effects apply once per server tick.
		if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER) {
			EffectApplier.applyBiomeEffects(event.player);
		}
	}
}
