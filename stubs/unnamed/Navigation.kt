// Stand-ins for androidx.navigation under the names the files call them by: Navigator (the
// NavController: navigate, popBackStack, the back stack), NavigatorBase (the navigator of one kind of
// destination, androidx's Navigator), NavigatorState, NavBackStackEntry (also BackStackEntry),
// ComposeDestination, NavOptions, and the graph that NavHost shows.
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** androidx.navigation.Navigator: pushes and pops the entries of its kind of destination. */
abstract class NavigatorBase<D> {
    annotation class Name(val value: String)

    lateinit var state: NavigatorState

    abstract fun createDestination(): D

    open fun navigate(entries: List<NavBackStackEntry>, options: NavOptions?) {
        entries.forEach { state.push(it) }
    }

    open fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }
}

/** The back stack a navigator works on, as its controller keeps it. */
class NavigatorState(@JvmField val navController: Navigator) {
    private val _backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val backStack: StateFlow<List<NavBackStackEntry>> = _backStack
    val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    fun push(entry: NavBackStackEntry) { _backStack.value = _backStack.value + entry }

    /** Removes popUpTo and every entry above it. */
    fun pop(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val i = _backStack.value.indexOf(popUpTo)
        if (i < 0) return
        val popped = _backStack.value.subList(i, _backStack.value.size)
        _backStack.value = _backStack.value.subList(0, i)
        for (e in popped) { e.lifecycleState = Lifecycle.State.DESTROYED; e.viewModelStore.clear() }
    }

    fun popWithTransition(popUpTo: NavBackStackEntry, savedState: Boolean) {
        transitionsInProgress.value = transitionsInProgress.value + popUpTo
        pop(popUpTo, savedState)
    }
}

/** NavDestination under the name DetailItem: its id (the hash of its route, as Navigation gives it). */
open class DetailItem {
    @JvmField var id: Int = 0
    /** Whether it is its graph's start destination. */
    @JvmField var start: Boolean = false
}

/** NavOptionsBuilder under the name RouteState: popUpTo(targetId) { saveState = keepState }, launchSingleTop, restoreState. */
class RouteState {
    @JvmField var targetId: Int = 0
    @JvmField var keepState: Boolean = false
    @JvmField var singleTop: Boolean = false
    @JvmField var restoreState: Boolean = false
}

/** NavGraph's defaults under the name RouteGraph. */
object RouteGraph {
    /** The id of no destination. */
    @JvmField val defaultId: Int = 0
}

/** Predicates over destinations, under the name Predicates: HAS_ITEM holds for the graph's start destination. */
object Predicates {
    @JvmField val HAS_ITEM: (Any?) -> Boolean = { (it as? DetailItem)?.start == true }
}

/** A composable destination: its route pattern and its content, a function of (scope, entry, composer, changed). */
class ComposeDestination(@JvmField val navigator: NavigatorBase<*>, @JvmField val content: Any?) : DetailItem() {
    var route: String = ""
        set(value) { field = value; id = ("android-app://androidx.navigation/" + value).hashCode() }

    /** The arguments of route when it matches this destination's pattern, else null. */
    fun match(route: String): Bundle? {
        val pattern = this.route.split('?')[0].split('/')
        val parts = route.split('?')[0].split('/')
        if (pattern.size != parts.size) return null
        val args = Bundle()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) args.putString(p.substring(1, p.length - 1), android.net.Uri.decode(parts[i]))
            else if (p != parts[i]) return null
        }
        return args
    }
}

/** One visit of a destination: the route it was reached by, its arguments and its own view models. */
open class NavBackStackEntry(@JvmField val destination: ComposeDestination, @JvmField val route: String, private val args: Bundle?) : ViewOwner {
    @JvmField val id: String = "entry" + (++count)
    var lifecycleState: Lifecycle.State = Lifecycle.State.CREATED
    override val viewModelStore = androidx.lifecycle.ViewModelStore()

    fun arguments(): Bundle? = args
    fun getArguments(): Bundle? = args
    fun updateState() {}
    override fun toString() = "NavBackStackEntry($route)"

    companion object { private var count = 0 }
}

/** NavBackStackEntry under the name BackStackEntry. */
class BackStackEntry(destination: ComposeDestination, route: String, args: Bundle?) : NavBackStackEntry(destination, route, args)

/** Navigation options; the stand-in takes none. */
class NavOptions

/** The NavController: the graph's destinations and the back stack of entries. */
class Navigator : NavigationHandle {
    @JvmField val composeNavigator = ComposeNavigator()
    private val routes = ArrayList<ComposeDestination>()
    private val navState = NavigatorState(this)

    init { composeNavigator.state = navState }

    /** The entries, oldest first. */
    val backQueue: List<NavBackStackEntry> get() = navState.backStack.value
    val backStack: StateFlow<List<NavBackStackEntry>> get() = navState.backStack
    val currentEntry: NavBackStackEntry? get() = backQueue.lastOrNull()

    fun getRoutes(): List<ComposeDestination> = routes

    /** Adds a destination for the route pattern (segments in braces are arguments). */
    fun composable(route: String, content: Any?) {
        routes.add(ComposeDestination(composeNavigator, content).also { it.route = route })
    }

    fun navigate(route: String) = navigate(route, null)

    /**
     * navigate(route) { options }: options is a function of RouteState. It pops the entries above the
     * target destination's, and with singleTop does not push the route that is already on top. The
     * stand-in saves no popped state, so keepState and restoreState change nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun navigate(route: String, options: Any?) {
        val state = RouteState()
        (options as? kotlin.jvm.functions.Function1<Any?, Any?>)?.invoke(state)
        for (d in routes) {
            val args = d.match(route) ?: continue
            if (state.targetId != 0) {
                val stack = backQueue
                val i = stack.indexOfLast { it.destination.id == state.targetId }
                if (i >= 0 && i < stack.size - 1) composeNavigator.popBackStack(stack[i + 1], state.keepState)
            }
            if (state.singleTop && currentEntry?.route == route) return
            val entry = BackStackEntry(d, route, args)
            composeNavigator.navigate(listOf(entry), null)
            completeTransitions()
            return
        }
        throw IllegalArgumentException("no destination matches route $route")
    }

    /** Marks the graph's start destination (NavHost's startDestination). */
    fun setStart(route: String) { routes.forEach { it.start = it.route == route } }

    /** Pops the top entry; false when it is the last one. */
    fun popBackStack(): Boolean {
        val stack = backQueue
        if (stack.size <= 1) return false
        composeNavigator.popBackStack(stack.last(), false)
        completeTransitions()
        return true
    }

    /** NavHost's end of a transition: each entry in one, pushed or popped, completes it (the stand-in shows no animation). */
    private fun completeTransitions() = navState.transitionsInProgress.value.forEach { composeNavigator.markTransitionComplete(it) }

    companion object {
        /** navigate(route, builder, navigatorExtras) with its default mask. */
        @JvmStatic fun navigate(navigator: Navigator, route: String, options: Any?, mask: Int) = navigator.navigate(route, options)
    }
}
