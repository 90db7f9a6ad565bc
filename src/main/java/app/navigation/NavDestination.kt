/*
 * A destination acts on whichever navigator is passed to it.
 */
package app.navigation

/**
 * A navigation event of a screen: it tells the navigator that handles it what to do.
 */
interface NavDestination {
    fun navigate(navigator: BaseNavigator<out NavDestination>)
}
