/*
 * Bundles many zero-argument actions into one callable object: the taskId chosen at construction
 * selects the branch that invoke runs, and the bound receiver is the object that branch casts and
 * acts on. The branches set up view content capture, clear focus or fetch a focus rect, drain a
 * focus manager's pending node sets in three ordered passes, edit and reload rows of a browse-rows
 * view model, page and reload downloads, launch a sync, and start, cancel or sign out of jobs in a
 * settings view model. Most state changes go through a compare-and-set retry loop on a
 * MutableStateFlow, then, where needed, a save, a load or a coroutine launch in the view model
 * scope. The id and the receiver type must agree, because a mismatched pair fails at the cast when
 * invoked.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.calnevik.companion.data.model.BrowseRowConfig;
import com.calnevik.companion.data.model.DiscoverFilters;
import com.calnevik.companion.data.model.Genre;
import com.calnevik.companion.data.model.RowType;
import com.calnevik.companion.data.model.TmdbList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One bound callable whose behaviour is fixed by taskId. invoke is its only entry point, and it
 * reads the receiver held by the superclass.
 */
public final class MultiTaskContinuation extends BoundFunctionReference implements Function0 {
    /**
     * Selects the branch of invoke. It is final and set once by either constructor, so an instance
     * always performs the same action.
     */
    public final int taskId;

