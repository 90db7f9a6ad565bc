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
         * ticketItemArguments, which stays null if the fragment is built any other way.
         */
        fun newInstance(data: BaseTicketFragment.TicketItemArguments) = TicketItemFragment().apply {
            ticketItemArguments = data
        }
    }

    /**
     * Backed by the view binding delegate, so every getter below is only valid while the
     * fragment's view exists.
     */
    private val binding: FragmentTicketBinding by viewBinding(FragmentTicketBinding::bind)

    override val loadingProgress: ProgressBar
        get() = binding.pbTicketDetailLoading
    override val seatInfoList: RecyclerView
        get() = binding.rvTicketSeatInfo
    override val arrivalProvinceView: TextView
        get() = binding.tvTicketArrivalProvince
    override val arrivalStationView: TextView
        get() = binding.tvTicketArrivalStation
    override val arrivalTimeView: TextView
        get() = binding.tvTicketArrivalTime

    override val ticketCodeView: TextView
        get() = binding.tvTicketCode
    override val transferIcon: ImageView
        get() = binding.ivTicketTransfer
    override val delayInfoTimeView: TextView
        get() = binding.tvTicketDelayInfoTime
    override val transferArrowIcon: ImageView
        get() = binding.ivTicketArrowTransfer
    override val moonIcon: ImageView
        get() = binding.ivTicketMoon
    override val departureProvinceView: TextView
        get() = binding.tvTicketDepartureProvince
    override val departureStationView: TextView
        get() = binding.tvTicketDepartureStation
    override val departureTimeView: TextView
        get() = binding.tvTicketDepartureTime
    override val detailLinkView: TextView
        get() = binding.tvTicketDetailLink
    override val passengerNameView: TextView
        get() = binding.tvTicketPassengerName
    override val purchaseCodeView: TextView
        get() = binding.tvTicketPurchaseCode
    override val routeInfoView: TextView
        get() = binding.tvTicketRouteInfo
    override val trainTypeView: TextView
        get() = binding.tvTicketTrainTypeData
    override val travelConditionsLinkView: TextView
        get() = binding.tvTicketTravelConditionsLink
    override val offlineTicketIcon: ImageView
        get() = binding.ivOfflineTicket

    override val informationContainer: CardView
        get() = binding.clTicketInformationContainer
    override val renfeLogoContainer: CardView
        get() = binding.clTicketRenfeLogoContainer
    override val delayInfoLayout: View
        get() = binding.llTicketDelayInfo


    /**
     * The QR listener is set only when arguments are present; with null arguments, tapping the
     * code does nothing.
     */
    override fun setupClickListeners() {
        super.setupClickListeners()
        // The base listeners run first, and the QR tap forwards ticketDetails, which may itself be
        // null, to ticketClickListener if one is set.
        ticketItemArguments?.let { arguments ->
            binding.qrCodeView.setOnClickListener { view ->
                ticketClickListener?.invoke(arguments.ticketDetails)
            }
        }
    }

    /**
     * Base bindings run first; the QR code is drawn only when both the arguments and their
     * ticketDetails are non-null, otherwise the view is left as it is.
     */
    override fun bindTicketData() {
        super.bindTicketData()
        ticketItemArguments?.let {
            it.ticketDetails?.let { ticketDetails ->
                binding.qrCodeView.show(
                    ticketDetails.qrCodeTextAlias,
                    ticketDetails.barcodeFormatAlias
                )
            }
        }
    }

}
