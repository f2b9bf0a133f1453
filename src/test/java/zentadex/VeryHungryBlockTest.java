/*
 * Exercises the mod end to end against the stub game. The host is started once, and each test
 * builds a fresh world holding the hungry block at 0 64 0 and a player three blocks away along z.
 * Tests advance time with tick, read the block's HungerState with mood, and click it with use; all
 * three act on the per-instance world. Results are checked through the text the stubs print, which
 * shown captures, so many assertions match that output's order with regular expressions.
 */
package zentadex;

import static org.junit.jupiter.api.Assertions.*;
import static zentadex.VeryHungryBlock.*;
import static zentadex.block.VeryHungryBlockBlockImpl.HUNGER_STATE;
import static zentadex.block.VeryHungryBlockBlockImpl.HungerState.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleHost;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import zentadex.block.VeryHungryBlockBlockImpl.HungerState;

class VeryHungryBlockTest {
    static final String ID = "very-hungry-block-qp4vnnu5:zentadex";
    /**
     * Output of the host's one-time start, shared by the tests that look for initializer messages.
     */
    static String startLog;
    final class_3218 world = new class_3218();
    final class_2338 pos = new class_2338(0, 64, 0);
    /**
     * Three blocks from the hungry block along z; a later test shows players are not chased.
     */
    final class_1657 player = new class_1657(0, 64, 3);
    final class_2680 hungry = VERY_HUNGRY_BLOCK_BLOCK.method_9564();
    final class_2680 stone = class_7923.field_41175.get("minecraft:stone").method_9564();

    /**
     * Lets shown take lambdas that throw checked exceptions, including failing assertions.
     */
    interface Action {
        void run() throws Exception;
    }

    // What the game prints and logs while the action runs
    static String shown(Action action) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // One autoflushing stream takes both out and err, so their lines stay in the order they
        // were written.
        PrintStream stdout = System.out, stderr = System.err, out = new PrintStream(bytes, true);
        System.setOut(out);
        System.setErr(out);
        try {
            action.run();
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        return bytes.toString();
    }

    @BeforeAll
    static void start() throws Exception {
        startLog = shown(ExampleHost::start);
    }

    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly placed block,
     * while static state such as the registries and the Shift flag carries over.
     */
    VeryHungryBlockTest() {
        world.entities.add(player);
        world.method_8501(pos, hungry);
    }

    /**
     * Zero ticks gives an empty string.
     */
    String tick(int ticks) throws Exception {
        return shown(() -> {
            for (int i = 0; i < ticks; i++) {
                world.tick();
            }
        });
    }

    /**
     * Takes a position because a chasing block moves away from pos.
     */
    HungerState mood(class_2338 at) {
        return world.method_8320(at).method_11654(HUNGER_STATE);
    }

    /**
     * Calls onUse on the state directly, with a hit at pos; the caller's stack object stays in the
     * hand, so its count can be checked afterwards.
     */
    class_1269 use(class_1799 held) {
        player.mainHand = held;
        return world.method_8320(pos).onUse(world, player, new class_3965(pos));
    }

    @Test
    void startRegistersTheBlockItsEntityTypeAndItsItemInTheFunctionalGroup() {
        assertTrue(startLog.contains("Initializing Very Hungry Block Mod!"));
        class_4970.class_2251 settings = class_7923.field_41175.get(ID).settings;
        assertEquals(List.of(2f, 3f, class_2498.field_11544), List.of(settings.hardness, settings.resistance, settings.sounds));
        assertSame(class_7923.field_41181.get(ID), world.method_8321(pos).type);
        assertEquals(16, class_7923.field_41178.get(ID).maxCount);
        // A fresh entries list receives whatever every listener on the Functional group adds; it
        // must end up holding exactly the mod's item.
        ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        assertEquals(List.of(class_7923.field_41178.get(ID)), entries);
    }

    @Test
    void clientTooltipShowsTheItemLinesThenShiftDetailsOrTheHint() {
        assertTrue(startLog.contains("Client Initializer loaded."));
        // The Shift flag is static and outlives this test, so it is set before each tooltip is
        // built.
        class_437.shiftDown = false;
        List<class_2561> basic = new class_1799(VeryHungryBlock_ITEM, 1).getTooltip(new class_1836(false));
        // The stub's name line, five more lines, then the hint at index 6.
        assertEquals(7, basic.size());
        assertEquals("[yellow, italic] Hold Shift for more", basic.get(6).toString());
        class_437.shiftDown = true;
        List<class_2561> advanced = new class_1799(VeryHungryBlock_ITEM, 1).getTooltip(new class_1836(true));
        // With Shift held, the first six lines match the plain tooltip and the details follow, at
        // least 13 lines in all.
        assertEquals(basic.subList(0, 6).toString(), advanced.subList(0, 6).toString());
        assertEquals("[green] Food, or a creature it kills, satisfies it", advanced.get(12).toString());
        assertTrue(advanced.stream().noneMatch(line -> line.toString().contains("qp4vnnu5")));
    }

