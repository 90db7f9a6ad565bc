/*
 * Shows the user's saved cards in a vertical list, lets one be picked and confirms the choice.
 * bindViewModel stores the view model and installs the list adapter and confirm listener. Each
 * onDataLoaded then rebuilds the toolbar and card items from the state and enables confirm only
 * while a card is selected. Tapping an item calls selectCard, the confirm button calls
 * confirmSelection, and the toolbar end button calls retryLoading.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.select_card

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentPaymentListSelectCardBinding
import app.contracts.ViewCallbacks as AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodListAdapter
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodListItem
import com.zaldenia.ticket.presentation.util.isExpired as isCardExpired
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.PaymentMethod
import org.kodein.di.generic.instance

/**
 * Fragmento encargado de seleccionar una tarjeta guardada.
 */
class SelectCardViewFragment :
  BaseFragment<SelectCardViewState, SelectCardViewModel, NavigatorAdapter.Destination>() {

  override val layoutId = R.layout.fragment_payment_list_select_card

  private val binding by viewBinding(FragmentPaymentListSelectCardBinding::bind)

  override val navigator: NavigatorAdapter by instance()

  override val viewModelSeed: SelectCardViewModel by instance()

  private val accessibilityManager: AccessibilityManager by instance()

  /**
   * Assigned in bindViewModel; reading it in onDataLoaded or a listener before that assignment
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var viewModel: SelectCardViewModel

  override fun bindViewModel(viewModel: SelectCardViewModel) {
    super.bindViewModel(viewModel)
    this.viewModel = viewModel
    setupRecyclerView()
    setupAddCardListener()
  }

  override fun onDataLoaded(data: SelectCardViewState) {
    super.onDataLoaded(data)
    // Runs on every data load, so the title and end button are set again each time the state
    // arrives.
    setupToolbar()
    bindCards(viewModel, data)
    // Confirm stays disabled while selectedCard is null, for example before any card has been
    // tapped.
    binding.confirmButton.setButtonEnabled(data.selectedCard != null)
  }

  /**
   * Inicializa RecyclerView con una lista vertical para mostrar las tarjetas guardadas.
   */
  private fun setupRecyclerView() {
    binding.recyclerView.layoutManager =
      LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

    // The list starts empty; bindCards later replaces its contents through submitList.
    binding.recyclerView.adapter =
      PaymentMethodListAdapter(ArrayList(), accessibilityManager = accessibilityManager)
  }

  /**
   * Configura el listener del botón principal.
   */
  private fun setupAddCardListener() {
    binding.confirmButton.setListener {
      viewModel.confirmSelection()
    }
  }

  /**
   * Construye y aplica items de métodos de pago guardados (tarjetas) al adapter,
   * marcando la tarjeta seleccionada actualmente.
   */
  private fun bindCards(viewModel: SelectCardViewModel, viewState: SelectCardViewState) {
    // With a null userCards the list keeps its previous items and selection.
    val userCardsState = viewState.userCards ?: return

    // Every card gets the same title, and its cardNumber shows as the subtitle; each listener
    // captures its own card.
    val items = userCardsState.userCards.map { card ->
      PaymentMethodListItem(
        title = getString(R.string.select_card_item_title),
        type = PaymentMethod.CARD,
        subTitle = card.cardNumber,
        isCardExpired = card.expireDate?.isCardExpired() ?: false,
        icon = R.drawable.ic_card,
        listener = { viewModel.selectCard(card) }
      )
    }

    // This cast depends on setupRecyclerView having installed this adapter type.
    val adapter = binding.recyclerView.adapter as PaymentMethodListAdapter
    adapter.selectedCard = viewState.selectedCard
    adapter.submitList(items)
  }

  /**
   * Configura la toolbar: título y botón de acción final.
   */
  private fun setupToolbar() {
    binding.toolbar.setTitle(getString(R.string.select_card_title))
    binding.toolbar.setEndButton(ToolbarView.Model.Button.IconButton(
      icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_reload),
      text = getString(R.string.close_text), // it closes the screen (retryLoading finishes it)
      action = {
        viewModel.retryLoading()
      }
    ))
  }
}
