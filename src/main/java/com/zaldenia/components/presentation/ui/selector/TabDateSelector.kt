/*
 * A header view that shows one day as a "weekday day month" caption, with back and forward icons
 * and, optionally, a tappable area that opens a Material date picker. Each setter copies the
 * immutable Model and passes it to setData, which stores it and calls setupData only when
 * viewsSetup is true; setup renders whatever model was stored by then. The shared calendar holds
 * the shown day: setupData loads it from model.date, the arrows move it by one day and re-render,
 * and then onDateChange is told. The picker path converts dates to UTC for the picker and back to
 * local time for setDate and dropListener.
 */
package com.zaldenia.components.presentation.ui.selector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zaldenia.components.R
import com.zaldenia.components.presentation.ui.decorators.PriceDecorator
import app.ui.binding.ImageHeaderBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import app.text2.capitalizeWords
import app.text2.formatDate
import app.text2.toDateInZone
import app.text2.toLocalDateFromZone
import java.util.Calendar
import java.util.Date

class TabDateSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<ImageHeaderBinding>(context, attrs, defStyleAttr) {

    /**
     * The current configuration. It is replaced, never mutated, so each setter keeps every value
     * set earlier.
     */
    private var model = Model()

    /**
     * The day being shown, mutated in place by the arrows. If model.date is null it keeps its
     * creation instant, time of day included.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * The presence of dropListener is what enables the picker. datePrices is passed unchanged to
     * PriceDecorator.
     */
    data class Model(
        val date: Date? = null,
        val onDateChange: ((Date) -> Unit)? = null,
        val minDate: Date? = null,
        val maxDate: Date? = null,
        val dropListener: ((Long) -> Unit)? = null,
        val backgroundColor: Int? = null,
        val tabTintWhenLimit: Boolean = false,
        val calendarTitleText: String? = null,
        val accessibilityListener: ((itemView: TabDateSelector, roleResId: Int, stateResId: Int) -> Unit)? = null,
        val datePrices: Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>? = null
    )

    override fun getAttributes(): IntArray? = R.styleable.TabDateSelector

