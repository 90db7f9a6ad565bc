/*
 * Shows an error AlertDialog with a fixed title, a configurable message and one neutral button.
 * The message and callback are held in Data through setters, and onCreate reads the message. The
 * callback is read on each click or cancel. Without a callback, both just dismiss.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import kotlin.Function0 as NoArgAction
import com.zaldenia.ticket.R

class NativeErrorDialog(context: Context) : AlertDialog(context) {

    data class Data(
        val description: String? = null,
        val listener: NoArgAction<Unit>? = null
    )

    private var params: Data? = Data()

    fun setDescription(description: String?) {
        params = params?.copy(description = description)
    }

    fun setListener(listener: NoArgAction<Unit>?) {
        params = params?.copy(listener = listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle(context.getString(R.string.defaultDialogTitle))
        // A null or empty description falls back, so "" shows defaultDialogMessage.
        setMessage(params?.description.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.defaultDialogMessage))

        setButton(
            AlertDialog.BUTTON_NEUTRAL,
            context.getString(R.string.errorDialogButton),
        ) { dialog, _ ->
            (params?.listener)?.invoke() ?: run {
                dialog.dismiss()
            }
        }

        configureDismissBehavior()

        super.onCreate(savedInstanceState)
    }

    private fun configureDismissBehavior() {
        setCanceledOnTouchOutside(true)
        // Cancelling runs the same callback as the button and then skips dismiss.
        setOnCancelListener {
            (params?.listener)?.invoke() ?: run {
                dismiss()
            }
        }
    }

}
