/*
 * Drives the app's profile and more screens under Robolectric with taps and typing, after signedIn
 * has stored a device id, logged in through the use case taken from the app's Kodein container and
 * picked a tab. The helpers on UserRun find views in three ways: by exact visible text, by window
 * position (box, iconBeside, fingerOn, deleteBeside) or by scrolling a shown RecyclerView one
 * position at a time (tapRow, shownRows, stationRow), so rows off screen are reached by scrolling
 * to them. Outcomes are checked on screen and also through use cases from the same container, so a
 * save is proved against stored data and not only against the view.
 */
package com.zaldenia.ticket.jobs

import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contracts.PreferenceStore
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.UserRun
import app.booking.model.FrequentPassStations
import app.booking.model.Station
import app.booking.model.DocumentType
import app.booking.model.TravellerInfo
import app.booking.model.User
import com.zaldenia.ticket.domain.usecase.EditFrequentTravellersUseCase
import com.zaldenia.ticket.domain.usecase.ForceGetUserUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalListUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import com.zaldenia.ticket.presentation.ui.profile.travel_preferences.TravelPreferencesViewFragment
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewFragment
import com.zaldenia.ticket.presentation.ui.info.InfoViewFragment
import com.zaldenia.ticket.presentation.ui.profile.account_cancelled.AccountCancelledViewFragment
import com.zaldenia.ticket.presentation.ui.profile.cancel_account.CancelAccountViewFragment
import com.zaldenia.ticket.presentation.ui.profile.change_password.ChangePasswordViewFragment
import com.zaldenia.ticket.presentation.ui.profile.favorite_stations.FavoriteStationsViewFragment
import com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller.EditFrequentTravellerViewFragment
import com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.frequent_traveller_list.FrequentTravellerListViewFragment
import com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr.LoyaltyCardQrFragment
import com.zaldenia.ticket.presentation.ui.profile.my_profile.MyProfileViewFragment
import com.zaldenia.ticket.presentation.ui.profile.personal_data.PersonalDataViewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zaldenia.ticket.data.service.MyFirebaseMessagingService
import org.robolectric.annotation.GraphicsMode

