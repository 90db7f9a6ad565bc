/*
 * Full-screen, non-cancelable dialog that lists train warnings, created for the dialog framework
 * through Provider. Data holds the warnings, whether the title is hidden and the size proportions,
 * which default to 1.0 for both width and height. Each bindData call rebuilds the recycler with a
 * new adapter over a copy of the warnings. setWarnings works only once data exists, by copying the
 * current data with the new list. Tapping startImage closes the dialog through Listener.onClose,
 * and only when the attached dialog listener implements Listener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.base.SizedDialog
import ticket.binding.RecyclerScreenBinding
import com.zaldenia.ticket.R
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import app.ticket.model.TrainWarnings
import app.ticket.model.Warning
import app.marker2.SerializableRecord

/**
 * Dialog showing train [Warning] list
 */
class WarningsDialog : SizedDialog<WarningsDialog.Data>() {

    data class Data(
        val warnings: List<Warning>? = null,
        val hideTitle: Boolean = false,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ) : ProportionProvider {

        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1.0f
            const val DEFAULT_PROPORTION_HEIGHT = 1.0f
        }

    }

    interface Listener : DialogListener {
        override fun onClose()
    }

    data class State(
        val isVisible: Boolean = false,
        val trainWarnings: TrainWarnings? = null,
        val hideTitle: Boolean = false
    ) : SerializableRecord

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> = WarningsDialog()
    }

    override val layoutId: Int = R.layout.dialog_warnings

    private lateinit var binding: RecyclerScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned before any other step, because bindClickListeners and
        // bindData read it and would throw if it were still unset.
        binding = RecyclerScreenBinding.inflateAndAttach(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        bindClickListeners()
        return binding.root
    }

    /**
     * Before any data has been set, currentData is null and the new warnings are dropped rather
     * than kept for later.
     */
    fun setWarnings(warnings: List<Warning>?) {
        currentData?.let { data ->
            updateData(
                data.copy(warnings = warnings)
            )
        }
    }

    override fun bindData(data: Data, view: View) {
        // Set on every bind, so back presses and outside touches never dismiss the dialog and
        // startImage is the only way to close it.
        isCancelable = false
        binding.titleText.isVisible = !data.hideTitle
        // Null warnings become an empty list. The copy is mutable because the adapter takes a
        // MutableList, and it leaves the caller's list untouched.
        val list = data.warnings.orEmpty().toMutableList()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = WarningsDialogListAdapter(list)
        }
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.WarningsDialogStyle)
    }

    private fun bindClickListeners() {
        binding.startImage.setOnClickListener { notifyClose() }
    }

    /**
     * If the dialog listener is missing or is not a Listener, the tap does nothing.
     */
    private fun notifyClose() {
        (dialogListener as? Listener)?.onClose()
    }

}
