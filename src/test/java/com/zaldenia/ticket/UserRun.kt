/*
 * Drives the running app in Robolectric tests as a user would. Construction reads the
 * ServerStandIn server, marks the device online, then builds and resumes MainViewActivity. Every
 * action (a tap by id, view or text, typing, back, a tab) ends in settle, which runs the main
 * looper until it and the server have stayed quiet for several rounds, so the next lookup sees the
 * screen that resulted. Lookups search roots, the activity's window plus every showing dialog with
 * the topmost first, so a view on a dialog wins over one with the same id beneath it. Taps pass
 * through tappable, which scrolls the view in, hit-tests its centre and fails the test if a finger
 * could not reach it.
 */
package com.zaldenia.ticket

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldenia.ticket.presentation.ui.main.MainViewActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A user at the running app: MainViewActivity on Robolectric's device, online as a phone is,
 * against the server stand-in; taps and typing by view id, on the screen or on a dialog shown.
 */
class UserRun {

    /**
     * Built once in init; every lookup, resource name and fragment manager used below comes from
     * this activity.
     */
    val main: MainViewActivity

    init {
        // The server object is read before the network state is set and before the activity
        // starts; settle polls this same object afterwards.
        ServerStandIn.server
        // Set before the activity is built, so the app sees an internet connection from its first
        // lifecycle call.
        online(ApplicationProvider.getApplicationContext())
        // setup() takes the activity through create, start and resume, so its views exist when the
        // settle below runs.
        main = Robolectric.buildActivity(MainViewActivity::class.java).setup().get()
        settle()
    }

    /**
     * single() throws unless exactly one NavHostFragment sits in the activity's fragment manager;
     * screen relies on the same rule.
     */
    val nav: NavController
        get() = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /** The screen the nav host shows. */
    val screen: Fragment?
        get() = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper and waits for the app's background work, until nothing more happens. */
    fun settle(rounds: Int = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        // Counts consecutive rounds in which the looper is idle and the server serves nothing; any
        // busy round runs the looper's pending work and resets the count to zero.
        var quiet = 0
        repeat(rounds) {
            if (looper.isIdle && !ServerStandIn.server.serving()) quiet++ else { quiet = 0; looper.idle() }
            // Eight quiet rounds with a 10 ms sleep between them mean at least 80 ms of calm
            // before returning. With the default 400 rounds the loop gives up after about 4 s of
            // sleeping and returns without an error, so the caller's next check is what fails.
            if (quiet >= 8) return
            Thread.sleep(10)
        }
    }

