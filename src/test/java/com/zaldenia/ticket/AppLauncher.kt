/*
 * The companion starts a StubServer once for the class and publishes its base URL as a system
 * property, and stops it after the run. start() follows each explicitly started activity until
 * none starts another. It then inspects the last one's view tree through views(), a depth-first
 * flattening used both to find the bottom bar and to collect visible texts.
 */
package com.zaldenia.ticket

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stub.server.StubServer
import java.io.File

/**
 * The start command (scripts/start.sh), not a test: starts the server stand-in on this machine,
 * runs the app from its launcher under Robolectric, follows the activities it starts, prints the
 * activity and tab it reached and the texts on screen, and saves a PNG of the screen under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    companion object {
        /**
         * Assigned in startServer and read in stopServer, so stopServer depends on startServer
         * having run.
         */
        private lateinit var server: StubServer

        /**
         * The server stand-in starts before the application is created, and the app's server
         * setting (ReleaseServerConfig, `ticket.server.host`) points at it.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The port comes from the stub.port system property, with the shown default when it is
            // unset.
            server = StubServer.start(System.getProperty("stub.port", "8089").toInt())
            System.setProperty("ticket.server.host", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()
    }

    @Test
    fun start() {
        run {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            UserRun.online(context)
            // Null if the package has no launcher activity; the loop then never runs and
            // activity!! below throws.
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() drives the activity through create, start and resume before the looper
                // is idled.
                activity = Robolectric.buildActivity(type, intent).setup().get()
                println("started: ${type.name}")
                // Fifty rounds of idling plus 20 ms sleeps give the activity about one second to
                // post its work and start a successor.
                repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                // A null result ends the loop, leaving activity as the last one started.
                intent = shadowOf(activity).nextStartedActivity
            }
            val root = activity!!.window.decorView
            println("reached: ${activity.javaClass.name}")
            views(root).filterIsInstance<BottomNavigationView>().firstOrNull()?.let { bar ->
                val items = (0 until bar.menu.size()).map { bar.menu.getItem(it) }
                println("tabs: " + items.joinToString { it.title.toString() })
                // Throws NoSuchElementException if no menu item has the selected id.
                println("selected tab: " + items.first { it.itemId == bar.selectedItemId }.title)
            }
            views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .forEach { println("text: ${it.text}") }
            // Bitmap.createBitmap rejects zero sizes, so a root not yet laid out still gets a 1x1
            // bitmap.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/screen.png")
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${png.absolutePath}")
        }
    }

    /**
     * Lists the view itself first, then each child's subtree in child order, so firstOrNull above
     * finds the outermost bar in pre-order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
