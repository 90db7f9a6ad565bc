/*
 * Shows a month calendar for picking either one date or a start/end range, built on the
 * kizitonwose calendar view. Callers fill an immutable Model through the setters; setup then
 * builds the weekday header and the month grid, and scrolls to the start date's month. The day
 * binder paints every cell from the current model, and the click listener in DayViewContainer
 * checks the tapped day against today, initialDate and lastDate. An accepted tap updates the
 * model, redraws the grid and reports both dates to the listeners.
 */
package com.zaldenia.components.presentation.ui.calendar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding.CalendarBinding
import app.ui.binding.CaptionBinding
import app.ui.binding.FrameStatusBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView
import app.text2.capitalizeWords
import app.text2.firstDayOfMonth
import app.text2.formatDate
import extensions.toReadableDate
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import timber.log.Timber

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<CalendarBinding>(context, attrs, defStyleAttr) {

    /**
     * Never changed in place: each change swaps in a copy. The binders and the click handler read
     * this field when they run, so they always see the latest copy.
     */
    private var model = Model()

    override fun getAttributes(): IntArray? = null

    override fun createBinding(context: Context): CalendarBinding = CalendarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setupAttributes(ta: TypedArray) {
    }

    /**
     * Each of these setters only swaps the model. None of them redraws the grid or calls a
     * listener, so a change appears only when cells are next bound.
     */
    fun setSelectionMode(selectionMode: Model.SelectionMode) {
        model = model.copy(selectionMode = selectionMode)
    }

    fun setStartDateListener(startDateListener: ((Date?) -> Unit)?) {
        model = model.copy(startDateListener = startDateListener)
    }

    fun setEndDateListener(endDateListener: ((Date?) -> Unit)?) {
        model = model.copy(endDateListener = endDateListener)
    }

    /**
     * Cells highlight a model date only when it equals exactly local midnight of a day, the form
     * toDate produces for tapped days.
     */
    fun setStartDate(startDate: Date?) {
        model = model.copy(startDate = startDate)
    }

    fun setEndDate(endDate: Date?) {
        model = model.copy(endDate = endDate)
    }

    fun setLastDate(lastDate: Date?) {
        model = model.copy(lastDate = lastDate)
    }

    fun setInitialDate(initialDate: Date?) {
        model = model.copy(initialDate = initialDate)
    }

    /**
     * Weekday labels and the month grid are built as separate steps, and both are built here.
     */
    override fun setup(mainLayout: View) {
        setupWeekdays()
        setupCalendar()
    }

    private fun setupWeekdays() {
        // DayOfWeek.values() runs MONDAY to SUNDAY. That matches the MONDAY firstDayOfWeek in
        // setupCalendar, so each short label in the default locale sits over its column.
        val adapter = CalendarAdapter(DayOfWeek.values().map {
            it.getDisplayName(
                TextStyle.SHORT,
                Locale.getDefault()
            )
        }.toList(), context)

        binding.recyclerView.adapter = adapter
    }

    private fun setupCalendar() {
        // Set up the calendar
        val startDate = model.startDate
        // Null when no start date is set; the scroll then falls back to the current month.
        val startMonth = startDate?.toYearMonth()
        val currentMonth = YearMonth.now()

        // The grid spans 13 months: the current month and the 12 after it.
        val nextYearMonth = currentMonth.plusMonths(12)
        val firstDayOfWeek = DayOfWeek.MONDAY

        with(binding.calendarView) {
            // Failures from setup are logged and swallowed, so the binders below are still
            // assigned.
            runCatching {
                // Scrolls to the selected month once the months are set up. With no start date, it
                // scrolls to the current month.
                setup(currentMonth, nextYearMonth, firstDayOfWeek)
                scrollCalendarToMonth(startMonth, currentMonth)
            }.exceptionOrNull()?.let {
                Timber.e(it)
            }

            dayBinder = this@CalendarView.dayBinder
            monthHeaderBinder = this@CalendarView.monthHeaderBinder
        }
    }

    /**
     * The library view is named with its full package because this class has the same simple name.
     */
    private fun com.kizitonwose.calendar.view.CalendarView.scrollCalendarToMonth(
        startMonth: YearMonth?,
        currentMonth: YearMonth
    ) {
        val monthToScroll = startMonth ?: currentMonth
        scrollToMonth(monthToScroll)
    }

    // Creating a custom MonthHeaderBinder
    private val monthHeaderBinder =
        object : MonthHeaderFooterBinder<MonthHeaderContainer> {
            override fun create(view: View) = MonthHeaderContainer(view)
            // Passes monthValue minus one, so March (monthValue 3) goes in as 2. If formatDate
            // yields null, the safe call leaves the title text null.
            override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
                // Set the month name and year
                container.title.text = firstDayOfMonth(
                    month = month.yearMonth.monthValue - 1,
                    year = month.yearMonth.year
                ).formatDate("MMMM yyyy")?.capitalizeWords()
            }
        }

    class MonthHeaderContainer(view: View) : ViewContainer(view) {
        val title = CaptionBinding.bind(view).text
    }

    // Creating a custom DayBinder
    private val dayBinder =
        object : MonthDayBinder<DayViewContainer> {

            override fun create(view: View) = DayViewContainer(view)
            // Cells are reused, so text, description and all four backgrounds are cleared first.
            // Days outside the month keep that blank state. Enabled in-month days then go through
            // one case: start only, start of a range, strictly inside, end, or plain.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val dayText = container.dayText
                val selectedBackground = container.selectedBackground
                val middleBackground = container.middleBackground
                val endBackground = container.endBackground
                val startBackground = container.startBackground

                val startDate = model.startDate
                val endDate = model.endDate

                dayText.text = null
                dayText.contentDescription = null

                selectedBackground.isInvisible = true
                middleBackground.isInvisible = true
                startBackground.isInvisible = true
                endBackground.isInvisible = true

                // Check if the day is within the month
                if (day.position == DayPosition.MonthDate) {
                    dayText.text = day.date.dayOfMonth.toString()

                    // Returns early, so a disabled day gets no selection background even if it
                    // equals a model date.
                    if (day.isDisabled()) {
                        dayText.setTextColorRes(R.color.calendar_day_disabled)
                        dayText.setDayDescriptionWithMonth(day)
                        return
                    }

                    // Converted with the same midnight rule used on tap, so the equality checks
                    // below match the dates stored by clicks.
                    val date = day.date.toDate()

                    // Start date selected and no end date yet
                    if (startDate == date && endDate == null) {
                        dayText.setTextColorRes(R.color.calendar_day_selected)
                        selectedBackground.isVisible = true
                    } else if (date == startDate) {
                        dayText.setTextColorRes(R.color.calendar_day_selected)
                        selectedBackground.isVisible = true
                        if (endDate != null && endDate != startDate) {
                            startBackground.isVisible = true
                        }
                    } else if (startDate != null && endDate != null && (date.compareTo(startDate) > 0)
                        && (date.compareTo(endDate) < 0)
                    ) {
                        dayText.setTextColorRes(R.color.calendar_day_default)
                        middleBackground.showIfTextNotEmpty(dayText)
                    } else if (date == endDate) {
                        dayText.setTextColorRes(R.color.calendar_day_selected)
                        selectedBackground.isVisible = true
                        // The end-edge band shows only when a start date exists. An end set
                        // without a start gets only the circle.
                        endBackground.showIfDateSet(startDate)
                    } else {
                        dayText.setTextColorRes(R.color.calendar_day_default)
                    }

                    dayText.setDayDescription(day)
                }
            }
        }

    // Creating a custom DayViewContainer
    private inner class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * Every field binds the same view again, so all of them refer to child views of that one
         * cell layout.
         */
        val dayText = FrameStatusBinding.bind(view).statusText
        val selectedBackground = FrameStatusBinding.bind(view).firstDivider
        val middleBackground = FrameStatusBinding.bind(view).secondDivider
        val startBackground = FrameStatusBinding.bind(view).thirdDivider
        val endBackground = FrameStatusBinding.bind(view).fourthDivider

        /**
         * Assigned by dayBinder.bind. The click listener reads it, so a tap relies on the cell
         * having been bound.
         */
        lateinit var day: CalendarDay
        init {
            view.setOnClickListener {
                val lastDate = model.lastDate
                // Inclusive: a tap on lastDate itself is allowed.
                val isNotAfterLastDate =
                    lastDate == null || (day.date.isBefore(lastDate.toLocalDate()) || (day.date == lastDate.toLocalDate()))

                val initialDate = model.initialDate
                val isNotEqualsOrAfterInitialDate =
                    initialDate == null || day.date.isAfter(initialDate.toLocalDate()) || (day.date == initialDate.toLocalDate())

                // Accepts only in-month days that are today or later, not before initialDate and
                // not after lastDate. These are the inverse of isDisabled's conditions, so taps on
                // greyed days do nothing.
                if (
                // Check if the day is the current day or a future day and if the day is not after the last date
                // we don't check the past dates to set the start date
                    (day.position == DayPosition.MonthDate) && (
                        ((day.date == LocalDate.now() && isNotEqualsOrAfterInitialDate) && isNotAfterLastDate)
                                || (day.date.isAfter(LocalDate.now()) && isNotEqualsOrAfterInitialDate) && isNotAfterLastDate
                            )
                ) {

                    val date = day.date.toDate()

                    // In START_END mode, a tap on or after the start with no end yet sets the end.
                    // Any other tap begins a new range. Example: start on the 10th, tap the 15th,
                    // end becomes the 15th. Then tap the 12th: start becomes the 12th and end is
                    // cleared. With start on the 10th and no end, a tap on the 8th moves the start
                    // to the 8th.
                    if (model.startDate != null && model.selectionMode == Model.SelectionMode.START_END) {
                        if (date >= model.startDate!! && model.endDate == null) {
                            model = model.copy(endDate = date)
                        } else {
                            model = model.copy(
                                startDate = date,
                                endDate = null
                            )
                        }
                    } else {
                        // Reached in SIMPLE mode or before any start exists. Only the start is
                        // replaced; endDate is left as it was.
                        model = model.copy(startDate = date)
                    }

                    // Rebinds every cell so the highlighting follows the new model.
                    binding.calendarView.notifyCalendarChanged()

                    // Both listeners fire on every accepted tap, even for a value that did not
                    // change. The end listener gets null when a new range begins.
                    model.startDateListener?.invoke(model.startDate)

                    model.endDateListener?.invoke(model.endDate)
                }
            }
        }
    }

    /**
     * Holds the selection, the tappable bounds, the mode and the callbacks. Because it is a data
     * class, it is changed only through copy.
     */
    data class Model(
        val startDate: Date? = null,
        val endDate: Date? = null,
        val lastDate: Date? = null,
        val initialDate: Date? = null,
        val selectionMode: SelectionMode = SelectionMode.SIMPLE,
        val startDateListener: ((Date?) -> Unit)? = null,
        val endDateListener: ((Date?) -> Unit)? = null
    ) {

        /**
         * The selection mode of the calendar
         */
        enum class SelectionMode {
            /**
             * Selects any date
             */
            SIMPLE,

            /**
             * Selects two dates defining a range.
             */
            START_END
        }
    }

    /**
     * Local midnight in the system zone. toLocalDate reverses it, so a round trip keeps the same
     * day.
     */
    private fun LocalDate.toDate(): Date = Date.from(
        this.atStartOfDay()
            .atZone(ZoneId.systemDefault())
            .toInstant()
    )

    private fun Date.toLocalDate(): LocalDate = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    private fun Date.toYearMonth(): YearMonth = YearMonth.from(this.toLocalDate())

    /**
     * Disabled means before today, before initialDate or after lastDate. Both model bounds are
     * inclusive, and a null bound applies no limit.
     */
    private fun CalendarDay.isDisabled() = this.date.isBefore(LocalDate.now()) ||
        (model.initialDate?.let {
            this.date.isBefore(it.toLocalDate())
        } ?: false) ||
        (model.lastDate?.let {
            this.date.isAfter(it.toLocalDate())
        } ?: false)

    // Sets the accessibility description of the day
    private fun TextView.setDayDescription(day: CalendarDay) {
        // Fills the day template with the day number and the readable full date.
        contentDescription = this@CalendarView.context.getString(
            R.string.calendar_day_description,
            day.date.dayOfMonth.toString(),
            day.date.toDate().toReadableDate(),
        )
    }

    // Sets the accessibility description of a disabled day
    private fun TextView.setDayDescriptionWithMonth(day: CalendarDay) {
        // Nests the normal day description inside the disabled template.
        contentDescription = this@CalendarView.context.getString(
            R.string.calendar_day_disabled_description, this@CalendarView.context.getString(
                R.string.calendar_day_description,
                day.date.dayOfMonth.toString(),
                day.date.toDate().toReadableDate(),
            )
        )
    }

    /**
     * Shows the view but never hides it; the binder relies on having hidden every background
     * beforehand.
     */
    private fun View.showIfDateSet(date: Date?) {
        if (date != null) {
            isVisible = true
        }
    }
    /**
     * Like showIfDateSet, it only ever shows the view. Inside the month the day text has just been
     * set, so the text is never blank here.
     */
    private fun View.showIfTextNotEmpty(text: TextView) {
        if (!text.text.isNullOrBlank()) {
            isVisible = true
        }
    }

    /**
     * Resolves the color resource against the view's context before applying it.
     */
    private fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

}
