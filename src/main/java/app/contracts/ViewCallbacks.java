/*
 * Contract through which screens hand their data and generated view bindings to a single
 * implementer that fills them in. Most methods pair a model or view state with the binding it is
 * rendered into. Many take only a binding, so their content must come from that binding or from
 * the implementer's own state. Nullable parameters (views, a date selector, counters, a second
 * fare or pass, a dialog type) must be accepted by every implementation. Every method returns
 * void, so results show only through side effects on the passed views.
 */
package app.contracts;

import android.view.View;

import ticket.binding.DatesFilterBinding;
import com.zaldenia.ticket.databinding.FragmentPersonalDataEditBinding;
import com.zaldenia.ticket.databinding.FragmentPoliciesBinding;
import ticket.binding.LinearInfoBinding;
import ticket.binding.TwoTextBinding;
import com.zaldenia.ticket.databinding.FragmentSeatSelectionBinding;
import ticket.binding.TicketSummaryBinding;
import ticket.binding.TicketWebBinding;
import ticket.binding.TicketListBinding;
import ticket.binding.TicketHeaderBinding2;
import ticket.binding.DetailCardBinding;
import ticket.binding.TicketItemBinding;
import com.zaldenia.ticket.databinding.FragmentSummaryBinding;
import ticket.binding.ItemPersonalDataBinding;
import ticket.binding.FragmentTicketAssociateBinding;
import ticket.binding.SimpleTextBinding;
import com.zaldenia.ticket.databinding.FragmentAddLargeFamilyCardBinding;
import ticket.binding.TicketSummaryBinding2;
import com.zaldenia.ticket.databinding.FragmentBuyCompletedBinding;
import ticket.binding.TicketItemBinding2;
import com.zaldenia.ticket.databinding.FragmentBuyPassBinding;
import com.zaldenia.ticket.databinding.FragmentBuyTicketBinding;
import ticket.binding.ListBinding;
import ticket.binding.RadioItemBinding;
import ticket.binding.TicketScreenBinding;
import com.zaldenia.ticket.databinding.FragmentTicketSummaryBinding;
import com.zaldenia.ticket.databinding.FragmentCateringBinding;
import ticket.binding.SpinnerRowBinding;
import com.zaldenia.ticket.databinding.FragmentTrainFilterBinding;
import com.zaldenia.ticket.databinding.FragmentTrainListBinding;
import com.zaldenia.ticket.databinding.FragmentChangePasswordBinding;
import com.zaldenia.ticket.databinding.FragmentTrainListPassBinding;
import ticket.binding.FragmentEditPassengerDataBinding;
import ticket.binding.ShoppingCarSectionBinding;
import com.zaldenia.ticket.databinding.FragmentExtraJourneyBinding;
import com.zaldenia.ticket.databinding.FragmentExtraSaleBinding;
import ticket.binding.SwitchItemBinding;
import com.zaldenia.ticket.databinding.FragmentTravelListBinding;
import com.zaldenia.ticket.databinding.FragmentExtrasSelectPassengerBinding;
import com.zaldenia.ticket.databinding.FragmentFareSelectionBinding;
import com.zaldenia.ticket.databinding.FragmentVerificationCodeBinding;
import ticket.binding.InfoGuidelineBinding;
import ticket.binding.HeaderTextBinding;
import ticket.binding.AlertsCarouselBinding;
import ticket.binding.RadioButtonBinding;
import ticket.binding.RecyclerTagBinding;
import ticket.binding.ImageTextRowBinding;
import ticket.binding.CheckBoxRowBinding;
import com.zaldenia.ticket.databinding.FragmentLargeFamilyBinding;
import ticket.binding.TicketSummaryBinding4;
import com.zaldenia.ticket.databinding.FragmentLoginBinding;
import com.zaldenia.ticket.databinding.TicketDetailBinding;
import ticket.binding.InputSpinnerBinding;
import com.zaldenia.ticket.databinding.FragmentMyProfileBinding;
import ticket.binding.InputSpinnerBinding2;
import ticket.binding.ToolbarListBinding;
import ticket.binding.ScreenDetailBinding;
import ticket.binding.FormScreenBinding2;
import com.zaldenia.ticket.databinding.FragmentPassAssociateBinding;
import ticket.binding.ToggleBinding;
import com.zaldenia.ticket.databinding.FragmentPassDetailBinding;
import ticket.binding.TicketOptionBinding;
import com.zaldenia.ticket.databinding.FragmentPassListBinding;
import com.zaldenia.ticket.databinding.FragmentPassSummaryBinding;
import ticket.binding.CheckBoxRowBinding2;
import ticket.binding.TicketDetailBinding9;
import com.zaldenia.ticket.databinding.FragmentPassengersDataBinding;
import ticket.binding.SummaryBinding;
import com.zaldenia.ticket.databinding.FragmentPersonalDataEditBinding;
import com.zaldenia.ticket.databinding.FragmentPaymentMethodBinding;
import ticket.binding.TicketItemBinding3;
import ticket.binding.FormLayoutBinding;
import ticket.binding.TicketFormBinding2;
import ticket.binding.InputIconBinding;
import com.zaldenia.ticket.databinding.FragmentRegisterBinding;
import ticket.binding.TicketDetailBinding2;

