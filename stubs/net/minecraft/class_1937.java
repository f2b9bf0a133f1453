// Stand-in for Minecraft's World: keeps blocks, block entities and creatures, ticks, and prints what a player sees and hears.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Unlike Minecraft's World, method_8501 sends no neighbour or client updates, tick runs only block
 * entity tickers, and method_8390 tests each entity's position rather than its bounding box.
 * Sounds and particles are printed instead of played, and method_48963 yields only a source name.
 * A block entity is replaced only when the block itself changes, and reload rebuilds each one from
 * its saved NBT.
 */
public abstract class class_1937 {
    // Loading the world loads Blocks, which registers them
    private static final class_2680 AIR = class_2246.field_10124.method_9564();

    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final List<class_1309> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        // The block entity stays while the block stays the same block
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2237 block) {
                blockEntities.put(pos, block.method_10123(pos, state));
            }
        }
        System.out.println("block " + pos + " " + state);
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> test) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e) && test.test(e)).toList();
    }

    public DamageSources method_48963() {
        return new DamageSources();
    }

    public void method_8466(String particle, boolean force, boolean canSpawnOnTop, double x, double y, double z, double vx, double vy, double vz) {
        show("particle " + particle, x, y, z);
    }

    public void method_60511(class_1657 player, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        show("sound " + sound, x, y, z);
    }

    public void method_43128(class_1657 player, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        method_60511(player, x, y, z, sound, category, volume, pitch);
    }

    public void method_8396(class_1657 player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        method_60511(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    // One game tick: each block entity that was here when it began runs its block's ticker
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void tick() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            if (blockEntities.get(blockEntity.pos) == blockEntity) {
                class_2680 state = method_8320(blockEntity.pos);
                class_5558 ticker = ((class_2237) state.method_26204()).method_31645(this, state, blockEntity.type);
                if (ticker != null) {
                    ticker.tick(this, blockEntity.pos, state, blockEntity);
                }
            }
        }
    }

    // Saves every block entity and reads it into a new one, as reloading the world does
    public void reload() {
        blockEntities.replaceAll((pos, blockEntity) -> {
            class_2586 loaded = blockEntity.type.factory().create(pos, method_8320(pos));
            loaded.method_11014(blockEntity.save(), null);
            return loaded;
        });
    }

    static void show(String what, double x, double y, double z) {
        System.out.printf(Locale.ROOT, "%s %.2f %.2f %.2f%n", what, x, y, z);
    }

    public static class DamageSources {
        public String method_48830() {
            return "generic";
        }
    }
}
