package unnamed

/** A destination the app navigates to by its route. */
open class RouteItem(@JvmField val route: String)