import app.booking.model.Extra;
import app.booking.model.Fare;
import app.booking.model.Station;
import app.booking.model.TicketDetails;
import app.booking.model.Train;
import app.booking.model.TrainPass;
import app.booking.model.TrainRoute;
import app.booking.model.Notification;
import app.booking.model.Passenger;
import app.booking.model.SeatSelection;
import app.booking.model.UserPass;
import app.booking.model.Link;
import app.booking.model.PhonePrefix;

import app.ticket.model.SeatsSelected;
import travel.TravelType;

import com.zaldenia.components.presentation.ui.input.InputOriginDestinationView;
import com.zaldenia.components.presentation.ui.selector.TabDateSelector;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.data.model.TrainPassResponse;
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewState;
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState;
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewState;
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog;
import com.zaldenia.ticket.presentation.ui.dialog.PassengerListAdapter;
import com.zaldenia.ticket.presentation.ui.main.MainViewState;
import com.zaldenia.ticket.presentation.ui.profile.personal_data_edit.PersonalDataEditViewState;
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate.TicketAssociateViewState;
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState;
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family.InfoLargeFamilyItem;
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodListItem;
import com.zaldenia.ticket.presentation.ui.profile.personal_data.PersonalDataItem;
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState;
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Interface ViewCallback
 * Contract for callbacks that fill views from their data.
 */
