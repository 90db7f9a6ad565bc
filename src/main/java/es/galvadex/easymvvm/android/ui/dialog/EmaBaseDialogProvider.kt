/*
 * Keeps one dialog instance and one listener across calls. show reuses the kept dialog or
 * generates a new one, gives it the listener and the data, and adds it to the manager only if it
 * is not there yet. dismiss removes the dialog and forgets it, so the next show generates a fresh
 * one.
 */
package es.galvadex.easymvvm.android.ui.dialog

import androidx.fragment.app.FragmentManager
import dialogcontract.DialogListener

/**
 * Shows and dismisses one dialog, made by [generateDialog], on a FragmentManager.
 */
abstract class EmaBaseDialogProvider(private val fragmentManager: FragmentManager) {

    private var dialog: EmaBaseDialog<*>? = null

    private var listener: DialogListener? = null

    abstract fun generateDialog(): EmaBaseDialog<*>

    @Suppress("UNCHECKED_CAST")
    open fun show(data: Any? = null, tag: String? = null) {
        val current = (dialog ?: generateDialog()) as EmaBaseDialog<Any?>
        dialog = current
        current.dialogListener = listener
        current.updateData(data)
        // A dialog whose show is still pending already has its manager: it is not added twice.
        @Suppress("DEPRECATION")
        if (!current.isAdded && current.fragmentManager == null && !fragmentManager.isStateSaved) {
            // Skipped once the manager has saved its state, because show commits a transaction
            // that would throw then; the kept dialog still receives the new data.
            current.show(fragmentManager, tag ?: current.javaClass.simpleName)
        }
    }

    /**
     * The dialog shown last, or null once dismissed.
     */
    fun currentDialog(): EmaBaseDialog<*>? = dialog

    fun dismiss() {
        // A dialog whose show is still pending (it has its manager, not yet added) is dismissed too.
        @Suppress("DEPRECATION")
        dialog?.let { if (it.isAdded || it.fragmentManager != null) it.dismissAllowingStateLoss() }
        // Forgetting the dialog means the next show calls generateDialog again.
        dialog = null
    }

    /**
     * The listener is kept for dialogs generated later, as well as set on the current one.
     */
    fun setListener(listener: DialogListener?) {
        this.listener = listener
        dialog?.dialogListener = listener
    }
}
