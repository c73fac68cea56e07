/*
 * Entry point built by the mod loader: it puts the config load and reload listeners on the mod
 * event bus, registers the common config spec, and registers a tick handler instance on the global
 * Forge bus. Either config event rebuilds the shared effect list from the current spec values.
 */
package com.talvevio.lethalenvironments;

import com.talvevio.lethalenvironments.config.ModConfig;
import com.talvevio.lethalenvironments.events.PlayerTickHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LethalEnvironmentsMod.MODID)
public class LethalEnvironmentsMod {
    public static final String MODID = "lethalenvironments";

    public LethalEnvironmentsMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // Register mod lifecycle events
        modBus.addListener(this::setup);
        // Both listeners are needed so the effect list is filled on first load and filled again
        // whenever Forge reloads the config.
        modBus.addListener(ModConfig::onLoad);
        modBus.addListener(ModConfig::onReload);
        
        // Register config
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);

        // Register event handlers
        MinecraftForge.EVENT_BUS.register(new PlayerTickHandler());
    }

    private void setup(final FMLCommonSetupEvent event) {
    }
}