public interface ViewCallbacks {
    /**
     * Applies MainViewState to a ToolbarView passed on its own rather than through a binding.
     */
    void showToolbar(@NotNull MainViewState viewState, @NotNull ToolbarView toolbarView);
    /**
     * Takes only a catering fragment binding; no loading flag or state object comes with it.
     */
    void showLoading(@NotNull FragmentCateringBinding state);
    /**
     * emptyView is nullable, so implementations must cope with a missing view.
     */
    void showEmpty(@Nullable View emptyView);
    /**
     * Pairs one Passenger model with a check-box row binding.
     */
    void showImage(@NotNull Passenger passenger, @NotNull CheckBoxRowBinding2 fragmentAssociatedTicketBinding);
    /**
     * Title and message arrive as ready strings, not resource IDs, together with the
     * purchase-completed binding.
     */
    void showRetryDialog(@NotNull FragmentBuyCompletedBinding state, @NotNull String title, @NotNull String message);
    /**
     * Receives only the radio button binding, with no passenger model.
     */
    void showPassenger(@NotNull RadioButtonBinding item);
    /**
     * Follows the same nullable-view rule as showEmpty; s is the non-null text to display.
     */
    void showSnackbar(@Nullable View emptyView, @NotNull String s);
    /**
     * Receives the pass-associate fragment binding alone.
     */
    void showStationSelection(@NotNull FragmentPassAssociateBinding input);
    /**
     * Renders one TicketJourney of TicketDetails into the second ticket summary binding.
     */
    void showOriginSelection(@NotNull TicketDetails.TicketJourney item, @NotNull TicketSummaryBinding2 data);
    /**
     * Binding-only call on the ticket summary fragment.
     */
    void showLoginDetails(@NotNull FragmentTicketSummaryBinding loginDetailsBinding);
    /**
     * Works on the travel list fragment binding alone.
     */
    void showCalendar(@NotNull FragmentTravelListBinding binding);
    /**
     * The selector may be null; start and end are plain ints, and the contract enforces no order
     * or range on them.
     */
    void showDateRange(@Nullable TabDateSelector tabDateSelector, int start, int end);
    /**
     * Uses the fully qualified FormBinding from the databinding package.
     */
    void showPassengerInfo(@NotNull com.zaldenia.ticket.databinding.FormBinding binding);
    /**
     * Binds one StationRoute of a TrainRoute into an image-and-text row.
     */
    void showTicketType(@NotNull TrainRoute.StationRoute item, @NotNull ImageTextRowBinding binding);
    /**
     * From here to showOffer, each method receives a single binding and no model.
     */
    void showConfirmation(@NotNull FragmentTrainFilterBinding item);
    void showSearchResults(@NotNull FragmentExtrasSelectPassengerBinding item);
    /**
     * Binds one PaymentMethodListItem into a ticket item row.
     */
    void showPaymentMethodSelection(@NotNull PaymentMethodListItem item, @NotNull TicketItemBinding binding);
    void showWarning(@NotNull FragmentTrainListBinding binding);
    void showPromotions(@NotNull RecyclerTagBinding binding);
    /**
     * AlertsCarouselBinding is also taken by showPriceBreakdown.
     */
    void showMessage(@NotNull AlertsCarouselBinding data);
    void showOffer(@NotNull ToolbarListBinding data);
    /**
     * isChecked is passed explicitly instead of being read from the check-box row.
     */
    void showSwitchState(@NotNull CheckBoxRowBinding binding, boolean isChecked);
    /**
     * Pairs TrainListPassViewState with the pass train list fragment binding.
     */
    void showTrainList(@NotNull TrainListPassViewState item, @NotNull FragmentTrainListPassBinding binding);
    /**
     * row and column are plain ints given with the Passenger.Type; the contract checks no bounds.
     */
    void showSeatSelection(@NotNull Passenger.Type item, @NotNull TicketHeaderBinding2 binding, int row, int column);
    /**
     * Binds a Train model into the ticket detail binding.
     */
    void showPersonalInfo(@NotNull Train item, @NotNull TicketDetailBinding binding);
    void showSummary(@NotNull ToggleBinding binding);
    /**
     * Pairs the pass summary view state with its fragment binding.
     */
    void showPassDetail(@NotNull PassSummaryViewState viewState, @NotNull FragmentPassSummaryBinding formBinding);
    void showTicketInfo(@NotNull TicketFormBinding2 binding);
    /**
     * input and the SeatAvailability output are required, passTo may be null, and isReturnSelected
     * is a separate flag passed alongside them.
     */
    void showTicketOptions(@NotNull TrainPass input, @Nullable TrainPass passTo,
                           @NotNull TrainPassResponse.SeatAvailability output, boolean isReturnSelected,
                           @NotNull FormScreenBinding2 binding);

    /**
     * Pairs PassDetailViewState with the pass detail fragment binding.
     */
    void showPassDetailUpdate(@NotNull PassDetailViewState state, @NotNull FragmentPassDetailBinding binding);
    /**
     * The list is non-null but may be empty; FragmentSeatSelectionBinding is also the parameter of
     * showPaymentMethods.
     */
    void showFareList(@NotNull List<SeatsSelected> seatsSelected, @NotNull FragmentSeatSelectionBinding binding);
    /**
     * Pairs the ticket-associate view state with its fragment binding.
     */
    void showAssociateTicket(@NotNull TicketAssociateViewState viewState,
                             @NotNull FragmentTicketAssociateBinding binding);

