/*
 * Runs a per-tick hunger cycle for a placed block: a tick counter moves it through satisfied or
 * hungry, very hungry, chasing and angry states, which are stored in the block state. While
 * chasing, it steps one block at a time toward the nearest non-player living entity and damages it
 * on contact. If that entity dies, the block resets to satisfied. While angry, it clears one
 * neighbouring block every 40 ticks. The three counters are saved and loaded, and they are copied
 * to the new position whenever the block moves.
 */
package zentadex.block.entity;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import zentadex.VeryHungryBlock;
import zentadex.block.VeryHungryBlockBlockImpl;
import zentadex.block.VeryHungryBlockBlockImpl.HungerState;

public class VeryHungryBlockBlockEntity extends class_2586 {
    // Timing constants (in ticks, 20 ticks = 1 second)
    private static final int HUNGRY_TIME = 1200;      // 60 seconds = 1 minute
    /**
     * The threshold constants are compared with hungerTimer using strict less-than, so each state
     * begins on the exact tick named: VERY_HUNGRY at 1200, CHASING at 2400 and ANGRY at 3000.
     */
    private static final int VERY_HUNGRY_TIME = 2400;  // 120 seconds = 2 minutes
    private static final int CHASING_TIME = 3000;      // 150 seconds = 2.5 minutes
    private static final int ANGRY_TIME = 3600;        // 180 seconds = 3 minutes

    /**
     * Counts ticks since the last reset, is raised once per processed tick and is saved to NBT, so
     * the cycle resumes after a reload instead of restarting.
     */
    private int hungerTimer = 0;
    /**
     * Starts at 0 and is decremented before it is checked, so it reaches -1 on the first ANGRY
     * tick and the block consumes immediately, then every 40 ticks after that.
     */
    private int consumptionCooldown = 0;
    private static final int CONSUMPTION_INTERVAL = 40;  // Consume a block every 2 seconds in angry state
    /**
     * Works the same way as consumptionCooldown: the first CHASING tick moves the block at once,
     * and later moves come 10 ticks apart.
     */
    private int chaseMoveCooldown = 0;  // Cooldown between chase moves
    private static final int CHASE_MOVE_INTERVAL = 10;  // Chase speed (lower = faster, 10 ticks = 0.5 sec per block)

