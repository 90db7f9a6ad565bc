/*
 * Builds each activity's Kodein container lazily on first access, layered over the application's
 * so that bindings from injectActivityModule may replace inherited ones, and sets layoutId as the
 * content view during onCreate.
 */
package es.galvadex.easymvvm.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Base activity: its container extends the application's with [injectActivityModule], it shows
 * [layoutId] and gives the NavController of the nav host in that layout (a bare one when it has
 * none).
 */
abstract class EmaBaseActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by Kodein.lazy {
        // The application object must implement KodeinAware, or this cast fails on first access.
        extend((applicationContext as KodeinAware).kodein, allowOverride = true)
        import(injectActivityModule(this), allowOverride = true)
    }

    abstract fun injectActivityModule(kodein: Kodein.MainBuilder): Kodein.Module

    abstract val layoutId: Int

    /**
     * Read afresh each time: the first NavHostFragment among the manager's fragments, or else a
     * new bare controller on every read.
     */
    val navController: NavController
        get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController
            ?: NavController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }
}
