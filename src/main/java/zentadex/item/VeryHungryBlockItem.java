/*
 * Item form of the block that adds a coloured tooltip of five translated lines. When the tooltip
 * type's method_8035 flag is set, it also appends plain-text lines on feed time, consumption
 * radius, protected blocks and rate.
 */
package zentadex.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public class VeryHungryBlockItem extends class_1747 {
    public VeryHungryBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    /**
     * Lines are appended in a fixed order, each with its own colour formatting, and the existing
     * entries in the list are left untouched.
     */
    public void appendTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip").method_27692(class_124.field_1064));
        tooltip.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip.usage").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip.warning").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip.detail1").method_27692(class_124.field_1054));
        tooltip.add(class_2561.method_43471("item.very-hungry-block-qp4vnnu5.zentadex.tooltip.detail2").method_27692(class_124.field_1065));
        
        // These literal figures match the block entity's constants: 1200 ticks is 60 seconds and
        // 40 ticks is 2 seconds. Changing those constants needs this text updated by hand.
        if (type.method_8035()) {
            tooltip.add(class_2561.method_43470("───────────────────────").method_27692(class_124.field_1063));
            tooltip.add(class_2561.method_43470("Feed time limit: 60 seconds").method_27692(class_124.field_1063));
            tooltip.add(class_2561.method_43470("Consumption radius: 3x3x3 blocks").method_27692(class_124.field_1063));
            tooltip.add(class_2561.method_43470("Safe blocks: Bedrock, Obsidian, Portals").method_27692(class_124.field_1064));
            tooltip.add(class_2561.method_43470("Consumption rate: 1 block per 2 seconds").method_27692(class_124.field_1063));
        }
    }
}
