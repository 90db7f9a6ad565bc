package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import dialog.base.SizedDialog

/**
 * Dialog in charge of controlling the UI between the message view and it's logic
 */
abstract class MessageDialog : SizedDialog<MessageDialog.Data>() {
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var dismissView: View? = null
    val isFullScreen = false

    /**
     * Notifies [MessageListener.onDismissClicked]
     */
    private fun notifyDismiss(dialog: MessageDialog, view: View) {
        (dialog.dialogListener as? MessageListener)?.onDismissClicked()
    }

    /**
     * Sets an animation to the dialog when it shows/dismiss
     */
    private fun setDialogAnimation() {
        requireDialog().window?.setWindowAnimations(R.style.MESSAGE_DIALOG_ANIMATION)
    }

    /**
     * Update [description] in DialogData to generate a new dialogData
     */
    fun setDescription(description: String?) {
        // Does nothing while currentData is null, so the description is only applied to a dialog
        // that already has data.
        this.currentData?.let {
            updateData(data = it.copy(description = description))
        }
    }

    /**
     * Update [spannedDescription] in DialogData to generate a new dialogData
     */
    fun setSpannedDescription(spanned: Spanned?) {
        this.currentData?.let {
            updateData(data = it.copy(spannedDescription = spanned))
        }
    }

    /**
     * Update [title] in DialogData to generate a new dialogData
     */
    fun setTitle(title: String) {
        this.currentData?.let {
            updateData(data = it.copy(title = title))
        }
    }

    /**
     * The views are nullable and must be assigned by the subclass before binding; any left null
     * are skipped without error.
     */
    override fun bindData(data: Data, view: View) {
        isCancelable = false
        titleView?.text = data.title
        descriptionView?.apply {
            // A spanned description takes priority; the plain description is shown only when
            // spannedDescription is null.
            data.spannedDescription?.let {
                text = it
                movementMethod = LinkMovementMethod.getInstance()
                linksClickable = true
                // Linkify runs on the view's current text, so web URLs in the spanned text become
                // clickable; the original link spans are then put back alongside them.
                Linkify.addLinks(this, Linkify.WEB_URLS)
                (text as? Spannable)?.let { shown ->
                    it.getSpans(0, it.length, URLSpan::class.java).forEach { span ->
                        shown.setSpan(span, it.getSpanStart(span), it.getSpanEnd(span), it.getSpanFlags(span))
                    }
                }
            } ?: run { text = data.description }
        }
        // The click listener is reset on every bind, replacing the previous one rather than
        // stacking another.
        dismissView?.setOnClickListener {
            notifyDismiss(this, it)
        }
    }

    data class Data(
        val title: String,
        val description: String? = null,
        val spannedDescription: Spanned? = null,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ) : ProportionProvider {

        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1.0F
            const val DEFAULT_PROPORTION_HEIGHT = 1.0F
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The animation is set after the base view is created, once a dialog window can be
        // obtained.
        return super.onCreateView(inflater, container, savedInstanceState)
            .also { setDialogAnimation() }
    }

    /**
     * Listener interface to notify when the dismiss view of the Message dialog is clicked.
     */
    interface MessageListener : DialogListener {
        fun onDismissClicked()
    }
}
