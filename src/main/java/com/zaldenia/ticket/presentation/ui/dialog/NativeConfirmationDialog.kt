/*
 * Shows an AlertDialog with a title, a message and positive and negative buttons, all collected
 * through setters before the dialog is created. Each setter swaps params for a copy, and onCreate
 * turns the stored resource ids into text. Texts therefore must be set before the dialog is first
 * shown. Listeners are read again on every click or cancel, so a later listener setter still takes
 * effect.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import com.zaldenia.ticket.R

/**
 * Diálogo de confirmación que muestra un título, descripción y botones positivo/negativo.
 * Acepta listeners opcionales para cada acción y recursos de texto configurables.
 */
class NativeConfirmationDialog(context: Context) : AlertDialog(context) {


    data class Data(
        @StringRes
        val title: Int? = null,
        @StringRes
        val description: Int? = null,
        @StringRes
        val positiveButton: Int? = null,
        @StringRes
        val negativeButton: Int? = null,
        val positiveListener: ((DialogInterface) -> Unit)? = null,
        val negativeListener: ((DialogInterface) -> Unit)? = null
    )

    /**
     * Starts as an empty Data, so every field is null and falls back to a default until a setter
     * runs.
     */
    private var params: Data? = Data()

    fun setTitleRes(@StringRes title: Int?) {
        /**
         * copy keeps the other fields; passing null clears this one back to its fallback.
         */
        params = params?.copy(title = title)
    }

    fun setMessageRes(@StringRes message: Int?) {
        params = params?.copy(description = message)
    }

    fun setPositiveButtonRes(@StringRes text: Int?) {
        params = params?.copy(positiveButton = text)
    }

    fun setNegativeButtonRes(@StringRes text: Int?) {
        params = params?.copy(negativeButton = text)
    }

    fun setPositiveListener(listener: ((DialogInterface) -> Unit)?) {
        params = params?.copy(positiveListener = listener)
    }

    fun setNegativeListener(listener: ((DialogInterface) -> Unit)?) {
        params = params?.copy(negativeListener = listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null resource id falls back, for example a missing title shows defaultDialogTitle and
        // missing button texts show the platform OK and Cancel strings.
        val title = params?.title?.let { context.getString(it) } ?: context.getString(R.string.defaultDialogTitle)
        val message = params?.description?.let { context.getString(it) } ?: context.getString(R.string.defaultDialogMessage)
        val positiveText = params?.positiveButton?.let { context.getString(it) } ?: context.getString(android.R.string.ok)
        val negativeText = params?.negativeButton?.let { context.getString(it) } ?: context.getString(android.R.string.cancel)

        setTitle(title)
        setMessage(message)

        // Configuración de los botones
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText) { dialog, _ ->
            (params?.positiveListener)?.invoke(dialog) ?: run {
                // Reached only when no listener is set; a set listener replaces dismissal, so it
                // must close the dialog itself if it should close.
                dialog.dismiss()
            }
        }

        setButton(DialogInterface.BUTTON_NEGATIVE, negativeText) { dialog, _ ->
            (params?.negativeListener)?.invoke(dialog) ?: run {
                dialog.dismiss()
            }
        }

        // Everything is set before super.onCreate, which builds the dialog's views from the title,
        // message and buttons.
        configureDismissBehavior()

        super.onCreate(savedInstanceState)
    }

    private fun configureDismissBehavior() {
        setCanceledOnTouchOutside(true)
        // Touching outside or going back cancels the dialog, and that cancel is treated as a
        // negative answer by running the same listener.
        setOnCancelListener {
            (params?.negativeListener)?.invoke(it) ?: run {
                dismiss()
            }
        }
    }

}