    /**
     * Takes a nullable target view, like showEmpty and showSnackbar.
     */
    void showTextMessage(@Nullable View view, @NotNull String message);
    /**
     * Pairs ShoppingCarViewState with a ticket list binding.
     */
    void showShoppingCart(@NotNull ShoppingCarViewState viewState, @NotNull TicketListBinding binding);
    /**
     * adapterPosition is an int index passed beside the view state and the buy-ticket binding.
     */
    void showBuyTicket(@NotNull BuyTicketViewState viewState, int adapterPosition, @NotNull FragmentBuyTicketBinding binding);
    /**
     * Binds a Notification into a linear info binding.
     */
    void showDateDetails(@NotNull Notification notification, @NotNull LinearInfoBinding linearInfoBinding);
    void showDeal(@NotNull FormLayoutBinding data);
    /**
     * Binds one Extra into the screen detail binding.
     */
    void showTicketSummary(@NotNull Extra item, @NotNull ScreenDetailBinding binding);

    /**
     * row and index are int coordinates passed with the item binding, with no bounds declared.
     */
    void showSeatMap(@NotNull TicketItemBinding3 itemBinding, int row, int index);

    /**
     * Shares AlertsCarouselBinding with showMessage; type is a plain int whose values are not
     * declared here.
     */
    void showPriceBreakdown(@NotNull AlertsCarouselBinding binding, int type);
    /**
     * Takes PhonePrefixDialog.Data together with an input-with-icon binding.
     */
    void showDialogResult(@NotNull PhonePrefixDialog.Data phonePrefixState, @NotNull InputIconBinding binding);
    void showError(@NotNull DatesFilterBinding binding);

    /**
     * From here to showFilters, nearly every method receives a single fragment or row binding with
     * no model.
     */
    void showPassengerList(@NotNull FragmentExtraJourneyBinding passengerListBinding);
    /**
     * Receives the item, the whole passengerList and an int position; the contract does not check
     * position against the list.
     */
    void showPassengerDetails(@NotNull PassengerListAdapter.Passenger item, @NotNull List<PassengerListAdapter.Passenger> passengerList, int position, @NotNull RadioItemBinding data);
    /**
     * Pairs BuyPassViewState with the buy-pass fragment binding.
     */
    void showBuyPass(@NotNull BuyPassViewState state, @NotNull FragmentBuyPassBinding form);
    void showDiscountList(@NotNull ListBinding binding) ;
    void showPrices(@NotNull FragmentEditPassengerDataBinding binding) ;
    void showTravelOptions(@NotNull FragmentExtraSaleBinding binding);
    /**
     * An isSuccess flag comes with one SeatBean and its row binding.
     */
    void showTicketPaymentResult(@NotNull SeatSelection.SeatBean item, boolean isSuccess, @NotNull TicketItemBinding2 binding) ;
    void showPassengerNumbers(@NotNull DetailCardBinding binding);
    /**
     * Binds a TrainRoute into the fourth ticket summary binding.
     */
    void showTicketView(@NotNull TrainRoute route, @NotNull TicketSummaryBinding4 binding);
    void showCarSummary(@NotNull FragmentLargeFamilyBinding binding);
    void showAlert(@NotNull FragmentPoliciesBinding binding);
    void showFaresInfo(@NotNull HeaderTextBinding binding);
    void showTrainOptions(@NotNull TicketScreenBinding binding);
    /**
     * Uses the same binding type as showFareList but receives no seat list.
     */
    void showPaymentMethods(@NotNull FragmentSeatSelectionBinding binding);
    void showFilters(@NotNull FragmentLoginBinding dialogBinding);

