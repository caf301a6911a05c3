/*
 * Holds twenty-one suspendable bodies in one class, chosen by the kind fixed at construction;
 * every body except kind 2 resumes from the step saved in label. Callers run a body through
 * invoke, which builds a fresh instance with create using the same kind and captured fields,
 * stores the call's argument in value where that body reads it, and starts invokeSuspend with
 * Unit. While suspended, bodies keep their local values in value, first and second, and third
 * keeps its constructor value. The bodies save connection settings, exchange a device code for
 * tokens, share an upstream flow by a start policy, scan a subnet, load browse rows, fetch artwork
 * and list entries, and run work under a mutex or on the main dispatcher.
 */
@file:Suppress("UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.KodiPlayingItem
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.RdToken
import com.calnevik.companion.data.model.RowType
import com.calnevik.companion.data.model.TraktListItem
import com.calnevik.companion.data.model.TvShow
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Several coroutine bodies in one class; [kind] selects the body and [label] holds its resume point.
 */
class CalneVikCoroutine : SuspendLambdaBase, Function2Like {

    /**
     * Chooses the body in create, invoke and invokeSuspend. Values 0 to 19 each have their own
     * branch. Any other value runs the list-item lookup against a ProgressModel, and create
     * rebuilds that case as kind 20.
     */
    @JvmField
    val kind: Int

    /**
     * Starts as the argument handed to invoke for the kinds whose create stores it, or as a
     * captured input for kinds 1, 3 and 7. Several bodies then reuse it across a suspension for
     * locals such as the scope, the held mutex, the code or a partial result, and null it once it
     * is no longer needed.
     */
    @JvmField
    var value: Any? = null

    /**
     * Captured input. Kinds 5, 8, 10, 15, 16 and 20 overwrite it with a local before suspending
     * (the API client, the float holder, the parsed rows, the list item, the action) so that the
     * resumed step can read it back.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured input. Kinds 5 and 10 also use it across a suspension, for the client id and for
     * the rows being saved.
     */
    @JvmField
    var second: Any? = null

    /**
     * Unlike first and second, it is never reassigned after construction, so every resumed step
     * can read it without saving it first. The label field declared next is the resume step,
     * except in kind 2, where it carries the port.
     */
    @JvmField
    val third: Any?

    @JvmField
    var label: Int = 0

    /**
     * Always builds kind 7. It records the start policy, the upstream flow and the target stream,
     * and keeps the initial value in value so that kind 7 can hand it on to the kind 6 command
     * handler it creates.
     */
    constructor(
        started: SharingStartPolicy?,
        upstream: FlowSource?,
        shared: MutableSharedStream?,
        initial: Any?,
        completion: ContinuationRef?
    ) : super(2, completion) {
        this.kind = 7
        this.first = started
        this.second = upstream
        this.third = shared
        this.value = initial
    }

    /**
     * Captures only third. The fields first, second and value stay null until create or the body
     * sets them, which is what kinds 5 and 10 expect.
     */
    constructor(third: Any?, completion: ContinuationRef?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.third = third
    }

    /**
     * Captures second and third. Kinds 8, 15, 16 and 20 use it, and each of them writes first
     * before reading it.
     */
    constructor(second: Any?, third: Any?, completion: ContinuationRef?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * Captures three inputs for kinds 0, 4, 6, 9, 11, 12, 13, 14, 17, 18 and 19.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ContinuationRef?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Also fills value, for kinds 1 and 3. Their bodies read a captured target value or capture
     * handler from it.
     */
    constructor(
        value: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ContinuationRef?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.value = value
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always builds kind 2 and keeps the port in label. The kind 2 body never suspends and reads
     * label only as the port, so create copies the port back through this constructor.
     */
    constructor(host: String?, port: Int, username: String?, password: String?, completion: ContinuationRef?) :
        super(2, completion) {
        this.kind = 2
        this.first = host
        this.label = port
        this.second = username
        this.third = password
    }

    /**
     * Body of kind 17. In one step it switches to the main dispatcher with withContext, runs a
     * DispatchLambda built from the job, the update target, the scope and the action, then returns
     * Unit. label is set to 1 before the call, so if withContext suspends, the resume lands in the
     * branch that only rethrows a failure.
     */
    private fun collectAndUpdate(result: Any?): Any? {
        val step = label
        if (step != 0) {
            if (step != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = value as ScopeRef?
            val mainDispatcher = MainDispatchers.holder.dispatcher
            // The scope came in as the invoke argument. The job, target and action are the
            // captured fields.
            val block = DispatchLambda(first as JobSupport?, second as UpdateTarget?, scope, third as Function2Like?, null, 3)
            label = 1
            val switched = CoroutineBuilders.withContext(mainDispatcher, block, this)
            val suspended = COROUTINE_SUSPENDED
            if (switched === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body of kind 18, which keeps only the newest run in the shared AtomicReference. It publishes
     * a holder with this run's job and the value the first function computes from the scope,
     * cancels and joins any previous holder's job, and runs the action on that value. At the end
     * it clears the reference only if it still holds this holder. Example: run A stores holder A;
     * run B swaps in holder B and cancels A; when A unwinds, its clearing finds B and leaves it in
     * place.
     */
    private fun collectLatestShared(result: Any?): Any? {
        val current = second as AtomicReference<Any?>
        val step = label
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = result
        val holder: SharedJobHolder
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    val resumed = value as SharedJobHolder
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Retries the clear only while the reference still holds this holder. A
                        // failing step therefore never wipes a newer run's holder before
                        // rethrowing.
                        while (!current.compareAndSet(resumed, null) && current.get() === resumed) {}
                        throw e
                    }
                    while (!current.compareAndSet(resumed, null) && current.get() === resumed) {}
                    return outcome
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = value as SharedJobHolder
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = value as ScopeRef
            // The job comes from the scope's coroutine context, so a later run can cancel this one
            // through cancelAndJoin on the holder.
            holder = SharedJobHolder(JobSupport.jobOf(scope.coroutineContext()), (first as Function1Like).call(scope))
            // getAndSet makes this run visible before the previous one is cancelled. A run that
            // starts meanwhile sees this holder and cancels it in turn.
            val previous = current.getAndSet(holder) as SharedJobHolder?
            if (previous != null) {
                val job = previous.job
                // The holder is saved in value so that step 1 can pick it up after cancelAndJoin
                // resumes.
                value = holder
                label = 1
                if (JobSupport.cancelAndJoin(job, this) === suspended) {
                    return suspended
                }
            }
        }
        // A throw from the action still clears this run's holder before it propagates. A failure
        // delivered on resume is handled the same way in step 2.
        try {
            val action = third as Function2Like
            val payload = holder.value
            value = holder
            label = 2
            outcome = action.invoke(payload, this)
        } catch (e: Throwable) {
            while (!current.compareAndSet(holder, null) && current.get() === holder) {}
            throw e
        }
        // If the action suspended, the holder is cleared later, in step 2, when its result
        // arrives.
        if (outcome === suspended) {
            return suspended
        }
        while (!current.compareAndSet(holder, null) && current.get() === holder) {}
        return outcome
    }

    /**
     * Body of kind 19. It runs two fetches in coroutineScope, one after the other: one for the
     * list in second and one for the list in third. Each fetch yields pairs of an id and an
     * optional fraction. Each result becomes a map from id to fraction with null fractions
     * dropped, and both maps are then written into the model's ProgressUiState in one
     * compare-and-set.
     */
    private fun updateRows(result: Any?): Any? {
        val model = first as ProgressModel
        val step = label
        val suspended = COROUTINE_SUSPENDED
        val primaryProgress: Map<*, *>?
        val secondaryFetched: Any?
        if (step == 2) {
            primaryProgress = value as Map<*, *>?
            CoroutineUtils.throwOnFailure(result)
            secondaryFetched = result
        } else {
            val primaryFetched: Any?
            if (step != 0) {
                if (step != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                primaryFetched = result
            } else {
                CoroutineUtils.throwOnFailure(result)
                val fetch = ProgressFetch(second as List<*>?, model, null, 0)
                label = 1
                primaryFetched = ScopeBuilders.coroutineScope(fetch, this)
                if (primaryFetched === suspended) {
                    return suspended
                }
            }
            // Example: the pairs (5, 0.4) and (7, null) give an entry only for id 5. Id 7 is left
            // out of the map rather than mapped to null.
            val primaryEntries = ArrayList<Any?>()
            for (element in primaryFetched as Iterable<*>) {
                val pair = element as EntryPair
                val id = (pair.first as Number).toInt()
                val fraction = pair.second as Double?
                val entry: EntryPair?
                if (fraction != null) {
                    val doubleValue = fraction.toDouble()
                    entry = EntryPair(id, doubleValue)
                } else {
                    entry = null
                }
                if (entry != null) {
                    primaryEntries.add(entry)
                }
            }
            primaryProgress = MapOps.toMap(primaryEntries)
            val nextFetch = ProgressFetch(third as List<*>?, model, null, 1)
            // Kept in value because the second fetch may suspend, and step 2 must recover the
            // first map from there.
            value = primaryProgress
            label = 2
            secondaryFetched = ScopeBuilders.coroutineScope(nextFetch, this)
            if (secondaryFetched === suspended) {
                return suspended
            }
        }
        val secondaryEntries = ArrayList<Any?>()
        for (element in secondaryFetched as Iterable<*>) {
            val pair = element as EntryPair
            val id = (pair.first as Number).toInt()
            val fraction = pair.second as Double?
            val entry: EntryPair?
            if (fraction != null) {
                val doubleValue = fraction.toDouble()
                entry = EntryPair(id, doubleValue)
            } else {
                entry = null
            }
            if (entry != null) {
                secondaryEntries.add(entry)
            }
        }
        val secondaryProgress = MapOps.toMap(secondaryEntries)
        val stateFlow = model.state
        // Retries until the state it read is still the one it replaces, so an update made between
        // the read and the write is not overwritten. Each retry copies the state it just read,
        // with both maps given to the copy.
        while (true) {
            val current = stateFlow.getValue()
            if (stateFlow.compareAndSet(
                    current,
                    ProgressUiState.copy(
                        current as ProgressUiState, null, false, false, null, null, null, null, null, null, null, null,
                        null, 0, false, false, null, null, null, null, null, primaryProgress, secondaryProgress, null,
                        null, 0, false, false, false, null, null, false, null, null, 0, false, false, false, false,
                        null, null, -3145729, 255
                    )
                )
            ) {
                break
            }
        }
        return Unit
    }

    /** Builds the list entry for a movie fetched from TMDB. */
    private fun movieEntry(movie: Movie): MediaEntry {
        val id = movie.id
        val title = movie.title
        // The poster is requested at the w342 size. The backdrop URL takes no size argument.
        val poster = CalneVikApp.posterUrl(movie.posterPath, "w342")
        val voteAverage = movie.voteAverage
        // A non-positive average counts as no rating: 0.0 gives null, while 7.3 stays 7.3.
        val rating: Double? = if (voteAverage > 0.0) voteAverage else null
        val backdrop = CalneVikApp.backdropUrl(movie.backdropPath)
        return MediaEntry(id, title, poster, rating, backdrop, 224)
    }

    /** Builds the list entry for a TV show fetched from TMDB. */
    private fun showEntry(show: TvShow): MediaEntry {
        val id = show.id
        val name = show.name
        val poster = CalneVikApp.posterUrl(show.posterPath, "w342")
        val voteAverage = show.voteAverage
        // Same rating rule as movieEntry, so both kinds of entry show a rating only when the
        // average is above zero.
        val rating: Double? = if (voteAverage > 0.0) voteAverage else null
        val backdrop = CalneVikApp.backdropUrl(show.backdropPath)
        return MediaEntry(id, name, poster, rating, backdrop, 224)
    }

    /**
     * Builds the instance that actually runs: it has the same kind, with first, second and third
     * copied over. Where the body reads the invoke argument, the new instance gets it in value.
     * Kinds 1, 3 and 7 carry the captured value instead, and kinds 13, 14, 16 and 19 take no
     * argument. invoke never runs the receiver's own body, so its fields stay as captured between
     * calls.
     */
    override fun create(input: Any?, completion: ContinuationRef): ContinuationRef {
        val kind = this.kind
        val third = this.third
        return when (kind) {
            0 -> {
                val coroutine = CalneVikCoroutine(
                    first as Function1Like?, second as TargetState?, third as StateSource?, completion, 0
                )
                coroutine.value = input
                coroutine
            }
            1 -> CalneVikCoroutine(
                value, first as AnimatableState?, second as MutableStateRef?, third as MutableStateRef?, completion, 1
            )
            2 -> {
                // Passing label as the port keeps the port through the copy.
                val coroutine = CalneVikCoroutine(first as String?, label, second as String?, third as String?, completion)
                coroutine.value = input
                coroutine
            }
            3 -> CalneVikCoroutine(
                value as ScrollCaptureHandler?, first as ScrollCaptureSession?, second as Rect?, third as Consumer<*>?,
                completion, 3
            )
            4 -> {
                val coroutine = CalneVikCoroutine(
                    first as MutationHost?, second as ScrollTarget?, third as ScrollRequest?, completion, 4
                )
                coroutine.value = input
                coroutine
            }
            5 -> {
                val coroutine = CalneVikCoroutine(third as CalneVikApp?, completion, 5)
                coroutine.value = input
                coroutine
            }
            6 -> {
                val coroutine = CalneVikCoroutine(first as FlowSource?, second as MutableSharedStream?, third, completion, 6)
                coroutine.value = input
                coroutine
            }
            7 -> CalneVikCoroutine(
                first as SharingStartPolicy?, second as FlowSource?, third as MutableSharedStream?, value, completion
            )
            8 -> {
                val coroutine = CalneVikCoroutine(second as MutableStateRef?, third as FrameTarget?, completion, 8)
                coroutine.value = input
                coroutine
            }
            9 -> {
                val coroutine = CalneVikCoroutine(
                    first as String?, second as ProbeClient?, third as ProbeResults?, completion, 9
                )
                coroutine.value = input
                coroutine
            }
            10 -> {
                val coroutine = CalneVikCoroutine(third as BrowseRowsModel?, completion, 10)
                coroutine.value = input
                coroutine
            }
            11 -> {
                val coroutine = CalneVikCoroutine(
                    first as TransitionController?, second as TransitionTarget?, third as PlaybackClock?, completion, 11
                )
                coroutine.value = input
                coroutine
            }
            12 -> {
                val coroutine = CalneVikCoroutine(
                    first as ArtworkLoader?, second as String?, third as KodiPlayingItem?, completion, 12
                )
                coroutine.value = input
                coroutine
            }
            13 -> CalneVikCoroutine(
                first as ProgressRequest?, second as Function2Like?, third as ProgressSource?, completion, 13
            )
            14 -> CalneVikCoroutine(first as String?, second as MessageHost?, third as Function0Like?, completion, 14)
            15 -> {
                val coroutine = CalneVikCoroutine(second as TraktListItem?, third as TraktListsModel?, completion, 15)
                coroutine.value = input
                coroutine
            }
            16 -> CalneVikCoroutine(second as SuspendMutex?, third as Function2Like?, completion, 16)
            17 -> {
                val coroutine = CalneVikCoroutine(
                    first as JobSupport?, second as UpdateTarget?, third as Function2Like?, completion, 17
                )
                coroutine.value = input
                coroutine
            }
            18 -> {
                val coroutine = CalneVikCoroutine(
                    first as Function1Like?, second as AtomicReference<*>?, third as Function2Like?, completion, 18
                )
                coroutine.value = input
                coroutine
            }
            19 -> CalneVikCoroutine(first as ProgressModel?, second as List<*>?, third as List<*>?, completion, 19)
            else -> {
                // Any other kind is rebuilt as kind 20, with a ProgressModel expected in third.
                val coroutine = CalneVikCoroutine(second as TraktListItem?, third as ProgressModel?, completion, 20)
                coroutine.value = input
                coroutine
            }
        }
    }

    /**
     * Runs a fresh instance from create on the given argument. Kinds 0 and 8 discard the body's
     * result and always report COROUTINE_SUSPENDED, and kind 2 always reports Unit. Every other
     * kind returns what its body returns, which may itself be COROUTINE_SUSPENDED.
     */
    override fun invoke(arg: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind) {
            // Kind 0's body has no normal result: it either suspends or throws
            // NothingReturnedException.
            0 -> {
                (create(arg as HandlerScope?, continuation as ContinuationRef) as CalneVikCoroutine).invokeSuspend(unit)
                suspended
            }
            // Kind 2 writes preferences without suspending, so Unit is the finished result.
            2 -> {
                (create(arg as PreferencesEditor?, continuation as ContinuationRef) as CalneVikCoroutine)
                    .invokeSuspend(unit)
                unit
            }
            // Kind 5 returns the RdCredentials built from the token, or COROUTINE_SUSPENDED while
            // the lookups or the request are pending.
            5 -> (create(arg as String?, continuation as ContinuationRef) as CalneVikCoroutine).invokeSuspend(unit)
            6 -> (create(arg as SharingCommandKind?, continuation as ContinuationRef) as CalneVikCoroutine)
                .invokeSuspend(unit)
            8 -> {
                (create(arg as ScopeRef?, continuation as ContinuationRef) as CalneVikCoroutine).invokeSuspend(unit)
                suspended
            }
            else -> (create(arg as ScopeRef?, continuation as ContinuationRef) as CalneVikCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on kind to one body. In every branch that uses label as a step, step 0 starts the
     * body, a known nonzero step first passes result through throwOnFailure, and an unknown step
     * reports the illegal-state message. Before each call that may suspend, a branch sets label to
     * the step that must handle the result and stores the locals that step will need.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val third = this.third
        when (kind) {
            // Kind 0 runs a ScopedBlock over the handler scope, callback, target and source inside
            // coroutineScope. Whether the scope finishes at once or later on resume, the body then
            // throws NothingReturnedException, so it never completes with a value.
            0 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = value as HandlerScope?
                    val callback = first as Function1Like?
                    val target = second as TargetState?
                    val source = third as StateSource?
                    val block = ScopedBlock(scope, callback, target, source, null, 0)
                    label = 1
                    if (ScopeBuilders.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                throw NothingReturnedException(0)
            }
            // Kind 1 animates the animatable toward the captured target, using the spec currently
            // held in the second state. It then hands the resulting current value to the callback
            // held in the third state, if there is one. When the target already equals
            // targetState, it returns at once, without animating and without calling the callback.
            1 -> {
                val animatable = first as AnimatableState
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (value == animatable.targetState.getValue()) {
                        return unit
                    }
                    val target = value
                    val specState = second as MutableStateRef
                    val spec = specState.getValue() as TargetSpec?
                    label = 1
                    if (AnimatableState.animateTo(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation, not before, so a callback swapped in
                // during the animation is the one that gets called.
                val callbackState = third as MutableStateRef
                val callback = callbackState.getValue() as Function1Like?
                if (callback != null) {
                    callback.call(animatable.currentValue())
                }
                return unit
            }
            // Kind 2 writes host, port, username and password under their preference keys, passing
            // null strings to set as they are. It never suspends, which is why label can hold the
            // port.
            2 -> {
                val editor = value as PreferencesEditor
                CoroutineUtils.throwOnFailure(result)
                val host = first as String?
                editor.set(PrefKeys.host, host)
                val port = label
                editor.set(PrefKeys.port, port)
                val username = second as String?
                editor.set(PrefKeys.username, username)
                editor.set(PrefKeys.password, third as String?)
                return unit
            }
            // Kind 3 converts the requested Rect to IntBounds with the same four edges and asks
            // the capture handler for the area it captured. It then passes that area back to the
            // consumer as a Rect. Example: a Rect with left 0, top 10, right 100 and bottom 200
            // becomes IntBounds(0, 10, 100, 200).
            3 -> {
                val step = label
                val captured: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    captured = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val handler = value as ScrollCaptureHandler?
                    val session = first as ScrollCaptureSession?
                    val rect = second as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = IntBounds(left, top, right, bottom)
                    label = 1
                    captured = ScrollCaptureHandler.captureArea(handler, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds
                (third as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return unit
            }
            // Kind 4 runs a scroll request under the host's mutation mutex at Default priority,
            // with inProgress set while it runs. Every exit resets inProgress, closes the
            // completion and clears isPending. A normal finish calls complete() first; a
            // cancellation passes its exception to close; any other failure closes with null
            // before rethrowing.
            4 -> {
                val host = first as MutationHost
                val completion = host.completion
                val step = label
                var job: Any? = null
                if (step == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    // The job is taken only at step 0 and handed to the ScopedBlock. On resume the
                    // block has already been built, so the job is not needed again.
                    job = JobSupport.jobOf((value as ScopeRef).coroutineContext())
                } else if (step != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (step == 0) {
                        host.inProgress = true
                        val mutex = host.mutex
                        val priority = MutationPriority.Default
                        val target = second as ScrollTarget?
                        val request = third as ScrollRequest?
                        val block = ScopedBlock(target, host, request, job, null, 1)
                        label = 1
                        if (mutex.mutate(priority, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // Reached only when mutate returns, or its result arrives, without a failure.
                    completion.complete()
                } catch (e: CancellationException) {
                    host.inProgress = false
                    completion.close(e)
                    host.isPending = false
                    throw e
                } catch (e: Throwable) {
                    host.inProgress = false
                    completion.close(null)
                    host.isPending = false
                    throw e
                }
                host.inProgress = false
                completion.close(null)
                host.isPending = false
                return unit
            }
            // Kind 5 exchanges a device code, passed as the invoke argument, for credentials. It
            // reads the first value of the client-id setting, then of the client-secret setting,
            // and sends both with the code to requestToken. It returns RdCredentials built from
            // the token's expiry, access token and refresh token. The local stage lets a resumed
            // step fall through to the steps after it, while value, first and second hold the
            // code, the API and the client id across suspensions.
            5 -> {
                val app = third as CalneVikApp
                val code = value as String?
                var stage = label
                var outcome: Any? = result
                var api: Any? = null
                var clientId: Any? = null
                if (stage == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    api = app.realDebridApi()
                    val clientIdFlow = app.settings().rdClientId
                    value = code
                    first = api
                    label = 1
                    outcome = FlowOps.first(clientIdFlow, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    stage = 1
                } else if (stage == 1) {
                    api = first
                    CoroutineUtils.throwOnFailure(result)
                } else if (stage == 2) {
                    clientId = second
                    api = first
                    CoroutineUtils.throwOnFailure(result)
                } else if (stage == 3) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Entered straight after stage 0 when the flow lookup did not suspend, or on
                // resume at step 1; in both cases the client id is in outcome.
                if (stage == 1) {
                    clientId = outcome as String?
                    val clientSecretFlow = app.settings().rdClientSecret
                    value = code
                    first = api
                    second = clientId
                    label = 2
                    outcome = FlowOps.first(clientSecretFlow, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    stage = 2
                }
                if (stage == 2) {
                    val clientSecret = outcome as String?
                    value = null
                    first = null
                    second = null
                    label = 3
                    // The grant type is a fixed string. Step 3 only needs the token that comes
                    // back.
                    outcome = (api as RealDebridService).requestToken(
                        clientId as String?, clientSecret, code, "http://oauth.net/grant_type/device/1.0", this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val token = outcome as RdToken
                val accessToken = token.accessToken
                val refreshToken = token.refreshToken
                val expiresIn = token.expiresIn
                // The constructor takes expiresIn before the two tokens.
                return RdCredentials(expiresIn, accessToken, refreshToken)
            }
            // Kind 6 handles one sharing command, chosen by the ordinal of the SharingCommandKind
            // passed to invoke. Ordinal 0 collects the upstream into the shared stream, and
            // ordinal 1 does nothing. Ordinal 2 resets the replay cache when the stored initial
            // value is the noValue marker; otherwise it emits that value with tryEmit. Any other
            // ordinal goes to noWhenBranch.
            6 -> {
                val shared = second as MutableSharedStream
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val ordinal = (value as SharingCommandKind).ordinal
                    if (ordinal == 0) {
                        val upstream = first as FlowSource
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        if (third === SharedSymbols.noValue) {
                            shared.resetReplayCache()
                            return unit
                        }
                        shared.tryEmit(third)
                        return unit
                    }
                    Errors.noWhenBranch()
                }
                return null
            }
            // Kind 7 starts sharing the upstream into the shared stream according to the start
            // policy. Eagerly collects at once (step 1). Lazily first waits for the first
            // subscription count that CountPredicate accepts (step 2), then collects (step 3). Any
            // other policy turns subscription counts into commands, drops repeats with
            // distinctUntilChanged, and feeds each command to a new kind 6 body inside a
            // LatestTransformFlow, which is collected with a no-op collector (step 4).
            7 -> {
                val upstream = second as FlowSource
                val shared = third as MutableSharedStream
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val started = first as SharingStartPolicy
                    if (started === StartPolicies.eagerly) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== StartPolicies.lazily) {
                        val commands = FlowOps.distinctUntilChanged(
                            started.command((shared as SharedFlowBase).subscriptionCount())
                        )
                        val initial = value
                        // The kind 6 body gets the upstream, the stream and the initial value
                        // here. It reads the command from the argument it is invoked with.
                        val onCommand = CalneVikCoroutine(upstream, shared, initial, null, 6)
                        label = 4
                        val transform = TransformLatestBlock(onCommand, null, 0)
                        val overflow = BufferOverflowMode.SUSPEND
                        val context = EmptyContext.instance
                        var collected = FlowOps.buffer(
                            LatestTransformFlow(transform, commands, context, -2, overflow), 0
                        ).collect(NoOpCollector.instance, this)
                        // Any finished result is turned into Unit; only COROUTINE_SUSPENDED is
                        // passed back as it is.
                        if (collected !== suspended) {
                            collected = unit
                        }
                        if (collected === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptions = (shared as SharedFlowBase).subscriptionCount()
                    val hasSubscribers = CountPredicate(2, null)
                    label = 2
                    if (FlowOps.firstMatching(subscriptions, hasSubscribers, this) === suspended) {
                        return suspended
                    }
                }
                // Shared by both routes of the lazy path: straight after the predicate matched
                // without suspending, or on resume at step 2.
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Kind 8 is a frame loop. A FloatBox starting at 1.0f is passed, together with the
            // state, frame target and scope, to a FrameLambda that is awaited on each frame of the
            // context's frame clock. Whenever the box reads 0.0f after a frame, the loop first
            // waits until a snapshotFlow of ScopeLambda yields a value that WaitPredicate accepts,
            // then goes on to the next frame. The loop ends only through the break on an
            // unsupported context element; suspension merely pauses it.
            8 -> {
                val step = label
                val scope: ScopeRef?
                val holder: FloatBox
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        holder = first as FloatBox
                        scope = value as ScopeRef?
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        holder = first as FloatBox
                        scope = value as ScopeRef?
                        CoroutineUtils.throwOnFailure(result)
                        // Resumed after a frame. The zero check from the loop is repeated here
                        // because the resume re-enters the loop from the top, after the point
                        // where the loop body makes that check.
                        if (holder.element == 0.0f) {
                            val idleFlow = SnapshotFlows.snapshotFlow(ScopeLambda(scope, 23))
                            val predicate = WaitPredicate(2, null)
                            value = scope
                            first = holder
                            label = 2
                            if (FlowOps.firstMatching(idleFlow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = value as ScopeRef?
                    holder = FloatBox()
                    holder.element = 1.0f
                }
                while (true) {
                    val stateRef = second as MutableStateRef?
                    val frameTarget = third as FrameTarget?
                    val frame = FrameLambda(stateRef, frameTarget, holder, scope, 5)
                    value = scope
                    first = holder
                    label = 1
                    if (context.get(ContextKeys.unsupportedElement) != null) {
                        FrameErrors.unsupported()
                        break
                    }
                    if (CoroutineUtils.frameClockOf(context).awaitFrame(frame, this) === suspended) {
                        return suspended
                    }
                    if (holder.element == 0.0f) {
                        val idleFlow = SnapshotFlows.snapshotFlow(ScopeLambda(scope, 23))
                        val predicate = WaitPredicate(2, null)
                        value = scope
                        first = holder
                        label = 2
                        if (FlowOps.firstMatching(idleFlow, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            // Kind 9 scans the local subnet. With a null address it returns Unit without probing.
            // Otherwise it drops everything from the last dot onward to get the prefix, and starts
            // one HostProbe per host number from 1 to 254 with async on Dispatchers.IO in the
            // invoke scope. It then waits for all of them with awaitAll. Example: for w.x.y.z
            // every probe gets the prefix w.x.y. An address with no dot is used whole as the
            // prefix.
            9 -> {
                val scope = value as ScopeRef?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val address = first as String?
                    if (address != null) {
                        // Probe every host 1..254 of the address's subnet.
                        val dot = TextUtils.lastIndexOf(6, address, ".")
                        val prefix = if (dot != -1) address.substring(0, dot) else address
                        val hosts = IntRangeLike(1, 254, 1)
                        val original = first as String?
                        val client = second as ProbeClient?
                        val results = third as ProbeResults?
                        val capacity = CollectionUtils.sizeOrDefault(hosts, 10)
                        val probes = ArrayList<Any?>(capacity)
                        val iterator = hosts.iterator()
                        while ((iterator as IntRangeIterator).hasMore) {
                            val nextInt = (iterator as IntIteratorBase).nextInt()
                            probes.add(
                                CoroutineBuilders.async(
                                    scope, Dispatchers.IO,
                                    HostProbe(prefix, nextInt, original, client, results, null), 2
                                )
                            )
                        }
                        // value is cleared before waiting, since step 1 needs neither the scope
                        // nor the result.
                        value = null
                        label = 1
                        if (AwaitUtils.awaitAll(probes, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Kind 10 loads the saved browse rows into the UI. It reads the first value of the
            // saved JSON, parses it, then reads the first value of the fixed-rows flag. When the
            // flag is false, it joins the fixed Popular and Trending configs whose ids are missing
            // with the rows through CollectionOps.plus, marks the flag and saves the new JSON.
            // When the flag is true, the parsed rows are used unchanged and nothing is written.
            // Finally it publishes one BrowseRowState per row and calls applyRows.
            10 -> {
                val model = third as BrowseRowsModel
                val adapter = model.rowsAdapter
                val store = model.rowStore
                val scope = value as ScopeRef?
                val emptyRows = EmptyRows.instance
                var stage = label
                var outcome: Any? = result
                var rows: List<*>? = null
                if (stage == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    val jsonFlow = store.rowsJson()
                    value = scope
                    label = 1
                    outcome = FlowOps.first(jsonFlow, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    stage = 1
                } else if (stage == 1) {
                    CoroutineUtils.throwOnFailure(result)
                } else if (stage == 2) {
                    rows = first as List<*>?
                    CoroutineUtils.throwOnFailure(result)
                } else if (stage == 3 || stage == 4) {
                    rows = second as List<*>?
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (stage == 1) {
                    val json = outcome as String
                    // A blank string, a null parse result and a parse that throws all yield
                    // EmptyRows, so an unreadable save still lets the rows load, just empty.
                    if (!TextUtils.isBlank(json)) {
                        var parsed: Any?
                        try {
                            parsed = adapter.fromJson(json) as List<*>?
                            if (parsed == null) {
                                parsed = emptyRows
                            }
                        } catch (e: Throwable) {
                            parsed = ResultFailure(e)
                        }
                        rows = (if (parsed is ResultFailure) emptyRows else parsed) as List<*>?
                    } else {
                        rows = emptyRows
                    }
                    val addedFlow = store.fixedRowsAdded()
                    value = null
                    first = rows
                    label = 2
                    outcome = FlowOps.first(addedFlow, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    stage = 2
                }
                if (stage == 2) {
                    if (outcome as Boolean) {
                        // With the flag already set, stage 4 skips both the marker write and the
                        // save.
                        stage = 4
                    } else {
                        // Add the fixed rows that the saved list does not have yet.
                        val configs = arrayOfNulls<BrowseRowConfig>(2)
                        val popular = RowType.POPULAR
                        configs[0] = BrowseRowConfig("fixed_popular", "Popular", popular)
                        val trending = RowType.TRENDING
                        configs[1] = BrowseRowConfig("fixed_trending", "Trending", trending)
                        val defaults: Iterable<*> = CommonUtils.listOfArray(configs)
                        val capacity = CollectionUtils.sizeOrDefault(rows, 10)
                        val ids = ArrayList<Any?>(capacity)
                        val iterator = (rows as List<*>).iterator()
                        while (iterator.hasNext()) {
                            ids.add((iterator.next() as BrowseRowConfig).id)
                        }
                        // Example: saved ids [fixed_trending, mine] leave only fixed_popular
                        // missing, so just that one config is added.
                        val idSet: Set<*> = CollectionOps.toSet(ids)
                        val missing = ArrayList<Any?>()
                        for (candidate in defaults) {
                            if (!idSet.contains((candidate as BrowseRowConfig).id)) {
                                missing.add(candidate)
                            }
                        }
                        rows = CollectionOps.plus(missing, rows)
                        value = null
                        first = null
                        second = rows
                        label = 3
                        // The flag is marked before the rows are saved. Step 3 is the resume point
                        // for this call.
                        if (store.markFixedRowsAdded(this) === suspended) {
                            return suspended
                        }
                        stage = 3
                    }
                }
                if (stage == 3) {
                    val json = adapter.toJson(rows)
                    value = null
                    first = null
                    second = rows
                    label = 4
                    if (store.saveRowsJson(json, this) === suspended) {
                        return suspended
                    }
                }
                val stateFlow = model.state
                while (true) {
                    val current = stateFlow.getValue()
                    val uiState = current as BrowseUiState
                    // Built inside the loop, so each retry makes fresh row states from the same
                    // rows. Every row state starts with EmptyRows and true.
                    val capacity = CollectionUtils.sizeOrDefault(rows, 10)
                    val rowStates = ArrayList<Any?>(capacity)
                    for (config in rows as List<BrowseRowConfig>) {
                        rowStates.add(BrowseRowState(config, emptyRows, true, null))
                    }
                    if (stateFlow.compareAndSet(
                            current,
                            BrowseUiState.copy(
                                uiState, rowStates, false, false, null, null, null, null, null, null, null, null,
                                null, null, null, false, 32766
                            )
                        )
                    ) {
                        // applyRows runs once, and only after the compare-and-set has stored the
                        // new state.
                        model.applyRows(rows)
                        break
                    }
                }
                return unit
            }
            // Kind 11 settles a transition. If the controller's current target differs from the
            // requested one, it runs a SeekBlock under the controller's lock when a clock exists;
            // when the clock is null, it returns Unit without one. If the target is already
            // current, it animates progress from its present value to 0 with a tween whose length
            // is progress times the clock's duration in milliseconds. Example: 2,000,000,000 ns is
            // 2000 ms, so progress 0.25 gives a 500 ms tween from 0.25 to 0.
            11 -> {
                val target = second as TransitionTarget?
                val controller = first as TransitionController
                val step = label
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    return unit
                }
                CoroutineUtils.throwOnFailure(result)
                val scope = value as ScopeRef?
                val currentTarget = controller.currentTarget
                val progress = controller.progress
                if (currentTarget.getValue() != target) {
                    label = 1
                    val clock = controller.clock
                    var seekResult: Any? = unit
                    if (clock != null) {
                        seekResult = LockOps.withLock(controller.lock, SeekBlock(clock, controller, target, null), this)
                        // Any finished lock result becomes Unit.
                        if (seekResult !== suspended) {
                            seekResult = unit
                        }
                    }
                    if (seekResult !== suspended) {
                        return unit
                    }
                } else {
                    val durationMillis =
                        ((third as PlaybackClock).durationNanos.getValue() as Number).toLong() / 1000000L
                    val start = progress.floatValue()
                    val spec = CommonUtils.tween((progress.floatValue() * durationMillis).toInt(), 0, null, 6)
                    val block = ProgressBlock(scope, controller, target, 6)
                    label = 2
                    if (Animations.animate(start, 0.0f, spec, block, this, 4) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Kind 12 fetches artwork for the playing item and stores it under key in the artwork
            // cache. If the fetch fails, either at once or on resume, null is stored. The state is
            // updated only when key is still the loader's currentKey, so a result that arrives
            // after the item has changed is cached but not shown. The compare-and-set loop
            // replaces only the artwork and copies every other field from the state it read.
            12 -> {
                val key = second as String?
                val loader = first as ArtworkLoader
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        CoroutineUtils.throwOnFailure(result)
                        result as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val item = third as KodiPlayingItem?
                    outcome = try {
                        value = null
                        label = 1
                        val fetched = ArtworkLoader.fetchArtwork(loader, item, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val artwork = (if (outcome !is ResultFailure) outcome else null) as String?
                loader.artworkCache.put(key, artwork)
                if (loader.currentKey == key) {
                    val stateFlow = loader.state
                    do {
                        val current = stateFlow.getValue()
                        val playing = current as NowPlayingState
                        val updated = NowPlayingState(
                            playing.active, playing.count, playing.title, playing.subtitle, artwork,
                            playing.position, playing.duration, playing.playing, playing.loading,
                            playing.selectedIndex, playing.items
                        )
                    } while (!stateFlow.compareAndSet(current, updated))
                }
                return unit
            }
            // Kind 13, when the request is enabled, wraps the source's channel in a
            // ChannelFlowSource, observes it with a CollectionMarker given a BooleanBox, and
            // passes that flow to the action. After the action finishes, the box must be true, or
            // the body reports "You must collect the progress flow". A disabled request returns
            // Unit without calling the action.
            13 -> {
                val step = label
                val collected: BooleanBox
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collected = value as BooleanBox
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (!(first as ProgressRequest).enabled) {
                        return unit
                    }
                    collected = BooleanBox()
                    val action = second as Function2Like
                    val channel = (third as ProgressSource).channel as ProgressChannel?
                    val source = ChannelFlowSource(channel, true)
                    val marker = CollectionMarker(collected, null, 1)
                    val progressFlow = ObservedFlow(source, marker)
                    // The box is kept in value so that the check after a resume reads the same box
                    // the marker was given.
                    value = collected
                    label = 1
                    if (action.invoke(progressFlow, this) === suspended) {
                        return suspended
                    }
                }
                if (collected.element) {
                    return unit
                }
                Errors.illegalState("You must collect the progress flow")
                return null
            }
            // Kind 14 shows the message through the host and, once show completes, calls onShown.
            // A null message returns Unit at once, so neither show nor onShown runs. onShown is
            // kept in value across the suspension.
            14 -> {
                val step = label
                val onShown: Function0Like
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    onShown = value as Function0Like
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val message = first as String? ?: return unit
                    val host = second as MessageHost
                    onShown = third as Function0Like
                    value = onShown
                    label = 1
                    if (host.show(MessageEvent(message), this) === suspended) {
                        return suspended
                    }
                }
                // Called only after show returned, or resumed, without a failure.
                onShown.call()
                return unit
            }
            // Kind 15 turns a list item into a media entry for a TraktListsModel. The id comes
            // from the movie's ids, or else from the show's, and with neither it returns null.
            // Type "movie" fetches a movie and any other type fetches a TV show; the entry is then
            // paired with the type. Any failure, whether thrown at once or delivered on resume,
            // gives null. Steps 1 and 2 record which fetch was pending, and the item waits in
            // first.
            15 -> {
                var item = second as TraktListItem
                val step = label
                val outcome: Any?
                if (step == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    val tmdb: Int = item.movie?.ids?.tmdb ?: item.show?.ids?.tmdb ?: return null
                    val model = third as TraktListsModel
                    val app = model.app
                    outcome = try {
                        // The comparison is exact, so a null type or any other string takes the TV
                        // show branch.
                        val entry = if (item.type == "movie") {
                            val api = app.tmdbApi()
                            value = null
                            first = item
                            label = 1
                            val fetched = api.getMovie(tmdb, "", this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            movieEntry(fetched as Movie)
                        } else {
                            val api = app.tmdbApi()
                            value = null
                            first = item
                            label = 2
                            val fetched = api.getTvShow(tmdb, "", this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            showEntry(fetched as TvShow)
                        }
                        EntryPair(entry, item.type)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else if (step == 1 || step == 2) {
                    item = first as TraktListItem
                    outcome = try {
                        CoroutineUtils.throwOnFailure(result)
                        val entry = if (step == 1) movieEntry(result as Movie) else showEntry(result as TvShow)
                        EntryPair(entry, item.type)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (outcome !is ResultFailure) {
                    return outcome
                }
                return null
            }
            // Kind 16 locks the mutex, runs the action in a nested coroutineScope through
            // ScopedAction, and unlocks on every path once the lock is held. Those paths are a
            // normal finish, a throw from the scope call, and a failure delivered on resume at
            // step 2. Step 1 resumes after the lock was acquired, with the mutex and action read
            // back from value and first.
            16 -> {
                val step = label
                val mutex: SuspendMutex
                val action: Function2Like?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            val held = value as SuspendMutex
                            try {
                                CoroutineUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                held.unlock(null)
                                throw e
                            }
                            held.unlock(null)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    action = first as Function2Like?
                    mutex = value as SuspendMutex
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    mutex = second as SuspendMutex
                    action = third as Function2Like?
                    value = mutex
                    first = action
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val block = ScopedAction(action, null, 2)
                    value = mutex
                    first = null
                    label = 2
                    if (ScopeBuilders.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return unit
            }
            // Kinds 17 to 19 live in their own methods, which use the same fields and label as the
            // branches here.
            17 -> return collectAndUpdate(result)
            18 -> return collectLatestShared(result)
            19 -> return updateRows(result)
            else -> {
                // Kind 20 does the same lookup as kind 15, but takes the app from a ProgressModel
                // instead of a TraktListsModel. Both return an EntryPair of entry and type, or
                // null.
                var item = second as TraktListItem
                val step = label
                val outcome: Any?
                if (step == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    val tmdb: Int = item.movie?.ids?.tmdb ?: item.show?.ids?.tmdb ?: return null
                    val model = third as ProgressModel
                    val app = model.app
                    outcome = try {
                        val entry = if (item.type == "movie") {
                            val api = app.tmdbApi()
                            value = null
                            first = item
                            label = 1
                            val fetched = api.getMovie(tmdb, "", this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            movieEntry(fetched as Movie)
                        } else {
                            val api = app.tmdbApi()
                            value = null
                            first = item
                            label = 2
                            val fetched = api.getTvShow(tmdb, "", this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            showEntry(fetched as TvShow)
                        }
                        EntryPair(entry, item.type)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else if (step == 1 || step == 2) {
                    item = first as TraktListItem
                    outcome = try {
                        CoroutineUtils.throwOnFailure(result)
                        val entry = if (step == 1) movieEntry(result as Movie) else showEntry(result as TvShow)
                        EntryPair(entry, item.type)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (outcome !is ResultFailure) {
                    return outcome
                }
                return null
            }
        }
    }
}
