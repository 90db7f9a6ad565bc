package com.zaldenia.ticket

import android.content.Context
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

    val main: MainViewActivity

    init {
        ServerStandIn.server
        online(ApplicationProvider.getApplicationContext())
        main = Robolectric.buildActivity(MainViewActivity::class.java).setup().get()
        settle()
    }

    val nav: NavController
        get() = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /** The screen the nav host shows. */
    val screen: Fragment?
        get() = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper and waits for the app's background work, until nothing more happens. */
    fun settle(rounds: Int = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        repeat(rounds) {
            if (looper.isIdle) quiet++ else { quiet = 0; looper.idle() }
            if (quiet >= 8) return
            Thread.sleep(10)
        }
    }

    fun tab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        settle()
    }

    /** The views of the activity and of each dialog shown (alerts too), the topmost dialog first. */
    fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() + main.window.decorView

    fun dialogs(): List<DialogFragment> = fragments(main.supportFragmentManager)
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.reversed()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun <T : View> view(id: Int): T = roots().firstNotNullOfOrNull { root ->
        all(root).firstOrNull { it.id == id && it.isShown }
    }.let {
        @Suppress("UNCHECKED_CAST")
        (it ?: error("no view ${main.resources.getResourceEntryName(id)} shown; texts: ${texts()}")) as T
    }

    /** Taps the view [id], or the view inside it that takes the tap (a ButtonView's button); a disabled one, or one with no size on screen, can't be. */
    fun tap(id: Int) {
        val shown = view<View>(id)
        val target = all(shown).firstOrNull { it.hasOnClickListeners() } ?: shown
        tappable(target, main.resources.getResourceEntryName(id)).performClick()
        settle()
    }

    /** Taps a view found on screen (a list row's entry), as [tap] by id does. */
    fun tap(view: View) {
        tappable(view, if (view.id > 0) main.resources.getResourceEntryName(view.id) else view.toString()).performClick()
        settle()
    }

    private fun tappable(view: View, name: String): View = view.also {
        check(it.isEnabled) { "$name is disabled" }
        check(it.width > 0 && it.height > 0) { "$name has no size on screen (${it.width}x${it.height})" }
    }

    /** Taps the shown view whose text is [text]. */
    fun tap(text: String) {
        roots().firstNotNullOfOrNull { root -> all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
            ?.let { tappable(clickable(it), "'$text'").performClick() } ?: error("no '$text' shown; texts: ${texts()}")
        settle()
    }

    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View)

    /** Types into the view [id], or into the text field inside it (an InputView). */
    fun type(id: Int, text: String) {
        val target = view<View>(id)
        (target as? EditText ?: all(target).filterIsInstance<EditText>().first()).setText(text)
        settle()
    }

    /** The texts shown, the topmost dialog's first. */
    fun texts(): List<String> = roots().flatMap { root ->
        all(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
    }

    fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** Robolectric's active network, given the internet capability that a phone's has. */
        fun online(context: Context) {
            val manager = context.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }
}
