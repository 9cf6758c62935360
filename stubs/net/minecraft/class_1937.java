// Stand-in for Minecraft 1.20.1's World (the host; not available here): block states, block entities and entities
// in maps, neighbour and shape updates by flags, tick queues, redstone queries; sounds and events are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    private static final class_2350[] UPDATE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033, class_2350.field_11036, class_2350.field_11043, class_2350.field_11035};
    private static final class_2350[] SHAPE_UPDATE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035, class_2350.field_11033, class_2350.field_11036};

    public final boolean field_9236;
    public final class_5819 field_9229;
    protected final Map<class_2338, class_2680> states = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected final class_6755<class_2248> blockTicks = new class_6755<>();
    protected final class_6755<class_3611> fluidTicks = new class_6755<>();
    private final class_8109 damageSources = new class_8109();
    /** Sounds, particles, game events, level events and entity statuses, in order, as text. */
    public final List<String> recorded = new ArrayList<>();
    protected long time;

    protected class_1937(boolean isClient, class_5819 random) {
        this.field_9236 = isClient;
        this.field_9229 = random;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Every unset position reads as air with no height limit, while the game gives void air
        // outside the world's height.
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_30092(pos, state, flags, 512);
    }

    /** Flags: 1 neighbour updates, 2 send to clients, 16 no shape updates, 32 no drops, 64 moved. */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        boolean moved = (flags & 64) != 0;
        if (!field_9236) {
            old.method_26204().method_9536(old, this, pos, state, moved);
            state.method_26204().method_9615(state, this, pos, old, moved);
        }
        if (method_8320(pos) == state && state.method_26204() instanceof class_2343 provider) {
            class_2586 be = blockEntities.get(pos);
            if (be == null) {
                be = provider.method_10123(pos, state);
                if (be != null) {
                    be.method_31662(this);
                    blockEntities.put(pos, be);
                }
            } else {
                be.method_31664(state);
            }
        }
        // Flag 2 is ignored and comparators are not updated, unlike World.setBlockState, and the
        // shape updates below run without the game's prepare calls around them.
        if ((flags & 1) != 0) method_8452(pos, old.method_26204());
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            int neighbourFlags = flags & -34;
            for (class_2350 d : SHAPE_UPDATE_ORDER) {
                class_2338 np = pos.method_10093(d);
                class_2680 ns = method_8320(np);
                class_2680 updated = ns.method_26204().method_9559(ns, d.method_10153(), state, this, np, pos);
                if (updated != ns) {
                    if (updated.method_26215()) breakBlock(np, (neighbourFlags & 32) == 0, maxUpdateDepth - 1);
                    else method_30092(np, updated, neighbourFlags & -33, maxUpdateDepth - 1);
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        return breakBlock(pos, drop, 512);
    }

    private boolean breakBlock(class_2338 pos, boolean drop, int maxUpdateDepth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // Unlike the game, a broken block always leaves air rather than its fluid, drops one of
        // its own item instead of using its loot table, records event 2001 for fire too, and emits
        // no block-destroy game event.
        recorded.add("event 2001 " + state.method_26204() + " at " + pos);
        class_1792 item = state.method_26204().method_8389();
        if (drop && item != class_1802.field_8162) {
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item)));
        }
        return method_30092(pos, class_2246.field_10124.method_9564(), 3, maxUpdateDepth);
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        // Neighbours are updated at once through recursion, while the game queues these updates in
        // its chained updater, so nested updates can run in another order.
        for (class_2350 d : UPDATE_ORDER) method_8492(pos.method_10093(d), sourceBlock, pos);
    }

    public void method_8508(class_2338 pos, class_2248 sourceBlock, class_2350 except) {
        for (class_2350 d : UPDATE_ORDER) if (d != except) method_8492(pos.method_10093(d), sourceBlock, pos);
    }

    public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
        if (field_9236) return;
        class_2680 state = method_8320(pos);
        state.method_26204().method_9612(state, this, pos, sourceBlock, sourcePos, false);
    }

    @Override
    public class_6755<class_2248> method_8397() {
        return blockTicks;
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        method_39280(pos, block, delay, class_1953.field_9314);
    }

    @Override
    public void method_39280(class_2338 pos, class_2248 block, int delay, class_1953 priority) {
        blockTicks.schedule(pos, block, time + delay, priority);
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.schedule(pos, fluid, time + delay, class_1953.field_9314);
    }

    // Redstone: a direction points from the asking block toward the emitter.

    public int method_49804(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_9603(state, this, pos, direction);
    }

    public int method_49805(class_2338 pos) {
        int power = 0;
        for (class_2350 d : class_2350.values()) power = Math.max(power, method_49804(pos.method_10093(d), d));
        return power;
    }

    public int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        int power = state.method_26204().method_9524(state, this, pos, direction);
        return state.method_26212(this, pos) ? Math.max(power, method_49805(pos)) : power;
    }

    public boolean method_49807(class_2338 pos, class_2350 direction) {
        return method_49808(pos, direction) > 0;
    }

    public boolean method_49803(class_2338 pos) {
        for (class_2350 d : class_2350.values()) if (method_49807(pos.method_10093(d), d)) return true;
        return false;
    }

    public int method_49809(class_2338 pos) {
        int power = 0;
        for (class_2350 d : class_2350.values()) power = Math.max(power, method_49808(pos.method_10093(d), d));
        return power;
    }

    // Entities

    public boolean method_8649(class_1297 entity) {
        // Always succeeds, even for an entity already added, while the game refuses a duplicate.
        entity.method_5866(this);
        entities.add(entity);
        return true;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (!e.method_31481() && type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, class_1301.field_6155);
    }

    public List<class_1657> method_18464(class_4051 predicate, class_1309 tester, class_238 box) {
        return method_8390(class_1657.class, box, p -> predicate.method_18419(tester, p));
    }

    public class_1657 method_18462(class_4051 predicate, class_1309 tester) {
        return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> predicate.method_18419(tester, p))
                .stream().min(Comparator.comparingDouble(p -> p.method_5858(tester))).orElse(null);
    }

    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        // Tests the bounding box of each block's shape as a whole, while the game tests exact
        // collision shapes and the world border as well.
        for (Map.Entry<class_2338, class_2680> e : states.entrySet()) {
            class_2680 s = e.getValue();
            if (s.method_26204().collidable()) {
                class_265 shape = s.method_26218(this, e.getKey());
                if (!shape.method_1110() && shape.method_1107().method_996(e.getKey()).method_994(box)) return false;
            }
        }
        for (class_1297 other : entities) {
            if (other != entity && !other.method_31481() && other.method_30948() && other.method_5829().method_994(box)) return false;
        }
        return true;
    }

    @Override
    public boolean method_8606(class_1297 entity) {
        // Any other entity counts here, while the game counts only entities marked for
        // intersection checks and not riding with this one.
        return method_8333(entity, entity.method_5829(), e -> true).isEmpty();
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public void method_8421(class_1297 entity, byte status) {
        recorded.add("status " + status + " " + entity);
    }

    // Recorded, never played or shown

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        recorded.add("sound " + sound + " " + volume + " " + pitch + " at " + pos);
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        recorded.add("sound " + sound + " " + volume + " " + pitch + " at (" + x + ", " + y + ", " + z + ")");
    }

    @Override
    public void method_8406(class_2400 particle, double x, double y, double z, double vx, double vy, double vz) {
        recorded.add("particle " + particle + " at (" + x + ", " + y + ", " + z + ")");
    }

    @Override
    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        recorded.add("game event " + event + " at " + pos);
    }

    @Override
    public void method_43275(class_1297 entity, class_5712 event, class_243 pos) {
        recorded.add("game event " + event + " at " + pos);
    }

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        recorded.add("event " + eventId + " " + data + " at " + pos);
    }
}