    /**
     * General constructor for any branch. The caller supplies the receiver and the reference
     * metadata, and must pass a receiver of the type that the branch for taskId casts to.
     */
    public MultiTaskContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int taskId) {
        // The superclass takes arity, flags, owner, receiver, name and signature in that order, so
        // flags moves ahead of owner and receiver compared with this constructor's parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.taskId = taskId;
    }

    /**
     * Shortcut used for the settings view model branches. Arity and flags are both 0, the owner is
     * KodiSettingsViewModel.class, and the name and signature are derived from taskId.
     */
    public MultiTaskContinuation(KodiSettingsViewModel kodiSettingsViewModel, int taskId) {
        // The signature is the method name followed by ()V. For example, taskId 26 gives the name
        // startRdAuth and the signature startRdAuth()V.
        super(0, 0, KodiSettingsViewModel.class, kodiSettingsViewModel, MultiTaskContinuation.methodName(taskId), MultiTaskContinuation.methodName(taskId) + "()V");
        this.taskId = taskId;
    }

    /**
     * Maps a task id to the reference's method name. Only ids 23 to 29 have their own label here.
     */
    private static String methodName(int taskId) {
        switch (taskId) {
            case 23:
                return "startTraktAuth";
            case 24:
                return "signOutRd";
            case 25:
                return "cancelRdAuth";
            case 26:
                return "startRdAuth";
            case 27:
                return "signOutTb";
            case 28:
                return "cancelTbAuth";
            case 29:
                return "startTbAuth";
            // Every id not listed falls back to this label, including 22 and any value below 23 or
            // above 29.
            default:
                return "cancelTraktAuth";
        }
    }

    /**
     * Dispatches on taskId. Ids 0 and 2 return a wrapper or null and the focus rect. The two error
     * paths in ids 5 and 16 return null after their error calls. Every other path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // The receiver is read once so each branch casts the same bound object. A receiver that
        // does not match the branch makes that cast throw ClassCastException.
        Object receiver = this.receiver;
        switch (this.taskId) {
            // Enables content capture for the view and wraps its session. The two version checks
            // are independent: on API 29 the flag is not set but the session is still looked up,
            // and on API 30 or higher both steps run.
            case 0:
                {
                    View view = (View) receiver;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ViewCompatApi30.setImportantForContentCapture(view, 1);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ViewCompatApi29.getContentCaptureSession(view);
                        if (session != null) {
                            // Reached only on API 29 or higher when the view returns a non-null
                            // session. The wrapper receives code 10, the session, the view and
                            // false.
                            return new CompatWrapper(10, session, view, false);
                        }
                    }
                    // Below API 29, or when the view has no session, this branch yields null
                    // rather than Unit.
                    return null;
                }
            // Clears focus only when the view itself is focused or holds a focused descendant.
            // Calling it on an unfocused view changes nothing and still returns Unit.
            case 1:
                {
                    FocusableView focusableView = (FocusableView) receiver;
                    if (focusableView.isFocused() || focusableView.hasFocus()) {
                        focusableView.clearFocus();
                    }
                    return Unit.INSTANCE;
                }
            // Unlike most branches, this one returns the result of fetchFocusRect directly instead
            // of Unit.
            case 2:
                return ((FocusableView) receiver).fetchFocusRect();
            // Ids 3 and 4 do the same thing. So do 11 and 12, 13 and 14, and 19 and 20: each pair
            // shares a receiver type and makes a single call.
            case 3:
                ((ActionHandler) receiver).handle();
                return Unit.INSTANCE;
            case 4:
                ((ActionHandler) receiver).handle();
                return Unit.INSTANCE;
            // Drains the manager's pending focus work in three passes. First, properties nodes add
            // every focus target they reach to focusTargetNodes. Second, event nodes are given a
            // state, or are deferred when they reach a target already queued. Third, each queued
            // target is re-evaluated. The order matters: pass two tests membership in the set
            // filled by pass one, and pass three reads invalidatedTargets, which pass two fills.
            case 5:
                {
                    FocusInvalidationManager manager = (FocusInvalidationManager) receiver;
                    // The four scatter sets belong to the manager and are shared across the
                    // passes. The first three are each cleared right after the pass that consumes
                    // them, and invalidatedTargets is cleared together with the targets.
                    MutableScatterSet focusEventNodes = manager.focusEventNodes;
                    MutableScatterSet invalidatedTargets = manager.focusTargetsWithInvalidatedFocusEvents;
                    MutableScatterSet focusTargetNodes = manager.focusTargetNodes;
                    MutableScatterSet focusPropertiesNodes = manager.focusPropertiesNodes;

                    // Collect the focus targets reached from every invalidated focus properties node
                    Object[] propertiesElements = focusPropertiesNodes.elements;
                    long[] propertiesMetadata = focusPropertiesNodes.metadata;
                    // The last group scanned is the metadata length minus 2. A metadata array of
                    // length 1 gives -1, so the whole pass is skipped without reading any element.
                    int lastPropertiesGroup = propertiesMetadata.length - 2;
                    if (lastPropertiesGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertiesMetadata[group];
                            // A test on the whole metadata word decides whether this group is
                            // scanned slot by slot. Groups that fail it are passed over without
                            // reading their elements.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Full groups scan 8 slots and the last group scans 7. For group 0
                                // with last group 3, ~(0-3) is 2, 2>>>31 is 0, and the count is 8.
                                // When the group equals the last one, ~0 is -1, -1>>>31 is 1, and
                                // the count is 7.
                                int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of slots describes the current slot, and a
                                    // value below 128 marks it as filled. The shift by 8 at the
                                    // end of each iteration brings the next slot's byte into
                                    // place.
                                    if ((slots & 0xffL) < 128L) {
                                        // The element index is the group times 8 plus the slot.
                                        // For example, group 2, slot 5 reads element 21.
                                        FocusPropertiesModifierNode propertiesNode = (FocusPropertiesModifierNode) propertiesElements[(group << 3) + slot];
                                        // Detached properties nodes are skipped entirely, so they
                                        // contribute no targets.
                                        if (((ModifierNode) propertiesNode).node.isAttached) {
                                            ModifierNode ownerNode = (ModifierNode) propertiesNode;
                                            ModifierNode current = ownerNode.node;
                                            MutableVector stack = null;
                                            // Walks the node's own delegate tree with an explicit
                                            // stack. A FocusTargetNode is recorded. A delegating
                                            // node carrying the 0x400 kind bit is descended into.
                                            // Anything else pops the next pending node.
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    focusTargetNodes.add((FocusTargetNode) current);
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                    int count = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            // With exactly one matching delegate, the walk moves
                                                            // into it without touching the stack. Once a second
                                                            // match appears, the current pick and every further
                                                            // match are pushed, so all of them are visited.
                                                            if (++count == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new MutableVector(new ModifierNode[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // A single match continues straight into that
                                                    // delegate. Zero or several matches fall through to
                                                    // a pop, which returns null when the stack was never
                                                    // created and so ends the walk.
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                // Pops the next pending node. A null result ends the
                                                // walk over this node's own chain.
                                                current = AwaitUtils.pop(stack);
                                            }
                                            // After its own chain, the search moves to the node's
                                            // descendants. This step requires the node to still be
                                            // attached, and the branch returns null after the
                                            // error call.
                                            ModifierNode self = ownerNode.node;
                                            if (!self.isAttached) {
                                                Errors.throwIllegalState("visitChildren called on an unattached node");
                                                return null;
                                            }
                                            // A depth-first stack of chain heads still to visit.
                                            // It is seeded with the node's child, or with its
                                            // layout node's children when it has no child.
                                            MutableVector branches = new MutableVector(new ModifierNode[16]);
                                            ModifierNode firstChild = self.child;
                                            if (firstChild == null) {
                                                AwaitUtils.addLayoutNodeChildren(branches, self);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                // When no node below this branch carries the 0x400
                                                // bit in its aggregate set, the chain is not scanned
                                                // and only the layout node's children are queued.
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    AwaitUtils.addLayoutNodeChildren(branches, branch);
                                                    continue;
                                                }
                                                // Scans down the chain to the first node carrying
                                                // the 0x400 bit, runs the same delegate walk on it,
                                                // then breaks. Nodes further down that chain are
                                                // therefore not visited from this branch.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        MutableVector nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                focusTargetNodes.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new MutableVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = AwaitUtils.pop(nested);
                                                        }
                                                        // Leaving the chain here means each popped branch
                                                        // yields at most one walked subtree.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's metadata byte into the low position.
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the pass after that group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the pass at the last group when the mask test skipped it,
                            // since the inner break was not reached.
                            if (group == lastPropertiesGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared before pass two. The emptiness check at the end relies on nothing
                    // being added to this set again after this point.
                    focusPropertiesNodes.clear();

                    // Dispatch focus events, remembering which targets already notified their event nodes
                    Object[] eventElements = focusEventNodes.elements;
                    long[] eventMetadata = focusEventNodes.metadata;
                    // Uses the same group and slot scan as pass one, this time over the event
                    // nodes.
                    int lastEventGroup = eventMetadata.length - 2;
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = eventMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusEventModifierNode eventNode = (FocusEventModifierNode) eventElements[(group << 3) + slot];
                                        // A detached event node is sent Inactive at once, without
                                        // any search for targets.
                                        if (!((ModifierNode) eventNode).node.isAttached) {
                                            eventNode.onFocusEvent(FocusStateImpl.Inactive);
                                        } else {
                                            ModifierNode ownerNode = (ModifierNode) eventNode;
                                            ModifierNode current = ownerNode.node;
                                            FocusTargetNode focusTarget = null;
                                            MutableVector stack = null;
                                            // requiresUpdate turns false as soon as any reached
                                            // target is already queued in focusTargetNodes. That
                                            // target goes into invalidatedTargets, and the event
                                            // node is refreshed in pass three instead of being
                                            // notified here.
                                            boolean requiresUpdate = true;
                                            // Set when a target is found after another one has
                                            // already been seen. For example, a node that reaches
                                            // targets A and then B ends with focusTarget B and
                                            // hasMultipleTargets true.
                                            boolean hasMultipleTargets = false;
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) current;
                                                    if (focusTarget != null) {
                                                        hasMultipleTargets = true;
                                                    }
                                                    if (focusTargetNodes.contains(target)) {
                                                        invalidatedTargets.add(target);
                                                        requiresUpdate = false;
                                                    }
                                                    focusTarget = target;
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                    int count = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++count == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new MutableVector(new ModifierNode[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                // Same pop rule as pass one: a null result ends this
                                                // node's own walk.
                                                current = AwaitUtils.pop(stack);
                                            }
                                            ModifierNode self = ownerNode.node;
                                            if (!self.isAttached) {
                                                Errors.throwIllegalState("visitChildren called on an unattached node");
                                                return null;
                                            }
                                            MutableVector branches = new MutableVector(new ModifierNode[16]);
                                            ModifierNode firstChild = self.child;
                                            if (firstChild == null) {
                                                AwaitUtils.addLayoutNodeChildren(branches, self);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            // The descendant search mirrors pass one, but applies
                                            // the target bookkeeping above to each target it
                                            // finds.
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    AwaitUtils.addLayoutNodeChildren(branches, branch);
                                                    continue;
                                                }
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        MutableVector nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) branch;
                                                                if (focusTarget != null) {
                                                                    hasMultipleTargets = true;
                                                                }
                                                                if (focusTargetNodes.contains(target)) {
                                                                    invalidatedTargets.add(target);
                                                                    requiresUpdate = false;
                                                                }
                                                                focusTarget = target;
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new MutableVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = AwaitUtils.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            // Only event nodes that reached no queued target are
                                            // notified here.
                                            if (requiresUpdate) {
                                                // With several targets, the state comes from
                                                // focusStateOf on the event node. With one target,
                                                // that target's state is passed. With none, the node
                                                // is sent Inactive.
                                                eventNode.onFocusEvent(hasMultipleTargets ? SharedFunctions.focusStateOf(eventNode) : focusTarget != null ? focusTarget.getFocusState() : FocusStateImpl.Inactive);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared after every event node has been handled.
                    focusEventNodes.clear();

                    // Re-evaluate the focus state of every invalidated focus target
                    Object[] targetElements = focusTargetNodes.elements;
                    long[] targetMetadata = focusTargetNodes.metadata;
                    int lastTargetGroup = targetMetadata.length - 2;
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                        // Detached targets are left unchanged, but the clear after
                                        // this pass still removes them.
                                        if (target.isAttached) {
                                            // The state is captured before invalidateFocus so that
                                            // a change can be detected afterwards.
                                            FocusStateImpl previousState = target.getFocusState();
                                            target.invalidateFocus();
                                            // Event nodes are refreshed when the target's state
                                            // changed, or when pass two deferred an event node
                                            // onto this target, even if the state stayed the same.
                                            if (previousState != target.getFocusState() || invalidatedTargets.contains(target)) {
                                                SharedFunctions.refreshFocusEventNodes(target);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both target sets are emptied before the owner callback runs.
                    focusTargetNodes.clear();
                    invalidatedTargets.clear();
                    // Runs the manager's owner callback once all three passes have finished.
                    manager.invalidateOwnerFocusState.invoke();
                    // Each set was cleared after its own pass, so one of these checks can fail
                    // only if a node was added to that set after the clear, for example during a
                    // refresh or the owner callback. The throw null after each call is not reached
                    // when the call throws.
                    if (!focusPropertiesNodes.isEmpty()) {
                        Checks.illegalState("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!focusEventNodes.isEmpty()) {
                        Checks.illegalState("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!focusTargetNodes.isEmpty()) {
                        Checks.illegalState("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            // Runs c only when the state read from f is Inactive. Any other state leaves the
            // receiver untouched.
            case 6:
                {
                    androidx.compose.ui.focus.b focusOwner = (androidx.compose.ui.focus.b) receiver;
                    if (focusOwner.f.getFocusState() == FocusStateImpl.Inactive) {
                        focusOwner.c.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Adds one new row built from the current discover selection. It refuses when the list
            // already holds 7 or more rows.
            case 7:
                {
                    BrowseRowsViewModel browseRowsViewModel = (BrowseRowsViewModel) receiver;
                    MutableStateFlow rowsState = browseRowsViewModel.rowsState;
                    if (((RowsState) rowsState.getValue()).rows.size() >= 7) {
                        Object value;
                        // Each attempt re-reads the current value and copies it with the limit
                        // message. If another writer changes the flow in between, compareAndSet
                        // fails and the loop retries, so neither update is lost.
                        do {
                            value = rowsState.getValue();
                        } while (!rowsState.compareAndSet(value, RowsState.copy((RowsState) value, null, false, false, null, null, null, null, null, null, "Maximum 7 rows reached", null, null, null, null, false, 32255)));
                    } else {
                        // The discover type, filters and category name are read from one snapshot,
                        // so the new row reflects the state as it was when this branch started.
                        RowsState state = (RowsState) rowsState.getValue();
                        RowType discoverType = state.discoverType;
                        DiscoverFilters discoverFilters = state.discoverFilters;
                        String title = state.discoverCategoryName;
                        BrowseRowConfig browseRowConfig;
                        // TMDB_LIST and TRAKT_LIST need a chosen list. Every other type, CUSTOM
                        // included, goes through the default branch.
                        switch (discoverType) {
                            case TMDB_LIST:
                                {
                                    Integer tmdbListId = state.tmdbListId;
                                    // Without a chosen list id, the code after this block stores a
                                    // prompt message and returns without adding a row.
                                    if (tmdbListId != null) {
                                        int listId = tmdbListId;
                                        Iterator iterator = state.tmdbLists.iterator();
                                        Object found;
                                        // A linear search for the first list with the chosen id.
                                        // found stays null when no list matches.
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                        } while (((TmdbList) found).getId() != listId);
                                        TmdbList tmdbList = (TmdbList) found;
                                        String listName;
                                        // The fallback name is used when the id is no longer among
                                        // the loaded lists or the matching list has no name.
                                        if (tmdbList == null || (listName = tmdbList.getName()) == null) {
                                            listName = "My List";
                                        }
                                        // A non-blank category name wins. For example, a blank
                                        // title with a list named Favorites gives the row title
                                        // Favorites, while the title Weekend stays Weekend.
                                        String rowTitle = StringsKt.isBlank(title) ? listName : title;
                                        // Each row gets a fresh random UUID string as its id.
                                        // Among the list fields, only the TMDB list id is set.
                                        browseRowConfig = new BrowseRowConfig(UUID.randomUUID().toString(), rowTitle, RowType.TMDB_LIST, null, tmdbListId, null, null, 104, null);
                                        break;
                                    }
                                    Object value;
                                    do {
                                        value = rowsState.getValue();
                                    } while (!rowsState.compareAndSet(value, RowsState.copy((RowsState) value, null, false, false, null, null, null, null, null, null, "Please select a list", null, null, null, null, false, 32255)));
                                    return Unit.INSTANCE;
                                }
                            case TRAKT_LIST:
                                {
                                    String traktListSlug = state.traktListSlug;
                                    // A missing slug stores the same prompt message and ends the
                                    // branch without adding a row.
                                    if (traktListSlug == null) {
                                        Object value;
                                        do {
                                            value = rowsState.getValue();
                                        } while (!rowsState.compareAndSet(value, RowsState.copy((RowsState) value, null, false, false, null, null, null, null, null, null, "Please select a list", null, null, null, null, false, 32255)));
                                        return Unit.INSTANCE;
                                    }
                                    Iterator iterator = state.traktLists.iterator();
                                    Object found;
                                    TraktListOption candidate;
                                    // A list matches only when both its slug and its username
                                    // equal the selection, so two users' lists with the same slug
                                    // stay distinct.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (TraktListOption) found;
                                    } while (!Intrinsics.areEqual(candidate.slug, traktListSlug) || !candidate.username.equals(state.traktListUsername));
                                    TraktListOption traktList = (TraktListOption) found;
                                    String listName;
                                    // Falls back to Trakt List when no loaded list matches or the
                                    // match has no name.
                                    if (traktList == null || (listName = traktList.name) == null) {
                                        listName = "Trakt List";
                                    }
                                    String rowTitle = StringsKt.isBlank(title) ? listName : title;
                                    // Stores both the slug and the username of the selection, and
                                    // leaves the TMDB list id null.
                                    browseRowConfig = new BrowseRowConfig(UUID.randomUUID().toString(), rowTitle, RowType.TRAKT_LIST, null, null, traktListSlug, state.traktListUsername, 24, null);
                                    break;
                                }
                            default:
                                {
                                    // A blank category name is replaced by a generated title. A
                                    // non-blank one is used as given.
                                    if (StringsKt.isBlank(title)) {
                                        RowType rowType = state.discoverType;
                                        Iterable genres = state.genres;
                                        // CUSTOM rows are titled from the chosen genre and sort
                                        // order. Other types use the label returned by
                                        // discoverCategoryNameFor.
                                        if (rowType == RowType.CUSTOM) {
                                            Iterator iterator = genres.iterator();
                                            Object found;
                                            // Genre ids are turned into strings and compared with
                                            // the filter's genre id. No match, or a null filter
                                            // genre, leaves found null.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    found = null;
                                                    break;
                                                }
                                                found = iterator.next();
                                            } while (!Intrinsics.areEqual(String.valueOf(((Genre) found).getId()), discoverFilters.getGenreId()));
                                            Genre genre = (Genre) found;
                                            String genreName;
                                            // All is used when no genre matches or the matching
                                            // genre has no name.
                                            if (genre == null || (genreName = genre.getName()) == null) {
                                                genreName = "All";
                                            }
                                            String sortBy = discoverFilters.getSortBy();
                                            // The suffix is Popular, Top Rated, New or Sorted,
                                            // depending on sortBy. For example, genre Drama with
                                            // vote_average.desc gives Drama · Top Rated, and an
                                            // unrecognised sort gives Drama · Sorted.
                                            title = genreName + " \u00b7 " + (Intrinsics.areEqual(sortBy, "popularity.desc") ? "Popular"
                                                    : Intrinsics.areEqual(sortBy, "vote_average.desc") ? "Top Rated"
                                                    : Intrinsics.areEqual(sortBy, browseRowsViewModel.repository.getNewestSortBy()) ? "New" : "Sorted");
                                        } else {
                                            title = RowTypeLabels.discoverCategoryNameFor(rowType);
                                        }
                                    }
                                    RowType rowType = state.discoverType;
                                    // Only CUSTOM rows keep the discover filters. Every other type
                                    // stores null in their place.
                                    browseRowConfig = new BrowseRowConfig(UUID.randomUUID().toString(), title, rowType, rowType == RowType.CUSTOM ? discoverFilters : null, null, null, null, 112, null);
                                    break;
                                }
                        }
                        // The new list is the current rows plus one item for the new config, with
                        // an empty item list and the flag set to true.
                        ArrayList rows = SetUtils.plus(((RowsState) rowsState.getValue()).rows, new RowConfigItem(browseRowConfig, CollectionsKt.emptyList(), true, null));
                        Object value;
                        // The appended list was built before this loop and is reused unchanged on
                        // every retry.
                        do {
                            value = rowsState.getValue();
                        } while (!rowsState.compareAndSet(value, RowsState.copy((RowsState) value, rows, false, false, null, null, null, null, null, null, null, null, null, null, null, false, 32762)));
                        // The rows are saved first, and then only the new row is loaded. Existing
                        // rows are not reloaded.
                        browseRowsViewModel.saveRows();
                        browseRowsViewModel.loadRows(LazyFactory.listOf(browseRowConfig));
                    }
                    return Unit.INSTANCE;
                }
            // Replaces the state with a copy built from the given arguments in the usual retry
            // loop. Nothing else is changed or launched.
            case 8:
                {
                    MutableStateFlow rowsState = ((BrowseRowsViewModel) receiver).rowsState;
                    Object value;
                    do {
                        value = rowsState.getValue();
                    } while (!rowsState.compareAndSet(value, RowsState.copy((RowsState) value, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, 32763)));
                    return Unit.INSTANCE;
                }
            // Reloads every row. The loaded-rows record is dropped, each row's items are emptied,
            // and loadRows is called with all the configs.
            case 9:
                {
                    BrowseRowsViewModel browseRowsViewModel = (BrowseRowsViewModel) receiver;
                    // The record of loaded rows is dropped before any state change is made.
                    browseRowsViewModel.loadedRows.clear();
                    MutableStateFlow rowsState = browseRowsViewModel.rowsState;
                    Iterable rows = ((RowsState) rowsState.getValue()).rows;
                    // The configs come from a snapshot taken before the swap, and they keep the
                    // rows' order.
                    ArrayList configs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                    for (RowConfigItem item : (Iterable<RowConfigItem>) rows) {
                        configs.add(item.config);
                    }
                    Object value;
                    RowsState state;
                    ArrayList resetRows;
                    do {
                        value = rowsState.getValue();
                        state = (RowsState) value;
                        Iterable currentRows = state.rows;
                        // Rebuilt on every retry from the freshly read rows, so each attempt
                        // copies the current list.
                        resetRows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(currentRows, 10));
                        for (RowConfigItem item : (Iterable<RowConfigItem>) currentRows) {
                            // Each item keeps its config but gets an empty item list and the flag
                            // set to true.
                            resetRows.add(RowConfigItem.copy(item, CollectionsKt.emptyList(), true, null, 1));
                        }
                    } while (!rowsState.compareAndSet(value, RowsState.copy(state, resetRows, true, false, null, null, null, null, null, null, null, null, null, null, null, false, 32764)));
                    // Loading starts only after the reset state has been stored.
                    browseRowsViewModel.loadRows(configs);
                    return Unit.INSTANCE;
                }
            // Resets the discover selection to CUSTOM, with an empty category name and a
            // DiscoverFilters built from the defaults. It then launches variant 5 of ViewModelTask
            // in the view model scope.
            case 10:
                {
                    BrowseRowsViewModel browseRowsViewModel = (BrowseRowsViewModel) receiver;
                    MutableStateFlow rowsState = browseRowsViewModel.rowsState;
                    Object value;
                    do {
                        value = rowsState.getValue();
                    } while (!rowsState.compareAndSet(value, RowsState.copy((RowsState) value, null, false, true, RowType.CUSTOM, "",
                            new DiscoverFilters(null, null, null, null, null, null, null, null, 255, null), null, null,
                            null, null, null, null, null, null, false, 31747)));
                    // The launch happens only after the state swap has succeeded.
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(browseRowsViewModel), null, null, new ViewModelTask(browseRowsViewModel, null, 5), 3);
                    return Unit.INSTANCE;
                }
            case 11:
                ((SearchHandle) receiver).dismiss();
                return Unit.INSTANCE;
            case 12:
                ((SearchHandle) receiver).dismiss();
                return Unit.INSTANCE;
            case 13:
                ((LoadHandle) receiver).retry();
                return Unit.INSTANCE;
            case 14:
                ((LoadHandle) receiver).retry();
                return Unit.INSTANCE;
            // Delegates the whole reload to loadDownloads.
            case 15:
                ((DownloadsViewModel) receiver).loadDownloads();
                return Unit.INSTANCE;
            // Reloads the list for the current filter. The filter's entry in playbackProgressJobs
            // is dropped and the state is copied. Then filter ordinal 0 loads the collection and
            // ordinal 1 loads the thumbnails.
            case 16:
                {
                    DownloadsViewModel downloadsViewModel = (DownloadsViewModel) receiver;
                    Map playbackProgressJobs = downloadsViewModel.playbackProgressJobs;
                    MutableStateFlow uiState = downloadsViewModel.uiState;
                    // The map is keyed by the filter value. Removing a key that is not present
                    // leaves the map unchanged.
                    playbackProgressJobs.remove(((DownloadsUiState) uiState.getValue()).filter);
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, DownloadsUiState.copy((DownloadsUiState) value, null, false, true, null, null, 0, false, false, null, 0, false, false, null, null, false, 32763)));
                    // The filter is read again after the swap. Any ordinal other than 0 or 1
                    // reaches the no-branch error and returns null.
                    int ordinal = ((DownloadsUiState) uiState.getValue()).filter.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.throwNoWhenBranchMatched();
                            return null;
                        }
                        downloadsViewModel.loadThumbnails();
                    } else {
                        downloadsViewModel.loadCollection();
                    }
                    return Unit.INSTANCE;
                }
            // Requests the next page only when no load is in progress and more pages remain. A
            // call while isLoadingMore is true, or while hasMore is false, does nothing.
            case 17:
                {
                    DownloadsViewModel downloadsViewModel = (DownloadsViewModel) receiver;
                    DownloadsUiState downloadsUiState = (DownloadsUiState) downloadsViewModel.uiState.getValue();
                    if (!downloadsUiState.isLoadingMore && downloadsUiState.hasMore) {
                        // The requested page is nextPage plus one, so nextPage 2 requests page 3.
                        int page = downloadsUiState.nextPage + 1;
                        CoroutineLauncher.launch(AwaitUtils.getViewModelScope(downloadsViewModel), null, null, new DownloadsPageTask(downloadsViewModel, page, true, null, 1), 3);
                    }
                    return Unit.INSTANCE;
                }
            // Uses the same guard and page arithmetic as id 17, but reads the movie flags and
            // counters. It also passes 0 instead of 1 as the last task argument.
            case 18:
                {
                    DownloadsViewModel downloadsViewModel = (DownloadsViewModel) receiver;
                    DownloadsUiState downloadsUiState = (DownloadsUiState) downloadsViewModel.uiState.getValue();
                    if (!downloadsUiState.isLoadingMoreMovies && downloadsUiState.hasMoreMovies) {
                        int page = downloadsUiState.movieNextPage + 1;
                        CoroutineLauncher.launch(AwaitUtils.getViewModelScope(downloadsViewModel), null, null, new DownloadsPageTask(downloadsViewModel, page, true, null, 0), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                ((MediaDetailRequest) receiver).close();
                return Unit.INSTANCE;
            case 20:
                ((MediaDetailRequest) receiver).close();
                return Unit.INSTANCE;
            // Launches one SyncTask in the view model scope and returns at once, without waiting
            // for it.
            case 21:
                {
                    SyncViewModel syncViewModel = (SyncViewModel) receiver;
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(syncViewModel), null, null, new SyncTask(syncViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            // Cancels the pending job before rewriting the state. When the job is null, only the
            // cancel is skipped.
            case 22:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    JobRef traktAuthJob = kodiSettingsViewModel.traktAuthJob;
                    if (traktAuthJob != null) {
                        traktAuthJob.cancel(null);
                    }
                    // The retry loop copies the current state with two trailing masks. Ids 25 and
                    // 28 differ from this branch only in the first mask and in which job they
                    // cancel.
                    MutableStateFlow uiState = kodiSettingsViewModel.uiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, KodiSettingsState.copy((KodiSettingsState) value, null, null, null, null, false, false, null, false, null, false, false,
                            false, false, null, null, null, false, false, false, null, null, null, false, false, false,
                            null, null, null, null, false, false, false, null, null, null, null, -196609, 63)));
                    return Unit.INSTANCE;
                }
            // Launches variant 15 of KodiSettingsTask. Ids 24, 26, 27 and the default branch
            // differ only in the variant they pass: 8, 13, 9 and 14.
            case 23:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(kodiSettingsViewModel), null, null, new KodiSettingsTask(kodiSettingsViewModel, null, 15), 3);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(kodiSettingsViewModel), null, null, new KodiSettingsTask(kodiSettingsViewModel, null, 8), 3);
                    return Unit.INSTANCE;
                }
            // Same cancel-then-swap shape as id 22, but it cancels rdAuthJob.
            case 25:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    JobRef rdAuthJob = kodiSettingsViewModel.rdAuthJob;
                    if (rdAuthJob != null) {
                        rdAuthJob.cancel(null);
                    }
                    MutableStateFlow uiState = kodiSettingsViewModel.uiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, KodiSettingsState.copy((KodiSettingsState) value, null, null, null, null, false, false, null, false, null, false, false,
                            false, false, null, null, null, false, false, false, null, null, null, false, false, false,
                            null, null, null, null, false, false, false, null, null, null, null, -12582913, 63)));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(kodiSettingsViewModel), null, null, new KodiSettingsTask(kodiSettingsViewModel, null, 13), 3);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(kodiSettingsViewModel), null, null, new KodiSettingsTask(kodiSettingsViewModel, null, 9), 3);
                    return Unit.INSTANCE;
                }
            // Same cancel-then-swap shape as id 22, but it cancels tbAuthJob.
            case 28:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    JobRef tbAuthJob = kodiSettingsViewModel.tbAuthJob;
                    if (tbAuthJob != null) {
                        tbAuthJob.cancel(null);
                    }
                    MutableStateFlow uiState = kodiSettingsViewModel.uiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, KodiSettingsState.copy((KodiSettingsState) value, null, null, null, null, false, false, null, false, null, false, false,
                            false, false, null, null, null, false, false, false, null, null, null, false, false, false,
                            null, null, null, null, false, false, false, null, null, null, null, -1610612737, 63)));
                    return Unit.INSTANCE;
                }
            // Handles id 29 and any id outside 0 to 28 by launching variant 14 on the receiver,
            // which must be a KodiSettingsViewModel.
            default:
                {
                    KodiSettingsViewModel kodiSettingsViewModel = (KodiSettingsViewModel) receiver;
                    CoroutineLauncher.launch(AwaitUtils.getViewModelScope(kodiSettingsViewModel), null, null, new KodiSettingsTask(kodiSettingsViewModel, null, 14), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
