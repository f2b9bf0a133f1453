/*
 * Adds tooltip lines for the mod's item on the client. The item's own appendTooltip lines come
 * first. After them come either two coloured detail lines or a single hold_shift hint, chosen by
 * method_25442.
 */
package zentadex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import zentadex.item.VeryHungryBlockItem;

@Environment(EnvType.CLIENT)
public class VeryHungryBlockClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Tooltip event for the item
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // The callback runs for every stack's tooltip, so this check limits all the additions
            // to the mod's item. The cast below holds because onInitialize builds the field as a
            // VeryHungryBlockItem.
            if (stack.method_31574(VeryHungryBlock.VeryHungryBlock_ITEM)) {
                // The item's own lines: no game tooltip method calls appendTooltip in 1.21.5
                ((VeryHungryBlockItem) VeryHungryBlock.VeryHungryBlock_ITEM).appendTooltip(stack, context, lines, type);
                // When this returns true, only the two detail lines are added. Otherwise only the
                // hint is added, so the details and the hint never appear together.
                if (class_437.method_25442()) {
                    lines.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip.detail3")
                            .method_27692(class_124.field_1075));
                    lines.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip.detail4")
                            .method_27692(class_124.field_1060));
                } else {
                    lines.add(class_2561.method_43471("tooltip.very-hungry-block-qp4vnnu5.hold_shift")
                        .method_27695(class_124.field_1054, class_124.field_1056));
                }
            }
        });

        // 客户端初始化完成
        VeryHungryBlock.LOGGER.info("Very Hungry Block Mod Client Initializer loaded.");
    }
}