    /**
     * Binds a Station into a switch item row.
     */
    void showTicketDetails(@NotNull Station station, @NotNull SwitchItemBinding binding);
    /**
     * The custom view may be null, while the Model is always supplied.
     */
    void showInputOrigin(@Nullable InputOriginDestinationView inputCustomView, @NotNull InputOriginDestinationView.Model origenDestinationModel);
    /**
     * Maps a TravelType into the second ticket detail binding.
     */
    void showPaymentSummary(@NotNull TravelType travelType, @NotNull TicketDetailBinding2 binding);
    void showErrorDetails(@NotNull FragmentSummaryBinding content);

    void showTravelDetails(@NotNull InfoGuidelineBinding infoGuidelineBinding);

    void showHistory(@NotNull FragmentChangePasswordBinding binding);

    void showPaymentError(@NotNull FragmentPaymentMethodBinding binding);

    /**
     * Pairs PersonalDataEditViewState with the personal data edit binding.
     */
    void showPersonalDataEdit(@NotNull PersonalDataEditViewState state, @NotNull FragmentPersonalDataEditBinding binding);

    void showPassSelection(@NotNull FragmentAddLargeFamilyCardBinding viewState);
    /**
     * type is a string, not an int, paired with the first input spinner binding.
     */
    void showNotification(@NotNull String type, @NotNull InputSpinnerBinding binding);
    void showRouteInfo(@NotNull FragmentFareSelectionBinding binding);
    void showAddress(@NotNull TicketOptionBinding binding);

    void showPassDetailUpdateResult(@NotNull TicketDetailBinding9 fragmentTicketResultBinding);

    void showReservation(@NotNull FragmentMyProfileBinding binding);

    void showLink(@NotNull FragmentPassListBinding binding);

    /**
     * data is a nullable Integer, so null must be told apart from zero.
     */
    void showCounter(@Nullable Integer data, @NotNull SpinnerRowBinding binding);

    /**
     * The first Fare is required and the second, i2, is optional.
     */
    void showTicketAddresses(@NotNull Fare item, @Nullable Fare i2, @NotNull SummaryBinding binding);

    /**
     * Binds a UserPass into a ticket summary binding.
     */
    void showLargeFamily(@NotNull UserPass input, @NotNull TicketSummaryBinding binding);

    /**
     * One InfoLargeFamilyItem per two-text row.
     */
    void showLargeFamilyInfo(@NotNull InfoLargeFamilyItem item, @NotNull TwoTextBinding binding);

    /**
     * Binds a PhonePrefix into a simple text row.
     */
    void showPersonalDataInfo(@NotNull PhonePrefix input, @NotNull SimpleTextBinding binding);

    /**
     * One PersonalDataItem per personal data row binding.
     */
    void showPersonalData(@NotNull PersonalDataItem input, @NotNull ItemPersonalDataBinding binding);

    /**
     * Shows the form error.
     *
     * @param errorBinding the form error binding
     */
    void showFormError(@NotNull FragmentPassengersDataBinding errorBinding);

    /**
     * Shares FragmentRegisterBinding with showDialogContent.
     */
    void showCheckout(@NotNull FragmentRegisterBinding checkoutBinding);

    /**
     * type is a nullable Integer, so null must be accepted alongside the register binding.
     */
    void showDialogContent(@Nullable Integer type, @NotNull FragmentRegisterBinding content);

    /**
     * showError tells whether error should be shown against the view.
     */
    void showInputError(@NotNull View v, @NotNull String error, boolean showError);

    /**
     * Binds a Link into a shopping car section binding.
     */
    void showPaymentOption(@NotNull Link paymentMethod, @NotNull ShoppingCarSectionBinding binding);

    /**
     * title is a ready string for the second input spinner binding.
     */
    void showPromptText(@NotNull String title, @NotNull InputSpinnerBinding2 binding);

    void showBanner(@NotNull FragmentVerificationCodeBinding binding);

    /**
     * Receives only the ticket web binding.
     */
    void showTicketResult(@NotNull TicketWebBinding binding);

    /**
     * Reads the view as one, by the texts bound into it.
     */
    void setupAccessibility(@NotNull View view);

}
