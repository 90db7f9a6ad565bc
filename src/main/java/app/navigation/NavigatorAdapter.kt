/*
 * Adapts a NavController to the Navigator contract, keyed by its own sealed Destination type.
 */
package app.navigation

import androidx.navigation.NavController

class NavigatorAdapter(
    override val navController: NavController,
) : Navigator<NavigatorAdapter.Destination> {

    sealed class Destination : NavDestination
}
