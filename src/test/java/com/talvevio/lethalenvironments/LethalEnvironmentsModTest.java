/*
 * Runs the mod end to end through Main: start() boots it once with default rows, reload() rewrites
 * test.toml and posts a reload, and tick() ticks a fresh player at the end of a server tick and
 * returns its burn seconds and each effect's id, ticks and amplifier. The loaded rows are static
 * and outlive each test, so each test loads the rows it checks first.
 */
package com.talvevio.lethalenvironments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.talvevio.lethalenvironments.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.config.ModConfigEvent;

class LethalEnvironmentsModTest {
	@TempDir
	static Path dir;

	@BeforeAll
	static void start() {
		Main.start(dir.resolve("start.toml"));
	}

	static void reload(String dimensions, String biomes) throws Exception {
		// Each argument goes inside brackets, so it must be a comma-separated run of TOML arrays,
		// one per row, or empty.
		Files.writeString(dir.resolve("test.toml"), "effects.dimensions.entries = [" + dimensions + "]\neffects.biomes.entries = [" + biomes + "]");
		Main.load(dir.resolve("test.toml"), new ModConfigEvent.Reloading());
	}

	static String tick(String dimension, String biome) {
		return Main.describe(Main.tick(Main.player(dimension, biome), Phase.END, LogicalSide.SERVER));
	}

	@Test
	void defaultsAreWrittenAndApplyAtServerTickEnd() throws Exception {
		// Tests may run in any order, so the defaults are loaded again here over whatever rows an
		// earlier test left behind.
		Main.load(dir.resolve("start.toml"), new ModConfigEvent.Loading());
		assertTrue(Files.readString(dir.resolve("start.toml")).contains("minecraft:wither"));
		assertEquals("burns 2 s", tick("minecraft:the_nether", "plains"));
		assertEquals("burns 0 s, minecraft:wither 200 0", tick("minecraft:the_end", "plains"));
		Player player = Main.player("minecraft:the_nether", "plains");
		// A START tick on the server and then an END tick on the client both leave the player
		// untouched.
		assertEquals("burns 0 s", Main.describe(Main.tick(Main.tick(player, Phase.START, LogicalSide.SERVER), Phase.END, LogicalSide.CLIENT)));
	}

	@Test
	void rejectedRowsAreLeftOutAndReloadReplacesRows() throws Exception {
		// Rows of one or five items, or with a number first, are dropped; the two-item row gets
		// 200 ticks at amplifier 0, and 99.9 and 1.7 become 99 and 1.
		reload("['a'], [5, 'speed'], ['a', 'b', 1, 2, 3], ['minecraft:overworld', 'haste'], ['minecraft:overworld', 'slowness', 99.9, 1.7]", "");
		assertEquals(2, ModConfig.EFFECTS.size());
		assertEquals("burns 0 s, minecraft:haste 200 0, minecraft:slowness 99 1", tick("minecraft:overworld", "plains"));
		reload("['minecraft:overworld', 'hunger', 100, 0]", "");
		assertEquals(1, ModConfig.EFFECTS.size());
		assertEquals("burns 0 s, minecraft:hunger 100 0", tick("minecraft:overworld", "plains"));
	}

	@Test
	void biomeAndDimensionRowsApplyTogetherPastBadEffectIds() throws Exception {
		// The id with a space and capitals and the unregistered effect are skipped without
		// stopping the later hunger row.
		reload("['minecraft:the_nether', 'minecraft:fire', 10]", "['minecraft:desert', 'Bad Id'], ['minecraft:desert', 'no_such_effect'], ['minecraft:desert', 'hunger', 100, 1]");
		assertEquals("burns 0 s, minecraft:hunger 100 1", tick("minecraft:overworld", "desert"));
		assertEquals("burns 1 s, minecraft:hunger 100 1", tick("minecraft:the_nether", "desert"));
		assertEquals("burns 0 s", tick("minecraft:overworld", "plains"));
	}

	@Test
	void strongEffectIsKeptUntilItRunsLow() throws Exception {
		reload("['minecraft:overworld', 'speed', 200, 1]", "");
		// amplifier and ticks the player has, then ticks after the tick
		for (int[] c : new int[][] {{1, 61, 61}, {2, 61, 61}, {1, 60, 200}, {0, 100, 200}}) {
			Player player = Main.player("minecraft:overworld", "plains");
			player.m_7292_(new MobEffectInstance(Main.EFFECTS.m_7745_(new ResourceLocation("speed")), c[1], c[0], false, true, true));
			// With amplifier 1 configured, 61 ticks at amplifier 1 or 2 is kept, but 60 ticks, or
			// the weaker amplifier 0, is replaced by the configured 200.
			assertEquals(c[2], Main.tick(player, Phase.END, LogicalSide.SERVER).effects.values().iterator().next().m_19557_());
		}
	}
}
