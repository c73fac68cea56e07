/*
 * Declares the common config spec with two entry lists, one keyed by dimension id and one by biome
 * id, where each row names an effect plus an optional duration and amplifier. When Forge fires a
 * loading or reloading event, loadEffects flattens both lists into EFFECTS and tags each row with
 * its kind. Readers must lock on the class while iterating, because the rebuild clears and refills
 * that same list under the lock.
 */
package com.talvevio.lethalenvironments.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModConfig {
    public static final ForgeConfigSpec SPEC;
    
    public static final ForgeConfigSpec.ConfigValue<List<? extends List<?>>> DIMENSION_ENTRIES;
    public static final ForgeConfigSpec.ConfigValue<List<? extends List<?>>> BIOME_ENTRIES;

    /**
     * Shared by the config events and the player tick handler. It is replaced in place under the
     * class lock, not reassigned.
     */
    public static final List<EffectEntry> EFFECTS = new ArrayList<>();

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        
        builder.comment("Lethal Environments Effects");
        builder.push("effects");

        builder.push("dimensions");
        builder.comment("Format: [[\"dimension_id\", \"effect_id\", duration, amplifier]]");
        builder.comment("Use \"minecraft:fire\" to burn players in that dimension.");
        // The validator rejects malformed rows, and the defaults burn players in the Nether and
        // wither them in the End.
        DIMENSION_ENTRIES = builder.defineListAllowEmpty(
            List.of("entries"),
            List.of(
                List.of("minecraft:the_nether", "minecraft:fire", 40, 0),
                List.of("minecraft:the_end", "minecraft:wither", 200, 0)
            ),
            ModConfig::isValidEntry
        );
        builder.pop();

        builder.push("biomes");
        builder.comment("Format: [[\"biome_id\", \"effect_id\", duration, amplifier]]");
        BIOME_ENTRIES = builder.defineListAllowEmpty(
            List.of("entries"),
            new ArrayList<>(),
            ModConfig::isValidEntry
        );
        builder.pop();

        builder.pop();

        SPEC = builder.build();
    }

    public static class EffectEntry {
        public String location;
        public String id;
        public String potion;
        /**
         * These defaults apply when a row leaves out its numbers, so ["minecraft:plains",
         * "minecraft:slowness"] gives duration 200 and amplifier 0.
         */
        public int duration = 200;
        public int amplifier = 0;
    }

    /**
     * Accepts lists of two to four items whose first two items are strings and whose third and
     * fourth items, if present, are numbers. For example, ["a","b",40] passes, while
     * ["a","b","40"] and ["a"] fail.
     */
    private static boolean isValidEntry(final Object obj) {
        if (obj instanceof List<?> list) {
            if (list.size() < 2 || list.size() > 4) return false;
            if (!(list.get(0) instanceof String)) return false;
            if (!(list.get(1) instanceof String)) return false;
            if (list.size() >= 3 && !(list.get(2) instanceof Number)) return false;
            if (list.size() >= 4 && !(list.get(3) instanceof Number)) return false;
            return true;
        }
        return false;
    }

    public static void onLoad(final ModConfigEvent.Loading event) {
        loadEffects();
    }

    public static void onReload(final ModConfigEvent.Reloading event) {
        loadEffects();
    }

    /**
     * Synchronized on the class so that readers locking ModConfig.class never see the list half
     * cleared. Dimension rows are added first, then biome rows, each in config order.
     */
    public static synchronized void loadEffects() {
        EFFECTS.clear();
        loadList(DIMENSION_ENTRIES.get(), "dimension");
        loadList(BIOME_ENTRIES.get(), "biome");
    }

    private static void loadList(List<? extends List<?>> entries, String location) {
        for (List<?> entry : entries) {
            if (entry.size() >= 2) {
                EffectEntry e = new EffectEntry();
                // The tag must stay exactly "dimension" or "biome", because the effect applier
                // compares against these literals.
                e.location = location;
                e.id = entry.get(0).toString();
                e.potion = entry.get(1).toString();
                // intValue truncates fractional values, so 40.9 becomes 40 ticks.
                if (entry.size() >= 3) e.duration = ((Number) entry.get(2)).intValue();
                if (entry.size() >= 4) e.amplifier = ((Number) entry.get(3)).intValue();
                EFFECTS.add(e);
            }
        }
    }
}
