/*
 * The test reflects over a fixed list of binding class names. For each class it calls the widest
 * inflate overload with a themed inflater and collects one message per class that cannot be loaded
 * or inflated, or that returns null. All failures are asserted together at the end, so one failing
 * run lists every broken binding instead of stopping at the first.
 */
package com.zaldenia.ticket

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each layout that a view binding class binds inflates with AppTheme and binds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BindingsInflateTest {

    /**
     * Three whitespace-separated groups of simple names are each prefixed with their package, so a
     * simple name may appear in more than one group as distinct classes. trim() comes before
     * split: without it, the leading newline and indentation would yield an empty first token and
     * a class name of just the package with a trailing dot, which Class.forName rejects.
     */
    private val bindings = """
        AlertRecyclerBinding AlertsCarouselBinding ButtonBarBinding ButtonPairBinding
        ButtonRecyclerBinding ButtonScrollBinding ButtonTextBinding ButtonToolbarBinding
        ButtonToolbarRecyclerBinding CalendarFormBinding CheckBoxRowBinding CheckBoxRowBinding2
        CompactItemBinding DatesFilterBinding DepartureArrivalBinding DetailCardBinding
        DetailItemBinding EmptyRootBinding FormBinding5 FormLayoutBinding FormScreenBinding2
        FragmentCateringDetailBinding FragmentEditPassengerDataBinding FragmentTicketAssociateBinding
        GroupListBinding GroupedDetailBinding GuidelineBinding GuidelineListBinding
        GuidelineTextsBinding GuidelinesBinding HeaderTextBinding IconTextBinding IconTextItemBinding
        IconTitleItemBinding ImageRecyclerBinding ImageScrollBinding ImageTextBinding ImageTextBinding2
        ImageTextBinding3 ImageTextBinding4 ImageTextRowBinding ImageTitleBinding ImageTwoTextBinding
        IncludedRowBinding InfoGuidelineBinding InputFormBinding InputIconBinding InputSpinnerBinding
        InputSpinnerBinding2 ItemDetailBinding ItemLabelBinding ItemPersonalDataBinding
        ItemTicketBinding LabelsBinding LinearInfoBinding ListBinding ListHeaderBinding ListItemBinding
        LottieToolbarBinding MainNavigationBinding QrScanBinding QrTicketBinding RadioButtonBinding
        RadioItemBinding RadioOptionBinding RadioOptionBinding3 RadioOptionBinding4
        RecyclerScreenBinding RecyclerTagBinding RecyclerToolbarBinding ScreenDetailBinding
        ScrollBinding SearchFiltersBinding SectionDcBinding ShoppingCarSectionBinding SimpleTextBinding
        SpinnerRowBinding StationPickerBinding SummaryBinding SwitchItemBinding TabbedScreenBinding
        TabsButtonBinding TagItemBinding TagViewBinding TextDividerBinding ThreeTextBinding
        TicketActionsBinding TicketDetailBinding TicketDetailBinding10 TicketDetailBinding2
        TicketDetailBinding4 TicketDetailBinding5 TicketDetailBinding7 TicketDetailBinding9
        TicketFormBinding TicketFormBinding2 TicketHeaderBinding TicketHeaderBinding2 TicketItemBinding
        TicketItemBinding2 TicketItemBinding3 TicketListBinding TicketListBinding4 TicketListBinding5
        TicketOptionBinding TicketPagerBinding TicketQrDetailBinding TicketScreenBinding
        TicketScrollBinding TicketSummaryBinding TicketSummaryBinding2 TicketSummaryBinding3
        TicketSummaryBinding4 TicketTitleBinding TicketWebBinding ToggleBinding ToolbarHeaderBinding
        ToolbarHeaderBinding2 ToolbarListBinding ToolbarListBinding3 ToolbarListBinding5
        ToolbarTextBinding TravelDetailBinding TwoButtonBinding TwoTextBinding TwoTextBinding2
        TwoTextImageBinding ValueRowBinding WebProgressBinding WebViewScreenBinding
        WebViewToolbarBinding ZoomableTicketBinding
    """.trim().split(Regex("\\s+")).map { "ticket.binding.$it" } + """
        ButtonToolbarBinding FirstSectionBinding FormBinding FragmentAccountCancelledBinding
        FragmentAddAssistanceCompletedBinding FragmentAddExtrasCompletedBinding
        FragmentAddLargeFamilyCardBinding FragmentAssistanceSelectionBinding FragmentBuyCompletedBinding
        FragmentBuyPassBinding FragmentBuyTicketBinding FragmentCancelAccountBinding
        FragmentCancelTicketBinding FragmentCancelTicketSummaryBinding FragmentCateringBinding
        FragmentCateringSelectionBinding FragmentChangePasswordBinding FragmentExtraJourneyBinding
        FragmentExtraSaleBinding FragmentExtrasBinding FragmentExtrasSelectPassengerBinding
        FragmentFareSelectionBinding FragmentFavoriteStationBinding FragmentInfoBinding
        FragmentInfoLargeFamilyBinding FragmentLargeFamilyBinding FragmentLoginBinding
        FragmentLoyaltyCardQrBinding FragmentMyProfileBinding FragmentNotificationsBinding
        FragmentPassAssociateBinding FragmentPassDetailBinding FragmentPassListBinding
        FragmentPassSummaryBinding FragmentPassengerFareSelectionBinding FragmentPassengersDataBinding
        FragmentPastTravelListBinding FragmentPaymentListSelectCardBinding FragmentPaymentMethodBinding
        FragmentPersonalDataBinding FragmentPersonalDataEditBinding FragmentPoliciesBinding
        FragmentQrBinding FragmentRegisterBinding FragmentSeatSelectionBinding
        FragmentSelectPassengerTypeBinding FragmentStationSelectionBinding FragmentSummaryBinding
        FragmentTicketBinding FragmentTicketDetailBinding FragmentTicketInternationalBinding
        FragmentTicketLoyaltyDocumentBinding FragmentTicketLoyaltySelectTicketsBinding
        FragmentTicketLoyaltySuccessBinding FragmentTicketPassAssociateBinding
        FragmentTicketScheduleBinding FragmentTicketSummaryBinding FragmentTrainDetailsBinding
        FragmentTrainFilterBinding FragmentTrainListBinding FragmentTrainListPassBinding
        FragmentTrainScheduleDetailsBinding FragmentTrainScheduleListBinding
        FragmentTravelConditionsBinding FragmentTravelListBinding FragmentTravelPreferencesBinding
        FragmentVerificationCodeBinding MainBinding RadioOptionBinding SecondSectionBinding
        TicketDetailBinding TicketSummaryBinding ToolbarListBinding
    """.trim().split(Regex("\\s+")).map { "com.zaldenia.ticket.databinding.$it" } + """
        ButtonBinding ButtonViewBinding CalendarBinding CaptionBinding CardSummaryBinding
        ConstraintDetailBinding DetailPanelBinding FormBinding FormButtonBinding FormFooterBinding
        FrameStatusBinding GridBinding GridLayoutBinding GuidelineTextBinding HintTextBinding
        IconLabelBinding IconRowBinding IconTextBinding ImageBinding ImageHeaderBinding
        ImageLinkTextBinding ImageTextBinding ImageTextRowBinding ImageTextViewBinding ItemTrainBinding
        LabelBinding LabelBinding2 NineViewBinding ProgressBinding RangeSliderBinding
        RecyclerListBinding SearchFieldBinding SingleTextBinding SpinnerFormBinding StationGridBinding
        SummaryPanelBinding SwitchBinding TextItemBinding ThirteenViewBinding TwoButtonBinding
    """.trim().split(Regex("\\s+")).map { "app.ui.binding.$it" }

    @Test
    fun everyBindingInflatesAndBinds() {
        // The config gives the test a plain Application, so AppTheme is laid on through this
        // wrapper. Theme attributes the layouts reference then resolve when inflating.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // mapNotNull keeps only the messages: each name yields null on success or a line
        // describing its failure.
        val failed = bindings.mapNotNull { name ->
            try {
                // An unknown name throws ClassNotFoundException here, which the catch turns into
                // that class's failure line.
                val type = Class.forName(name)
                // Among overloads whose first parameter is LayoutInflater, the one with most
                // parameters wins. For IncludedRowBinding, that is inflate(LayoutInflater,
                // ViewGroup, boolean) over inflate(LayoutInflater). With no such overload at all,
                // maxBy throws and the class is reported.
                val inflate = type.methods.filter { it.name == "inflate" && it.parameterTypes.firstOrNull() == LayoutInflater::class.java }
                    .maxBy { it.parameterCount }
                // The inflater fills the LayoutInflater slot and a fresh FrameLayout fills the
                // parent slot to supply layout params. Any other parameter, the attachToParent
                // boolean, gets false, so the parent is only used for params.
                val args = inflate.parameterTypes.map {
                    when (it) {
                        LayoutInflater::class.java -> inflater
                        ViewGroup::class.java -> FrameLayout(context)
                        else -> false
                    }
                }
                // The receiver is null because inflate is static.
                val binding = inflate.invoke(null, *args.toTypedArray())
                if (binding == null) "$name: null" else null
            } catch (e: Throwable) {
                // Reflection wraps whatever inflate throws in InvocationTargetException, so the
                // target exception is unwrapped first. The message then also names the last cause
                // in its chain, usually the error behind an inflation exception.
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                "$name: $cause <- ${generateSequence(cause) { it.cause }.last()}"
            }
        }
        // Each failure line is joined into the assertion message, and the test passes only when no
        // class produced one.
        assertTrue("bindings that fail:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
