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

    private val bindings = """
        ActionCheckBoxBinding AlertInfoBinding AlertListBinding AlertListBinding2 AlertRecyclerBinding
        AlertsCarouselBinding ButtonBarBinding ButtonPairBinding ButtonRecyclerBinding
        ButtonScrollBinding ButtonTextBinding ButtonToolbarBinding ButtonToolbarBinding2
        ButtonToolbarListBinding ButtonToolbarRecyclerBinding CalendarFormBinding CheckBoxRowBinding
        CompactItemBinding ComplexFormBinding ConfirmScreenBinding DatesFilterBinding DetailBinding
        DetailCardBinding DetailItemBinding EmptyRootBinding FormBinding FormBinding2 FormBinding3
        FormBinding4 FormBinding5 FormBinding6 FormLayoutBinding FormScreenBinding
        FragmentCateringDetailBinding FragmentEditPassengerDataBinding FragmentTicketAssociateBinding
        GroupListBinding GroupedDetailBinding GuidelineBinding GuidelineListBinding
        GuidelineTextsBinding GuidelinesBinding HeaderTextBinding IconTextBinding IconTextItemBinding
        IconTitleItemBinding ImageRecyclerBinding ImageScrollBinding ImageTextBinding ImageTextBinding2
        ImageTextBinding3 ImageTextBinding4 ImageTextRowBinding ImageTitleBinding ImageTwoTextBinding
        InfoGuidelineBinding InfoListBinding InputFormBinding InputFormBinding2 InputIconBinding
        InputSpinnerBinding InputSpinnerBinding2 ItemDetailBinding ItemLabelBinding
        ItemPersonalDataBinding ItemTicketBinding JourneyResultsBinding LabelsBinding LargeFormBinding
        LargeStationBinding LinearInfoBinding ListBinding ListHeaderBinding ListItemBinding
        LoginFormBinding LottieToolbarBinding MainNavigationBinding OptionsBinding QrScanBinding
        QrTicketBinding QrToolbarBinding RadioButtonBinding RadioItemBinding RadioOptionBinding
        RadioOptionBinding2 RadioOptionBinding3 RadioOptionBinding4 RecyclerScreenBinding
        RecyclerTabsBinding RecyclerTagBinding RecyclerToolbarBinding ResultsListBinding RootBinding
        ScreenDetailBinding ScrollBinding ScrollScreenBinding SearchFiltersBinding SearchFormBinding
        SearchFormBinding2 SearchFormBinding4 SettingsBinding ShoppingCarSectionBinding
        SimpleTextBinding SpinnerRowBinding StationPickerBinding StationSearchBinding SummaryBinding
        SwitchItemBinding TabAlertBinding TabbedListBinding TabbedPagerBinding TabbedScreenBinding
        TabsBinding TagItemBinding TagViewBinding TextDividerBinding ThreeTextBinding
        TicketActionsBinding TicketDetailBinding TicketDetailBinding10 TicketDetailBinding2
        TicketDetailBinding4 TicketDetailBinding5 TicketDetailBinding7 TicketDetailBinding8
        TicketDetailBinding9 TicketDetailsBinding TicketFormBinding TicketHeaderBinding
        TicketHeaderBinding2 TicketItemBinding TicketItemBinding2 TicketListBinding TicketListBinding2
        TicketListBinding3 TicketListBinding4 TicketListBinding5 TicketListScreenBinding
        TicketOptionBinding TicketPagerBinding TicketQrDetailBinding TicketScreenBinding
        TicketScrollBinding TicketStationsBinding TicketSummaryBinding TicketSummaryBinding2
        TicketSummaryBinding3 TicketSummaryBinding4 TicketSummaryBinding5 TicketTitleBinding
        TicketWebBinding ToggleBinding ToolbarContainerBinding ToolbarHeaderBinding
        ToolbarHeaderBinding2 ToolbarInputBinding ToolbarListBinding ToolbarListBinding2
        ToolbarListBinding3 ToolbarListBinding4 ToolbarListBinding5 ToolbarRecyclerBinding
        ToolbarScreenBinding ToolbarTextBinding ToolbarTextBinding2 TravelDetailBinding
        TwoButtonBinding TwoTextBinding TwoTextBinding2 TwoTextImageBinding ValueRowBinding
        VerificationCodeBinding WebPageBinding WebProgressBinding WebViewScreenBinding
        WebViewToolbarBinding ZoomableTicketBinding
    """.trim().split(Regex("\\s+")).map { "ticket.binding.$it" }

    @Test
    fun everyBindingInflatesAndBinds() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failed = bindings.mapNotNull { name ->
            try {
                val type = Class.forName(name)
                val inflate = type.methods.filter { it.name == "inflate" && it.parameterTypes.firstOrNull() == LayoutInflater::class.java }
                    .maxBy { it.parameterCount }
                val args = inflate.parameterTypes.map {
                    when (it) {
                        LayoutInflater::class.java -> inflater
                        ViewGroup::class.java -> FrameLayout(context)
                        else -> false
                    }
                }
                val binding = inflate.invoke(null, *args.toTypedArray())
                if (binding == null) "$name: null" else null
            } catch (e: Throwable) {
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                "$name: $cause"
            }
        }
        assertTrue("bindings that fail:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
