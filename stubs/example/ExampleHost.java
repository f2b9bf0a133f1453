// Stand-in for Fabric Loader and the game: starts the mod from fabric.mod.json, then plays one world from typed commands.
package example;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Loads the mod the way Fabric Loader does: it reads fabric.mod.json, constructs and initializes
 * every main entrypoint, then every client one, and fills the language table from the mod's
 * en_us.json. Unlike Fabric Loader, an entrypoint here must be a plain class name with a public
 * no-argument constructor; an object with adapter and value, or a Class::member reference, fails.
 * No language but en_us is read. main then builds one world with a player at 0 64 0 and passes
 * each typed line to run. A bad command or number prints the usage instead of ending the loop.
 */
public class ExampleHost {
    static final String USAGE = "usage: place|use|show X Y Z | set X Y Z ID | mob X Y Z HEALTH | player X Y Z | display X Y Z N"
            + " | hold empty|bread|stick COUNT | creative on|off | tick N | tooltip [shift] [advanced] | group | reload";
    static final class_1792 BREAD = item("bread");
    static final class_1792 STICK = item("stick");
    static String modId;

    // What Fabric Loader and the game do at start: the mod's entrypoints, then its language
    public static void start() throws ReflectiveOperationException {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        modId = mod.get("id").getAsString();
        read("assets/" + modId + "/lang/en_us.json").entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(0, 64, 0);
        world.entities.add(player);
        class_5819 random = new class_5819(System.nanoTime());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            List<String> a = List.of(in.nextLine().trim().split("\\s+"));
            try {
                run(a, world, player, random);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }

    static void run(List<String> a, class_3218 world, class_1657 player, class_5819 random) {
        switch (a.get(0)) {
            case "place" -> world.method_8501(pos(a), block(modId + ":zentadex").method_9564());
            case "set" -> world.method_8501(pos(a), block(a.get(4)).method_9564());
            case "mob" -> world.entities.add(new class_1309(number(a, 1), number(a, 2), number(a, 3), (float) number(a, 4)));
            case "player" -> {
                player.x = number(a, 1);
                player.y = number(a, 2);
                player.z = number(a, 3);
            }
            case "hold" -> player.mainHand = stack(a.get(1), Integer.parseInt(a.get(2)));
            case "creative" -> player.creative = switch (a.get(1)) {
                case "on" -> true;
                case "off" -> false;
                default -> throw new IllegalArgumentException();
            };
            case "use" -> {
                class_1269 result = world.method_8320(pos(a)).onUse(world, player, new class_3965(pos(a)));
                System.out.println((result == class_1269.field_5812 ? "SUCCESS" : "PASS") + ", hand: " + player.mainHand);
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a.get(1)); i > 0; i--) {
                    world.tick();
                }
            }
            case "show" -> {
                class_2680 state = world.method_8320(pos(a));
                class_2586 blockEntity = world.method_8321(pos(a));
                System.out.println(state + " light " + state.luminance() + (blockEntity == null ? "" : " nbt " + blockEntity.save()));
            }
            case "display" -> {
                class_2680 state = world.method_8320(pos(a));
                for (int i = Integer.parseInt(a.get(4)); i > 0; i--) {
                    state.method_26204().method_9496(state, world, pos(a), random);
                }
            }
            case "tooltip" -> {
                class_437.shiftDown = a.contains("shift");
                new class_1799(class_7923.field_41178.get(modId + ":zentadex"), 1).getTooltip(new class_1836(a.contains("advanced"))).forEach(System.out::println);
            }
            case "group" -> {
                ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
                System.out.println("Functional: " + entries);
            }
            case "reload" -> world.reload();
            default -> throw new IllegalArgumentException();
        }
    }

    static class_2338 pos(List<String> a) {
        return new class_2338(Integer.parseInt(a.get(1)), Integer.parseInt(a.get(2)), Integer.parseInt(a.get(3)));
    }

    static double number(List<String> a, int i) {
        return Double.parseDouble(a.get(i));
    }

    static class_2248 block(String id) {
        return Optional.ofNullable(class_7923.field_41175.get(id)).orElseThrow(IllegalArgumentException::new);
    }

    static class_1799 stack(String name, int count) {
        class_1799 stack = new class_1799(switch (name) {
            case "empty" -> null;
            case "bread" -> BREAD;
            case "stick" -> STICK;
            default -> throw new IllegalArgumentException(name);
        }, count);
        if (name.equals("bread")) {
            stack.components.put(class_9334.field_50075, new class_4174(5, 6.0f));
        }
        return stack;
    }

    static class_1792 item(String name) {
        return new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name))));
    }

    static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
