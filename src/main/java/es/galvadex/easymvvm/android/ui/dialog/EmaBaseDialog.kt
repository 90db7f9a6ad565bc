/*
 * Binds the latest data whichever comes first, the data or the view: updateData keeps the data and
 * binds it at once if the view exists, and onViewCreated binds whatever data was kept before the
 * view was built.
 */
package es.galvadex.easymvvm.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dialogcontract.DialogListener

/**
 * Dialog showing [layoutId] filled by [bindData] with its current data.
 */
abstract class EmaBaseDialog<T> : DialogFragment() {

    abstract val layoutId: Int

    open val cancelable: Boolean = true

    var dialogListener: DialogListener? = null

    var currentData: T? = null
        private set

    abstract fun bindData(data: T, view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, once the subclass is fully built, so an overridden cancelable takes effect.
        isCancelable = cancelable
        currentData?.let { bindData(it, view) }
    }

    /**
     * Null data (e.g. a copy of data not set yet) changes nothing.
     */
    fun updateData(data: T?) {
        if (data == null) return
        currentData = data
        // With no view yet, binding waits for onViewCreated.
        view?.let { bindData(data, it) }
    }
}
