// Stand-in for the game server: loads the mod, then ticks a player for each line read.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import com.talvevio.lethalenvironments.LethalEnvironmentsMod;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	public static final RegistryAccess REGISTRIES = new RegistryAccess();
	public static final Registry<MobEffect> EFFECTS = REGISTRIES.m_175515_(Registries.f_256929_);

	public static void main(String[] args) throws IOException {
		Path file = Files.createDirectories(Path.of("config")).resolve("lethalenvironments-common.toml");
		start(file);
		for (Scanner in = new Scanner(System.in); in.hasNext();) {
			String id = in.next();
			if (id.equals("reload")) load(file, new ModConfigEvent.Reloading());
			else System.out.println(describe(tick(player(id, in.next()), TickEvent.Phase.END, LogicalSide.SERVER)));
		}
	}

	public static void start(Path file) {
		new LethalEnvironmentsMod();
		for (String id : "speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea regeneration resistance fire_resistance water_breathing invisibility blindness night_vision hunger weakness poison wither health_boost absorption saturation glowing levitation luck unluck slow_falling conduit_power dolphins_grace bad_omen hero_of_the_village darkness".split(" ")) {
			EFFECTS.register(new ResourceLocation(id), new MobEffect());
		}
		load(file, new ModConfigEvent.Loading());
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	public static void load(Path file, ModConfigEvent event) {
		// Only calling this reloads; Forge watches the config file and fires Reloading itself.
		ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON).load(file);
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
	}

	/** A new player in that dimension and biome, registered under that id. */
	public static Player player(String dimension, String biome) {
		Biome value = new Biome();
		// Registers a new Biome under that id on each call, replacing the last; Minecraft's
		// registries refuse new entries once frozen.
		REGISTRIES.m_175515_(Registries.f_256952_).register(new ResourceLocation(biome), value);
		return new Player(new Level(new ResourceKey<>(new ResourceLocation(dimension)), REGISTRIES, new Holder<>(value)));
	}

	/**
	 * Posts only the event, so effect times and burning never count down, unlike a real server
	 * tick.
	 */
	public static Player tick(Player player, TickEvent.Phase phase, LogicalSide side) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, side, player));
		return player;
	}

	public static String describe(Player player) {
		StringBuilder out = new StringBuilder("burns " + player.secondsOnFire + " s");
		player.effects.forEach((effect, instance) -> out.append(", " + EFFECTS.m_7981_(effect) + " " + instance.m_19557_() + " " + instance.m_19564_()));
		return out.toString();
	}
}
