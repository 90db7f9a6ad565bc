/*
 * Renders a departure/arrival panel from an immutable Model. The panel shows two names, two times,
 * an accessibility description and change icons. Each public setter or property copies the stored
 * model with one field changed and passes it to setData. setData keeps that copy and redraws only
 * when viewsSetup is true. setup later draws whatever model has built up by then, so values set
 * before the views exist are kept. setupAttributes reads only the line count for the two name
 * texts.
 */
package com.zaldenia.components.presentation.ui.text

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.DetailPanelBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.jvm.JvmOverloads

/**
 * Displays view with departure and arrival info
 */
class DepartureArrivalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<DetailPanelBinding>(context, attrs, defStyle) {

    companion object {
        /**
         * Default number of lines for the departure and arrival names
         */
        const val DEFAULT_LINES = 2
    }
    /**
     * Empty-string defaults keep the primary icon hidden until both names are set.
     */
    data class Model(
        val departureName: String = "",
        val departureTime: String = "",
        val arrivalName: String = "",
        val arrivalTime: String = "",
        val trainOrStationChanges: Boolean = false
    )

    /**
     * Holds the latest state even before views exist; setters replace it and never mutate it.
     */
    private var model: Model = Model()

    private fun setData(value: Model) {
        model = value
        /**
         * Until the views are set up the model is only stored, and setup draws it afterwards, so
         * setters may be called at any point.
         */
        if (viewsSetup) {
            setupData(value)
        }
    }


    override fun getAttributes(): IntArray? = R.styleable.DepartureArrivalTextView

    override fun createBinding(context: Context): DetailPanelBinding {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        return DetailPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setupAttributes(ta: TypedArray) {
        // Defaults to 2 lines and applies only to valueText and titleText, which hold the
        // departure and arrival names; the time captions keep their own line settings.
        val lines = ta.getInt(R.styleable.DepartureArrivalTextView_lines, DEFAULT_LINES)
        binding.valueText.setLines(lines)
        binding.titleText.setLines(lines)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout editor preview shows a sample model drawn directly, without storing it, so it
        // does not affect the runtime model.
        if (isInEditMode) {
            setupData(Model("Campus Universitario Rabanales / Córdoba",
                "07:44",
                "Córdoba",
                "07:50",
                false))
        }
    }

    override fun setup(mainLayout: View) {
        setupData(model)
    }

    private fun setupData(item: Model) {
        binding.valueText.text = item.departureName
        binding.captionText.text = item.departureTime
        binding.titleText.text = item.arrivalName
        binding.subtitleText.text = item.arrivalTime
        // The with-changes format is picked only when the flag is set; both formats get the same
        // four arguments in the same order.
        binding.container.contentDescription = context.getString(
            if (!item.trainOrStationChanges)
                R.string.departureArrivalDescription
            else R.string.departureArrivalWithChangesDescription,
            item.departureName,
            item.departureTime,
            item.arrivalName,
            item.arrivalTime
        )
        // The primary icon needs both names, so a departure name with an empty arrival name gives
        // GONE.
        binding.iconPrimary.visibility =
            if (item.departureName.isNotEmpty() && item.arrivalName.isNotEmpty()) View.VISIBLE
            else View.GONE
        // The secondary and tertiary icons always share the same visibility, driven only by
        // trainOrStationChanges.
        binding.iconSecondary.visibility =
            if (item.trainOrStationChanges) View.VISIBLE
            else View.GONE
        binding.iconTertiary.visibility =
            if (item.trainOrStationChanges) View.VISIBLE
            else View.GONE
    }

    fun setDepartureName(departureName: String) {
        setData(model.copy(departureName = departureName))
    }

    fun setDepartureTime(departureTime: String) {
        setData(model.copy(departureTime = departureTime))
    }

    fun setArrivalName(arrivalName: String) {
        setData(model.copy(arrivalName = arrivalName))
    }

    fun setArrivalTime(arrivalTime: String) {
        setData(model.copy(arrivalTime = arrivalTime))
    }

    fun setTrainOrStationChanges(value: Boolean) {
        setData(model.copy(trainOrStationChanges = value))
    }

    /**
     * The four texts as properties, for callers that assign them; each goes through its setter.
     */
    var departureName: String
        get() = model.departureName
        /**
         * The JvmName is required because otherwise this setter would compile to
         * setDepartureName(String), clashing with the explicit method's JVM signature.
         */
        @JvmName("assignDepartureName")
        set(value) = setDepartureName(value)

    var departureTime: String
        get() = model.departureTime
        @JvmName("assignDepartureTime")
        set(value) = setDepartureTime(value)

    var arrivalName: String
        get() = model.arrivalName
        @JvmName("assignArrivalName")
        set(value) = setArrivalName(value)

    var arrivalTime: String
        get() = model.arrivalTime
        @JvmName("assignArrivalTime")
        set(value) = setArrivalTime(value)
}
