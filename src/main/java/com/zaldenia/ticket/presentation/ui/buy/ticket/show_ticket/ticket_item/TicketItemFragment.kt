package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketBinding
import es.galvadex.easymvvm.android.extension.viewBinding

/**
 * Concrete ticket page that maps the base fragment's abstract view slots onto the views of the
 * fragment_ticket layout.
 */
class TicketItemFragment : BaseTicketFragment() {

    override val layoutId = R.layout.fragment_ticket

    companion object {
        /**
         * Arguments are set on the instance rather than passed as a Bundle; they are held in
         * ticketArguments, which stays null if the fragment is built any other way.
         */
        fun newInstance(data: BaseTicketFragment.Data) = TicketItemFragment().apply {
            ticketArguments = data
        }
    }

    /**
     * Backed by the view binding delegate, so every getter below is only valid while the
     * fragment's view exists.
     */
    private val binding: FragmentTicketBinding by viewBinding(FragmentTicketBinding::bind)

    override val loadingProgress: ProgressBar
        get() = binding.pbTicketDetailLoading
    override val journeysList: RecyclerView
        get() = binding.rvTicketSeatInfo
    override val destinationText: TextView
        get() = binding.tvTicketArrivalProvince
    override val operatorText: TextView
        get() = binding.tvTicketArrivalStation
    override val arrivalTimeText: TextView
        get() = binding.tvTicketArrivalTime

    override val ticketCodeText: TextView
        get() = binding.tvTicketCode
    override val ticketIconStart: ImageView
        get() = binding.ivTicketTransfer
    override val delayText: TextView
        get() = binding.tvTicketDelayInfoTime
    override val ticketIconEnd: ImageView
        get() = binding.ivTicketArrowTransfer
    override val trainTypeIcon: ImageView
        get() = binding.ivTicketMoon
    override val serviceText: TextView
        get() = binding.tvTicketDepartureProvince
    override val carrierText: TextView
        get() = binding.tvTicketDepartureStation
    override val departureTimeText: TextView
        get() = binding.tvTicketDepartureTime
    override val actionButton: TextView
        get() = binding.tvTicketDetailLink
    override val passengersText: TextView
        get() = binding.tvTicketPassengerName
    override val purchaseCodeText: TextView
        get() = binding.tvTicketPurchaseCode
    override val ticketBody: TextView
        get() = binding.tvTicketRouteInfo
    override val titleText: TextView
        get() = binding.tvTicketTrainTypeData
    override val secondaryButton: TextView
        get() = binding.tvTicketTravelConditionsLink
    override val offlineIcon: ImageView
        get() = binding.ivOfflineTicket

    override val outerCard: CardView
        get() = binding.clTicketInformationContainer
    override val innerCard: CardView
        get() = binding.clTicketRenfeLogoContainer
    override val delayContainer: View
        get() = binding.llTicketDelayInfo


    /**
     * The QR listener is set only when arguments are present; with null arguments, tapping the
     * code does nothing.
     */
    override fun setupListeners() {
        super.setupListeners()
        // The base listeners run first, and the QR tap forwards the ticket, which may itself be
        // null, to onTicketClick if one is set.
        ticketArguments?.let { arguments ->
            binding.qrCodeView.setOnClickListener { view ->
                onTicketClick?.invoke(arguments.ticket)
            }
        }
    }

    /**
     * Base bindings run first; the QR code is drawn only when both the arguments and their
     * ticket are non-null, otherwise the view is left as it is.
     */
    override fun bindTicket() {
        super.bindTicket()
        ticketArguments?.let {
            it.ticket?.let { ticketDetails ->
                binding.qrCodeView.show(
                    ticketDetails.qrCodeTextAlias,
                    ticketDetails.barcodeFormatAlias
                )
            }
        }
    }

}
