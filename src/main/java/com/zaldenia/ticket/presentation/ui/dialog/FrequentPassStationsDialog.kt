/*
 * Shows a vertical list of frequent pass stations, lets the user mark one, and reports accept,
 * clear or close to the dialog listener. The listener gets these calls only if it implements
 * FrequentPassStationsListener. bindData sets up the toolbar, the list adapter and the buttons
 * from the given Data. A tap on a row goes through onStationClicked to selectFrequentPassStation.
 * That method stores the new selection in currentData through updateData, refreshes only the
 * affected rows and toggles the accept button. onCreateView assigns binding before the base view
 * creation runs, because the other methods read binding.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.FrequentPassStations
import app.booking.model.UserPass
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import ticket.binding.ButtonToolbarBinding
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import java.io.Serializable

class FrequentPassStationsDialog : SizedDialog<FrequentPassStationsDialog.Data>() {

  override val layoutId = R.layout.frequent_pass_stations_dialog


  /**
   * Every callback is sent through a safe cast of dialogListener, so a listener of another type
   * gets nothing. onClose defaults to a no-op.
   */
  interface FrequentPassStationsListener : DialogListener {
    fun onStationSelected(userPass: UserPass?, station: FrequentPassStations)
    fun onUserPassCleared(userPass: UserPass?)
    override fun onClose() {}
    fun onSave()
  }


  class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
    override fun generateDialog() = FrequentPassStationsDialog()
  }


  // View Components
  private lateinit var binding: ButtonToolbarBinding


  /**
   * The proportions default to 1.0f for both width and height, which requests the full available
   * size.
   */
  data class Data(
    val userPass: UserPass? = null,
    val frequentPassStationsList: List<FrequentPassStations>,
    val frequentPassStationsSelected: FrequentPassStations? = null,
    override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
    override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
  ) : ProportionProvider, Serializable {
    companion object {
      const val DEFAULT_PROPORTION_WIDTH = 1.0f
      const val DEFAULT_PROPORTION_HEIGHT = 1.0f
    }
  }

  /**
   * The toolbar close button reports onSave, not onClose, and passes no selection.
   */
  private fun notifyCloseRequested() {
    (dialogListener as? FrequentPassStationsListener)?.onSave()
  }

  private fun onStationClicked(station: FrequentPassStations) {
    selectFrequentPassStation(station)
  }

  /**
   * Reads the selection of the Data passed in and sends nothing when it is null.
   */
  private fun onSaveClicked(data: Data) {
    data.frequentPassStationsSelected?.let { frequentPassStationsValue ->
      (dialogListener as? FrequentPassStationsListener)?.onStationSelected(
        userPass = data.userPass,
        station = frequentPassStationsValue
      )
    }
  }

  /**
   * Clearing is reported even when no station is selected.
   */
  private fun onClearClicked(data: Data) {
    (dialogListener as? FrequentPassStationsListener)?.onUserPassCleared(data.userPass)
  }

  /**
   * Does nothing when currentData is null. Tapping the station that is already selected matches
   * neither branch, so only the accept button state is evaluated again. For example, if index 2 is
   * selected and index 5 is tapped, rows 2 and 5 are notified.
   */
  fun selectFrequentPassStation(frequentPassStations: FrequentPassStations) {
    currentData?.let { dialogData ->
      // Only the rows whose selection changed are refreshed
      when {
        dialogData.frequentPassStationsSelected == null -> {
          // indexOf returns -1 when the station is not in the list.
          val newPosition = dialogData.frequentPassStationsList.indexOf(frequentPassStations)
          updateData(dialogData.copy(frequentPassStationsSelected = frequentPassStations))

          (binding.recyclerView.adapter as? OptionSelectionAdapter)?.let {
            it.setSelectedItem(frequentPassStations)
            it.notifyItemChanged(newPosition)
          }
        }
        dialogData.frequentPassStationsSelected != frequentPassStations -> {
          val oldSelection = dialogData.frequentPassStationsSelected
          val oldPosition = dialogData.frequentPassStationsList.indexOf(oldSelection)
          val newPosition = dialogData.frequentPassStationsList.indexOf(frequentPassStations)
          updateData(dialogData.copy(frequentPassStationsSelected = frequentPassStations))

          (binding.recyclerView.adapter as? OptionSelectionAdapter)?.let {
            it.setSelectedItem(frequentPassStations)
            it.notifyItemChanged(oldPosition)
            it.notifyItemChanged(newPosition)
          }
        }
      }
      // Reads currentData after updateData, so the button reflects the new selection.
      binding.acceptButton.isEnabled = currentData?.frequentPassStationsSelected != null
    }
  }

  override fun bindData(data: Data, view: View) {
    // Back and outside taps do not dismiss the dialog, so only the buttons close it.
    isCancelable = false

    binding.toolbar.setTitle(getString(R.string.frequentPassStationsTitle))
    binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
      notifyCloseRequested()
    })

    // With an empty list, no adapter is set and no button listeners are set either.
    if (data.frequentPassStationsList.isNotEmpty()) {
      binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      binding.recyclerView.adapter = OptionSelectionAdapter(
        listItems = data.frequentPassStationsList.toList(),
        selectedItem = data.frequentPassStationsSelected,
        selectionListener = { station -> onStationClicked(station) }
      )

      binding.acceptButton.setEnabledState(data.frequentPassStationsSelected != null)
      binding.acceptButton.setListener { onSaveClicked(data) }

      binding.cancelButton.setListener { onClearClicked(data) }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout is inflated without attaching, and binding must exist before bindData touches it.
    binding = ButtonToolbarBinding.bind(inflater.inflate(layoutId, container, false))
    super.onCreateView(inflater, container, savedInstanceState)
    return binding.root
  }
}
