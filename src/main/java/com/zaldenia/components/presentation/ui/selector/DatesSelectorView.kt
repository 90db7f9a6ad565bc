/*
 * Renders a start/end date selector bound to an immutable Model, and opens MaterialDatePicker
 * dialogs for choosing departure and return days. Every public setter copies the current Model
 * with one field changed and hands it to setData, which stores it and re-renders through setupData
 * once viewsSetup is true. setup renders the stored model after applying typefaces, so setters
 * called before then still take effect. Clicks open showDeparturePicker or showReturnPicker, which
 * build CalendarConstraints and optional price decorations from the model's dates. Confirming a
 * day writes it back through setDepartureDate or setReturnDate and notifies the matching listener,
 * and in non-single mode a confirmed departure chains straight into the return picker.
 */
package com.zaldenia.components.presentation.ui.selector

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zaldenia.components.R
import com.zaldenia.components.presentation.ui.decorators.PriceDecorator
import app.ui.binding.ThirteenViewBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import app.text2.capitalizeWithoutDots
import app.text2.toDateInZone
import app.text2.toLocalDateFromZone
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmOverloads

class DatesSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<ThirteenViewBinding>(context, attrs, defStyleAttr) {
    /**
     * The view's only state. It is replaced whole by setData, never changed in place, and click
     * handlers and pickers read whatever value it holds when they run.
     */
    private var model: Model = Model()

    override fun getAttributes() = R.styleable.DatesSelectorView

    override fun createBinding(context: Context) = ThirteenViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Typefaces are applied first so the render that follows works on styled views, then the model
     * stored by any earlier setters is drawn.
     */
    override fun setup(mainLayout: View) {
        applyTypefaces()
        setupData(model)
    }

    /**
     * Attribute hints go straight to the views, not into the model, so they stay until a render
     * with a non-null model hint overwrites them; missing attributes leave the layout's own text.
     */
    override fun setupAttributes(ta: TypedArray) {
        setDefaultStartDateHint(ta.getString(R.styleable.DatesSelectorView_startDateHint))
        setDefaultEndDateHint(ta.getString(R.styleable.DatesSelectorView_endDateHint))
    }

    fun setHelperText(text: String?) = setData(model.copy(helperText = text))

    fun setStartDateText(text: String?) = setData(model.copy(startDateText = text))

    /**
     * A null hint is ignored, so a hint once set through the model cannot be cleared with this
     * setter.
     */
    fun setStartDateHint(text: String?) {
        if (text != null) {
            setData(model.copy(startDateHint = text))
        }
    }

    fun setStartDateListener(listener: ((Long) -> Unit)?) = setData(model.copy(startDateListener = listener))

    fun setEndDateListener(listener: ((Long) -> Unit)?) = setData(model.copy(endDateListener = listener))

    fun setEndDateText(text: String?) = setData(model.copy(endDateText = text))

    fun setEndDateHint(text: String?) {
        if (text != null) {
            setData(model.copy(endDateHint = text))
        }
    }

    fun setValidateStartDate(validateStartDate: Boolean) = setData(model.copy(validateStartDate = validateStartDate))

    fun setCalendarTitleText(text: String) = setData(model.copy(calendarTitleText = text))

    fun setCalendarIconTint(@androidx.annotation.ColorRes color: Int) = setData(model.copy(iconCalendarTint = color))

    fun setStatus(status: Model.Status) = setData(model.copy(status = status))

    fun setIsSingleMode(singleMode: Boolean) = setData(model.copy(singleMode = singleMode))

    fun setIsPassMode(passMode: Boolean) = setData(model.copy(passMode = passMode))

    fun setDepartureDate(date: Date?) = setData(model.copy(departureDate = date))

    fun setReturnDate(date: Date?) = setData(model.copy(returnDate = date))

    fun setOutwardDatePrices(prices: Map<Triple<Int, Int, Int>, DatePriceItem>?) = setData(model.copy(outwardDatePrices = prices))

    fun setReturnDatePrices(prices: Map<Triple<Int, Int, Int>, DatePriceItem>?) = setData(model.copy(returnDatePrices = prices))

