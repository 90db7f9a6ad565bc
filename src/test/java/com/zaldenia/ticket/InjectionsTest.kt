/*
 * Brings up MainViewActivity and takes the Kodein container from the nav host's first screen, so
 * bindings resolve in that screen's context. Every binding that needs no argument is then built
 * once. Each one that throws is listed with the root cause of its exception, and the test passes
 * only when none does.
 */
package com.zaldenia.ticket

import androidx.navigation.fragment.NavHostFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.UnitToken
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's own container as a screen sees it (application, activity and fragment modules),
 * every binding resolves: each screen's view model, navigator, dialog provider, manager and use
 * case. The failure names each binding that does not, with its cause.
 */
@RunWith(RobolectricTestRunner::class)
class InjectionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading server triggers its lazy start before the activity is built and reads its
            // server setting.
            ServerStandIn.server
        }
    }

    @Test
    fun everyBindingOfTheScreensResolves() {
        val main = Robolectric.buildActivity(MainViewActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Throws ClassCastException if the first child fragment is not KodeinAware.
        val screen = host.childFragmentManager.fragments.first() as KodeinAware
        val container = screen.kodein.container
        // Only bindings whose argument type is UnitToken are tried, because those can be built
        // without an argument. Factories that need one would have nothing to receive here.
        val failed = container.tree.bindings.keys.filter { it.argType == UnitToken }.mapNotNull { key ->
            @Suppress("UNCHECKED_CAST")
            val typed = key as Kodein.Key<Any, Unit, Any>
            try {
                // The screen is passed as context, and invoking the returned provider actually
                // constructs the instance, which is where resolution errors surface.
                container.provider(typed, screen)()
                null
            } catch (e: Throwable) {
                "${key.bindDescription}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertTrue("bindings that do not resolve:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
