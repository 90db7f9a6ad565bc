/*
 * Shows a bottom-anchored, non-cancelable info dialog with a title, a description, an info icon
 * and one action button, all filled from a Data value. onCreateView inflates the binding and sets
 * the window animation. bindData fills the views and then attaches the close and action callbacks
 * of an InfoListener host.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import com.zaldenia.ticket.R
import ticket.binding.ScrollBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import com.zaldenia.components.R as ComponentsR

class InfoDialog : SizedDialog<InfoDialog.Data>() {
    override val layoutId: Int = R.layout.dialog_info

    private var loading: Boolean = false
    fun isLoading(): Boolean = loading

    private lateinit var binding: ScrollBinding

    override fun bindData(data: Data, view: View) {
        // Uses dialog rather than requireDialog, so the bottom gravity is skipped without error
        // when there is no dialog yet.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        isCancelable = false
        binding.imageTwo.setImageResource(ComponentsR.drawable.ic_info)
        binding.subtitleText.text = data.description
        binding.titleText.text = data.title
        // positiveButton holds a string resource id, not text, and is resolved here with
        // getString.
        binding.button.setText(getString(data.positiveButton))
        // Listeners are re-attached on every bindData call, so each bind replaces the previous
        // click handlers.
        bindListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        return binding.root
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun bindListeners() {
        // The safe cast returns early when the host is not an InfoListener, leaving the close
        // image and the button without click handlers.
        val listener = dialogListener as? InfoListener ?: return
        binding.imageOne.setOnClickListener { listener.onClose() }
        binding.button.setListener { listener.onAction() }
    }

    data class Data(
        val title: String,
        val description: String,
        val positiveButton: Int = R.string.info_dialog_positive_button,
        override val proportionWidth: Float = 1f,
        override val proportionHeight: Float? = 1f
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): InfoDialog {
            return InfoDialog()
        }
    }

    interface InfoListener : DialogListener {
        /**
         * onClose is redeclared without a body, so every InfoListener must implement it.
         */
        override fun onClose()
        fun onAction()
    }
}
