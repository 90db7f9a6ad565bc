/*
 * Shows a bottom-anchored dialog that lists extras to be deleted and extras to be inherited in two
 * separate sections. A single action button confirms the deletion. bindData reveals each section
 * only when its list is non-null and non-empty. onCreateDialog pins the window to the bottom and
 * removes the dimming behind it. onCreateView inflates the binding and then applies the window
 * animations. Confirmation reaches the listener only if it implements OldTicketExtrasListener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseDialogFragment
import com.zaldenia.ticket.presentation.base.ScaleConfig
import com.zaldenia.ticket.presentation.ui.common.DividerDecoration
import com.zaldenia.ticket.presentation.ui.common.TicketItemDeleteAdapter
import dialogcontract.DialogListener
import ticket.binding.GroupedDetailBinding
import dialog.base.SizedDialog
import app.ticket.model.TabSelection

class OldTicketExtrasDialog : SizedDialog<OldTicketExtrasDialog.Data>() {

  override val layoutId: Int = R.layout.old_ticket_extras_dialog
  val isBottomDialog: Boolean = true


  // View Components
  private lateinit var binding: GroupedDetailBinding


  interface OldTicketExtrasListener : DialogListener {
    override fun onClose() {}
    fun onDeleteConfirmed()
  }

  /**
   * Called from onCreateView, after DialogFragment has created the dialog, so requireDialog has a
   * dialog to return.
   */
  private fun applyWindowAnimations() {
    requireDialog().window?.setWindowAnimations(R.style.windowAnimations)
  }

  private fun notifyDeleteRequested() {
    (dialogListener as? OldTicketExtrasListener)?.onDeleteConfirmed()
  }

  override fun bindData(data: Data, view: View) {
    // Back and outside taps do not dismiss the dialog, so it closes only through the listener.
    isCancelable = false

    // A null or empty list leaves its group at the layout's default visibility.
    data.extrasToDelete?.let { selectionsToDelete ->
      if (selectionsToDelete.isNotEmpty()) {
        binding.gSummaryExtrasDeleteExtras.visibility = View.VISIBLE

        binding.firstList.apply {
          adapter = TicketItemDeleteAdapter(
            context = context,
            listItems = selectionsToDelete.toList(),
            tintMode = TicketItemDeleteAdapter.TintMode.DELETE
          )
          addItemDecoration(DividerDecoration(context))
        }
      }
    }

    data.extrasToInherit?.let { selectionsToInherit ->
      if (selectionsToInherit.isNotEmpty()) {
        binding.gSummaryExtrasInheritExtras.visibility = View.VISIBLE

        binding.secondList.apply {
          adapter = TicketItemDeleteAdapter(
            context = context,
            listItems = selectionsToInherit.toList(),
            tintMode = TicketItemDeleteAdapter.TintMode.INHERIT
          )
          addItemDecoration(DividerDecoration(context))
        }
      }
    }

    // This is set whether or not either section is shown, and it only forwards the confirmation.
    binding.actionButton.setListener { notifyDeleteRequested() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = GroupedDetailBinding.inflate(inflater, container, false)
    super.onCreateView(inflater, container, savedInstanceState)
    applyWindowAnimations()
    return binding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // Anchor the dialog at the bottom without dimming what is behind it
      window?.apply {
        attributes = attributes.apply {
          gravity = Gravity.BOTTOM
          // Clears just the FLAG_DIM_BEHIND bit and keeps every other flag already set.
          flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }
      }
    }
  }


  /**
   * Each call to generateDialog builds a new dialog instance.
   */
  class Provider(fragmentManager: FragmentManager) : BaseDialogFragment(fragmentManager) {
    override fun generateDialog() = OldTicketExtrasDialog()
  }

  /**
   * Both lists default to null, which bindData treats the same as empty.
   */
  data class Data(
    var extrasToDelete: List<TabSelection>? = null,
    var extrasToInherit: List<TabSelection>? = null
  ) : ScaleConfig()

}

// The delete section is the layout's extras group (first list), the inherit one its details group
// (second list).
private val GroupedDetailBinding.gSummaryExtrasDeleteExtras get() = extrasGroup
private val GroupedDetailBinding.gSummaryExtrasInheritExtras get() = detailsGroup
