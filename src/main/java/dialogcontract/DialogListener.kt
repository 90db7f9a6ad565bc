/*
 * Callback a dialog uses to report that it was closed.
 */
package dialogcontract

/**
 * Receives what the user does in a dialog.
 */
interface DialogListener {
    fun onClose()
}
