/*
 * Defines the hungry block, a block with an entity whose state holds one of five hunger values and
 * starts at HUNGRY. A main-hand right click with an empty hand reports the current value in chat.
 * With food it instead sets SATISFIED, resets the entity's hunger timer, plays a sound, spawns
 * particles and uses one item. The display method spawns particles with odds that depend on the
 * state. The ticker hands each tick to VeryHungryBlockBlockEntity.tick.
 */
package zentadex.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3965;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

import zentadex.VeryHungryBlock;
import zentadex.block.entity.VeryHungryBlockBlockEntity;

public class VeryHungryBlockBlockImpl extends class_2237 {
    /**
     * Built from the settings constructor and returned by method_53969.
     */
    public static final MapCodec<VeryHungryBlockBlockImpl> CODEC = method_54094(VeryHungryBlockBlockImpl::new);

    // 饥饿状态属性
    public static final class_2754<HungerState> HUNGER_STATE = class_2754.method_11850("hunger_state", HungerState.class);

    /**
     * The method_15434 strings are the stored property values, so renaming one breaks resources
     * and saved states that use the old name. The registration code maps ANGRY and VERY_HUNGRY to
     * nonzero values by constant.
     */
    public enum HungerState implements class_3542 {
        HUNGRY("hungry"),          // 饥饿
        VERY_HUNGRY("very_hungry"), // 很饿
        CHASING("chasing"),        // 追逐
        ANGRY("angry"),            // 愤怒
        SATISFIED("satisfied");    // 满足

        private final String name;

