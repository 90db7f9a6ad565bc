/*
 * Shows the train as a list of car images and lets the user pick a car. Each row decodes the car's
 * Base64 image and dims bar cars and unavailable plain cars to half opacity. It labels bar and
 * plain cars and marks a selected row with a divider. Only available plain cars get a click
 * listener, which hands their CarInfo to onTrainClickListener. setItems replaces the list and
 * rebinds every row, which is how a changed isSelected shows up.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import ticket.binding.ImageTextBinding
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.SeatSelection.CarInfo
import app.booking.model.SeatSelection.CarType

class SeatSelectionTrainAdapter(
    override var listItems: List<TrainSelectionModel>,
    val onTrainClickListener: (CarInfo) -> Unit
) : BaseRecyclerAdapter<SeatSelectionTrainAdapter.TrainSelectionModel>() {
    private val getTitleItem: Int = R.layout.train_layout_id

    val items get() = listItems

    fun setItems(newItems: List<TrainSelectionModel>) {
        listItems = newItems
        notifyDataSetChanged()
    }

    /**
     * Malformed Base64 throws and is caught here, and undecodable bytes make BitmapFactory return
     * null. Either way the result is null, and setImageBitmap(null) leaves the row with no image.
     */
    private fun decodeBase64Bitmap(encodedImage: String): Bitmap? {
        return try {
            val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(
                decodedBytes,
                0,
                decodedBytes.size
            )
        } catch (e: Throwable) {
            null
        }
    }

    override val layoutId: Int get() = getTitleItem


    override fun View.bindItem(item: TrainSelectionModel, position: Int) {
        with(ImageTextBinding.bind(this)) {
            val carImage =
                decodeBase64Bitmap(encodedImage = item.car.image)
            image.setImageBitmap(carImage)

            item
                .car
                .run {
                    // && binds tighter than ||, so this reads (available == false && CAR) || BAR.
                    // A bar car is always at 0.5 alpha. A plain car is dimmed only when available
                    // is exactly false, so null stays at 1.
                    this@with.image.alpha = if (available == false && type == CarType.CAR || type == CarType.BAR) {
                        0.5f
                    } else {
                        1f
                    }

                    label.run {
                        // Types other than BAR are hidden first; the CAR check below turns the
                        // label back on with the car number. Any other type ends with no label.
                        when (type) {
                            CarType.BAR -> {
                                text = this@bindItem.context.getString(R.string.barLabel)
                                visibility = View.VISIBLE
                            }
                            else -> {
                                visibility = View.GONE
                            }
                        }
                        // A car reads its number under its image (the image has no art here), and
                        // the whole entry, a finger's height, picks it.
                        if (type == CarType.CAR) {
                            text = this@bindItem.context.getString(R.string.seat_selection_car_word, number)
                            visibility = View.VISIBLE
                        }
                        // Converts 48 dp to pixels; at density 2.0 this gives 96 px.
                        this@with.root.minimumHeight = (48 * this@bindItem.resources.displayMetrics.density).toInt()


                        divider.run {
                            visibility = if (item.isSelected) View.VISIBLE else {
                                View.GONE
                            }
                        }
                        // available must be exactly true. Null, false or a non-CAR type clears any
                        // listener left from an earlier bind.
                        if (available == true && type == CarType.CAR) {
                            this@with.root.setOnClickListener { onTrainClickListener(item.car) }
                        } else {
                            this@with.root.setOnClickListener(null)
                        }

                    }

                }

        }
    }

    override fun getItemCount(): Int = listItems.size

    data class TrainSelectionModel(
        var car: CarInfo,
        var isSelected: Boolean
    )
}
