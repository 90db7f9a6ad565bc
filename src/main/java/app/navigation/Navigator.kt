/*
 * Implementers supply the NavController. Going back and id-based navigation go straight to it, and
 * toBundle packs a state under STATE_KEY.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import java.io.Serializable

/**
 * Navigator over the activity's NavController. A state put with [toBundle] is the input state of
 * the destination screen.
 */
interface Navigator<NS : NavDestination> : BaseNavigator<NS> {

    val navController: NavController

    /**
     * popBackStack gives false when nothing was popped, which is the false the base contract
     * describes.
     */
    override fun navigateBack(): Boolean = navController.popBackStack()

    fun navigate(id: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        navController.navigate(id, args, navOptions)
    }

    fun toBundle(state: Serializable): Bundle = Bundle().apply { putSerializable(STATE_KEY, state) }

    companion object {
        const val STATE_KEY = "navigation_state"
    }
}