    public VeryHungryBlockBlockEntity(class_2338 pos, class_2680 state) {
        super(VeryHungryBlock.VERY_HUNGRY_BLOCK_ENTITY_TYPE, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, VeryHungryBlockBlockEntity blockEntity) {
        // When field_9236 is set the method returns, so timers, moves and consumption only advance
        // on worlds where it is false.
        if (world.field_9236) {
            return;
        }

        // The counter is raised before the state is derived, so a freshly reset block reaches tick
        // 1 on its first update.
        blockEntity.hungerTimer++;
        HungerState currentState = state.method_11654(VeryHungryBlockBlockImpl.HUNGER_STATE);
        HungerState newState = blockEntity.getHungerStateFromTimer(currentState);

        // Update block state if changed
        if (currentState != newState) {
            // The block state is written only when the derived state differs, which also limits
            // the sounds and particles to the transition tick.
            world.method_8501(pos, state.method_11657(VeryHungryBlockBlockImpl.HUNGER_STATE, newState));

            // Play effect based on new state
            blockEntity.playTransitionEffects(world, pos, newState);
        }

        // Chase behavior when in CHASING state
        if (newState == HungerState.CHASING) {
            // The decrement runs even when the world is not a class_3218, so in that case the
            // cooldown keeps falling and no move is made.
            blockEntity.chaseMoveCooldown--;
            
            if (blockEntity.chaseMoveCooldown <= 0) {
                if (world instanceof class_3218 serverWorld) {
                    blockEntity.chaseNearestEntity(serverWorld, pos);
                    // If the block moved, this resets the old entity, which has already been
                    // removed; the copy at the new position keeps the cooldown set during the
                    // move.
                    blockEntity.chaseMoveCooldown = CHASE_MOVE_INTERVAL;
                }
            }
        }

        // Consumption behavior when in ANGRY state
        if (newState == HungerState.ANGRY) {
            blockEntity.consumptionCooldown--;

            if (blockEntity.consumptionCooldown <= 0) {
                blockEntity.consumeNearbyBlocks(world, pos);
                blockEntity.consumptionCooldown = CONSUMPTION_INTERVAL;
            }
        }
    }

    /**
     * Maps the tick count to a state. Example: with hungerTimer 500, a SATISFIED block stays
     * SATISFIED and any other state becomes HUNGRY. At 1200, even a satisfied block jumps straight
     * to VERY_HUNGRY, and from 3000 onward the result is always ANGRY.
     */
    private HungerState getHungerStateFromTimer(HungerState currentState) {
        if (hungerTimer < HUNGRY_TIME) {
            // A fed block stays satisfied until it grows hungry again
            return currentState == HungerState.SATISFIED ? HungerState.SATISFIED : HungerState.HUNGRY;
        } else if (hungerTimer < VERY_HUNGRY_TIME) {
            return HungerState.VERY_HUNGRY;
        } else if (hungerTimer < CHASING_TIME) {
            return HungerState.CHASING;
        } else if (hungerTimer < ANGRY_TIME) {
            return HungerState.ANGRY;
        } else {
            return HungerState.ANGRY; // Stays angry
        }
    }

    /**
     * Only VERY_HUNGRY, CHASING and ANGRY have effects. Sound and particles are centred on the
     * block, with particles raised one block higher, and nothing plays unless the world is a
     * class_3218.
     */
    private void playTransitionEffects(class_1937 world, class_2338 pos, HungerState newState) {
        if (world instanceof class_3218 serverWorld) {
            switch (newState) {
                case VERY_HUNGRY -> {
                    world.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 
                            class_3417.field_14733, class_3419.field_15245, 0.5F, 1.5F);
                    serverWorld.method_65096(class_2398.field_11237, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 
                            15, 0.3, 0.3, 0.3, 0.1);
                }
                case CHASING -> {
                    world.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 
                            class_3417.field_38831, class_3419.field_15245, 0.5F, 1.2F);
                    serverWorld.method_65096(class_2398.field_11205, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 
                            12, 0.25, 0.25, 0.25, 0.1);
                }
                case ANGRY -> {
                    world.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 
                            class_3417.field_14671, class_3419.field_15245, 1.0F, 0.8F);
                    serverWorld.method_65096(class_2398.field_11231, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 
                            20, 0.5, 0.5, 0.5, 0.1);
                }
                // Entering HUNGRY or SATISFIED through the timer is silent.
                default -> {
                }
            }
        }
    }

    /**
     * Finds the closest living non-player in a box that reaches 12 blocks past the block on every
     * side. It either bites the target, when within 1.4 blocks, or moves one block toward it.
     */
    private void chaseNearestEntity(class_3218 world, class_2338 pos) {
        // Calculate block center for distance measurements
        double cx = pos.method_10263() + 0.5;
        double cy = pos.method_10264() + 0.5;
        double cz = pos.method_10260() + 0.5;

        // Search for non-player living entities within 12 blocks
        List<class_1309> targets = world.method_8390(
                class_1309.class,
                new class_238(pos).method_1014(12.0),
                e -> !(e instanceof class_1657) && e.method_5805()
        );

        // With no candidate, the block stays put and tries again after the next cooldown.
        if (targets.isEmpty()) return;

        class_1309 nearest = null;
        double best = Double.MAX_VALUE;
        // Keeps the entity with the smallest distance value. On ties, the first one in list order
        // wins.
        for (class_1309 e : targets) {
            double d = e.method_5649(cx, cy, cz);
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        if (nearest == null) return;

        double dx = nearest.method_23317() - cx;
        double dy = nearest.method_23318() - cy;
        double dz = nearest.method_23321() - cz;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Uses true Euclidean distance from the block centre. Example: an entity at dx 1, dy 0, dz
        // 0.8 is about 1.28 away and gets bitten rather than approached.
        if (dist < 1.4) {
            // "Consume" the entity with damage
            nearest.method_64397(world, world.method_48963().method_48830(), 6.0F);
            world.method_60511(null, cx, cy, cz, class_3417.field_20614, class_3419.field_15245, 0.6F, 0.9F);
            world.method_65096(class_2398.field_11205, cx, cy + 0.5, cz, 8, 0.2, 0.2, 0.2, 0.05);
            // The state is forced to SATISFIED after the reset, so getHungerStateFromTimer keeps
            // it SATISFIED until tick 1200 instead of turning it HUNGRY.
            if (!nearest.method_5805()) {
                // Feed it to fully satisfy the block
                this.resetHungerTimer();
                class_2680 cur = world.method_8320(pos);
                world.method_8501(pos, cur.method_11657(VeryHungryBlockBlockImpl.HUNGER_STATE, HungerState.SATISFIED));
            }
            return;
        }

        // Choose one-axis step toward the target
        int stepX = 0, stepY = 0, stepZ = 0;
        double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        // Steps along the axis with the largest offset. Ties favour X, then Y. Example: dx 3, dy
        // -1, dz 3 gives stepX +1.
        if (ax >= ay && ax >= az) {
            stepX = dx > 0 ? 1 : -1;
        } else if (ay >= ax && ay >= az) {
            stepY = dy > 0 ? 1 : -1;
        } else {
            stepZ = dz > 0 ? 1 : -1;
        }

        class_2338 newPos = pos.method_10069(stepX, stepY, stepZ);
        class_2680 targetState = world.method_8320(newPos);
        // The block moves only into a position whose state passes method_26215. Otherwise it stays
        // and retries after the cooldown.
        if (targetState.method_26215()) {
            // Move block one step
            class_2680 current = world.method_8320(pos);
            // Built from the default state, so only the hunger state property carries over to the
            // new position.
            class_2680 newState = VeryHungryBlock.VERY_HUNGRY_BLOCK_BLOCK.method_9564()
                    .method_11657(VeryHungryBlockBlockImpl.HUNGER_STATE, 
                          current.method_11654(VeryHungryBlockBlockImpl.HUNGER_STATE));

            world.method_8501(newPos, newState);

            // Transfer block entity state
            class_2586 be = world.method_8321(newPos);
            // The new block is placed first so its entity exists to receive the counters, and the
            // old position is cleared afterwards. Clearing it first would leave nothing at the new
            // position to copy into.
            if (be instanceof VeryHungryBlockBlockEntity dest) {
                dest.hungerTimer = this.hungerTimer;
                dest.consumptionCooldown = this.consumptionCooldown;
                // The moved block waits a full interval before its next step
                dest.chaseMoveCooldown = CHASE_MOVE_INTERVAL;
            }

            // Clear old position
            world.method_8501(pos, class_2246.field_10124.method_9564());
            world.method_8396(null, newPos, class_3417.field_14788, class_3419.field_15245, 0.3F, 1.2F);
            world.method_65096(class_2398.field_11251, newPos.method_10263() + 0.5, newPos.method_10264() + 0.5, newPos.method_10260() + 0.5,
                    6, 0.2, 0.2, 0.2, 0.02);
        }
    }

    /**
     * Scans the 26 neighbours in x, then y, then z order from offset (-1,-1,-1) and clears only
     * the first one that passes canConsume.
     */
    private void consumeNearbyBlocks(class_1937 world, class_2338 centerPos) {
        // Check 3x3x3 area around the block
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    // The block's own position is skipped, and canConsume also refuses this block
                    // type.
                    if (x == 0 && y == 0 && z == 0) continue; // Skip center

                    class_2338 targetPos = centerPos.method_10069(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);
                    class_2248 targetBlock = targetState.method_26204();

                    // Don't consume air, bedrock, or other special blocks
                    if (canConsume(targetBlock)) {
                        // The target is replaced with the default state of field_10124, the same
                        // state that canConsume rejects, so cleared spots are passed over on later
                        // scans.
                        world.method_8501(targetPos, class_2246.field_10124.method_9564());

                        if (world instanceof class_3218 serverWorld) {
                            world.method_60511(null, targetPos.method_10263() + 0.5, targetPos.method_10264() + 0.5, targetPos.method_10260() + 0.5, 
                                    class_3417.field_20614, class_3419.field_15245, 0.3F, 0.8F);
                            serverWorld.method_65096(class_2398.field_11203, targetPos.method_10263() + 0.5, targetPos.method_10264() + 0.5, targetPos.method_10260() + 0.5, 
                                    5, 0.3, 0.3, 0.3, 0.05);
                        }

                        // Returning here limits each call to one block. When no neighbour
                        // qualifies, the call does nothing until the next interval.
                        return; // Only consume one block per interval
                    }
                }
            }
        }
    }

    /**
     * Rejects seven blocks, including this mod's own block, so neighbouring hungry blocks are
     * never eaten.
     */
    private boolean canConsume(class_2248 block) {
        // Don't consume certain special blocks
        return block != class_2246.field_9987 &&
               block != class_2246.field_10540 &&
               block != class_2246.field_22423 &&
               block != class_2246.field_23152 &&
               block != class_2246.field_10398 &&
               block != VeryHungryBlock.VERY_HUNGRY_BLOCK_BLOCK &&
               block != class_2246.field_10124;
    }

    /**
     * Zeroes all three counters so chasing and consumption act at once when reached again. The
     * hunger state property is left unchanged; the caller sets it.
     */
    public void resetHungerTimer() {
        this.hungerTimer = 0;
        this.consumptionCooldown = 0;
        this.chaseMoveCooldown = 0;
    }

    /**
     * Writes the three counters under fixed keys, which must match the keys read in method_11014.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10569("HungerTimer", this.hungerTimer);
        nbt.method_10569("ConsumptionCooldown", this.consumptionCooldown);
        nbt.method_10569("ChaseMoveCooldown", this.chaseMoveCooldown);
    }

    /**
     * A missing key reads as 0, so data saved without these keys starts a fresh cycle.
     */
    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        this.hungerTimer = nbt.method_10550("HungerTimer").orElse(0);
        this.consumptionCooldown = nbt.method_10550("ConsumptionCooldown").orElse(0);
        this.chaseMoveCooldown = nbt.method_10550("ChaseMoveCooldown").orElse(0);
    }
}