    /**
     * The block runs with the binding as receiver at the end of every render.
     */
    fun setAccessibilityListener(listener: ThirteenViewBinding.() -> Unit) = setData(model.copy(accessibilityListener = listener))

    fun setDefaultStartDateHint(text: String?) {
        if (text != null) {
            binding.timeText.text = text
            binding.dateText.text = text
        }
    }

    private fun setDefaultEndDateHint(text: String?) {
        if (text != null) {
            binding.valueText.text = text
            binding.titleText.text = text
        }
    }

    /**
     * Before the views are set up this only stores the model; setup renders it later.
     */
    private fun setData(model: Model) {
        this.model = model
        if (viewsSetup) {
            setupData(model)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun setupData(model: Model) {
        with(binding) {
            // Listeners are attached only for non-Disabled statuses; a Disabled status clears
            // listeners set by an earlier render.
            if (model.status !is Model.Status.Disabled) {
                // The price map is captured from the model being rendered, while the pickers read
                // dates from this.model at click time.
                imageView.setOnClickListener { showDeparturePicker(model.outwardDatePrices) }
                thirdLayout.setOnClickListener { showDeparturePicker(model.outwardDatePrices) }
                secondLayout.setOnClickListener { showReturnPicker(model.returnDatePrices) }
                dateText.setOnClickListener { showDeparturePicker(model.outwardDatePrices) }
                titleText.setOnClickListener { showReturnPicker(model.returnDatePrices) }
            } else {
                imageView.setOnClickListener(null)
                thirdLayout.setOnClickListener(null)
                secondLayout.setOnClickListener(null)
                dateText.setOnClickListener(null)
                titleText.setOnClickListener(null)
            }

            priceText.text = model.helperText
            // The background is mutated before it is recolored, so the change does not spread to
            // other users of the same drawable; the cast needs the background to be a
            // GradientDrawable. Status colors are resource ids resolved through getColor.
            priceText.setTextColor(context.getColor(model.status.textColor))
            (firstLayout.background.mutate() as GradientDrawable).setColor(context.getColor(model.status.backgroundColor))
            (firstLayout.background.mutate() as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(R.dimen.SELECTOR_STROKE_WIDTH),
                context.getColor(model.status.strokeColor)
            )

            // A null model hint leaves whatever text is already shown, such as an attribute hint.
            model.startDateHint?.let { hint ->
                timeText.text = hint
                dateText.text = hint
            }
            model.endDateHint?.let { hint ->
                valueText.text = hint
                titleText.text = hint
            }
            // A null text clears the label; the visibility lines below then show the hint view in
            // its place.
            statusText.text = model.startDateText?.capitalizeWithoutDots()
            labelText.text = model.endDateText?.capitalizeWithoutDots()
            // The hint view dateText is visible only while startDateText is null, and thirdLayout
            // only once it is set; titleText and secondLayout follow endDateText the same way.
            dateText.isVisible = model.startDateText == null
            thirdLayout.isVisible = !(model.startDateText == null)
            titleText.isVisible = model.endDateText == null
            secondLayout.isVisible = !(model.endDateText == null)

            // Only a non-null tint is applied, so resetting it to null keeps any filter set
            // earlier.
            model.iconCalendarTint?.let {
                imageView.setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN)
            }

            // -1 = UNSET, 0 = PARENT_ID
            if (model.singleMode) {
                (thirdLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = -1
                    endToEnd = 0
                }
                thirdLayout.requestLayout()
                (dateText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = -1
                    endToEnd = 0
                }
                dateText.requestLayout()
                // Single mode hides the whole end field, overriding the visibility just set from
                // endDateText.
                dividerView.isVisible = false
                titleText.isVisible = false
                secondLayout.isVisible = false
            } else {
                dividerView.isVisible = true
                // Here secondLayout is shown whatever endDateText is, and valueText shows only
                // when titleText is hidden, that is, once endDateText is set.
                secondLayout.isVisible = true
                valueText.isVisible = !titleText.isVisible
                (thirdLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Both end anchors point at the divider, undoing the parent anchoring that
                    // single mode sets.
                    endToStart = dividerView.id
                    endToEnd = dividerView.id
                }
                thirdLayout.requestLayout()
                (dateText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = dividerView.id
                    endToEnd = dividerView.id
                }
                dateText.requestLayout()
            }
            // Runs last so it sees the final texts and visibility of this render.
            model.accessibilityListener?.invoke(this)
        }
    }

    /**
     * Placeholder and hint views get the regular face, while the value labels statusText and
     * labelText get bold.
     */
    private fun applyTypefaces() {
        with(binding) {
            dateText.typeface = Typeface.DEFAULT
            timeText.typeface = Typeface.DEFAULT
            titleText.typeface = Typeface.DEFAULT
            valueText.typeface = Typeface.DEFAULT
            statusText.typeface = Typeface.DEFAULT_BOLD
            labelText.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Opens the departure picker limited by the return date, and with passMode or
     * validateStartDate shaping the minimum day.
     */
    private fun showDeparturePicker(prices: Map<Triple<Int, Int, Int>, DatePriceItem>?) {
        // Establezco la selección inicial: si hay departureDate uso ésta, si no, uso hoy.
        val initialLong = if (model.departureDate == null) {
            MaterialDatePicker.todayInUtcMilliseconds()
        } else {
            model.departureDate?.let { it.toDateInZone("UTC")?.time }
        }

        // Fecha mínima: en passMode, la de ida; si no, hoy.
        val calendarMonthLong = if (model.passMode) {
            model.departureDate?.let { it.toDateInZone("UTC")?.time }
        } else {
            MaterialDatePicker.todayInUtcMilliseconds()
        }

        // Límite superior (a partir de la vuelta, si existe).
        val returnLimitLong = model.returnDate
            ?.let { it.toDateInZone("UTC")?.time }

        // Genero las constraints: la fecha mínima solo se valida con validateStartDate.
        val constraints = buildCalendarConstraints(
            calendarMonthLong = calendarMonthLong,
            upperLimitMillis = returnLimitLong,
            initialMillis = initialLong,
            minDateCheck = model.validateStartDate
        )

        // Modifico el título.
        val titleText = model.calendarTitleText
            ?: context.getString(R.string.DEPARTURE_CALENDAR_TITLE)

        // Construyo el builder y seteo fecha inicial.
        val builder = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText(titleText)
            .setSelection(initialLong)
            .setCalendarConstraints(constraints.build())

        // Aplico prices si hay, con regla de 'disable after return'
        val pricesToUse = prices?.takeIf { it.isNotEmpty() && model.returnDate != null }?.let {
            // The return day's key is built with toTriple, so it uses the same year/month/day
            // numbering as the comparisons below.
            val returnDateTriple = model.returnDate?.toTriple()
            it.mapValues { e ->
                val base = e.value
                // For example, with return (3, 4, 10), key (3, 4, 11) is not on or before it and
                // is disabled, while (3, 4, 10) keeps its item.
                val isAfterReturn = returnDateTriple != null && !e.key.isOnOrBefore(returnDateTriple)
                if (isAfterReturn) base.copy(isDisabled = true) else base
            }
        } ?: prices
        // When prices are empty or returnDate is null the map passes through unchanged; an empty
        // map still installs a decorator, while a null map installs none.
        pricesToUse?.let { builder.setDayViewDecorator(PriceDecorator(it)) }

        val dialog = builder.build()

        // The context must be a FragmentActivity or the cast throws; dialog.toString() serves as
        // the fragment tag of this dialog instance.
        dialog.show((context as FragmentActivity).supportFragmentManager, dialog.toString())
        dialog.addOnPositiveButtonClickListener { selectedLong ->
            // The picker's millis are the picked day's UTC midnight; that day is read back as local midnight.
            val selectedDate = Date(selectedLong).toLocalDateFromZone("UTC") ?: Date(selectedLong)
            // The model is updated and re-rendered before the listener is called, so the listener
            // and the chained return picker both see the new departure.
            setDepartureDate(selectedDate)
            model.startDateListener?.invoke(selectedDate.time)
            // This reads the current model, so single mode switched on after the dialog opened
            // suppresses the chaining.
            if (!model.singleMode) {
                showReturnPicker(model.returnDatePrices)
            }
        }
    }


    /**
     * The return picker opens at the return date, else at the departure date; with neither, the
     * initial selection is null.
     */
    private fun showReturnPicker(prices: Map<Triple<Int, Int, Int>, DatePriceItem>?) {
        val initialMillis = if (model.returnDate != null) {
            model.returnDate?.let { it.toDateInZone("UTC")?.time }
        } else {
            model.departureDate?.let { it.toDateInZone("UTC")?.time }
        }

        // Fecha mínima para la vuelta:
        // si aún no tengo departureDate, uso hoy; si tengo, uso esa fecha.
        val calendarMonthLong = if (model.departureDate == null) {
            MaterialDatePicker.todayInUtcMilliseconds()
        } else {
            model.departureDate?.let { it.toDateInZone("UTC")?.time }
        }

        // The default minDateCheck is true, so the return picker always validates against the
        // departure date or today, whatever validateStartDate says, and has no upper bound besides
        // the default.
        val constraints = buildCalendarConstraints(
            calendarMonthLong = calendarMonthLong,
            initialMillis = initialMillis
        )

        // For example, with departure (3, 4, 10), key (3, 4, 9) is not on or after it and is
        // disabled; (3, 4, 10) is kept.
        val returnPrices = if (prices?.isNotEmpty() == true && model.departureDate != null) {
            val pivot = model.departureDate?.toTriple()
            prices!!.mapValues { e ->
                val base = e.value
                val isBeforeDeparture = pivot != null && !e.key.isOnOrAfter(pivot)
                if (isBeforeDeparture) base.copy(isDisabled = true) else base
            }
        } else prices

        val builder = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText(context.getString(R.string.RETURN_CALENDAR_TITLE))
            .setSelection(initialMillis)

        returnPrices?.let { builder.setDayViewDecorator(PriceDecorator(it)) }

        val dialog = builder.setCalendarConstraints(constraints.build()).build()

        dialog.show((context as FragmentActivity).supportFragmentManager, dialog.toString())
        dialog.addOnPositiveButtonClickListener { selectedLong ->
            val selectedDate = Date(selectedLong).toLocalDateFromZone("UTC") ?: Date(selectedLong)
            setReturnDate(selectedDate)
            model.endDateListener?.invoke(selectedDate.time)
        }
    }

    /**
     * Returns a builder, not built constraints, so each caller calls build() on it.
     */
    private fun buildCalendarConstraints(
        calendarMonthLong: Long? = null,
        upperLimitMillis: Long? = null,
        initialMillis: Long? = null,
        minDateCheck: Boolean = true
    ): CalendarConstraints.Builder {
        val now = MaterialDatePicker.todayInUtcMilliseconds()
        // Used as the upper bound when no limit is given; it is today's UTC millis multiplied by
        // DEFAULT_INTERVAL.
        val hundredYears = now * DEFAULT_INTERVAL.toLong()

        val constraintsBuilderRange = CalendarConstraints.Builder()
        val validators = ArrayList<CalendarConstraints.DateValidator>()

        // Without minDateCheck there is no lower bound at all, so any past day can be chosen.
        if (minDateCheck) {
            // In passMode with no departure date, calendarMonthLong is null and this falls back to
            // today.
            validators.add(DateValidatorPointForward.from(calendarMonthLong ?: now))
        }
        validators.add(DateValidatorPointBackward.before(upperLimitMillis ?: hundredYears))

        // allOf accepts a day only if every validator in the list accepts it.
        val compositeValidator = CompositeDateValidator.allOf(validators)

        constraintsBuilderRange.setValidator(compositeValidator)
        // setOpenAt only decides which month the calendar shows first; it does not restrict
        // selection.
        initialMillis?.let { constraintsBuilderRange.setOpenAt(it) }

        return constraintsBuilderRange
    }

    /**
     * Compares year, then month, then day. For example, (3, 1, 10) vs (3, 1, 12) gives true
     * through the third clause, and (3, 2, 1) vs (3, 1, 30) gives false because the month is
     * larger.
     */
    fun Triple<Int, Int, Int>.isOnOrBefore(max: Triple<Int, Int, Int>): Boolean {
        return this.first < max.first ||
                (this.first == max.first && this.second < max.second) ||
                (this.first == max.first && this.second == max.second && this.third <= max.third)
    }

    /**
     * Uses the device default time zone and Calendar.MONTH, which is zero-based, so price-map keys
     * must use the same numbering to match these comparisons.
     */
    private fun Date.toTriple(): Triple<Int, Int, Int> {
        val cal = Calendar.getInstance().apply { time = this@toTriple }
        return Triple(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Same lexical order as isOnOrBefore but reversed and inclusive: a field that differs decides
     * the result, and equal year and month fall through to the day check.
     */
    private fun Triple<Int, Int, Int>.isOnOrAfter(other: Triple<Int, Int, Int>): Boolean {
        return when {
            first > other.first -> true
            first < other.first -> false
            second > other.second -> true
            second < other.second -> false
            else -> third >= other.third
        }
    }



    /**
     * The pickers change only isDisabled, through copy, to grey out days outside the allowed
     * range; every field goes to PriceDecorator.
     */
    data class DatePriceItem(
        val text: String,
        val isMin: Boolean,
        val isDisabled: Boolean = false,
        val highlighted: Boolean = false
    )

    /**
     * Every setter produces a copy of this class, so a render always sees a complete, consistent
     * set of values.
     */
    data class Model(
        val helperText: String? = null,
        val startDateText: String? = null,
        val startDateListener: ((Long) -> Unit)? = null,
        val endDateText: String? = null,
        val endDateListener: ((Long) -> Unit)? = null,
        val status: Status = Status.Default(),
        val departureDate: Date? = null,
        val returnDate: Date? = null,
        val singleMode: Boolean = false,
        val passMode: Boolean = false,
        val startDateHint: String? = null,
        val endDateHint: String? = null,
        val calendarTitleText: String? = null,
        val iconCalendarTint: Int? = null,
        val validateStartDate: Boolean = true,
        val accessibilityListener: (ThirteenViewBinding.() -> Unit)? = null,
        // Map<(año, mes, día), precio>
        val outwardDatePrices: Map<Triple<Int, Int, Int>, DatePriceItem>? = null,
        val returnDatePrices: Map<Triple<Int, Int, Int>, DatePriceItem>? = null
    ) {
        /**
         * Each status carries color resource ids that setupData resolves for the helper text, the
         * border stroke and the background fill.
         */
        sealed class Status(
            @androidx.annotation.ColorInt val textColor: Int,
            @androidx.annotation.ColorInt val strokeColor: Int,
            @androidx.annotation.ColorInt val backgroundColor: Int
        ) {
            class Default : Status(
                textColor = R.color.DEFAULT_TEXT_COLOR,
                strokeColor = R.color.DEFAULT_STROKE_COLOR,
                backgroundColor = R.color.DEFAULT_BACKGROUND_COLOR
            )

            /**
             * Besides its background color, setupData treats this status as the one that detaches
             * every click listener.
             */
            class Disabled : Status(
                textColor = R.color.DEFAULT_TEXT_COLOR,
                strokeColor = R.color.DEFAULT_STROKE_COLOR,
                backgroundColor = R.color.DISABLED_BACKGROUND_COLOR
            )

            /**
             * Changes the text and stroke colors and keeps the default background.
             */
            class Error : Status(
                textColor = R.color.ERROR_TEXT_COLOR,
                strokeColor = R.color.ERROR_STROKE_COLOR,
                backgroundColor = R.color.DEFAULT_BACKGROUND_COLOR
            )
        }
    }

    companion object {
        /**
         * Multiplied by today's UTC millis in buildCalendarConstraints to give the default upper
         * bound.
         */
        const val DEFAULT_INTERVAL = 100000
    }
}