    @Test
    void hungerGrowsAtItsTickCountsAndStaysAngry() throws Exception {
        // Thresholds traced: 1200 ticks to VERY_HUNGRY, 2400 to CHASING and 3000 to ANGRY. Each
        // check ticks one short and asserts the old mood, then runs the boundary tick and matches
        // the new mood's name, sound and particle in that order.
        tick(1199);
        assertEquals(HUNGRY, mood(pos));
        assertTrue(tick(1).matches("(?s).*very_hungry.*entity.ravager.roar.*particle large_smoke.*"));
        tick(1199);
        assertEquals(VERY_HUNGRY, mood(pos));
        assertTrue(tick(1).matches("(?s).*chasing.*entity.warden.sonic_charge.*particle crit.*"));
        tick(599);
        assertEquals(CHASING, mood(pos));
        assertTrue(tick(1).matches("(?s).*angry.*entity.ender_dragon.growl.*particle angry_villager.*"));
        // A further 1000 ticks, to tick 4000, leave it ANGRY at pos.
        tick(1000);
        assertEquals(ANGRY, mood(pos));
    }

    @Test
    void lightFollowsTheMood() {
        for (HungerState state : HungerState.values()) {
            // ANGRY gives 10 and VERY_HUNGRY gives 5; every other state gives 0.
            assertEquals(state == ANGRY ? 10 : state == VERY_HUNGRY ? 5 : 0, hungry.method_11657(HUNGER_STATE, state).luminance());
        }
    }

    @Test
    void emptyHandHearsTheMoodAndANonFoodItemPasses() throws Exception {
        // A null item with count 0 is the stub's empty stack; clicking with it succeeds and prints
        // the mood line to chat.
        assertTrue(shown(() -> assertEquals(class_1269.field_5812, use(new class_1799(null, 0)))).contains("looks at you hungrily"));
        world.method_8501(pos, world.method_8320(pos).method_11657(HUNGER_STATE, ANGRY));
        assertTrue(shown(() -> use(new class_1799(null, 0))).contains("FURIOUS"));
        class_1799 item = new class_1799(VeryHungryBlock_ITEM, 1);
        // The mod's own item has no food component here, so the click passes, prints nothing and
        // leaves the count at 1.
        assertEquals("", shown(() -> assertEquals(class_1269.field_5811, use(item))));
        assertEquals(1, item.count);
    }

    @Test
    void foodSatisfiesResetsTheTimerAndIsKeptInCreative() throws Exception {
        tick(1000);
        class_1799 bread = new class_1799(VeryHungryBlock_ITEM, 3);
        // Adding a food component (nutrition 5, saturation 6) is what makes this stack food.
        bread.components.put(class_9334.field_50075, new class_4174(5, 6.0f));
        String out = shown(() -> assertEquals(class_1269.field_5812, use(bread)));
        assertTrue(out.matches("(?s).*satisfied.*sound entity.generic.eat.*particle happy_villager x10.*eagerly devours.*"));
        assertEquals(SATISFIED, mood(pos));
        assertEquals(2, bread.count);
        // In creative the second feeding leaves the count at 2; it happens on the same tick, so
        // the timing below is the same from either feeding.
        player.creative = true;
        use(bread);
        assertEquals(2, bread.count);
        // After feeding, 1199 ticks leave it SATISFIED, and the 1200th gives VERY_HUNGRY, not
        // HUNGRY.
        tick(1199);
        assertEquals(SATISFIED, mood(pos));
        tick(1);
        assertEquals(VERY_HUNGRY, mood(pos));
    }

    @Test
    void chaseStepsEvery10TicksThenBitesAndAKillSatisfies() throws Exception {
        class_1309 mob = new class_1309(5, 64, 0, 20);
        world.entities.add(mob);
        // By tick 2400 pos is air and the block stands one step east, at 1 64 0.
        tick(2400);
        assertTrue(world.method_8320(pos).method_26215());
        assertEquals(CHASING, mood(new class_2338(1, 64, 0)));
        // Three more steps, one per 10 ticks, bring it to 4 64 0, next to the mob at x 5.
        tick(30);
        class_2338 next = new class_2338(4, 64, 0);
        assertEquals(CHASING, mood(next));
        // The first bite takes health from 20 to 14; 30 ticks later the mob is dead, which
        // satisfies the block and zeroes its saved timer.
        assertTrue(tick(10).contains("hit by generic, health 14.0"));
        tick(30);
        assertFalse(mob.method_5805());
        assertEquals(SATISFIED, mood(next));
        assertEquals(0, world.method_8321(next).save().get("HungerTimer"));
    }

