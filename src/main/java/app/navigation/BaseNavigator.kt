/*
 * navigate lets the destination drive the move by handing this navigator to it.
 */
package app.navigation

/**
 * Handles the navigation events of a screen.
 */
interface BaseNavigator<NS : NavDestination> {

    fun navigate(navigationState: NS) {
        navigationState.navigate(this)
    }

    /**
     * Returns false when there is nothing to go back to.
     */
    fun navigateBack(): Boolean
}