        HungerState(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    public VeryHungryBlockBlockImpl(class_4970.class_2251 settings) {
        super(settings);
        // Setting HUNGER_STATE here works because method_9515 has already added the property while
        // the superclass built the state container. Every placed block therefore starts as HUNGRY.
        this.method_9590(this.field_10647.method_11664().method_11657(HUNGER_STATE, HungerState.HUNGRY));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HUNGER_STATE);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // 使用MODEL渲染类型来显示我们的自定义模型
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the main hand is checked, so an empty main hand wins even if the other hand holds
        // food.
        class_1799 heldItem = player.method_5998(class_1268.field_5808);
        // The chat message is sent only where field_9236 is false, so the player sees it once.
        // Both sides still return field_5812, so the click counts as handled.
        if (heldItem.method_7960()) {
            // 空手点击，检查饥饿值
            if (!world.field_9236) {
                // 根据饥饿状态给出提示
                HungerState currentState = state.method_11654(HUNGER_STATE);
                // All five constants have a case, so every state gives exactly one message.
                switch (currentState) {
                    case HUNGRY:
                        player.method_7353(class_2561.method_43470("*rumble rumble* The block looks at you hungrily...").method_27692(class_124.field_1054), false);
                        break;
                    case VERY_HUNGRY:
                        player.method_7353(class_2561.method_43470("*GROWL* The block is getting VERY hungry! Feed it NOW!").method_27692(class_124.field_1065), false);
                        break;
                    case CHASING:
                        player.method_7353(class_2561.method_43470("*sniff sniff* The block is hunting nearby creatures...").method_27692(class_124.field_1079), false);
                        break;
                    case ANGRY:
                        player.method_7353(class_2561.method_43470("*ROAR* The block is FURIOUS! It's consuming everything nearby!").method_27692(class_124.field_1061), false);
                        break;
                    case SATISFIED:
                        player.method_7353(class_2561.method_43470("*purr* The block seems content for now...").method_27692(class_124.field_1060), false);
                        break;
                }
            }
            return class_1269.field_5812;
        }

        // 手持食物右键，喂食
        class_4174 foodComponent = heldItem.method_58694(class_9334.field_50075);
        // Items without this component skip the feeding branch and reach the final return, which
        // passes the click on.
        if (foodComponent != null) {
            // 喂食逻辑
            if (!world.field_9236) {
                // 重置饥饿状态
                world.method_8501(pos, state.method_11657(HUNGER_STATE, HungerState.SATISFIED));

                // 重置方块实体的饥饿计时器
                class_2586 blockEntity = world.method_8321(pos);
                // The pattern check also covers a missing or different entity at this position; in
                // that case only the timer reset is skipped.
                if (blockEntity instanceof VeryHungryBlockBlockEntity hungryBlockEntity) {
                    hungryBlockEntity.resetHungerTimer();
                }

                // 播放进食音效
                world.method_60511(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    class_3417.field_20614, class_3419.field_15245, 1.0f, 1.2f);

                // 添加粒子效果
                if (world instanceof class_3218 serverWorld) {
                    // Ten particles rise from the centre of the top face, spread by 0.3 on each
                    // axis with speed 0.1. The cast guard leaves other world types without them.
                    serverWorld.method_65096(class_2398.field_11211,
                        pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                        10, 0.3, 0.3, 0.3, 0.1);
                }

                // 发送消息
                player.method_7353(class_2561.method_43470("*chomp* The block eagerly devours the food! It seems happy now.").method_27692(class_124.field_1060), false);

                // 消耗物品（创造模式不消耗）
                if (!player.method_68878()) {
                    // Takes one item from the held stack. When the check above is false the food
                    // is kept.
                    heldItem.method_7934(1);
                }
            }
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // 根据饥饿状态显示粒子
        HungerState hungerState = state.method_11654(HUNGER_STATE);

        switch (hungerState) {
            case HUNGRY:
                // 偶尔显示原版粒子
                if (random.method_43048(20) == 0) {
                    // Each horizontal offset is a Gaussian sample times the spread. A sample of
                    // 1.5 with spread 0.2 puts the particle 0.3 from the centre. Height is the top
                    // face.
                    world.method_8466(class_2398.field_11251, true, false,
                        pos.method_10263() + 0.5 + random.method_43059() * 0.2,
                        pos.method_10264() + 1.0,
                        pos.method_10260() + 0.5 + random.method_43059() * 0.2,
                        0, 0.05, 0);
                }
                break;

            case VERY_HUNGRY:
                // 很饿状态的粒子
                if (random.method_43048(10) == 0) {
                    world.method_8466(class_2398.field_11237, true, false,
                        pos.method_10263() + 0.5 + random.method_43059() * 0.3,
                        pos.method_10264() + 1.0,
                        pos.method_10260() + 0.5 + random.method_43059() * 0.3,
                        0, 0.1, 0);
                }
                break;

            case CHASING:
                // 追逐状态的粒子 - 比很饿更频繁
                if (random.method_43048(8) == 0) {
                    world.method_8466(class_2398.field_11205, true, false,
                        pos.method_10263() + 0.5 + random.method_43059() * 0.25,
                        pos.method_10264() + 1.0,
                        pos.method_10260() + 0.5 + random.method_43059() * 0.25,
                        0, 0.1, 0);
                }
                break;

            case ANGRY:
                // 愤怒状态的粒子 - 非常频繁
                if (random.method_43048(5) == 0) {
                    world.method_8466(class_2398.field_11231, true, false,
                        pos.method_10263() + 0.5 + random.method_43059() * 0.4,
                        pos.method_10264() + 1.0,
                        pos.method_10260() + 0.5 + random.method_43059() * 0.4,
                        0, 0.1, 0);
                }
                break;

            case SATISFIED:
                // 满足状态的粒子
                if (random.method_43048(30) == 0) {
                    // SATISFIED particles spawn a little higher, 1.2 above the block's base, and
                    // share HUNGRY's lower upward speed of 0.05.
                    world.method_8466(class_2398.field_11201, true, false,
                        pos.method_10263() + 0.5 + random.method_43059() * 0.2,
                        pos.method_10264() + 1.2,
                        pos.method_10260() + 0.5 + random.method_43059() * 0.2,
                        0, 0.05, 0);
                }
                break;
        }
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own entity, and that entity holds the hunger timer that
        // feeding resets.
        return new VeryHungryBlockBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The world is not consulted, so the same ticker is offered on both sides. method_31618
        // returns it only when the requested type is the one registered at startup.
        return method_31618(type, VeryHungryBlock.VERY_HUNGRY_BLOCK_ENTITY_TYPE, VeryHungryBlockBlockEntity::tick);
    }
}