/**
 * The profile jobs (32-40) and the MORE screen (43), each run by a user's taps from MainViewActivity
 * on the MY_PROFILE or MORE tab, signed in to the server stand-in as a user of its data set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lists lay out their rows by the real size of their text
class ProfileJobsTest {

    /**
     * The login runs inside runBlocking, so the tab is picked only after it has finished; a login
     * that throws makes this helper throw before any screen is checked.
     */
    private fun signedIn(email: String, password: String): UserRun = UserRun().also { u ->
        val container = (u.main.application as KodeinAware).kodein.direct
        container.instance<PreferenceStore>().setEmail("dev-1") // the device id, which the start stores
        runBlocking { container.instance<LoginUseCase>().execute(LoginUseCase.Input(email, password)) }
        u.tab(R.id.mg)
    }

    /** The user as the server now keeps it, read through the app's own forced fetch. */
    private fun UserRun.storedUser() =
        runBlocking { (main.application as KodeinAware).kodein.direct.instance<ForceGetUserUseCase>().execute(Unit) }

    /**
     * runCatching turns any exception from the login use case into false and keeps it out of the
     * test; only a call that returns normally counts as a working login.
     */
    private fun UserRun.canLogIn(email: String, password: String) = runCatching {
        runBlocking { (main.application as KodeinAware).kodein.direct.instance<LoginUseCase>().execute(LoginUseCase.Input(email, password)) }
    }.isSuccess

    /** Taps the row showing [text], scrolling the screen's lists to it as a user would. */
    private fun UserRun.tapRow(text: String) {
        // Only shown lists are searched, and each position is checked before the scroll to it, so
        // a row already on screen is tapped without moving the list. Example: with 6 items and the
        // text first laid out by the scroll to position 5, the loop ends without checking again,
        // and the tap after the loop hits it.
        all(screen!!.requireView()).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { list ->
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                // Returning here stops the search at the first list and step where the text
                // appears, so a later list is never scrolled.
                if (text in texts()) return tap(text)
                list.scrollToPosition(position)
                // settle runs between the scroll and the next check so that texts reads the rows
                // laid out after the scroll.
                settle()
            }
        }
        // Reached when no check found the text: either the last scroll brought it in, or it lies
        // outside any list, such as a button; if it is not there at all, the failure comes from
        // tap.
        tap(text)
    }

    /** The texts shown as the screen's list is scrolled through, row by row. */
    private fun UserRun.shownRows(): Set<String> = (0 until list().adapter!!.itemCount).flatMap { list().scrollToPosition(it); settle(); texts() }.toSet()

    /**
     * first throws NoSuchElementException when no RecyclerView is shown, so every caller needs a
     * list on the current screen.
     */
    private fun UserRun.list(): RecyclerView =
        all(screen!!.requireView()).filterIsInstance<RecyclerView>().first { it.isShown }

    /** The inputs shown on the screen, each as the word it reads and its text ("Name" to "Lia"). */
    private fun UserRun.inputs() = all(screen!!.requireView()).filterIsInstance<InputView>().filter { it.isShown }.map { input ->
        all(input).filterIsInstance<TextView>().first { it.isShown && it.id in listOf(R.id.form_label_text, R.id.form_error_text) }.text.toString() to input.text
    }

    @Test
    fun hubShowsTheSignedInUserAndTheirCard() {
        // This sign-in makes MyProfileViewFragment the current screen, which is the precondition
        // for every row tapped on the hub.
        val u = signedIn("iris@example.test", "Secret789")
        assertTrue(u.screen is MyProfileViewFragment)
        // any with contains is used because the name and the card number may sit inside longer
        // texts, while the points text at 108 must match a whole text.
        assertTrue(u.texts().any { "Iris Mora Gil" in it })
        assertTrue(u.texts().any { "70001243" in it })
        assertTrue("300 card points" in u.texts())
        // Each row reads the screen it opens; App settings opens the phone's settings of the app
        u.tapRow("App settings")
        // nextStartedActivity takes the next intent the app started from Robolectric's queue; if
        // nothing started it is null, and the assertion fails on a null action instead of
        // throwing.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(u.main.application).nextStartedActivity?.action)
    }

    @Test
    fun personalDataEditIsSavedByTapsAndConfirmedWithThePassword() {
        val u = signedIn("iris@example.test", "Secret789")
        u.tapRow("Personal data")
        assertTrue(u.screen is PersonalDataViewFragment)
        // The texts are passed as the failure message, so a failing check prints what the screen
        // showed.
        assertFalse(u.texts().toString(), "Continue" in u.texts()) // no button that leads nowhere
        u.tap("Edit")
        assertTrue("National ID" in u.texts()) // the stored document type, not "required"
        assertTrue(u.texts().toString(), listOf("Name", "First surname", "Mobile phone", "E-mail").all { it in u.texts() }) // each field's word
        u.type(R.id.form_icon_input, "")
        assertTrue(u.texts().toString(), "E-mail" in u.texts()) // the cleared field still reads its word

        // An invalid address with no repeat raises both errors, and with no dialog open the save
        // has stopped at validation before any password prompt.
        u.type(R.id.form_icon_input, "iris@bad")
        u.tap("Save")
        assertTrue(listOf("Error invalid email", "Repeat the e-mail").all { it in u.texts() })
        assertTrue(u.dialogs().isEmpty())

        /** A new e-mail (typed twice) and phone, saved. */
        fun save(email: String, phone: String) {
            u.type(R.id.form_icon_input, email)
            u.type(R.id.form_first_input, email)
            u.type(R.id.form_fourth_input, phone)
            u.tap("Save")
        }
        save("iris.mora@example.test", "611000999")
        // A valid save asks for the password first, so nothing has been stored at this point.
        assertTrue("Password" in u.texts())
        // With a wrong password a dialog stays open, and the forced fetch at 143 shows the stored
        // phone unchanged, which proves the save waits for a good password.
        u.type(R.id.inputFieldId, "Wrong999")
        u.tap(R.id.primaryButtonId)
        assertTrue(u.dialogs().isNotEmpty())
        assertEquals("611000111", u.storedUser()?.mobilePhone?.nationalNumber)

        // With the right password the screen stays on personal data and the stored phone changes
        // to the new number.
        u.type(R.id.inputFieldId, "Secret789")
        u.tap(R.id.primaryButtonId)
        assertTrue(u.screen is PersonalDataViewFragment)
        assertEquals("611000999", u.storedUser()?.mobilePhone?.nationalNumber)
        // shownRows is used because the saved notice and the new data may not all fit on one
        // screen; the phone is shown with its country code and spaces ("+34 611 000 999" for
        // 611000999).
        assertTrue(u.shownRows().containsAll(listOf("Your data has been saved", "iris.mora@example.test", "+34 611 000 999")))
        // The second change gives back the address the other tests sign in with.
        u.tap("Edit")
        // The same steps are run in reverse, and both the password and the stored result are
        // checked again.
        save("iris@example.test", "611000111")
        u.type(R.id.inputFieldId, "Secret789")
        u.tap(R.id.primaryButtonId)
        assertTrue(u.shownRows().containsAll(listOf("Your data has been saved", "iris@example.test", "+34 611 000 111")))
    }

    @Test
    fun passwordIsChangedFromTheHubsChangePasswordRow() {
        val u = signedIn("joel@example.test", "Secret321")
        u.tapRow("Change password")
        assertTrue(u.screen is ChangePasswordViewFragment)
        // These fields reuse the ids originInput, destinationInput, dateInput and search_button;
        // the test goes by those ids.
        assertTrue(u.texts().toString(), listOf("Current password", "New password", "Repeat the new password").all { it in u.texts() })

        // The current password is right and only the repeat differs, so the error shown must be
        // the mismatch.
        u.type(R.id.originInput, "Secret321")
        u.type(R.id.destinationInput, "Newpass123")
        u.type(R.id.dateInput, "Newpass124")
        u.tap(R.id.search_button)
        assertTrue("Passwords not equal error" in u.texts())

        // Now the new password and its repeat agree while the current one is wrong, so the error
        // must come from the current password.
        u.type(R.id.originInput, "Wrong999")
        u.type(R.id.dateInput, "Newpass123")
        u.tap(R.id.search_button)
        assertTrue(u.texts().toString(), "Wrong password error" in u.texts())

        // Only the current field is typed again; the new pair typed earlier stays, so all three
        // now agree and the change goes through.
        u.type(R.id.originInput, "Secret321")
        u.tap(R.id.search_button)
        assertTrue(u.screen is MyProfileViewFragment)
        assertTrue("Password changed alert" in u.texts())
        // Logging in with the new password proves the change reached what login checks, not just
        // the screen.
        assertTrue(u.canLogIn("joel@example.test", "Newpass123"))
    }

    @Test
    fun accountIsCancelledWithAReasonAndThePasswordThenClosedToTheStart() {
        val u = signedIn("kim@example.test", "Secret654")
        u.tapRow("Personal data")
        u.tap("Cancel my account") // the personal data's entry, by its word
        assertTrue(u.screen is CancelAccountViewFragment)
        // setSelection(2) picks the spinner's third entry; settle lets the choice show before its
        // text is checked.
        u.all(u.view(R.id.form_spinner)).filterIsInstance<Spinner>().first().setSelection(2)
        u.settle()
        assertTrue("I no longer travel by train" in u.texts())

        assertTrue(u.texts().toString(), "Keep my account" in u.texts())
        u.tap("Cancel my account") // the button that starts the cancel, by its word
        // The password dialog: its field reads its word, and no button in it stands blank.
        assertTrue(u.texts().toString(), "Password" in u.texts())
        assertTrue(u.all(u.roots().first()).filterIsInstance<android.widget.Button>().none { it.isShown && it.text.isBlank() })
        // Typing and then clearing leaves the field empty after an edit, so the empty-password
        // check runs on a field that was touched, not one left blank from the start.
        u.type(R.id.input_form_input, "x")
        u.type(R.id.input_form_input, "")
        u.tap(R.id.input_form_secondary_button)
        // The empty error appears without reaching the server, and the next steps reuse the same
        // dialog field.
        assertTrue("Empty password error" in u.texts())
        // A wrong password: the server's message.
        u.type(R.id.input_form_input, "Wrong999")
        u.tap(R.id.input_form_secondary_button)
        assertTrue(u.texts().toString(), "The password is not correct" in u.texts())
        // Close dismisses the message first, so the next typing goes into the password field
        // again.
        u.tap("Close")

        u.type(R.id.input_form_input, "Secret654")
        u.tap(R.id.input_form_secondary_button)
        assertTrue(u.screen is AccountCancelledViewFragment)
        assertTrue("Your account has been cancelled" in u.texts())
        // With the account cancelled, the old credentials no longer log in.
        assertTrue(!u.canLogIn("kim@example.test", "Secret654"))

        // The icon is found by its id among the toolbar's views, and tapping it must lead back to
        // HomeViewFragment.
        u.tap(u.all(u.view(R.id.toolbarTextToolbar)).first { it.id == R.id.iconTwo })
        assertTrue(u.screen is HomeViewFragment)
    }

    @Test
    fun favouriteStationIsRemovedFromTheHubsFavouriteStationsRow() {
        val u = signedIn("iris@example.test", "Secret789")
        // fingerOn sends a touch at the icon's centre, so whatever view lies on top there takes
        // it, which checks that touching the row's icon opens the screen too.
        u.fingerOn(u.iconBeside("Favourite stations")) // the row, taken by the icon that stands on its word's line
        assertTrue(u.screen is FavoriteStationsViewFragment)
        // The first CompoundButton in that station's row is its favourite toggle; it starts
        // checked because the user's data holds that station as a favourite.
        val toggle = u.all(u.stationRow("NORTHPORT CENTRAL")).filterIsInstance<CompoundButton>().first()
        assertTrue(toggle.isChecked)

        u.tap(toggle)
        // The row is looked up again after the tap, because the list may rebind its views and the
        // earlier toggle may no longer belong to that station.
        assertTrue(!u.all(u.stationRow("NORTHPORT CENTRAL")).filterIsInstance<CompoundButton>().first().isChecked)
        u.tap("Back") // the toolbar's back icon, by the word under it
        assertTrue(u.screen is MyProfileViewFragment)
        // Reopening from the hub rebuilds the list from what was stored, so the check below reads
        // the kept favourites rather than the toggled view.
        u.tapRow("Favourite stations")
        // The one favourite left, as the server keeps it (the recent stations of earlier searches may head the list)
        assertEquals(listOf("RIVERTON"), (u.list().adapter as StationSelectionAdapter).listItems.filter { it.favoriteSelected }.map { it.description.uppercase() }.distinct())
    }

    /** The picture a user sees on the line of [word], before it (a row's icon), its word scrolled into view. */
    private fun UserRun.iconBeside(word: String): View {
        // The word must match the whole text of a shown TextView; the first match in tree order is
        // used.
        val text = all(screen!!.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == word }
        // With immediate set to true, the parents scroll the text onto the screen before any
        // position is measured.
        text.requestRectangleOnScreen(android.graphics.Rect(0, 0, text.width, text.height), true)
        settle()
        val line = box(text)
        // Candidates are shown ImageViews that have a width and a drawable, whose right edge is at
        // or left of the text's left edge and whose height spans the text's centre line. The one
        // with the largest right edge is nearest. Example: icons ending at x 40 and 300, text
        // starting at 320, gives the one ending at 300.
        return all(screen!!.requireView()).filterIsInstance<android.widget.ImageView>().filter { it.isShown && it.width > 0 && it.drawable != null }
            .filter { box(it).right <= line.left && line.centerY() in box(it).top..box(it).bottom }
            .maxByOrNull { box(it).right } ?: error("no icon beside '$word'")
    }

    /**
     * Example: a 100 by 48 view placed at (16, 200) gives Rect(16, 200, 116, 248); window
     * coordinates let views from different parents be compared.
     */
    private fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** A finger's tap on the centre of [view]: down and up there, taken by whatever view lies on top at that point. */
    private fun UserRun.fingerOn(view: View) {
        // The exact float centre of the box becomes the touch point for both events.
        val (x, y) = box(view).let { it.exactCenterX() to it.exactCenterY() }
        // One uptime serves as both down time and event time, and meta state 0 means no keys are
        // held, so the pair reads as a tap without movement.
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Events go to the root view, so the normal hit test picks the receiver rather than
            // the view passed in.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
        }
        settle()
    }

    /** The row of [station] in the shown list, scrolled into view. */
    private fun UserRun.stationRow(station: String): View {
        // Like tapRow, it checks the children laid out before each scroll and returns the child
        // row that holds a shown TextView with exactly that text; the error prints the screen's
        // texts.
        val list = list()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> all(row).any { it is android.widget.TextView && it.isShown && it.text.toString() == station } }?.let { return it }
            list.scrollToPosition(position)
            settle()
        }
        error("no row $station; texts: ${texts()}")
    }

    @Test
    fun deletingAFrequentTravellerShowsTheDeletedAlert() {
        val u = signedIn("iris@example.test", "Secret789")
        u.tapRow("Frequent travellers")
        assertTrue(u.screen is FrequentTravellerListViewFragment)
        u.tap("Lia Mora Gil")
        assertTrue(u.screen is EditFrequentTravellerViewFragment)
        // Her data, each in the input that reads its word; no blank input stands there.
        assertEquals(listOf("Name" to "Lia", "First surname" to "Mora", "Second surname" to "Gil", "Document number" to "72345671E",
            "Country code" to "+34", "Mobile phone" to "611222333", "E-mail" to "lia@example.test", "Loyalty card number" to ""), u.inputs())

        // Its delete, a finger's height, by its word
        assertTrue(u.view<View>(R.id.tvEditPassengerDeleteFrequentTraveller).height >= 48 * u.main.resources.displayMetrics.density)
        u.tap("Delete traveller")
        assertTrue(u.screen is FrequentTravellerListViewFragment)
        assertTrue("Traveller deleted" in u.texts())
        // The missing name shows that the list was reloaded after the delete, not just that the
        // alert appeared.
        assertTrue("Lia Mora Gil" !in u.texts())
    }

    @Test
    fun aFrequentTravellerKeptWithoutAPhoneIsDeletedToo() {
        val u = signedIn("iris@example.test", "Secret789")
        // A child kept without a phone, as Ana's Leo is in the data
        val nico = TravellerInfo("Nico", "Mora", "Paz", "", isChild = true, mobilePhone = User.MobilePhone(),
            personalDocument = User.PersonalDocument(DocumentType.DNI, "78901234X"))
        // The traveller, with an empty e-mail and an empty MobilePhone, is saved straight through
        // the use case, so the list shows it when first opened.
        runBlocking { (u.main.application as KodeinAware).kodein.direct.instance<EditFrequentTravellersUseCase>().execute(listOf(nico)) }
        u.tapRow("Frequent travellers")
        u.tap("Nico Mora Paz")
        assertTrue(u.screen is EditFrequentTravellerViewFragment)
        u.tap("Delete traveller")
        assertTrue(u.screen is FrequentTravellerListViewFragment)
        assertTrue("Nico Mora Paz" !in u.texts())
    }

    @Test
    fun travelPreferencesDeleteRemovesTheStoredPair() {
        val u = signedIn("iris@example.test", "Secret789")
        val container = (u.main.application as KodeinAware).kodein.direct
        // Stored as a pass purchase stores its pair of stations (BuyCompletedViewModel)
        val pair = FrequentPassStations(Station("10001", "NORTHPORT CENTRAL"), Station("20002", "RIVERTON"))
        // The pair is stored before the screen opens, so its first load shows it; the screen shows
        // the names in title case while the pair holds capitals.
        runBlocking { container.instance<LocalQueryUseCase>().execute(pair) }
        u.tapRow("Travel preferences")
        assertTrue(u.screen is TravelPreferencesViewFragment)
        assertTrue(u.texts().toString(), "Travel preferences station route Northport Central Riverton" in u.texts())

        u.tap(R.id.btTravelPreferencesDelete) // the only pair stands selected
        // The confirmation reads its title above its message
        assertTrue(topOfText(u, "Travel preferences delete title") < topOfText(u, "Travel preferences delete message"))
        // The confirmation's close keeps the pair; its Delete deletes it
        u.tap(u.roots().first().let { dialog -> u.all(dialog).first { it.isShown && it.contentDescription == "Close" } })
        assertTrue(u.dialogs().isEmpty())
        assertTrue("Travel preferences station route Northport Central Riverton" in u.texts())
        u.tap(R.id.btTravelPreferencesDelete)
        u.tap("Delete")
        assertTrue("Travel preferences station route Northport Central Riverton" !in u.texts())
        // After the delete, the stored list must be null or empty, not just hidden on screen.
        assertTrue(runBlocking { container.instance<GetLocalListUseCase>().execute(Unit) }.isNullOrEmpty())
    }

    @Test
    fun notificationRowsActionOpensItsLinkAndItsDeleteRemovesIt() {
        val u = signedIn("iris@example.test", "Secret789")
        // A push of the marketing SDK, as the device's messaging service gets it
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "fcm-1"); putString("ei", "M1"); putString("mc_id", "M1")
            putString("mc_subject", "Spring offer"); putString("alert", "Ten per cent off")
            putString("baccion", "See offer"); putString("enlace", "https://rail.example/offer")
        }))
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "fcm-2"); putString("ei", "M2"); putString("mc_id", "M2")
            putString("mc_subject", "Summer offer"); putString("alert", "Two for one")
        }))
        u.tapRow("Notifications")
        // Polls up to 50 times at 100 ms, about five seconds, until the action text shows, since
        // the rows may arrive after the screen opens.
        repeat(50) { if ("See offer" !in u.texts()) { Thread.sleep(100); u.settle() } }
        assertTrue(u.texts().toString(), "Spring offer" in u.texts())

        u.tap("See offer")
        // The started intent's data string must equal the message's link.
        assertEquals("https://rail.example/offer", shadowOf(u.main.application).nextStartedActivity?.dataString)

        // Its own delete, on a message with no picture, by its word
        val row = u.list().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { u.all(it).any { v -> v is android.widget.TextView && v.text.toString() == "Spring offer" } }
        // The Delete is looked up only inside that message's row, so another row's Delete cannot
        // be tapped by mistake.
        u.tap(u.all(row).first { it is TextView && it.isShown && it.text.toString() == "Delete" })
        assertTrue(u.texts().toString(), "Spring offer" !in u.texts())

        // The toolbar stands on one line: its reload icon at its start, the title, its options icon at its end
        val bar = u.all(u.all(u.screen!!.requireView()).first { it.id == R.id.toolbar }).filter { it.isShown }
        // Each view maps to its left edge, right edge and vertical centre in the window; back
        // holds the reload icon. Example: [0, 48, 100], [56, 300, 100] and [312, 360, 100] pass:
        // each one ends before the next starts, and the centres agree within 1 pixel.
        val (back, title, options) = listOf(bar.single { it.contentDescription == "Reload" }, bar.single { it.id == R.id.footerText },
            bar.single { it.contentDescription == "Options" }).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { listOf(it[0], it[0] + v.width, it[1] + v.height / 2) } }
        assertTrue("$back $title $options", back[1] <= title[0] && title[1] <= options[0] && back[2] == options[2] && Math.abs(back[2] - title[2]) <= 1)

        // Delete all, from the toolbar's options (tapped by the word under its icon): the dialog's Keep notifications keeps them, its Delete all notifications deletes them
        fun deleteAll(answer: String) {
            u.tap("Options")
            // The latest PopupMenu comes from Robolectric's shadow; calling its click listener
            // with the item titled "Delete all" plays the menu choice without needing the popup's
            // views.
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.single { it.title == "Delete all" }
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
            u.settle()
            // The dialog's answer is tapped by its word, so each call also checks that the answer
            // is shown.
            u.tap(answer)
        }
        deleteAll("Keep notifications")
        assertTrue(u.texts().toString(), "Summer offer" in u.texts())
        deleteAll("Delete all notifications")
        assertTrue(u.texts().toString(), "Summer offer" !in u.texts())
    }

    @Test
    fun notificationDeleteBesideItsMessageDeletesThatMessage() {
        val u = signedIn("iris@example.test", "Secret789")
        for ((id, subject) in listOf("M3" to "Autumn offer", "M4" to "Winter offer")) {
            Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("google.message_id", "fcm-$id"); putString("ei", id); putString("mc_id", id)
                putString("mc_subject", subject); putString("alert", "Ten per cent off")
                putString("baccion", "See offer"); putString("enlace", "https://rail.example/offer")
            }))
        }
        u.tapRow("Notifications")
        // Polls for the second subject the same way, up to about five seconds.
        repeat(50) { if ("Winter offer" !in u.texts()) { Thread.sleep(100); u.settle() } }
        /** The delete a user sees beside [subject]: of the deletes after it, the one nearest its line. */
        fun deleteBeside(subject: String): View {
            // The subject's box comes from the shown list. Candidates are shown deletes whose left
            // edge is at or right of the subject's right edge, and the one whose vertical centre
            // is nearest the subject's line wins. With two rows, each row's own delete is the
            // nearer one.
            val line = box(u.all(u.list()).first { it is TextView && it.isShown && it.text.toString() == subject })
            return u.all(u.list()).filter { it.isShown && it.contentDescription == "Delete notification" && box(it).left >= line.right }
                .minByOrNull { Math.abs(box(it).centerY() - line.centerY()) } ?: error("no delete beside '$subject'")
        }
        u.tap(deleteBeside("Autumn offer"))
        // Both subjects are checked after the first delete, so it must remove only its own
        // message.
        assertTrue(u.texts().toString(), "Autumn offer" !in u.texts() && "Winter offer" in u.texts())
        u.tap(deleteBeside("Winter offer"))
        assertTrue(u.texts().toString(), "Winter offer" !in u.texts())
    }

    @Test
    fun loyaltyCardQrOpensFromTheHubsCard() {
        val u = signedIn("iris@example.test", "Secret789")
        // The header layout of the hub's card is tapped by its id, and the QR screen must show the
        // same card number as the hub.
        u.tap(R.id.alert_info_header_layout)
        assertTrue(u.screen is LoyaltyCardQrFragment)
        assertTrue(u.texts().any { "70001243" in it })
    }

    @Test
    fun moreTabShowsTheInfoScreen() {
        // This test never signs in, so the screen must show texts without a signed-in user.
        val u = UserRun()
        u.tab(R.id.lg)
        assertTrue(u.screen is InfoViewFragment)
        assertTrue(u.texts().isNotEmpty())
    }
}
