/*
 * Renders one text line naming an origin and a destination station, with an optional leading link
 * icon. Each setter copies the model with one field changed into setData, which stores it and
 * redraws once viewsSetup is true. setup draws whatever was stored earlier. numberOfLinks selects
 * the accessibility description, and it also shows the icon when it is positive. showLinkIcon can
 * also show the icon when it is true.
 */
package com.zaldenia.components.presentation.ui.text

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.TextItemBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView
import kotlin.jvm.JvmOverloads

/**
 * Displays view with train stations information
 * (origin and destination station names and the possibility of show an icon depending on the number
 * of links of the route)
 */
class TrainStationsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<TextItemBinding>(context, attrs, defStyle) {

    private companion object {
        const val NO_LINKS = 0
        const val ONE_LINK = 1
    }

    /**
     * Places the link drawable in the left slot at its intrinsic size and clears the other three
     * slots.
     */
    private fun TextView.applyLinkIcon() {
        this.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                this.resources, R.drawable.link_icon, null
            ), null, null, null
        )
    }

    /**
     * Null means "not set"; nothing is drawn until both station names are non-null.
     */
    data class Model(
        val originStationName: String? = null,
        val destinationStationName: String? = null,
        val numberOfLinks: Int? = null,
        val showLinkIcon: Boolean? = null
    )

    private var model: Model = Model()

    private fun setData(value: Model) {
        model = value
        if (viewsSetup) {
            setupData(value)
        }
    }

    /**
     * This view has no styleable attributes, matching getAttributes returning null.
     */
    override fun setupAttributes(ta: TypedArray) {
    }

    override fun createBinding(context: Context): TextItemBinding =
        TextItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setup(mainLayout: View) {
        setupData(model)
    }

    private fun setupData(item: Model) {
        // If either name is null the view is left untouched, including any text and icon from an
        // earlier model.
        if (item.originStationName != null && item.destinationStationName != null) {
            binding.text.apply {
                text = resources.getString(
                    R.string.trainStationsText,
                    item.originStationName,
                    item.destinationStationName
                )
                val numberOfLinks = item.numberOfLinks
                // Null and 0 both give the direct description and 1 gives one-link. Any other
                // value, such as 2 or a negative number, falls to the plural form.
                val stringId = if (numberOfLinks == null) {
                    R.string.trainStationsDirectDescription
                } else when (numberOfLinks) {
                    NO_LINKS -> R.string.trainStationsDirectDescription
                    ONE_LINK -> R.string.trainStationsOneLinkDescription
                    else -> R.string.trainStationsLinksDescription
                }

                contentDescription = resources.getString(
                    stringId,
                    item.originStationName,
                    item.destinationStationName)
                // For example, showLinkIcon false with 1 link still shows the icon, and a null
                // count with the flag true also shows it. In other cases the drawables are
                // cleared, so an icon from an earlier model does not persist.
                if (item.showLinkIcon == true || (numberOfLinks != null && numberOfLinks > NO_LINKS)) {
                    applyLinkIcon()
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    override fun getAttributes(): IntArray? = null

    // region SETTERS
    /**
     * Sets origin station name
     * @param value station name
     */
    fun setOriginStationName(value: String?) {
        setData(model.copy(originStationName = value))
    }

    fun setDestinationStationName(value: String?) {
        setData(model.copy(destinationStationName = value))
    }

    /**
     * The parameter is a non-null Int, so once set, numberOfLinks cannot be reset to null through
     * this setter.
     */
    fun setNumberOfLinks(value: Int) {
        setData(model.copy(numberOfLinks = value))
    }

    fun setShowLinkIcon(value: Boolean) {
        setData(model.copy(showLinkIcon = value))
    }
    // endregion
}
