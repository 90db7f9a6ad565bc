/*
 * Drives the app's start, login with and without a second-factor code, register, logout,
 * onboarding and push-message flows through its real screens against the shared ServerStandIn
 * server, checking what each screen shows. A test usually begins with start(): it logs out through
 * LogoutUseCase, runs the splash via launch() until the splash starts its next activity, then
 * opens a UserRun on the main activity. signIn() stores a session straight through LoginUseCase
 * when the login screens are not what the test checks. use() pulls use cases from the
 * application's Kodein container, so the stored session and local user are state shared across
 * tests. The UserRun extensions (await, press, logIn, answerPermissionRequest, chooseDocumentType)
 * wrap a user's taps and waits.
 */
package com.zaldenia.ticket.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.ServerStandIn
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.data.service.MyFirebaseMessagingService
import com.zaldenia.ticket.domain.usecase.GetLocalUserUseCase
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.domain.usecase.LogoutUseCase
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewFragment
import com.zaldenia.ticket.presentation.ui.dialog.HtmlContentDialog
import com.zaldenia.ticket.presentation.ui.dialog.UpdateAppDialog
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewFragment
import com.zaldenia.ticket.presentation.ui.login.LoginVerificationCodeViewFragment
import com.zaldenia.ticket.presentation.ui.login.LoginViewFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewActivity
import com.zaldenia.ticket.presentation.ui.permissions.PermissionsViewFragment
import com.zaldenia.ticket.presentation.ui.profile.my_profile.MyProfileViewFragment
import com.zaldenia.ticket.presentation.ui.profile.notifications.NotificationsViewFragment
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesViewFragment
import com.zaldenia.ticket.presentation.ui.splash.SplashViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Jobs 1–4, 44 and 45 run from the app's start (its launcher, then MainViewActivity) by a user's
 * taps against the server stand-in: start, log in, register, log out, the onboarding, push messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lists lay out their rows by the real size of their text
class StartAndSessionJobsTest {

    /**
     * Read afresh on each use, so it is always the application Robolectric set up for the running
     * test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Resolves T from the application's Kodein container by its reified type; the application must
     * implement KodeinAware, or the cast throws ClassCastException.
     */
    private inline fun <reified T : Any> use(): T = (app as KodeinAware).kodein.direct.instance()