    @Test
    void chaseIgnoresPlayersAndFarCreaturesAndMovesOnlyIntoAir() throws Exception {
        // A creature 14 blocks away is out of range: after 2410 ticks, one step period into
        // CHASING, the block has not moved.
        world.entities.add(new class_1309(14, 64, 0, 20));
        tick(2410);
        assertEquals(CHASING, mood(pos));
        // Another creature five blocks away along z, as far as the one chased earlier, but stone
        // fills the first step toward it; after two more step periods, at tick 2430, the block is
        // still CHASING at pos.
        world.entities.add(new class_1309(0, 64, 5, 20));
        world.method_8501(pos.method_10069(0, 0, 1), stone);
        tick(20);
        assertEquals(CHASING, mood(pos));
    }

    @Test
    void devourEatsOneUnprotectedBlockEvery40Ticks() throws Exception {
        tick(2999);
        List<class_2248> kept = List.of(class_2246.field_9987, class_2246.field_10540, class_2246.field_22423,
                class_2246.field_23152, class_2246.field_10398, VERY_HUNGRY_BLOCK_BLOCK);
        // Six protected blocks on the west face: y offset i/3-1 and z offset i%3-1, so i=0 lands
        // at -1,-1,-1 and i=4 directly west at -1,0,0.
        for (int i = 0; i < kept.size(); i++) {
            world.method_8501(pos.method_10069(-1, i / 3 - 1, i % 3 - 1), kept.get(i).method_9564());
        }
        world.method_8501(pos.method_10069(1, 1, 0), stone);
        world.method_8501(pos.method_10069(1, 1, 1), stone);
        // On tick 3000 one stone becomes air, with the eat sound at its centre 1.5 65.5 0.5 and
        // five poof particles.
        assertTrue(tick(1).contains("block 1 65 0 minecraft:air\nsound entity.generic.eat 1.50 65.50 0.50\nparticle poof x5"));
        tick(39);
        // At tick 3039, inside the 40-tick gap, the second stone is still there.
        assertEquals(stone, world.method_8320(pos.method_10069(1, 1, 1)));
        // 401 more ticks allow many 40-tick eats, so the second stone is gone whichever order
        // blocks are picked in, while every protected block remains.
        tick(401);
        assertTrue(world.method_8320(pos.method_10069(1, 1, 1)).method_26215());
        for (int i = 0; i < kept.size(); i++) {
            assertSame(kept.get(i), world.method_8320(pos.method_10069(-1, i / 3 - 1, i % 3 - 1)).method_26204());
        }
    }

    @Test
    void eachMoodShowsItsParticlesAtItsRate() throws Exception {
        // Indexed by ordinal, so the order must follow HungerState's declaration; each number is
        // the expected calls per particle.
        String[] particles = {"smoke 20", "large_smoke 10", "crit 8", "angry_villager 5", "heart 30"};
        // A fixed seed shared across moods keeps the counts repeatable.
        class_5819 random = new class_5819(1);
        for (HungerState mood : HungerState.values()) {
            class_2680 state = hungry.method_11657(HUNGER_STATE, mood);
            String out = shown(() -> {
                for (int i = 0; i < 6000; i++) {
                    state.method_26204().method_9496(state, world, pos, random);
                }
            });
            String[] particle = particles[mood.ordinal()].split(" ");
            double rate = Integer.parseInt(particle[1]);
            assertTrue(out.lines().allMatch(line -> line.startsWith("particle " + particle[0] + " ")));
            // The count must be 6000/rate within 900/rate: for smoke 20 that is 300 ± 45 lines,
            // and for heart 30 it is 200 ± 30.
            assertEquals(6000 / rate, out.lines().count(), 900 / rate, mood.toString());
        }
    }

    @Test
    void timerAndCooldownsSurviveAReload() throws Exception {
        // Tick 3005: the timer equals the ticks run, and a consumption cooldown of 35 fits a
        // 40-tick cooldown started five ticks earlier, at tick 3000.
        tick(3005);
        class_2586 before = world.method_8321(pos);
        // save gives a sorted map, which equals Map.of whenever the entries match.
        assertEquals(Map.of("HungerTimer", 3005, "ConsumptionCooldown", 35, "ChaseMoveCooldown", 1), before.save());
        world.reload();
        assertNotSame(before, world.method_8321(pos));
        assertEquals(before.save(), world.method_8321(pos).save());
    }
}
