// Stand-in for Compose's Composer (ComposerImpl) under the name UiComposer, the most general of its
// names (d40, Composer and ComposerImpl extend it; a ComposerImpl is the object). It runs every body,
// builds a fresh node tree each composition and keeps remembered values in the composition's slots,
// keyed by the group path and slot index.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import standin.compose.Composition;
import standin.compose.Local;
import standin.compose.Node;

public class UiComposer {
    /** A group: its path, how often each child key occurred, the next slot, and its node if any. */
    private static final class Frame {
        final String path;
        final Map<Object, Integer> seen = new HashMap<>();
        int slot;
        Node node;
        Frame(String path) { this.path = path; }
    }

    public final Composition composition;
    private final ArrayList<Frame> groups = new ArrayList<>();
    private final ArrayList<Node> nodes = new ArrayList<>();
    private Map<Local, Object> locals = new HashMap<>();
    private String lastSlot;

    /** Always true: each composition builds its nodes anew. */
    public boolean inserting = true;
    public boolean O = true;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int P;

    public UiComposer(Composition composition) {
        this.composition = composition;
        groups.add(new Frame(""));
        nodes.add(new Node("Root"));
    }

    public Node rootNode() { return nodes.get(0); }

    public Node currentNode() { return nodes.get(nodes.size() - 1); }

    /** Adds a leaf or container node under the current node. */
    public Node addNode(String kind) { return currentNode().add(new Node(kind)); }

    /** Runs content with node as the current parent, inside a group of its own. */
    public void inNode(Node node, Runnable content) {
        startGroup(node.kind.hashCode());
        nodes.add(node);
        try { content.run(); } finally { nodes.remove(nodes.size() - 1); end(false); }
    }

    // Groups

    public void startGroup(int key) { startGroupKey(key); }

    private void startGroupKey(Object key) {
        Frame parent = groups.get(groups.size() - 1);
        int n = parent.seen.merge(key, 1, Integer::sum) - 1;
        String path = parent.path + "/" + key + (n > 0 ? ":" + n : "");
        groups.add(new Frame(path));
        int hash = path.hashCode();
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        P = hash;
    }

    public void endGroup() { end(false); }

    /** Closes the innermost group, and the node it opened if it was a node group. */
    public void end(boolean isNode) {
        if (groups.size() <= 1) return;
        Frame f = groups.remove(groups.size() - 1);
        if (f.node != null && nodes.size() > 1 && currentNode() == f.node) nodes.remove(nodes.size() - 1);
        int hash = groups.get(groups.size() - 1).path.hashCode();
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        P = hash;
    }

    public void endGroup(boolean isNode) { end(isNode); }

    public UiComposer startRestartGroup(int key) { startGroup(key); return this; }

    public RestartScope endRestartGroup() { end(false); return new RestartScope(); }

    public void startReplaceGroup(int key) { startGroup(key); }

    public void startReplaceableGroup(int key) { startGroup(key); }

    public void startMovableGroup(int key, Object dataKey) { startGroupKey(key + "@" + dataKey); }

    public void endReplaceGroup() { end(false); }

    public void endReplaceableGroup() { end(false); }

    public void endMovableGroup() { end(false); }

    public void startDefaults() { startGroup(-127); }

    public void endDefaults() { end(false); }

    public boolean getDefaultsInvalid() { return true; }

    /** Never skips: every body runs on each composition. */
    public boolean getSkipping() { return false; }

    public boolean isSkipping() { return false; }

    public boolean skipping() { return false; }

    public void skipToGroupEnd() {}

    public boolean getInserting() { return true; }

    // Nodes

    public void startReusableNode() { startGroup(125); }

    public void startNode() { startGroup(125); }

    public void createNode(Object factory) {
        Node node = currentNode().add(new Node("Box"));
        groups.get(groups.size() - 1).node = node;
        nodes.add(node);
    }

    public void useNode() {}

    public void endNode() { end(true); }

    /** Runs a node setter (a function of node and value) on the current node. */
    @SuppressWarnings("unchecked")
    public void apply(Object setter, Object value) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) setter).invoke(currentNode(), value);
    }

    // Slots

    private String nextSlot() {
        Frame f = groups.get(groups.size() - 1);
        lastSlot = f.path + "#" + f.slot++;
        return lastSlot;
    }

    public Object rememberedValue() {
        String key = nextSlot();
        return composition.has(key) ? composition.read(key) : ComposerDefaults.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        composition.write(lastSlot != null ? lastSlot : nextSlot(), value);
    }

    public boolean changed(Object value) {
        String key = nextSlot();
        boolean changed = !composition.has(key) || !Objects.equals(composition.read(key), value);
        composition.write(key, value);
        return changed;
    }

    public boolean changed(int value) { return changed((Object) value); }

    public boolean changed(long value) { return changed((Object) value); }

    public boolean changed(float value) { return changed((Object) value); }

    public boolean changed(double value) { return changed((Object) value); }

    public boolean changed(boolean value) { return changed((Object) value); }

    public boolean changedInt(int value) { return changed((Object) value); }

    public boolean changedInstance(Object value) {
        String key = nextSlot();
        boolean changed = !composition.has(key) || composition.read(key) != value;
        composition.write(key, value);
        return changed;
    }

    // CompositionLocals

    public Object consume(Object local) {
        Local l = (Local) local;
        return locals.containsKey(l) ? locals.get(l) : l.defaultValue();
    }

    /** Runs content with the given locals provided. */
    public void provide(Map<Local, Object> values, Runnable content) {
        Map<Local, Object> saved = locals;
        locals = new HashMap<>(saved);
        locals.putAll(values);
        try { content.run(); } finally { locals = saved; }
    }

    public LocalsMap currentCompositionLocalScope() { return new LocalsMap(locals); }

    public LocalsMap currentCompositionLocalMap() { return currentCompositionLocalScope(); }

    public LocalsMap getCurrentCompositionLocalMap() { return currentCompositionLocalScope(); }

    public LocalsMap currentLocals() { return currentCompositionLocalScope(); }

    // The short names the compiled files call.

    public boolean C() { return getSkipping(); }

    public void P() { skipToGroupEnd(); }

    public LocalsMap m() { return currentCompositionLocalScope(); }

    public void Y() { startReusableNode(); }

    public void l(Object factory) { createNode(factory); }

    public void h0() { useNode(); }

    public Object L() { return rememberedValue(); }

    public void p(boolean isNode) { end(isNode); }

    public void U(int key) { startReplaceGroup(key); }

    public void V(int key) { startReplaceGroup(key); }

    public Object k(Object local) { return consume(local); }

    public void e0(Object value) { updateRememberedValue(value); }

    public boolean f(Object value) { return changed(value); }

    public boolean h(Object value) { return changedInstance(value); }

    public boolean d(int value) { return changed(value); }

    public boolean g(boolean value) { return changed(value); }
}
