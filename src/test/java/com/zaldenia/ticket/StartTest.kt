/*
 * The test launches the manifest's launcher activity and idles until it starts another. It then
 * builds that activity from the intent it received. It checks the bottom bar's tab ids and
 * selection, and that the nav host's back stack holds R.id.tc under R.id.permissions.
 */
package com.zaldenia.ticket

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldenia.ticket.presentation.ui.main.MainViewActivity
import com.zaldenia.ticket.presentation.ui.splash.SplashViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start, on its own Application and container: the manifest's launcher goes on to
 * MainViewActivity, whose bottom bar holds the five tabs with BUY selected and whose nav host
 * holds the BUY tab's first screen, with the first-start onboarding on top of it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading server starts it lazily before the splash activity runs.
            ServerStandIn.server
        }
    }

    @Test
    fun launcherReachesTheBuyTabOfTheMainView() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher intent must name SplashViewActivity explicitly, since component!! requires
        // a component.
        assertEquals(SplashViewActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashViewActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // Up to 100 idle rounds, without sleeping, until the splash starts its next activity. Once
        // next is set, the remaining rounds skip.
        repeat(100) {
            if (next == null) {
                ShadowLooper.idleMainLooper()
                next = shadowOf(splash).nextStartedActivity
            }
        }
        // next!! throws if the splash never started an activity within those rounds.
        assertEquals(MainViewActivity::class.java.name, next!!.component!!.className)

        // Building the activity from the splash's own intent passes on whatever extras the splash
        // set.
        val main = Robolectric.buildActivity(MainViewActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        val tabs = (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
        // The tab ids are compared in menu order, so a reordering of the tabs fails this check.
        assertEquals(listOf(R.id.fg, R.id.ng, R.id.mg, R.id.tg, R.id.lg), tabs)
        assertEquals(R.id.fg, bar.selectedItemId)
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val stack = host.navController.currentBackStack.value.map { it.destination.id }
        // R.id.tc has to be somewhere in the back stack, and the next check requires
        // R.id.permissions to be the destination on top of it.
        assertTrue("back stack: $stack", R.id.tc in stack)
        assertEquals(R.id.permissions, host.navController.currentDestination!!.id)
    }
}