    override fun createBinding(context: Context): ImageHeaderBinding {
        return ImageHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The listener is invoked on every render, not once, with the role and state string resource
     * ids.
     */
    fun setAccessibilityListener(listener: (itemView: TabDateSelector, roleResId: Int, stateResId: Int) -> Unit) {
        setData(model.copy(accessibilityListener = listener))
    }

    /**
     * This overrides View's method, so the color goes into the model and is applied to
     * binding.layout on render, not to this view itself.
     */
    override fun setBackgroundColor(color: Int) {
        setData(model.copy(backgroundColor = color))
    }

    fun setCalendarTitleText(text: String) {
        setData(model.copy(calendarTitleText = text))
    }

    fun setDate(date: Date) {
        setData(model.copy(date = date))
    }

    fun setDatePrices(datePrices: Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>) {
        setData(model.copy(datePrices = datePrices))
    }

    fun setMaxDate(maxDate: Date) {
        setData(model.copy(maxDate = maxDate))
    }

    fun setMinDate(minDate: Date) {
        setData(model.copy(minDate = minDate))
    }

    fun setOnDateChangeListener(onDateChange: ((Date) -> Unit)) {
        setData(model.copy(onDateChange = onDateChange))
    }

    fun setTintWhenLimit(tintWhenLimit: Boolean) {
        setData(model.copy(tabTintWhenLimit = tintWhenLimit))
    }

    /**
     * Setters called before the views existed only stored their model; this is where that model is
     * first drawn.
     */
    override fun setup(mainLayout: View) {
        setupData(model)
    }

    /**
     * The attribute is read as a string and parsed by Color.parseColor. It is not stored in the
     * model, so a later non-null model backgroundColor replaces it.
     */
    override fun setupAttributes(ta: TypedArray) {
        setBackgroundAttr(ta.getString(R.styleable.TabDateSelector_backgroundColor))
    }

    fun setDropListener(dropListener: ((Long) -> Unit)?) {
        setData(model.copy(dropListener = dropListener))
    }

    // With a minimum date set, going back also requires the shown day to be after now
    private fun canGoBack(model: Model): Boolean {
        // Example: the minimum date is two days before the shown moment, and the shown moment is
        // later than now, so this returns true. If the shown moment falls before now, it returns
        // false even though it is past the minimum.
        return (model.minDate == null || (model.minDate.compareTo(calendar.time) < 0 && calendar.time.after(
            Date()
        )))
    }

    private fun canGoForward(model: Model): Boolean {
        // The comparison is strict and uses full instants, time of day included, so a shown moment
        // equal to maxDate blocks going forward.
        return (model.maxDate == null || model.maxDate.compareTo(calendar.time) > 0)
    }

    private fun decrementDay() {
        // The model's date is set from the moved calendar, so the re-render in setData shows the
        // new day and re-evaluates the limits.
        calendar.add(Calendar.DATE, STEP_BACKWARD)
        setData(model.copy(date = calendar.time))
    }

    private fun incrementDay() {
        calendar.add(Calendar.DATE, STEP_FORWARD)
        setData(model.copy(date = calendar.time))
    }

    private fun buildDateRangeBuilder(
        startMillis: Long? = null,
        endMillis: Long? = null,
        selectionMillis: Long? = null
    ): CalendarConstraints.Builder {
        val builder = CalendarConstraints.Builder()
        val rangeBoundaries = mutableListOf<CalendarConstraints.DateValidator>()

        // Each bound adds a validator only when present. allOf requires every added validator to
        // pass, so a day must be on or after the start and not after the end.
        startMillis?.let { rangeBoundaries.add(DateValidatorPointForward.from(it)) }
        endMillis?.let { rangeBoundaries.add(DateValidatorPointBackward.before(it)) }

        builder.setValidator(CompositeDateValidator.allOf(rangeBoundaries))

        // This only chooses which month the picker opens on; the selection itself is set
        // separately in openDatePicker.
        selectionMillis?.let { builder.setOpenAt(it) }

        return builder
    }

    private fun setBackgroundAttr(background: String?) {
        background?.let {
            binding.layout.setBackgroundColor(Color.parseColor(it))
        }
    }

    private fun setData(model: Model) {
        this.model = model
        if (viewsSetup) {
            setupData(model)
        }
    }

    private fun setDropListener(model: Model) {
        // The expand icon and the content click listener are set up only when a drop listener
        // exists.
        model.dropListener?.let {
            binding.imageOne.visibility = View.VISIBLE
            binding.contentLayout.setOnClickListener {
                openDatePicker()
            }
        }
        model.accessibilityListener?.invoke(
            this,
            R.string.tab_date_selector_role,
            R.string.tab_date_selector_state
        )
    }

    private fun setEndIcon(model: Model) {
        // Each render installs a new listener capturing that render's model. The limit is checked
        // against the calendar at click time.
        binding.imageThree.setOnClickListener {
            if (canGoForward(model)) {
                incrementDay()
                // incrementDay has already re-rendered, so calendar.time here is the new day.
                model.onDateChange?.invoke(calendar.time)
            }
        }
        // Without tabTintWhenLimit, the icon's color is left untouched.
        if (model.tabTintWhenLimit) {
            tintIcon(binding.imageThree, canGoForward(model))
        }
    }

    private fun setStartIcon(model: Model) {
        binding.imageTwo.setOnClickListener {
            if (canGoBack(model)) {
                decrementDay()
                model.onDateChange?.invoke(calendar.time)
            }
        }
        if (model.tabTintWhenLimit) {
            tintIcon(binding.imageTwo, canGoBack(model))
        }
    }

    private fun setupData(model: Model) {
        model.date?.let { calendar.timeInMillis = it.time }
        model.backgroundColor?.let {
            binding.layout.setBackgroundColor(it)
        }
        // The weekday is capitalized, while the day and month are inserted as formatted into the
        // tab_date_selector_date string.
        val weekdayText =
            calendar.time.formatDate("EEEE")?.capitalizeWords()
        val dayText = calendar.time.formatDate("dd")
        val monthText = calendar.time.formatDate("MMMM")
        binding.caption.text = context.getString(
            R.string.tab_date_selector_date,
            weekdayText,
            dayText,
            monthText
        )
        // These run after the calendar is updated, so the limit checks and tints reflect the day
        // just shown.
        setStartIcon(model)
        setEndIcon(model)
        setDropListener(model)
    }

    private fun tintIcon(view: ImageView, enable: Boolean) {
        // SRC_IN keeps the icon's shape but paints it entirely in the chosen color.
        view.setColorFilter(
            ContextCompat.getColor(
                view.context,
                if (enable) R.color.tab_date_selector_icon_enabled else R.color.tab_date_selector_icon_disabled
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun openDatePicker() {
        // The stored date is converted to UTC midnight-based millis because the date picker works
        // in UTC; the same UTC conversion is applied to the min and max dates so the bounds share
        // one time base. The lower bound is today or the minimum date, whichever is later.
        val date = (model.date?.toDateInZone("UTC")?.time ?: MaterialDatePicker.todayInUtcMilliseconds()) as Long
        val currentDate = (MaterialDatePicker.todayInUtcMilliseconds()) as Long
        val maxDate = model.maxDate?.toDateInZone("UTC")?.time
        // Example: if today in UTC is later than the converted minDate, the picker starts at
        // today; if the minimum is later, it starts there. With no minDate, both sides are today.
        val builder = buildDateRangeBuilder(
            startMillis = maxOf(currentDate, model.minDate?.toDateInZone("UTC")?.time ?: currentDate),
            endMillis = maxDate,
            selectionMillis = date
        ).build()
        // The day decorator is attached only when prices were supplied.
        val datePriceDecorator = model.datePrices?.let { PriceDecorator(it) }
        var datePickerBuilder =
            MaterialDatePicker.Builder
                .datePicker()
                .setTitleText(model.calendarTitleText ?: context.getString(R.string.tab_date_selector_calendar_title))
                .setSelection(date)
                .setCalendarConstraints(builder)

        if (datePriceDecorator != null) {
            datePickerBuilder = datePickerBuilder.setDayViewDecorator(datePriceDecorator)
        }

        val datePicker = datePickerBuilder.build()
        // The view must be hosted in a FragmentActivity, otherwise this cast throws. The picker's
        // toString serves as its fragment tag.
        datePicker.show(
            (context as FragmentActivity).supportFragmentManager,
            datePicker.toString()
        )
        // Only the positive button is handled, so dismissing the picker leaves the date unchanged.
        datePicker.addOnPositiveButtonClickListener { selectionMilliseconds ->
            onDatePicked(selectionMilliseconds)
        }
    }

    private fun onDatePicked(selectionMilliseconds: Long) {
        // The picker's millis are the picked day's UTC midnight; that day is read back as local
        // midnight, as openDatePicker turned it the other way. setDate refreshes the caption and
        // calendar before the drop listener is told the local day's millis.
        val date = Date(selectionMilliseconds).toLocalDateFromZone("UTC") ?: Date(selectionMilliseconds)
        setDate(date)
        model.dropListener?.invoke(date.time)
    }

    companion object {

        /**
         * These are the day offsets passed to Calendar.add by the forward and back icons.
         */
        const val STEP_FORWARD = 1
        const val STEP_BACKWARD = -1

    }
}
