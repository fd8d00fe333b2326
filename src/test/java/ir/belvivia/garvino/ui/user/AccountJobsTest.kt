/*
 * Drives the app under Robolectric from its home destination through sign-in, activation codes,
 * setting, changing and resetting passwords, signing out, and creating, editing, entering and
 * deleting profiles. Each test checks the result on screen and at the test back end. A test starts
 * from home(), which launches an AppRun. It moves with tap and type, then waits with settle, whose
 * predicate gets the current destination id and whose result is compared with the expected
 * destination. Beside the screens, call and withPassword send HTTP requests to TestBackEnd.server
 * as another device would, to seed accounts and sessions and to confirm which tokens and passwords
 * the server still takes. newPhone gives every test a fresh random number, so accounts made by
 * different tests on that server stay apart.
 */
package ir.belvivia.garvino.ui.user

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.belvivia.garvino.ui.user.listitem.ProfileListItemView
import `in`.aabhasjindal.otptextview.OtpTextView
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.StubSupport
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-in, the account hub and its passwords, driven from the app's start through the screens,
 * against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    @get:Rule
    val ending = AppRun.Ending()

    /**
     * A getter, so TestBackEnd.server is read on each use instead of once when the test instance
     * is built.
     */
    private val server get() = TestBackEnd.server

    @Test
    fun job3_aNewNumberSignsInWithTheCodeSetsAPasswordAndReachesHomeThroughThePicker() {
        val run = home()
        run.tap(R.id.image_avatar)
        // With the signed-out state set in home(), the avatar leads to sign-in and not to the hub.
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })

        // An invalid number shows the app's message.
        run.type(R.id.input_phone_number, "08123456789")
        val invalid = run.activity.getString(R.string.message_error_enter_correct_phone_number)
        // Waits until the message is shown; the assert that follows then passes the shown texts as
        // its failure message, so a failure prints what the screen held.
        run.settle { invalid in texts(run) }
        assertTrue(texts(run).toString(), invalid in texts(run))
        run.screenshot("job03-sign-in")
        assertEquals(run.activity.getString(R.string.hint_phone_number), run.find<TextInputLayout>(R.id.input_phone_number_layout).hint.toString())

        val phone = newPhone()
        run.type(R.id.input_phone_number, phone)
        run.tap(R.id.button_sign_in)
        assertEquals(R.id.activationCodeFragment, run.settle { it == R.id.activationCodeFragment })

        // A wrong code shows the server's message and signs nobody in.
        run.type(R.id.input_activation_code, wrong(server.lastOtp(phone)))
        run.settle { "The code you entered is not right." in texts(run) }
        assertTrue("The code you entered is not right." in texts(run))
        assertFalse(AccountUtils.isUserSignedIn())
        run.screenshot("job03-code")

        run.type(R.id.input_activation_code, server.lastOtp(phone))
        assertEquals(R.id.setPasswordFragment, run.settle { it == R.id.setPasswordFragment })
        run.screenshot("job03-set-password")
        run.type(R.id.input_new_password, "secret12")
        run.type(R.id.input_new_password_again, "secret12")
        run.tap(R.id.button_confirm)
        // The predicate also waits for the "Me" row, so the picker's list has loaded before the
        // tap below.
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment && "Me" in texts(run) })
        run.screenshot("job03-picker")

        run.tapText("Me")
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        assertTrue(AccountUtils.isUserSignedIn())
        assertEquals(phone, AccountUtils.userModel!!.cellPhone)
        // The password was stored: it signs in at the stub.
        assertEquals(200, call("POST", "/access-token/users/$phone/password", "{\"password\":\"secret12\"}").first)
    }

    @Test
    fun job3_aPasswordSignsInAndAtTheSessionLimitTheSheetEndsTheChosenSession() {
        val phone = newPhone()
        // tokens[0] comes from a code sign-in as TabletOne; tokens[1] and tokens[2] come from
        // password sign-ins as PhoneTwo and TvThree, in that order.
        val tokens = withPassword(phone, "secret12", "TabletOne", "PhoneTwo", "TvThree")
        val run = home()
        run.tap(R.id.image_avatar)
        run.settle { it == R.id.signInFragment }
        run.type(R.id.input_phone_number, phone)
        run.tap(R.id.button_sign_in)
        // Because the number already has a password, the sign-in button leads to the password
        // screen and not to the code screen.
        assertEquals(R.id.enterPasswordFragment, run.settle { it == R.id.enterPasswordFragment })

        run.type(R.id.input_password, "wrong-one")
        run.tap(R.id.button_login)
        run.settle { "The phone number or the password is not right." in texts(run) }
        assertTrue(texts(run).toString(), "The phone number or the password is not right." in texts(run))
        run.screenshot("job03-password")

        run.type(R.id.input_password, "secret12")
        run.tap(R.id.button_login)
        // Three sessions are open elsewhere: the sheet lists them, one row each.
        run.settle { "PhoneTwo" in texts(run) }
        assertTrue(texts(run).toString(), texts(run).containsAll(listOf("TabletOne", "PhoneTwo", "TvThree")))
        // Chooses the PhoneTwo row; the login tap below then confirms with that session chosen.
        run.tapText("PhoneTwo")
        run.screenshot("job03-sessions")
        run.tap(R.id.button_login)

        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment })
        // Only the chosen session (PhoneTwo, tokens[1]) was ended: its token is refused, while
        // TabletOne's token and the app's new token are still accepted.
        assertEquals(401, call("GET", "/users/_self", null, tokens[1]).first)
        assertEquals(200, call("GET", "/users/_self", null, tokens[0]).first)
        assertEquals(200, call("GET", "/users/_self", null, AccountUtils.sToken).first)
    }

    @Test
    fun job3_forgotPasswordSetsANewOneByCodeThatThenSignsIn() {
        val phone = newPhone()
        withPassword(phone, "old-secret")
        val run = home()
        run.tap(R.id.image_avatar)
        run.settle { it == R.id.signInFragment }
        run.type(R.id.input_phone_number, phone)
        run.tap(R.id.button_sign_in)
        run.settle { it == R.id.enterPasswordFragment }

        run.tap(R.id.button_forgot_password)
        assertEquals(R.id.activationCodeFragment, run.settle { it == R.id.activationCodeFragment })
        run.type(R.id.input_activation_code, server.lastOtp(phone))
        assertEquals(R.id.setPasswordFragment, run.settle { it == R.id.setPasswordFragment })
        run.type(R.id.input_new_password, "new-secret")
        run.type(R.id.input_new_password_again, "new-secret")
        run.tap(R.id.button_confirm)
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment })

        assertEquals(200, call("POST", "/access-token/users/$phone/password", "{\"password\":\"new-secret\"}").first)
        // After the reset, the old password is refused with 422.
        assertEquals(422, call("POST", "/access-token/users/$phone/password", "{\"password\":\"old-secret\"}").first)
    }

    @Test
    fun job27_theHubShowsTheUserAndSignOutAsksThenEndsTheSession() {
        val phone = newPhone()
        val run = signedIn(phone)
        // Kept before signing out so the server can be asked afterwards whether this token still
        // works.
        val token = AccountUtils.sToken
        run.tap(R.id.image_avatar)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile && phone in texts(run) })
        // A new account has no password yet, so the hub's row reads "set password".
        assertTrue(texts(run).toString(), texts(run).containsAll(listOf(phone, "Bookmarks", run.activity.getString(R.string.button_set_password), "Sign out")))
        run.screenshot("job27-hub")

        run.tapText("Sign out")
        run.settle { "Sign out of your account?" in texts(run) }
        assertTrue(texts(run).toString(), "Sign out of your account?" in texts(run))
        run.screenshot("job27-sign-out")
        run.tap(R.id.button_positive)

        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        assertFalse(AccountUtils.isUserSignedIn())
        assertEquals(401, call("GET", "/users/_self", null, token).first)
        // Signed out, the avatar leads to sign-in again.
        run.tap(R.id.image_avatar)
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
    }

    @Test
    fun job28_setThenChangeThePasswordFromTheHubWithTheCurrentOneAndWithACode() {
        val phone = newPhone()
        val run = signedIn(phone)
        run.tap(R.id.image_avatar)
        run.settle { it == R.id.action_profile && phone in texts(run) }

        // Set one: the hub offers it while the user has none.
        run.tapText(run.activity.getString(R.string.button_set_password))
        assertEquals(R.id.setPasswordFromProfile, run.settle { it == R.id.setPasswordFromProfile })
        run.type(R.id.input_new_password, "first-pass")
        run.type(R.id.input_new_password_again, "first-pass")
        run.screenshot("job28-set-password")
        run.tap(R.id.button_confirm)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        assertTrue(signsInAt(phone, "first-pass"))

        // Change it with the current one: a wrong one shows the server's message.
        val change = run.activity.getString(R.string.button_change_password)
        // Once a password exists the hub's row shows the change label, so this waits for that
        // label before tapping it.
        run.settle { change in texts(run) }
        run.tapText(change)
        assertEquals(R.id.changePasswordFromProfile, run.settle { it == R.id.changePasswordFromProfile })
        run.type(R.id.input_old_password, "not-it")
        run.type(R.id.input_new_password, "second-pass")
        run.type(R.id.input_new_password_again, "second-pass")
        run.tap(R.id.button_confirm)
        run.settle { "The current password is not right." in texts(run) }
        assertTrue(texts(run).toString(), "The current password is not right." in texts(run))
        run.screenshot("job28-change-password")
        run.type(R.id.input_old_password, "first-pass")
        run.tap(R.id.button_confirm)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        assertTrue(signsInAt(phone, "second-pass"))

        // Change it with a code sent to the phone.
        run.settle { change in texts(run) }
        run.tapText(change)
        run.settle { it == R.id.changePasswordFromProfile }
        run.tap(R.id.button_change_password_with_otp)
        assertEquals(R.id.activationCodeFromProfile, run.settle { it == R.id.activationCodeFromProfile })
        run.screenshot("job28-code")
        run.type(R.id.input_activation_code, server.lastOtp(phone))
        assertEquals(R.id.changePasswordFromProfile, run.settle { it == R.id.changePasswordFromProfile })
        run.type(R.id.input_new_password, "third-pass")
        run.type(R.id.input_new_password_again, "third-pass")
        run.tap(R.id.button_confirm)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        assertTrue(signsInAt(phone, "third-pass"))
        // Each change replaces the password before it: second-pass no longer signs in.
        assertFalse(signsInAt(phone, "second-pass"))
    }

    @Test
    fun job5_childAndAdultProfilesAreCreatedWithAvatarAndPinThenNameAndAvatarEditedTogether() {
        val phone = newPhone()
        val run = signedIn(phone)
        profilePicker(run)
        // shots = true makes this first profile the one that goes through the recreate check and
        // the screenshots inside addProfile.
        addProfile(run, child = true, name = "Kid", avatar = 1, pin = "1234", shots = true)
        // Setting the new profile's PIN leaves the session acting as the profile in use.
        assertEquals("Me", StubSupport.profileNameOf(server, AccountUtils.profileToken))
        addProfile(run, child = false, name = "Grown", avatar = 3, pin = "5678")
        assertTrue(texts(run).containsAll(listOf("Me", "Kid", "Grown")))
        run.screenshot("job05-picker")

        // profileAt reads the profiles from the server, so these checks cover what was saved, not
        // only what the screen shows.
        val kid = profileAt("Kid")
        assertEquals("under7", kid.get("age_type").asString)
        assertTrue(kid.get("has_pin").asBoolean)
        assertTrue(kid.getAsJsonObject("avatar").get("url").asString.endsWith("/images/avatar-dog.png"))
        assertEquals("adult", profileAt("Grown").get("age_type").asString)

        // Edit: a new name, then a new avatar; both are saved.
        run.tap(profileRow(run, "Grown").findViewById<View>(R.id.setting_layout))
        assertEquals(R.id.editProfileFragment, run.settle { it == R.id.editProfileFragment && "Grown" in texts(run) })
        run.type(R.id.input_user_name, "Grown-up")
        pickAvatar(run, 4)
        run.screenshot("job05-edit")
        // Both the save button and the delete button are below the visible part of the form, so
        // the form is scrolled before they are tapped.
        swipeUp(run)
        run.tap(R.id.button_save_profile)
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment && "Grown-up" in texts(run) })
        val edited = profileAt("Grown-up")
        assertTrue(edited.getAsJsonObject("avatar").get("url").asString.endsWith("/images/avatar-star.png"))
    }

    @Test
    fun job4_6_aPinProfileIsEnteredWithItsPinOnlyAndAForgottenPinIsResetByCode() {
        val phone = newPhone()
        val run = signedIn(phone)
        // The PIN profile is created at the server directly; meToken is the profile token in use
        // before the switch.
        assertEquals(200, call("POST", "/users/profile", "{\"name\":\"Dad\",\"age_type\":\"adult\",\"pin\":\"1234\"}", AccountUtils.sToken).first)
        val meToken = AccountUtils.profileToken
        profilePicker(run)
        run.tapText("Dad")
        assertEquals(R.id.enterProfilePinFragment, run.settle { it == R.id.enterProfilePinFragment })
        run.screenshot("job04-pin")

        // setOtp fills the PIN view directly without typing each digit; 0000 is not the profile's
        // PIN.
        run.find<OtpTextView>(R.id.pin_view).setOtp("0000")
        // The predicate never holds, so settle only lets the app run on before the destination is
        // read; the app must still be on the PIN screen.
        run.settle(3_000) { false }
        assertEquals("a wrong PIN is refused", R.id.enterProfilePinFragment, run.destinationId())

        // Forgotten: a code sent to the phone lets a new PIN be set.
        run.tap(R.id.recover_pin)
        assertEquals(R.id.recoverProfilePinOtpFragment, run.settle { it == R.id.recoverProfilePinOtpFragment })
        run.type(R.id.input_activation_code, server.lastOtp(phone))
        // After the code is accepted, the PIN view shown next takes the new PIN.
        run.tap(R.id.button_enter_otp)
        run.screenshot("job06-new-pin")
        run.find<OtpTextView>(R.id.pin_view).setOtp("4321")
        run.tap(R.id.button_create_profile)
        // Creating the new PIN returns to the PIN entry screen, where the new PIN must then be
        // entered.
        assertEquals(R.id.enterProfilePinFragment, run.settle { it == R.id.enterProfilePinFragment })

        run.find<OtpTextView>(R.id.pin_view).setOtp("4321")
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        assertEquals("Dad", AccountUtils.profileModel!!.name)
        // Later requests carry the new profile's token, which the stub takes.
        assertNotEquals(meToken, AccountUtils.profileToken)
        // Built by hand rather than through call, which sets only authorization and puts "Bearer "
        // in front of the token; here sToken is sent as it stands and the X-Profile-Token header
        // is added.
        val viewer = URL(server.url().trimEnd('/') + "/users/_self").openConnection() as HttpURLConnection
        viewer.setRequestProperty("authorization", AccountUtils.sToken)
        viewer.setRequestProperty("X-Profile-Token", AccountUtils.profileToken)
        assertEquals(200, viewer.responseCode)
    }

    @Test
    fun job7_aProfileIsDeletedWithTheCodeSentToThePhone() {
        val phone = newPhone()
        val run = signedIn(phone)
        // A profile without a PIN, made at the server so the test can go straight to deleting it.
        assertEquals(200, call("POST", "/users/profile", "{\"name\":\"Extra\",\"age_type\":\"adult\"}", AccountUtils.sToken).first)
        profilePicker(run)
        run.tap(profileRow(run, "Extra").findViewById<View>(R.id.setting_layout))
        run.settle { it == R.id.editProfileFragment && "Extra" in texts(run) }
        swipeUp(run)
        run.tap(R.id.button_delete_profile)
        assertEquals(R.id.deleteProfileFragment, run.settle { it == R.id.deleteProfileFragment })
        run.screenshot("job07-delete")
        // The delete screen has its own button_delete_profile; this second tap asks for the code.
        run.tap(R.id.button_delete_profile)

        // The code's sheet opens over the screen.
        run.settle { run.roots().size > 1 }
        run.screenshot("job07-code")
        assertTrue(texts(run).toString(), run.activity.getString(R.string.label_enter_code) in texts(run))
        // Recreated with the sheet open, the app closes the sheet and keeps the delete screen, which opens it again.
        val firstCode = server.lastOtp(phone)
        run.controller.recreate()
        assertEquals(R.id.deleteProfileFragment, run.settle(3_000) { run.roots().size == 1 })
        assertEquals(1, run.roots().size)
        run.tap(R.id.button_delete_profile)
        // Waits for both the sheet and a new code, so the code typed next is not the one issued
        // before the recreate.
        run.settle { run.roots().size > 1 && server.lastOtp(phone) != firstCode }
        run.type(R.id.input_activation_code, server.lastOtp(phone))
        run.tap(R.id.button_enter_otp)
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment && "Extra" !in texts(run) })
        // .second is the response body; the profile's name must no longer appear anywhere in it.
        assertFalse(call("GET", "/users/profile", null, AccountUtils.sToken).second.toString().contains("Extra"))
    }

    // ---- helpers ----

    private fun home(): AppRun {
        // Runs before launch, so the app starts with the signed-out state; tests that need a user
        // sign in afterwards through signIn.
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        return run
    }

    /** A new number signed in through the screens (AppRun.signIn), back home. */
    private fun signedIn(phone: String): AppRun = home().signIn(phone)

    /** From home through the hub's "manage profiles" to the picker. */
    private fun profilePicker(run: AppRun) {
        run.tap(R.id.image_avatar)
        run.settle { it == R.id.action_profile }
        manageProfiles(run)
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment && "Me" in texts(run) })
    }

    /** Taps the hub's "manage profiles" row (its text ends with the current profile's name). */
    private fun manageProfiles(run: AppRun) {
        val label = run.activity.getString(R.string.profile_row_manage_profile)
        // Matches on startsWith because the row's text ends with the current profile's name; first
        // throws if no shown text matches.
        run.tap(run.shown().first { it is TextView && it.text.startsWith(label) })
    }

    /** Adds a profile from the picker through the type sheet, the name screen and the form; back on the picker. */
    private fun addProfile(run: AppRun, child: Boolean, name: String, avatar: Int, pin: String, shots: Boolean = false) {
        run.tapText(run.activity.getString(R.string.add_profile))
        if (shots) run.screenshot("job05-type")
        assertTrue(texts(run).toString(), run.activity.getString(R.string.message_choose_profile_type) in texts(run))
        // The type sheet's two pictures choose a child or an adult profile.
        run.tap(if (child) R.id.image_child_photo else R.id.image_adult_photo)
        assertEquals(R.id.profileUserNameInput, run.settle { it == R.id.profileUserNameInput })
        run.type(R.id.input_name, name)
        // Only child profiles tap under_seven; profileAt later reads age_type "under7" for such a
        // profile.
        if (child) run.tap(R.id.under_seven)
        if (shots) run.screenshot("job05-name")
        run.tap(R.id.button_create_profile)
        assertEquals(R.id.editProfileFragment, run.settle { it == R.id.editProfileFragment })
        pickAvatar(run, avatar, shots)
        swipeUp(run)
        // The switch opens the PIN sheet.
        run.tap(R.id.lock_switch)
        // Recreated with the PIN sheet open, the app closes the sheet and keeps the form; the switch opens it again.
        // Once, on the profile the screenshots follow.
        if (shots) {
            // The recreate must leave a single root window (the sheet closed) and the form as the
            // destination, and the switch must be tapped again to reopen the sheet.
            run.controller.recreate()
            assertEquals(R.id.editProfileFragment, run.settle(3_000) { run.roots().size == 1 })
            assertEquals(1, run.roots().size)
            run.tap(R.id.lock_switch)
        }
        if (shots) run.screenshot("job05-pin")
        run.find<OtpTextView>(R.id.pin_view).setOtp(pin)
        // On the PIN sheet this button confirms the PIN and returns to the form, where the profile
        // is then saved.
        run.tap(R.id.button_create_profile)
        if (shots) run.screenshot("job05-form")
        run.tap(R.id.button_save_profile)
        // Back lands on the picker, not on the name screen.
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment && name in texts(run) })
        run.activity.onBackPressedDispatcher.onBackPressed()
        // Back from the picker must land on the hub (action_profile) and not on the name screen
        // left in between.
        assertEquals(R.id.action_profile, run.settle { it != R.id.profilePickerFragment })
        // Reopens the picker so the next step starts there with the new name listed.
        manageProfiles(run)
        run.settle { it == R.id.profilePickerFragment && name in texts(run) }
    }

    /** From the profile form to the avatar picker, taps the avatar at [index] (all groups in order), back on the form. */
    private fun pickAvatar(run: AppRun, index: Int, shots: Boolean = false) {
        run.tap(R.id.choose_picture_layout)
        assertEquals(R.id.selectProfileAvatarFragment, run.settle { it == R.id.selectProfileAvatarFragment && "Animals" in texts(run) })
        if (shots) run.screenshot("job05-avatars")
        // Takes the ImageViews shown inside the avatar list in display order; index counts across
        // every group, and an index past the last avatar throws.
        val avatars = run.shownViews(run.find<View>(R.id.avatarsRv)).filterIsInstance<android.widget.ImageView>()
        run.tap(avatars[index])
        assertEquals(R.id.editProfileFragment, run.settle { it == R.id.editProfileFragment })
    }

    private fun profileRow(run: AppRun, name: String): View {
        // Starts from the TextView whose id is profile_name and whose text equals name exactly,
        // then walks up the parents to the first ProfileListItemView holding it.
        var row: View = run.shown().first { it is TextView && it.id == R.id.profile_name && it.text.toString() == name }
        while (row !is ProfileListItemView) row = row.parent as View
        return row
    }

    /** A finger's swipes up to the end of the profile form, which is taller than the screen. */
    private fun swipeUp(run: AppRun) {
        // Four swipes on the first NestedScrollView shown; first throws if none is shown.
        repeat(4) { run.swipeUp(run.shown().filterIsInstance<androidx.core.widget.NestedScrollView>().first(), 0.6f) }
    }

    /** The profile named [name] as the stub holds it. */
    private fun profileAt(name: String): JsonObject =
        call("GET", "/users/profile", null, AccountUtils.sToken).second.getAsJsonArray("data")
            .map { it.asJsonObject }.single { it.get("name").asString == name }

    /**
     * "0912" followed by a random seven-digit number, e.g. "09124567890": eleven characters, new
     * for each call.
     */
    private fun newPhone() = "0912" + (1000000..9999999).random()

    /**
     * Moves each character up by one, with 9 wrapping to 0: "1290" becomes "2301", so every digit
     * differs from the real code.
     */
    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    /** Whether the stub takes [password] for [phone] (200, or 202 when the session limit is reached). */
    private fun signsInAt(phone: String, password: String) =
        call("POST", "/access-token/users/$phone/password", "{\"password\":\"$password\"}").first in 200..202

    /** The texts shown, in the dialogs on top and on the screen. */
    private fun texts(run: AppRun): List<String> =
        run.shown().filterIsInstance<TextView>()
            .filter { it.text.isNotBlank() }.map { it.text.toString().trim() }.distinct()

    /** A request to the stub as another device would send it: status and body. */
    private fun call(method: String, path: String, json: String?, token: String? = null): Pair<Int, JsonObject> {
        // trimEnd('/') keeps the path from making a double slash when the server's URL already
        // ends in one.
        val connection = URL(server.url().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // A token already starting with lowercase "bearer " is sent unchanged; any other token
        // gets "Bearer " put in front.
        token?.let { connection.setRequestProperty("authorization", if (it.startsWith("bearer ")) it else "Bearer $it") }
        if (json != null) {
            // doOutput must be set before the output stream is opened; the body is written as the
            // platform's default-charset bytes of the JSON text.
            connection.doOutput = true
            connection.setRequestProperty("content-type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // Reading responseCode sends the request and waits for the status.
        val status = connection.responseCode
        // For statuses of 400 and above the body is read from errorStream, since inputStream
        // throws for those.
        val text = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        // An empty body gives an empty JsonObject; a body whose JSON is not an object makes
        // asJsonObject throw.
        return status to if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    /** Signs [phone] up elsewhere with a code, sets [password], and opens a session on each of [devices]: their tokens. */
    private fun withPassword(phone: String, password: String, vararg devices: String): List<String> {
        // Builds the "device" JSON field; the brand is also the unique_identifier, so each brand
        // counts as a separate device.
        fun device(brand: String) = "\"device\":{\"brand\":\"$brand\",\"platform\":\"android\",\"unique_identifier\":\"$brand\"}"
        // Asks for a code first, so that lastOtp has one for this number on the next line.
        call("GET", "/access-token/users/$phone/otp", null)
        // The code sign-in names the first device, or "Other" when no devices are given.
        val first = call("POST", "/access-token/users/$phone/otp", "{\"otp\":\"${server.lastOtp(phone)}\",${device(devices.firstOrNull() ?: "Other")}}")
        val token = first.second.getAsJsonObject("data").get("access_token").asString
        // Sets the password with the token from the code sign-in; the assert fails the test if the
        // server does not return 200.
        assertEquals(200, call("PUT", "/users/_self/password", "{\"password\":\"$password\"}", token).first)
        // Every remaining device signs in with the password, so the result has one token per
        // device in the order given, or a single token when no devices are passed.
        return listOf(token) + devices.drop(1).map {
            call("POST", "/access-token/users/$phone/password", "{\"password\":\"$password\",${device(it)}}")
                .second.getAsJsonObject("data").get("access_token").asString
        }
    }
}
