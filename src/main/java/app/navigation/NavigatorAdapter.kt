package app.navigation

import androidx.navigation.NavController
import destination.NavDestination
import navigator.Navigator

class NavigatorAdapter(
    private val navController: NavController,
) : Navigator<NavigatorAdapter.Destination> {

    /**
     * Returns the controller passed in at construction.
     */
    override fun getNavController() = this.navController

    /**
     * Sealed, so every destination this navigator accepts must be declared as a subclass here.
     */
    sealed class Destination : NavDestination
}