    /** The phone's back key. */
    fun back() {
        // Goes through the dispatcher, so the callbacks registered by fragments and navigation
        // handle the key as they would on a device.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * Selects the bottom bar item whose menu id is [id].
     */
    fun tab(id: Int) {
        // Setting selectedItemId runs the bar's selection listener as a tap on the item would; the
        // !! fails the test if the activity has no bottom bar.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        settle()
    }

    /** The views of the activity and of each dialog shown (alerts too), the topmost dialog first. */
    fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() + main.window.decorView

    /**
     * Collects from every fragment manager below the activity's, so dialog fragments shown by
     * nested screens count too. It keeps only those whose dialog is showing, in the reverse of the
     * walk's order.
     */
    fun dialogs(): List<DialogFragment> = fragments(main.supportFragmentManager)
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.reversed()

    /**
     * Depth first: each fragment comes before the fragments of its own child manager.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Roots are searched topmost first, so a shown view on a dialog wins over one with the same id
     * under it; a view that is not shown is skipped even if its id matches.
     */
    fun <T : View> view(id: Int): T = roots().firstNotNullOfOrNull { root ->
        all(root).firstOrNull { it.id == id && it.isShown }
    }.let {
        // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
        // result, not here.
        @Suppress("UNCHECKED_CAST")
        (it ?: error("no view ${main.resources.getResourceEntryName(id)} shown; texts: ${texts()}")) as T
    }

    /** Taps the view [id], or the view inside it that takes the tap (a ButtonView's button), as [tap] a found view does. */
    fun tap(id: Int) {
        val shown = view<View>(id)
        // all lists the view itself first and then its descendants depth first. A view with its
        // own click listener is therefore its own target; otherwise the first descendant that has
        // one takes the tap.
        val target = all(shown).firstOrNull { it.hasOnClickListeners() } ?: shown
        // The target is passed as both touched and target, so the hit test runs at the centre of
        // the very view that gets clicked.
        tappable(target, target, main.resources.getResourceEntryName(id)).performClick()
        settle()
    }

    /**
     * Taps a view found on screen (a list row's entry) as a finger does: the view is scrolled into
     * view as its screen scrolls (its scrolling parent, list or pager); a disabled one, one with no
     * size on screen, or one whose centre lies outside its window or under another view (the bottom
     * bar, a dialog over it, a dialog's edge) can't be.
     */
    fun tap(view: View) {
        // A view without an id (id not above zero) is named by toString in failure messages.
        tappable(view, view, if (view.id > 0) main.resources.getResourceEntryName(view.id) else view.toString()).performClick()
        settle()
    }

    /** The [target] that takes a finger's tap on the centre of [touched] (itself or a view around it). */
    private fun tappable(touched: View, target: View, name: String): View {
        // Checked before any scrolling, so a disabled target fails at once.
        check(target.isEnabled) { "$name is disabled" }
        // With immediate set to true, scrolling parents bring the view's whole rectangle into view
        // without animating. The settle after it lets lists and pagers lay out the result before
        // size and position are read.
        touched.requestRectangleOnScreen(Rect(0, 0, touched.width, touched.height), true)
        settle()
        check(touched.width > 0 && touched.height > 0) { "$name has no size on screen (${touched.width}x${touched.height})" }
        val window = touched.rootView
        // Index 0 is the topmost root, and a root further down the list lies under a showing
        // dialog. A root that is not among roots gives -1 and also passes.
        check(roots().indexOf(window) <= 0) { "$name is under a dialog" }
        val at = IntArray(2).also { touched.getLocationInWindow(it) }
        // The centre is taken in window coordinates: a view at (100, 200) sized 80 x 40 gives
        // (140, 220).
        val x = at[0] + touched.width / 2
        val y = at[1] + touched.height / 2
        check(x in 0 until window.width && y in 0 until window.height) { "$name's centre ($x, $y) is outside its window (${window.width}x${window.height})" }
        val hit = touchedAt(window, x, y)
        // A word on top that takes the touch itself, or one drawn over its button that takes none and
        // passes the finger's touch through to that button, rather than to a row around them.
        if (hit != null && drawnAt(window, x, y) === touched && generateSequence(touched.parent as? View) { it.parent as? View }.none { it === hit }) return hit
        // Otherwise the hit must be the target, a view inside it, or a view around it. Anything
        // else, such as the bottom bar or a sibling drawn on top, fails with that view's name.
        check(hit != null && (generateSequence(hit) { it.parent as? View }.contains(target) || generateSequence(target) { it.parent as? View }.contains(hit))) {
            "$name's centre ($x, $y) is under ${hit?.let { if (it.id > 0) main.resources.getResourceEntryName(it.id) else it.toString() }}"
        }
        return target
    }

    /** The view that a touch at window point ([x], [y]) goes to: the topmost shown view there that takes touches. */
    private fun touchedAt(view: View, x: Int, y: Int): View? = topmostAt(view, x, y) { it.isClickable || it.isLongClickable }

    /** The topmost shown view drawn at window point ([x], [y]), whether it takes touches or not. */
    private fun drawnAt(view: View, x: Int, y: Int): View? = topmostAt(view, x, y) { true }

    /**
     * Returns the deepest view at the point that passes [counts], or null when the point lies
     * outside this view or the view is not VISIBLE; INVISIBLE and GONE subtrees are skipped whole.
     */
    private fun topmostAt(view: View, x: Int, y: Int, counts: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }.orEmpty()
        // sortedBy is stable, so after reversed the highest z comes first and, among equal z, the
        // child added last (drawn on top) comes first. A view is counted only when none of its
        // children answers.
        return children.sortedBy { it.z }.reversed().firstNotNullOfOrNull { topmostAt(it, x, y, counts) } ?: view.takeIf(counts)
    }

    /** Taps the shown view whose text is [text]. */
    fun tap(text: String) {
        // The text must match whole, exact and case-sensitive; the first shown match in the
        // topmost root is the one tapped.
        roots().firstNotNullOfOrNull { root -> all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
            ?.let { tappable(it, clickable(it), "'$text'").performClick() } ?: error("no '$text' shown; texts: ${texts()}")
        settle()
    }

    /**
     * Climbs to the nearest view with a click listener. At the root view, whose parent is not a
     * View, it stops and returns the root, so tappable then checks the hit against the whole
     * window.
     */
    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View)

    /** Types into the view [id], or into the text field inside it (an InputView); a disabled field can't be typed in. */
    fun type(id: Int, text: String) {
        val target = view<View>(id)
        // first() throws if the view neither is an EditText nor holds one.
        val field = target as? EditText ?: all(target).filterIsInstance<EditText>().first()
        check(field.isEnabled) { "${main.resources.getResourceEntryName(id)} is disabled" }
        // setText runs the field's text watchers as typing would, and the settle after it lets the
        // app react.
        field.setText(text)
        settle()
    }

    /** The texts shown, the topmost dialog's first. */
    fun texts(): List<String> = roots().flatMap { root ->
        all(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
    }

    /**
     * Pre-order: the view, then each child's subtree in child order. Every search in this class
     * uses it, so a parent always comes before its descendants.
     */
    fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** Robolectric's active network, given the internet capability that a phone's has. */
        fun online(context: Context) {
            // The !! fails the test if the context has no ConnectivityManager.
            val manager = context.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The capabilities are attached to whichever network is active, so a check of the
            // active network's capabilities sees internet.
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }
}
