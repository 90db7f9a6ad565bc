/*
 * Delegates a fragment property to a view binding that is built lazily and released with the
 * fragment's view.
 */
package es.galvadex.easymvvm.android.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's view binding, made with [bind] from its view on first use and dropped when the
 * view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: bind(thisRef.requireView()).also {
                binding = it
                // Observing the view lifecycle, not the fragment's, clears the binding when a
                // back-stacked fragment loses its view, so the next view gets a new binding.
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
    }
