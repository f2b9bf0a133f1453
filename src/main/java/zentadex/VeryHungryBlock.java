/*
 * Sets up the mod at startup. onInitialize first registers the block, then a block entity type
 * bound to that block, then an item that wraps the block, and last adds the item to an item group.
 * Each step takes the object made by the step before, so the order matters. The three public
 * static fields keep the results for the client and block code to read.
 */
package zentadex;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zentadex.block.VeryHungryBlockBlockImpl;
import zentadex.block.entity.VeryHungryBlockBlockEntity;
import zentadex.item.VeryHungryBlockItem;

public class VeryHungryBlock implements ModInitializer {
    /**
     * Serves as the namespace for every identifier built here and as the logger name. The client's
     * translation keys repeat this string literally, so changing it means changing them too.
     */
    public static final String MOD_ID = "very-hungry-block-qp4vnnu5";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The block and the block entity type use the same path. They sit in different registries, so
     * the keys do not clash.
     */
    public static final class_5321<class_2248> VERY_HUNGRY_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "zentadex"));
    public static final class_5321<class_2591<?>> VERY_HUNGRY_BLOCK_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41255, class_2960.method_60655(MOD_ID, "zentadex"));

    /**
     * These stay null until onInitialize runs, so no code may read them before then.
     */
    public static class_2248 VERY_HUNGRY_BLOCK_BLOCK;
    public static class_2591<VeryHungryBlockBlockEntity> VERY_HUNGRY_BLOCK_ENTITY_TYPE;
    public static class_1792 VeryHungryBlock_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Very Hungry Block Mod!");

        // 注册方块
        VERY_HUNGRY_BLOCK_BLOCK = class_2378.method_39197(class_7923.field_41175, VERY_HUNGRY_BLOCK_KEY, new VeryHungryBlockBlockImpl(class_4970.class_2251.method_9637().method_63500(VERY_HUNGRY_BLOCK_KEY).method_9629(2f, 3f).method_9626(class_2498.field_11544)
                .method_9631(state -> {
                    // Derives a per-state integer setting from the hunger value. ANGRY gives 10
                    // and VERY_HUNGRY gives 5. The other three states fall to default and give 0.
                    VeryHungryBlockBlockImpl.HungerState hungerState = state.method_11654(VeryHungryBlockBlockImpl.HUNGER_STATE);
                    return switch (hungerState) {
                        case ANGRY -> 10;
                        case VERY_HUNGRY -> 5;
                        default -> 0;
                    };
                })));

        // 注册方块实体类型
        VERY_HUNGRY_BLOCK_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41181, VERY_HUNGRY_BLOCK_ENTITY_TYPE_KEY,
                FabricBlockEntityTypeBuilder.create(VeryHungryBlockBlockEntity::new, VERY_HUNGRY_BLOCK_BLOCK).build());

        // 注册物品
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "zentadex"));
        // The factory wraps the block registered above, so VERY_HUNGRY_BLOCK_BLOCK must already be
        // assigned when this line runs.
        VeryHungryBlock_ITEM = registerItem(itemKey, settings -> new VeryHungryBlockItem(VERY_HUNGRY_BLOCK_BLOCK, settings), new class_1792.class_1793().method_63686(itemKey).method_7889(16));

        // 添加到物品组
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(VeryHungryBlock_ITEM));
    }

    /**
     * Attaches the key to the settings before the factory runs, so the item is built with its id.
     * It returns the registered instance typed as T, so callers keep the subclass type.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_1792.class_1793 settingsWithId = settings.method_63686(key);
        T item = itemFactory.apply(settingsWithId);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
