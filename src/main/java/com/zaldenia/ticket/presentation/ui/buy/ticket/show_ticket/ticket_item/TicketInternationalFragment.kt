package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketInternationalBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.TicketDetails

/**
 * Ticket page used when a ticket is in PDF mode; it adds a download button on top of the layout
 * shared with the other ticket page.
 */
class TicketInternationalFragment : BaseTicketFragment() {

    override val layoutId: Int get() = R.layout.fragment_ticket_international

    private val binding: FragmentTicketInternationalBinding by viewBinding(FragmentTicketInternationalBinding::bind)

    var listener: ((TicketDetails?) -> Unit)? = null

    companion object {
        fun newInstance(data: BaseTicketFragment.TicketItemArguments): TicketInternationalFragment {
            val fragment = TicketInternationalFragment()
            fragment.setTicketArguments(data)
            return fragment
        }
    }

    /**
     * Each getter hands the base class a view from this layout, so the base binds the same ticket
     * data into whichever layout is in use.
     */
    override fun getOfflineTicketIcon(): ImageView = binding.ivOfflineTicket

    override fun getTransferArrowIcon(): ImageView = binding.ivTicketArrowTransfer

    override fun getMoonIcon(): ImageView = binding.ivTicketMoon

    override fun getTransferIcon(): ImageView = binding.ivTicketTransfer

    override fun getDelayInfoView(): View = binding.llTicketDelayInfo

    override fun getDetailLoadingBar(): ProgressBar = binding.pbTicketDetailLoading

    override fun getArrivalProvinceView(): TextView = binding.tvTicketArrivalProvince

    override fun getArrivalStationView(): TextView = binding.tvTicketArrivalStation

    override fun getArrivalTimeView(): TextView = binding.tvTicketArrivalTime

    override fun getTicketCodeView(): TextView = binding.tvTicketCode

    override fun getDelayInfoTimeView(): TextView = binding.tvTicketDelayInfoTime

    override fun getDepartureProvinceView(): TextView = binding.tvTicketDepartureProvince

    override fun getDepartureStationView(): TextView = binding.tvTicketDepartureStation

    override fun getDepartureTimeView(): TextView = binding.tvTicketDepartureTime

    override fun getDetailLinkView(): TextView = binding.tvTicketDetailLink

    override fun getPassengerNameView(): TextView = binding.tvTicketPassengerName

    override fun getPurchaseCodeView(): TextView = binding.tvTicketPurchaseCode

    override fun getRouteInfoView(): TextView = binding.tvTicketRouteInfo

    override fun getTrainTypeView(): TextView = binding.tvTicketTrainTypeData

    override fun getTravelConditionsLinkView(): TextView = binding.tvTicketTravelConditionsLink

    override fun getSeatInfoList(): RecyclerView = binding.rvTicketSeatInfo

    override fun getInformationContainer(): CardView = binding.clTicketInformationContainer

    override fun getRenfeLogoContainer(): CardView = binding.clTicketRenfeLogoContainer

    /**
     * The download listener is set only when ticket arguments exist; without them the button does
     * nothing.
     */
    override fun bindListeners() {
        super.bindListeners()
        getTicketArguments()?.let { arguments ->
            binding.downloadButton.setListener {
                // Forwards the ticket stored in the arguments, which may be null, to whoever set
                // the listener.
                listener?.invoke(arguments.getTicket())
            }
        }

    }

    /**
     * The linked-ticket label replaces the base text only when a ticket is present; otherwise the
     * base text stays.
     */
    override fun setButtonText() {
        super.setButtonText()
        getTicketArguments()?.let { arguments ->
            if (arguments.getTicket() != null) {
                binding.downloadButton.setText(getString(R.string.ticket_linked_button_text))

            }
        }
    }

}