    companion object {
        // Reads ServerStandIn.server once before any test of the class, so whatever its first
        // access sets up is done before an activity is launched.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ServerStandIn.server
        }
    }

    /** Runs the launcher (the splash) on an online device; the next activity it starts, if any. */
    private fun launch(): Pair<SplashViewActivity, Intent?> {
        UserRun.online(app)
        val splash = Robolectric.buildActivity(SplashViewActivity::class.java).setup().get()
        var next: Intent? = null
        // Polls up to 100 rounds of idling the main looper and sleeping 20 ms; once an intent is
        // caught the remaining rounds do nothing, and if the splash starts none, next stays null,
        // which the update-dialog test relies on.
        repeat(100) {
            if (next == null) {
                // Idling runs the work the splash posted to the main thread; the sleep gives work
                // off the main thread time to post its results.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                // Robolectric's nextStartedActivity takes the intent off its queue, so it is read
                // once and kept in next.
                next = shadowOf(splash).nextStartedActivity
            }
        }
        return splash to next
    }

    /** The app's start as a user without a session (the local store lives on between tests). */
    private fun start(newUser: Boolean = true): UserRun {
        // Logging out first clears any session a previous test left in the local store; newUser =
        // false keeps it, which is how the stored-session test starts signed in.
        if (newUser) runBlocking { use<LogoutUseCase>().execute(Unit) }
        // The !! fails the test if the splash started no activity within launch()'s polling; only
        // the intent's presence is checked, and the returned UserRun is built separately.
        launch().second!!
        return UserRun()
    }

    /** Waits while the server answers. */
    private fun UserRun.await() = repeat(15) { settle(); Thread.sleep(100) }

    /** Taps the ButtonView [id]: its shown button. */
    private fun UserRun.press(id: Int) {
        // The view with this id wraps its Button, so the shown Button inside it is tapped rather
        // than the wrapper; await() then lets the server's answer land.
        tap(all(view(id)).first { it is Button && it.isShown })
        await()
    }

    /**
     * Compares whole shown texts with the string resource, so a text that merely contains it does
     * not count.
     */
    private fun UserRun.shows(text: Int) = texts().any { it == main.getString(text) }

    /**
     * True only if every given resource is shown; with no arguments it is true.
     */
    private fun UserRun.showsAll(vararg text: Int) = text.all { shows(it) }

    private fun UserRun.logIn(email: String, password: String) {
        type(R.id.usernameInputId, email)
        type(R.id.passwordInputId, password)
        press(R.id.submitButtonId)
    }

    /** The system's answer to the permission request the app made (as its dialog gives it); the permissions asked. */
    private fun UserRun.answerPermissionRequest(granted: Boolean): Array<String> {
        // The permission request the activity started for a result; its request-permissions extra
        // holds the names asked, echoed back in the answer.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting in the shadow application makes later permission checks agree with the results
        // sent back.
        if (granted) shadowOf(app).grantPermissions(*asked)
        // Each result is 0 (PackageManager.PERMISSION_GRANTED) or -1 (PERMISSION_DENIED), one per
        // name, in the same order as the names.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { if (granted) 0 else -1 })
        // Delivers the answer through the activity-result path, as the system's permission dialog
        // would; settle() lets the onboarding react before the caller checks the next page.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, answer)
        settle()
        return asked
    }

    /**
     * Signs in straight through the use case, skipping the screens; the tests here call it only
     * with the account that the login test shows going to the profile without a code.
     */
    private fun signIn(email: String, password: String) =
        runBlocking { use<LoginUseCase>().execute(LoginUseCase.Input(email, password)) }

    // Job 1: start

    @Test
    fun startWithAStoredSessionOpensTheSignedInProfile() {
        // The first start() logs out and launches once, so the session signed in next is the only
        // one stored; the second start keeps it.
        start()
        signIn("bo@example.test", "Secret456")
        val u = start(newUser = false)
        u.tab(R.id.mg)
        u.await()
        assertTrue(u.screen is MyProfileViewFragment)
        assertTrue(u.texts().toString(), u.texts().any { it.contains("Bo Lind") })
    }

    @Test
    fun startOfAnAppTheServerNoLongerServesHoldsOnTheUpdateDialog() {
        // A minimum version the app can't meet makes the splash hold on the update dialog; the
        // finally restores the value other test classes expect, since the server is shared.
        ServerStandIn.server.minVersion("99.0.0")
        try {
            val (splash, next) = launch()
            // No activity was started within launch()'s polling: the splash stays put.
            assertNull(next)
            // single() fails if the dialog was added zero or several times.
            val dialog = splash.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single().dialog!!
            assertTrue(dialog.isShowing)
            // Its only way on is the store.
            dialog.findViewById<Button>(R.id.update_app_button)!!.also { assertTrue("a finger can tap it", it.isEnabled && it.width > 0 && it.height > 0) }.performClick()
            assertEquals("market://details?id=com.zaldenia.ticket", shadowOf(splash).nextStartedActivity.dataString)
        } finally {
            ServerStandIn.server.minVersion("2.0.0")
        }
    }

    // Job 2: log in

    @Test
    fun logInShowsTheWrongPasswordsMessageThenTheProfile() {
        val u = start()
        u.tab(R.id.mg)
        // Compares the shown texts with both hint strings, so an input missing its hint fails.
        assertTrue("each input reads what it takes: ${u.texts()}", u.showsAll(R.string.hint_email, R.string.hint_password))
        // A wrong password keeps the login screen with the invalid-fields alert; the right one
        // then moves to the profile, whose name shows only after await().
        u.logIn("bo@example.test", "Wrong999")
        assertTrue(u.screen is LoginViewFragment)
        assertTrue(u.shows(R.string.loginInvalidFieldsAlert))
        u.logIn("bo@example.test", "Secret456")
        assertTrue(u.screen is MyProfileViewFragment)
        u.await()
        assertTrue(u.texts().toString(), u.texts().any { it.contains("Bo Lind") })
    }

    @Test
    fun logInWithTheSecondFactorCode() {
        val u = start()
        u.tab(R.id.mg)
        u.logIn("ana@example.test", "Secret123")
        assertTrue(u.screen is LoginVerificationCodeViewFragment)
        // The code the server last sent this address; a later resend replaces it.
        val code = ServerStandIn.server.lastCodeSentTo("ana@example.test")
        // Fills the verification input's EditTexts one digit each, in order; the digits string
        // must be at least as long as the number of fields, or digits[i] throws.
        fun enter(digits: String) {
            u.all(u.view(R.id.verification_code_input)).filterIsInstance<android.widget.EditText>()
                .forEachIndexed { i, field -> field.setText(digits[i].toString()) }
            u.tap("Verify code") // the submit, by its word
            u.await()
        }
        // Picks whichever of two fixed codes differs from the sent one, so this entry is wrong
        // whatever code was sent.
        enter(if (code == "000000") "111111" else "000000")
        assertTrue(u.screen is LoginVerificationCodeViewFragment)
        assertTrue(u.shows(R.string.invalidFieldsAlert))
        // Sent again: the server's new code replaces the first.
        u.tap(R.id.verification_code_message)
        u.await()
        val resent = ServerStandIn.server.lastCodeSentTo("ana@example.test")
        assertNotEquals(code, resent)
        enter(resent)
        assertTrue(u.screen is MyProfileViewFragment)
        u.await()
        assertTrue(u.texts().toString(), u.texts().any { it.contains("Ana Ruiz Vega") })
        // Checks that back from the profile doesn't return to the login form.
        u.back()
        assertTrue("the login form is gone", u.screen !is LoginViewFragment)
    }

    @Test
    fun theFaresLoginGateGoesBackToTheTrainsOrOnToThePassengers() {
        val u = start()
        u.tab(R.id.mg)
        // With no session, closing the profile's login through its header lands on home.
        u.tap(R.id.loginHeaderId)
        assertTrue("closing the profile's login goes home", u.screen is HomeViewFragment)
        // Home may show an HTML message dialog; it is closed only when present, so the search
        // underneath can be used.
        if (u.dialogs().any { it is HtmlContentDialog }) u.tap("Close")
        search(u, roundTrip = false)
        // Opens the fare, picks its choice option, continues and keeps the fare: the path that
        // reaches the login gate without a session.
        fun continueWithTheFare() {
            u.tap(R.id.ticket_detail_price_button)
            u.tap("Choice")
            u.tap("Continue")
            u.tap("Keep my fare")
            u.await()
        }
        continueWithTheFare()
        assertTrue(u.screen is LoginViewFragment)
        // Closing the gate returns to the train list, still holding trains, unlike the profile's
        // login which went home.
        u.tap(R.id.loginHeaderId)
        u.await()
        assertTrue(u.screen is TrainListViewFragment && trains(u).isNotEmpty())
        continueWithTheFare()
        assertTrue(u.screen is LoginViewFragment)
        // Logging in at the gate continues to the passengers form rather than the profile.
        u.logIn("bo@example.test", "Secret456")
        assertTrue(u.screen is PassengersDataViewFragment)
    }

    // Job 3: register

    @Test
    fun registerCreatesTheAccountAndSignsTheNewUserIn() {
        val u = start()
        u.tab(R.id.mg)
        // On the login screen, loginButtonId opens the register form.
        u.press(R.id.loginButtonId)
        assertTrue("each input reads what it takes: ${u.texts()}", u.showsAll(R.string.register_name_hint, R.string.register_surname_hint,
            R.string.register_second_surname_hint, R.string.register_document_hint, R.string.hint_email, R.string.register_phone_hint,
            R.string.hint_password, R.string.register_repeat_password_hint, R.string.register_prefix_hint))
        // Submitting the empty form shows the empty-name error.
        u.press(R.id.form_submit_button)
        assertTrue(u.shows(R.string.register_error_empty_name))
        // nanoTime makes the address new on every run, since the shared server keeps accounts
        // between tests.
        val email = "eva${System.nanoTime()}@example.test"
        u.type(R.id.form_input5, email)
        u.type(R.id.form_input7, "Secret789")
        u.type(R.id.form_input8, "Secret789")
        u.type(R.id.form_input1, "Eva")
        u.type(R.id.form_input2, "Mora")
        u.type(R.id.form_input4, "11111111H")
        // Each document type reads the document its check takes: a DNI's number is no NIE.
        assertEquals(listOf("DNI", "NIE", "Passport"), u.chooseDocumentType("NIE"))
        tapField(u, R.id.form_input9)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Spain", "Portugal", "France", "United Kingdom")))
        // The prefixes' Close, by its word, puts them away (the dialog can't be cancelled); opened again, one is picked.
        u.tap("Close")
        assertTrue(u.dialogs().toString(), u.dialogs().isEmpty())
        tapField(u, R.id.form_input9)
        u.tap("Portugal")
        assertTrue(u.texts().toString(), "+351" in u.texts() && u.dialogs().isEmpty())
        u.type(R.id.form_input6, "912345678")
        // A prefix picked after the number keeps the number typed
        tapField(u, R.id.form_input9)
        u.tap("Portugal")
        assertEquals("912345678", u.view<InputView>(R.id.form_input6).text)
        u.tap("Continue")
        u.await()
        // With NIE chosen, Continue stays off the policies screen and shows the invalid-NIE error;
        // switching to DNI then lets the form through.
        assertTrue(u.screen !is PoliciesViewFragment && u.shows(R.string.register_error_invalid_nie))
        u.chooseDocumentType("DNI")
        u.tap("Continue")
        u.await()
        assertTrue(u.screen is PoliciesViewFragment)
        assertTrue(u.texts().toString(), u.showsAll(R.string.policies_third_party, R.string.policies_communications))
        u.tap(R.id.action_check_box_first_check)
        // A box's state is read from its clickable view's content description, which starts with
        // the CHECKED_DESCRIPTION string when checked.
        fun checked(box: Int) = u.all(u.view(box)).first { it.hasOnClickListeners() }.contentDescription.startsWith(u.main.getString(R.string.CHECKED_DESCRIPTION))
        assertTrue("one box checked leaves the other as it was", checked(R.id.action_check_box_first_check) && !checked(R.id.action_check_box_second_check))
        // Sending registers the account and shows the alert; three seconds of main-looper time
        // plus await() then bring the profile with the new user's name.
        u.press(R.id.action_check_box_button)
        assertTrue(u.shows(R.string.register_alert_message))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        u.await()
        assertTrue(u.screen is MyProfileViewFragment)
        assertTrue(u.texts().toString(), u.texts().any { it.contains("Eva Mora") })
    }

    @Test
    fun registerWithATakenEmailShowsTheServersMessageOnce() {
        val u = start()
        u.tab(R.id.mg)
        u.press(R.id.loginButtonId)
        // An address the server already holds; the rest of the form is valid, so the server's own
        // message is what stops it.
        u.type(R.id.form_input5, "bo@example.test")
        u.type(R.id.form_input7, "Secret789")
        u.type(R.id.form_input8, "Secret789")
        u.type(R.id.form_input1, "Eva")
        u.type(R.id.form_input2, "Mora")
        u.type(R.id.form_input4, "11111111H")
        u.chooseDocumentType("DNI")
        tapField(u, R.id.form_input9)
        u.tap("Portugal")
        u.type(R.id.form_input6, "912345678")
        u.tap("Continue")
        u.await()
        u.tap(R.id.action_check_box_first_check)
        u.press(R.id.action_check_box_button)
        assertTrue(u.texts().toString(), "The e-mail is already registered" in u.texts())
        // Closed, it stays closed while the form is mended.
        u.tap("Close")
        u.type(R.id.form_input5, "eva${System.nanoTime()}@example.test")
        assertTrue(u.texts().toString(), "The e-mail is already registered" !in u.texts())
    }

    /** Opens the register form's document types and taps [type] in its drop-down; the types it lists (its hint row left out). */
    private fun UserRun.chooseDocumentType(type: String): List<String> {
        tap(R.id.form_spinner)
        // Its drop-down is a window of its own over the form.
        val list = WindowManagerGlobal.getInstance().windowViews.flatMap { all(it) }.filterIsInstance<ListView>().last { it.isShown }
        // Only shown rows are read; the first is the hint row, dropped from the returned list but
        // still searched for the pick.
        val rows = all(list).filterIsInstance<TextView>().filter { it.isShown }
        val row = rows.first { it.text.toString() == type }
        // performItemClick with the row's adapter position selects it as a tap would; settle()
        // lets the form update.
        list.performItemClick(row, list.getPositionForView(row), 0)
        settle()
        return rows.drop(1).map { it.text.toString() }
    }

    // Job 4: log out

    @Test
    fun logOutClearsTheSessionAndGoesHome() {
        start()
        signIn("bo@example.test", "Secret456")
        // A new UserRun after signIn, so the screens open with the stored session.
        val u = UserRun()
        u.tab(R.id.fg)
        u.await()
        // For this account, home must show no train-delay line.
        assertTrue("Bo travels in days: no delay on his home", u.screen is HomeViewFragment && u.texts().none { it.startsWith("Your train") })
        u.tab(R.id.mg)
        u.await()
        // The logout button at the hub's top end, by its word (its shape's description says the same); its dialog's Log out confirms
        assertEquals("Log out", u.view<View>(R.id.alert_info_left_icon).contentDescription.toString())
        u.tap("Log out")
        // Stay logged in closes the dialog and keeps both the profile screen and the local user.
        u.tap("Stay logged in")
        assertTrue(u.dialogs().isEmpty() && u.screen is MyProfileViewFragment && runBlocking { use<GetLocalUserUseCase>().execute(Unit) } != null)
        // The first Log out opens the dialog, the second is the dialog's confirm.
        u.tap("Log out")
        u.tap("Log out")
        u.await()
        assertTrue(u.screen is HomeViewFragment)
        assertNull(runBlocking { use<GetLocalUserUseCase>().execute(Unit) })
        u.tab(R.id.mg)
        assertTrue(u.screen is LoginViewFragment)
        // Ana signs in after him on this device: her home asks for her delays and shows hers.
        u.logIn("ana@example.test", "Secret123")
        val code = ServerStandIn.server.lastCodeSentTo("ana@example.test")
        // The second-factor fields filled, one digit each, from the code the server just sent.
        u.all(u.view(R.id.verification_code_input)).filterIsInstance<android.widget.EditText>().forEachIndexed { i, field -> field.setText(code[i].toString()) }
        u.press(R.id.verification_code_button)
        u.tab(R.id.fg)
        u.await()
        // The delay line of the second account shows, so home reloads for the user now signed in.
        assertTrue(u.texts().toString(), "Your train NORTHPORT CENTRAL – CAPITAL CITY - GRAND TERMINAL runs 12 min late" in u.texts())
    }

    // Job 44: the onboarding

    @Test
    fun onboardingAsksForEachPermissionAndStartsOnTheTravelsTab() {
        val u = start()
        // start() lands on the onboarding's permissions page.
        assertTrue(u.screen is PermissionsViewFragment)
        // This toolbar button is the page's allow action: it makes the app request the permission,
        // answered on the next line.
        u.press(R.id.lottie_toolbar_btn_back)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in u.answerPermissionRequest(granted = true))
        assertTrue(u.shows(R.string.CALENDAR_CAPTION))
        // Back and next read their words; back goes to the location page, skip (the title) on again.
        assertEquals(u.main.getString(R.string.permissions_back), u.view<View>(R.id.ticket_pager_logo).contentDescription)
        assertEquals(u.main.getString(R.string.permissions_next), u.view<View>(R.id.ticket_pager_icon).contentDescription)
        // The logo view is the back control; the location page now reads as already allowed.
        u.tap(R.id.ticket_pager_logo)
        assertTrue(u.shows(R.string.LOCATION_ALREADY_ALLOWED))
        u.tap(u.main.getString(R.string.permissions_skip))
        // The calendar refused: the onboarding moves on all the same.
        u.press(R.id.lottie_toolbar_btn_back)
        // A refused calendar still moves on to the camera page.
        assertTrue(Manifest.permission.WRITE_CALENDAR in u.answerPermissionRequest(granted = false))
        assertTrue(u.shows(R.string.CAMERA_CAPTION))
        u.press(R.id.lottie_toolbar_btn_back)
        assertTrue(Manifest.permission.CAMERA in u.answerPermissionRequest(granted = true))
        assertTrue(u.shows(R.string.NOTIFICATIONS_CAPTION))
        // Notifications refused before, so the system asks no more: allow offers the app's settings, its dialog's button opens them.
        shadowOf(u.main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        u.press(R.id.lottie_toolbar_btn_back)
        u.tap("Open app settings")
        // The settings screen is started for a result while the page stays on notifications.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(u.main).nextStartedActivityForResult?.intent?.action)
        assertTrue(u.shows(R.string.NOTIFICATIONS_CAPTION))
        // The last page's start button ends the onboarding.
        u.tap("Start using the app")
        // The code names the travels tab: it routes a user without a session to the travel list's login.
        assertEquals(R.id.ng, u.main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
        assertTrue(u.nav.currentBackStack.value.any { it.destination.id == R.id.TRAVEL_LIST })
        assertTrue(u.screen !is PermissionsViewFragment)
        // The onboarding is left for good: backs from the travels tab don't bring it back.
        repeat(2) { u.back() }
        assertTrue(u.nav.currentBackStack.value.none { it.destination.id == R.id.permissions })
        assertTrue(u.screen !is PermissionsViewFragment)
    }

    // Job 45: push messages

    @Test
    fun aPushMessageIsCountedOnTheProfileAndListedInTheInbox() {
        // Granted before the app starts, so its first permission check already sees notifications
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        signIn("bo@example.test", "Secret456")
        val u = UserRun()
        // The data bundle the messaging service reads; mc_id takes nanoTime so each run sends a
        // new message id.
        val message = Bundle().apply {
            putString("ei", "E1"); putString("mc_id", "M${System.nanoTime()}")
            putString("mc_subject", "Your train leaves soon"); putString("alert", "Platform 4")
        }
        // The service is built by Robolectric and handed the message directly, as a delivery from
        // Firebase Cloud Messaging would.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        u.tab(R.id.mg)
        u.await()
        val count = u.view<TextView>(R.id.notificationNumber)
        // At least one, not exactly one, so other messages stored for the account don't fail it.
        assertTrue(u.texts().toString(), count.text.toString().toInt() >= 1)
        // The count stands as a badge on the Notifications row's line, after its word
        val word = u.all(u.screen!!.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == u.main.getString(R.string.my_profile_notifications) }
        // Window positions of both views: the count's vertical middle must fall within the word's
        // height, and its left edge at or past the word's measured text end; a word at y 300 and
        // 40 high with a 20-high count at y 305 puts the middle at 315, inside 300 until 340.
        val (c, w) = listOf(count, word).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        assertTrue("count at ${c.toList()}, word at ${w.toList()}", c[1] + count.height / 2 in w[1] until w[1] + word.height && c[0] >= w[0] + word.paint.measureText(word.text.toString()))
        u.tap(u.main.getString(R.string.my_profile_notifications))
        u.await()
        assertTrue(u.screen is NotificationsViewFragment)
        assertTrue(u.texts().toString(), u.texts().any { it.contains("Your train leaves soon") })
    }

    @Test
    fun aPushsLinksOpenFromTheInboxTheTravelsTabAndTheSearchFormFilledIn() {
        start()
        signIn("bo@example.test", "Secret456")
        val u = UserRun()
        // Tomorrow as ddMMyyyy, the date form the search link carries.
        val tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy"))
        /** A push whose action is the link, then its action tapped in the inbox; the link the app starts goes, as the manifest declares, to the running activity. */
        fun open(action: String, link: String) {
            // Each push gets one new id in both ei and mc_id; baccion carries the action's label,
            // tapped in the inbox, and enlace the link.
            Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                val id = "M${System.nanoTime()}"
                putString("ei", id); putString("mc_id", id); putString("mc_subject", "$action now")
                putString("alert", "Open it"); putString("baccion", action); putString("enlace", link)
            }))
            u.tab(R.id.mg)
            u.await()
            u.tap(u.main.getString(R.string.my_profile_notifications))
            u.await()
            u.tap(action)
            // The link must resolve to MainViewActivity with singleTop, so handing it to the
            // running activity through onNewIntent is what the system would do.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(link, started.dataString)
            val target = u.main.packageManager.resolveActivity(started, 0)!!.activityInfo
            assertEquals(MainViewActivity::class.java.name, target.name)
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, target.launchMode)
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(u.main, started)
            u.await()
        }
        val tabs = u.main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // The notifications link selects the travels tab.
        open("See my travels", "renfe://notifications")
        assertEquals(R.id.ng, tabs.selectedItemId)
        // The search link's stations, date and passenger count show filled in on the buy form,
        // with the buy tab selected.
        open("Search tomorrow", "renfe://buscador/20002/40004/$tomorrow/2")
        assertTrue(u.screen is BuyTicketViewFragment)
        assertEquals(R.id.fg, tabs.selectedItemId)
        assertTrue(u.texts().toString(), listOf("RIVERTON", "CAPITAL CITY - GRAND TERMINAL", "2 passengers").all { it in u.texts() })
    }
}
