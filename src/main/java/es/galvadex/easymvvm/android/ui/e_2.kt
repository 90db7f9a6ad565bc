/*
 * Gives a fragment with no view model its own Kodein container, built lazily over its activity's
 * so that injectFragmentModule may override inherited bindings, and inflates layoutId as its view.
 */
package es.galvadex.easymvvm.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Plain fragment showing [layoutId], its container extending its activity's with
 * [injectFragmentModule].
 */
abstract class e_2 : Fragment(), KodeinAware {

    override val kodein: Kodein by Kodein.lazy {
        // requireActivity throws while the fragment is detached, so the container can be read only
        // while it is attached; the activity must also be KodeinAware.
        extend((requireActivity() as KodeinAware).kodein, allowOverride = true)
        import(injectFragmentModule(this), allowOverride = true)
    }

    abstract fun injectFragmentModule(kodein: Kodein.MainBuilder): Kodein.Module

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
