/*
 * Shows a non-cancelable dialog where the user picks one date or a start and end date on a
 * calendar. The chosen dates are shown as formatted text, and a confirm button is enabled once the
 * needed dates are set. onCreateView inflates the binding, then sets up the toolbar, inputs,
 * calendar and listeners from currentData, while bindData writes the text fields, visibility and
 * button state from a given Data. Calendar picks go to a Listener, and the host sends dates back
 * through setStartDate and setEndDate. A Provider creates the dialog, and State holds visibility
 * and dates as a serializable record.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.marker2.SerializableRecord
import app.text2.capitalize
import app.text2.capitalizeWithoutDots
import app.text2.formatDate
import com.zaldenia.components.presentation.ui.calendar.CalendarView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView
import dialog.base.SizedDialog
import com.zaldenia.ticket.R
import ticket.binding.CalendarFormBinding
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import java.util.Date
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider

class CalendarDialog: SizedDialog<CalendarDialog.Data>() {
    /**
     * Options for one dialog; the width and height proportions default to 1.
     */
    data class Data(
        val selectionMode: SelectionMode = SelectionMode.SIMPLE,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val lastDate: Date? = null,
        val initialDate: Date? = null,
        val title: String? = null,
        val dateHint: String? = null,
        override val proportionHeight: Float? = DEFAULT_HEIGHT_PROPORTION,
        override val proportionWidth: Float? = DEFAULT_WIDTH_PROPORTION
    ): ProportionProvider {
        companion object {
            const val DEFAULT_WIDTH_PROPORTION = 1F
            const val DEFAULT_HEIGHT_PROPORTION = 1F
        }

        /**
         * quantity is 1 for SIMPLE and 2 for START_END, and it picks the plural form of the
         * default title.
         */
        enum class SelectionMode(val quantity: Int) { SIMPLE(1), START_END(2) }
    }

    interface Listener: DialogListener {
        fun onConfirm()
        fun onStartDateChanged(date: Date?)
        fun onEndDateChanged(date: Date?)
    }

    override val layoutId: Int = R.layout.calendar_dialog
    override val cancelable: Boolean = false
    /**
     * Assigned at the start of onCreateView; every setup method and bindData read it, so none may
     * run before inflation.
     */
    private lateinit var binding: CalendarFormBinding

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.windowAnimations)
    }

    private fun setupToolbar() {
        // With no data yet the toolbar is left without a title or close button.
        val data = currentData ?: return
        // An explicit title wins; otherwise START_END, with quantity 2, gets the plural
        // calendarTitle text.
        binding.toolbar.setTitle(data.title ?: requireContext().resources?.getQuantityString(R.plurals.calendarTitle, data.selectionMode.quantity))
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            dialogListener?.onClose()
        })
    }

    private fun setupInputs() {
        // Both inputs are disabled because they only display the dates picked on the calendar.
        binding.inputIcon.setStatus(InputView.Model.Status.DisabledStatus())
        binding.datesSelector.setStatus(DatesSelectorView.Model.Status.Disabled())
    }

    private fun setupCalendar() {
        val data = currentData ?: return
        binding.calendar.setStartDate(data.startDate)
        binding.calendar.setEndDate(data.endDate)
        binding.calendar.setLastDate(data.lastDate)
        binding.calendar.setInitialDate(data.initialDate)
        // The dialog's own selection mode is mapped one to one onto the calendar's model.
        binding.calendar.setSelectionMode(when (data.selectionMode) {
            Data.SelectionMode.SIMPLE -> CalendarView.Model.SelectionMode.SIMPLE
            Data.SelectionMode.START_END -> CalendarView.Model.SelectionMode.START_END
        })
    }

    private fun setupListeners() {
        // If the host listener is not a Listener, calendar picks and confirm do nothing, though
        // the toolbar close still reaches onClose.
        val listener = dialogListener as? Listener
        binding.calendar.setStartDateListener { listener?.onStartDateChanged(it) }
        binding.calendar.setEndDateListener { listener?.onEndDateChanged(it) }
        binding.button.setListener { listener?.onConfirm() }
    }

    /**
     * Does nothing before data exists; copy keeps every other field and only replaces startDate.
     */
    fun setStartDate(date: Date?) {
        val currentData = currentData
        currentData?.copy(startDate = date)?.let { updateData(it) }
    }

    fun setEndDate(date: Date?) {
        val currentData = currentData
        currentData?.copy(endDate = date)?.let { updateData(it) }
    }

    @SuppressLint("DefaultLocale")
    override fun bindData(data: Data, view: View) {
        isCancelable = false

        // Exactly one date display is visible: the single input for SIMPLE, the range selector for
        // START_END.
        binding.inputIcon.visibility = if (data.selectionMode == Data.SelectionMode.SIMPLE) View.VISIBLE else View.GONE
        binding.datesSelector.visibility = if (data.selectionMode == Data.SelectionMode.START_END) View.VISIBLE else View.GONE

        data.dateHint?.let { binding.inputIcon.setHint(it) }
        // Same pattern as the range texts, but capitalize then strip every dot; a null start date
        // clears the text.
        binding.inputIcon.setText(data.startDate?.formatDate("EEE, d 'de' MMM")?.capitalize()?.replace(".", ""))
        binding.datesSelector.setStartDateText(data.startDate?.formatDate("EEE, d 'de' MMM")?.capitalizeWithoutDots())
        binding.datesSelector.setEndDateText(data.endDate?.formatDate("EEE, d 'de' MMM")?.capitalizeWithoutDots())

        // SIMPLE needs only startDate, START_END needs both; for example, a range with a start but
        // no end leaves confirm disabled.
        val enabled = when (data.selectionMode) {
            Data.SelectionMode.SIMPLE -> data.startDate?.let { true } ?: false
            Data.SelectionMode.START_END -> if (data.startDate != null && data.endDate != null) true else false
        }
        binding.button.setEnabledState(enabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before super.onCreateView and the setup calls, and the view returned is this
        // binding's root.
        binding = CalendarFormBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        setupToolbar()
        setupInputs()
        setupCalendar()
        setupListeners()

        return binding.root
    }

    class Provider(fragmentManager: FragmentManager): EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> {
            return CalendarDialog()
        }
    }

    /**
     * Serializable snapshot of whether the dialog shows and which dates it carries.
     */
    data class State(
        val isVisible: Boolean = false,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val lastDate: Date? = null,
        val initialDate: Date? = null,
    ): SerializableRecord
}
