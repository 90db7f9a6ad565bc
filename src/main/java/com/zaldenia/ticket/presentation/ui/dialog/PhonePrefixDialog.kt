/*
 * Shows a dialog for picking a phone prefix from a list, with a search field and an image that
 * closes it. The host passes in a Data value, and can later replace the prefixes or the search
 * text through the setters, which copy the current Data into updateData. bindData writes the
 * search text into the input and swaps the adapter's items. Item clicks, text changes and the
 * close image are forwarded only to a listener that implements PhonePrefixListener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.PhonePrefix
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import java.io.Serializable
import ticket.binding.InputIconBinding

class PhonePrefixDialog : SizedDialog<PhonePrefixDialog.Data>() {
    val fullScreen: Boolean = false

    override val layoutId: Int = R.layout.dialog_phone_prefix

    interface PhonePrefixListener : DialogListener {
        fun onPrefixSelected(phonePrefix: PhonePrefix)
        fun onSearchChanged(search: String?)
        override fun onClose()
    }

    /**
     * Holds the values the dialog renders; both proportions default to 1.0 and are exposed to
     * SizedDialog through ProportionProvider.
     */
    data class Data(
        val phonePrefixes: List<PhonePrefix> = emptyList(),
        val search: String? = null,
        val accessibilityManager: ViewCallbacks,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
    ) : ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1.0f
            const val DEFAULT_PROPORTION_HEIGHT = 1.0f
        }
    }

    data class State(
        val isVisible: Boolean = false,
        val phonePrefixes: List<PhonePrefix> = emptyList(),
        val phonePrefixesFiltered: List<PhonePrefix> = emptyList(),
        val search: String? = null
    ) : Serializable

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): PhonePrefixDialog = PhonePrefixDialog()
    }

    /**
     * Replaces only the list and keeps the search and proportions; if no Data exists yet, the copy
     * is null and updateData receives null.
     */
    fun setPhonePrefixes(phonePrefixes: List<PhonePrefix>) {
        updateData(currentData?.copy(phonePrefixes = phonePrefixes))
    }

    fun setSearch(search: String?) {
        updateData(currentData?.copy(search = search))
    }

    private lateinit var binding: InputIconBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned first because bindData, setupList and bindListeners all read it.
        binding = InputIconBinding.inflateWithParent(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        setupList()
        bindListeners()
        return binding.root
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    override fun bindData(data: Data, view: View) {
        // Back presses and outside touches no longer dismiss the dialog, so closing goes through
        // the image click and the listener's onClose.
        isCancelable = false
        binding.inputIcon.setText(data.search)
        (binding.recyclerView.adapter as? SelectableItemsAdapter)?.replaceItems(data.phonePrefixes)
        data.accessibilityManager.showDialogResult(data, binding)
    }

    private fun setupList() {
        val context = requireContext()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Starts from a mutable copy of the current prefixes, or an empty list when no Data is
        // set; later lists arrive through replaceItems in bindData.
        val items = currentData?.phonePrefixes?.toMutableList() ?: mutableListOf()
        val callbacks = currentData?.accessibilityManager
        binding.recyclerView.adapter = SelectableItemsAdapter(items, itemBinder = callbacks)
    }

    /**
     * Must run after setupList: before it the adapter cast yields null, and item clicks would stay
     * unhandled.
     */
    private fun bindListeners() {
        // Null when the host's listener is another DialogListener type, and then every notify call
        // below does nothing.
        val listener = dialogListener as? PhonePrefixListener

        // Item click notifies the listener of the chosen prefix
        (binding.recyclerView.adapter as? SelectableItemsAdapter)?.onItemClick = { phonePrefix ->
            notifyPrefixSelected(listener, phonePrefix)
        }

        binding.inputIcon.setListener {
            notifySearchChanged(listener, it)
        }

        binding.image.setOnClickListener { view ->
            notifyClose(listener, view)
        }
    }

    private fun notifyPrefixSelected(listener: PhonePrefixListener?, phonePrefix: PhonePrefix) {
        listener?.onPrefixSelected(phonePrefix)
    }

    private fun notifySearchChanged(listener: PhonePrefixListener?, search: String) {
        listener?.onSearchChanged(search)
    }

    private fun notifyClose(listener: PhonePrefixListener?, view: View) {
        listener?.onClose()
    }
}
