/*
 * Shows one ticket page in a layout with a download button, reusing the base ticket fragment's
 * logic by handing it this layout's views through the overridden view getters. newInstance stores
 * the ticket data in ticketArguments. Both setupListeners and bindTicket read that data after
 * running their base versions. A tap on the download button passes the stored ticket, possibly
 * null, to listener; nothing is wired when ticketArguments is null.
 */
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

class TicketInternationalFragment : BaseTicketFragment() {

    override val layoutId: Int get() = R.layout.fragment_ticket_international

    /**
     * Bound from the fragment's view, so this and every getter below that reads it are only usable
     * while that view exists.
     */
    private val binding: FragmentTicketInternationalBinding by viewBinding(FragmentTicketInternationalBinding::bind)

    var listener: ((TicketDetails?) -> Unit)? = null

    companion object {
        fun newInstance(data: BaseTicketFragment.Data): TicketInternationalFragment {
            val fragment = TicketInternationalFragment()
            // Set before the fragment is shown, so the base class and the overrides below find the
            // data when they bind views and wire listeners.
            fragment.ticketArguments = data
            return fragment
        }
    }

    override val offlineIcon: ImageView get() = binding.ivOfflineTicket

    override val ticketIconEnd: ImageView get() = binding.ivTicketArrowTransfer

    override val trainTypeIcon: ImageView get() = binding.ivTicketMoon

    override val ticketIconStart: ImageView get() = binding.ivTicketTransfer

    override val delayContainer: View get() = binding.llTicketDelayInfo

    override val loadingProgress: ProgressBar get() = binding.pbTicketDetailLoading

    override val destinationText: TextView get() = binding.tvTicketArrivalProvince

    override val operatorText: TextView get() = binding.tvTicketArrivalStation

    override val arrivalTimeText: TextView get() = binding.tvTicketArrivalTime

    override val ticketCodeText: TextView get() = binding.tvTicketCode

    override val delayText: TextView get() = binding.tvTicketDelayInfoTime

    override val serviceText: TextView get() = binding.tvTicketDepartureProvince

    override val carrierText: TextView get() = binding.tvTicketDepartureStation

    override val departureTimeText: TextView get() = binding.tvTicketDepartureTime

    override val actionButton: TextView get() = binding.tvTicketDetailLink

    override val passengersText: TextView get() = binding.tvTicketPassengerName

    override val purchaseCodeText: TextView get() = binding.tvTicketPurchaseCode

    override val ticketBody: TextView get() = binding.tvTicketRouteInfo

    override val titleText: TextView get() = binding.tvTicketTrainTypeData

    override val secondaryButton: TextView get() = binding.tvTicketTravelConditionsLink

    override val journeysList: RecyclerView get() = binding.rvTicketSeatInfo

    override val outerCard: CardView get() = binding.clTicketInformationContainer

    override val innerCard: CardView get() = binding.clTicketRenfeLogoContainer

    override fun setupListeners() {
        // Base listeners are set up first; the download button's listener is added on top of them.
        super.setupListeners()
        ticketArguments?.let { arguments ->
            binding.downloadButton.setListener {
                // listener is read at tap time, so one assigned after newInstance, as the pager
                // adapter does, still fires; a null listener makes the tap do nothing.
                listener?.invoke(arguments.ticket)
            }
        }

    }

    /**
     * The download label replaces the base text only when a ticket is present; otherwise the
     * base text stays.
     */
    override fun bindTicket() {
        super.bindTicket()
        // Without arguments the base binding is left as it is and no label is set here.
        ticketArguments?.let { arguments ->
            if (arguments.ticket != null) {
                binding.downloadButton.setText(getString(R.string.ticket_linked_button_text))

            }
        }
    }

}
