package ir.belvivia.garvino.ui.user

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import dev.elsazo.android.ui.ElsazoFragment
import ir.belvivia.garvino.databinding.FragmentActivationCodeFromProfileBinding
import ir.belvivia.garvino.databinding.FragmentChangePasswordFromProfileBinding
import ir.belvivia.garvino.databinding.FragmentProfileBinding
import ir.belvivia.garvino.databinding.FragmentSetPasswordFromProfileBinding
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-in, the account hub and its passwords, driven from the app's start through the screens,
 * against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountJobsTest {

    private val server get() = TestBackEnd.server

    @Test
    fun job3_aNewNumberSignsInWithTheCodeSetsAPasswordAndReachesHomeThroughThePicker() {
        val run = home()
        tap(run, R.id.image_avatar)
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })

        // An invalid number shows the app's message.
        type(run, R.id.input_phone_number, "08123456789")
        val invalid = run.activity.getString(R.string.message_error_enter_correct_phone_number)
        run.settle { invalid in texts(run) }
        assertTrue(texts(run).toString(), invalid in texts(run))

        val phone = newPhone()
        type(run, R.id.input_phone_number, phone)
        tap(run, R.id.button_sign_in)
        assertEquals(R.id.activationCodeFragment, run.settle { it == R.id.activationCodeFragment })

        // A wrong code shows the server's message and signs nobody in.
        type(run, R.id.input_activation_code, wrong(server.lastOtp(phone)))
        run.settle { "The code you entered is not right." in texts(run) }
        assertTrue("The code you entered is not right." in texts(run))
        assertFalse(AccountUtils.isUserSignedIn())

        type(run, R.id.input_activation_code, server.lastOtp(phone))
        assertEquals(R.id.setPasswordFragment, run.settle { it == R.id.setPasswordFragment })
        type(run, R.id.input_new_password, "secret12")
        type(run, R.id.input_new_password_again, "secret12")
        tap(run, R.id.button_confirm)
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment })

        tapText(run, "Me")
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        assertTrue(AccountUtils.isUserSignedIn())
        assertEquals(phone, AccountUtils.userModel!!.cellPhone)
        // The password was stored: it signs in at the stub.
        assertEquals(200, call("POST", "/access-token/users/$phone/password", "{\"password\":\"secret12\"}").first)
    }

    @Test
    fun job3_aPasswordSignsInAndAtTheSessionLimitTheSheetEndsTheChosenSession() {
        val phone = newPhone()
        val tokens = withPassword(phone, "secret12", "TabletOne", "PhoneTwo", "TvThree")
        val run = home()
        tap(run, R.id.image_avatar)
        run.settle { it == R.id.signInFragment }
        type(run, R.id.input_phone_number, phone)
        tap(run, R.id.button_sign_in)
        assertEquals(R.id.enterPasswordFragment, run.settle { it == R.id.enterPasswordFragment })

        typeFirst(run, "wrong-one")
        tap(run, R.id.button_login)
        run.settle { "The phone number or the password is not right." in texts(run) }
        assertTrue(texts(run).toString(), "The phone number or the password is not right." in texts(run))

        typeFirst(run, "secret12")
        tap(run, R.id.button_login)
        // Three sessions are open elsewhere: the sheet lists them, one row each.
        run.settle { "PhoneTwo" in texts(run) }
        assertTrue(texts(run).toString(), texts(run).containsAll(listOf("TabletOne", "PhoneTwo", "TvThree")))
        tapText(run, "PhoneTwo")
        tap(run, R.id.button_login)

        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment })
        assertEquals(401, call("GET", "/users/_self", null, tokens[1]).first)
        assertEquals(200, call("GET", "/users/_self", null, tokens[0]).first)
        assertEquals(200, call("GET", "/users/_self", null, AccountUtils.sToken).first)
    }

    @Test
    fun job3_forgotPasswordSetsANewOneByCodeThatThenSignsIn() {
        val phone = newPhone()
        withPassword(phone, "old-secret")
        val run = home()
        tap(run, R.id.image_avatar)
        run.settle { it == R.id.signInFragment }
        type(run, R.id.input_phone_number, phone)
        tap(run, R.id.button_sign_in)
        run.settle { it == R.id.enterPasswordFragment }

        tap(run, R.id.button_forgot_password)
        assertEquals(R.id.activationCodeFragment, run.settle { it == R.id.activationCodeFragment })
        type(run, R.id.input_activation_code, server.lastOtp(phone))
        assertEquals(R.id.setPasswordFragment, run.settle { it == R.id.setPasswordFragment })
        type(run, R.id.input_new_password, "new-secret")
        type(run, R.id.input_new_password_again, "new-secret")
        tap(run, R.id.button_confirm)
        assertEquals(R.id.profilePickerFragment, run.settle { it == R.id.profilePickerFragment })

        assertEquals(200, call("POST", "/access-token/users/$phone/password", "{\"password\":\"new-secret\"}").first)
        assertEquals(422, call("POST", "/access-token/users/$phone/password", "{\"password\":\"old-secret\"}").first)
    }

    @Test
    fun job27_theHubShowsTheUserAndSignOutAsksThenEndsTheSession() {
        val phone = newPhone()
        val run = signedIn(phone)
        val token = AccountUtils.sToken
        tap(run, R.id.image_avatar)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile && phone in texts(run) })
        assertTrue(texts(run).toString(), texts(run).containsAll(listOf(phone, "Bookmarks", run.activity.getString(R.string.button_set_password), "Sign out")))

        tapText(run, "Sign out")
        run.settle { "Sign out of your account?" in texts(run) }
        assertTrue(texts(run).toString(), "Sign out of your account?" in texts(run))
        tap(run, R.id.button_positive)

        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        assertFalse(AccountUtils.isUserSignedIn())
        assertEquals(401, call("GET", "/users/_self", null, token).first)
        // Signed out, the avatar leads to sign-in again.
        tap(run, R.id.image_avatar)
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
    }

    @Test
    fun job28_setThenChangeThePasswordFromTheHubWithTheCurrentOneAndWithACode() {
        val phone = newPhone()
        val run = signedIn(phone)
        tap(run, R.id.image_avatar)
        run.settle { it == R.id.action_profile && phone in texts(run) }

        // Set one: the hub offers it while the user has none.
        screen<FragmentProfileBinding>(run).buttonPassword.performClick()
        assertEquals(R.id.setPasswordFromProfile, run.settle { it == R.id.setPasswordFromProfile })
        screen<FragmentSetPasswordFromProfileBinding>(run).run {
            inputNewPassword.setText("first-pass")
            inputNewPasswordAgain.setText("first-pass")
            buttonConfirm.performClick()
        }
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        assertTrue(signsInAt(phone, "first-pass"))

        // Change it with the current one: a wrong one shows the server's message.
        run.settle { run.activity.getString(R.string.button_change_password) in texts(run) }
        screen<FragmentProfileBinding>(run).buttonPassword.performClick()
        assertEquals(R.id.changePasswordFromProfile, run.settle { it == R.id.changePasswordFromProfile })
        screen<FragmentChangePasswordFromProfileBinding>(run).run {
            inputOldPassword.setText("not-it")
            inputNewPassword.setText("second-pass")
            inputNewPasswordAgain.setText("second-pass")
            buttonConfirm.performClick()
        }
        run.settle { "The current password is not right." in texts(run) }
        assertTrue(texts(run).toString(), "The current password is not right." in texts(run))
        screen<FragmentChangePasswordFromProfileBinding>(run).run {
            inputOldPassword.setText("first-pass")
            buttonConfirm.performClick()
        }
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        assertTrue(signsInAt(phone, "second-pass"))

        // Change it with a code sent to the phone.
        screen<FragmentProfileBinding>(run).buttonPassword.performClick()
        run.settle { it == R.id.changePasswordFromProfile }
        screen<FragmentChangePasswordFromProfileBinding>(run).buttonChangePasswordWithOtp.performClick()
        assertEquals(R.id.activationCodeFromProfile, run.settle { it == R.id.activationCodeFromProfile })
        screen<FragmentActivationCodeFromProfileBinding>(run).inputActivationCode.setText(server.lastOtp(phone))
        assertEquals(R.id.changePasswordFromProfile, run.settle { it == R.id.changePasswordFromProfile })
        screen<FragmentChangePasswordFromProfileBinding>(run).run {
            inputNewPassword.setText("third-pass")
            inputNewPasswordAgain.setText("third-pass")
            buttonConfirm.performClick()
        }
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        assertTrue(signsInAt(phone, "third-pass"))
        assertFalse(signsInAt(phone, "second-pass"))
    }

    // ---- helpers ----

    private fun home(): AppRun {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        return run
    }

    /** A new number signs in through the screens with the stub's code, sets no password, and is back home. */
    private fun signedIn(phone: String): AppRun {
        val run = home()
        tap(run, R.id.image_avatar)
        run.settle { it == R.id.signInFragment }
        type(run, R.id.input_phone_number, phone)
        tap(run, R.id.button_sign_in)
        run.settle { it == R.id.activationCodeFragment }
        type(run, R.id.input_activation_code, server.lastOtp(phone))
        run.settle { it == R.id.setPasswordFragment }
        tap(run, R.id.button_set_later)
        run.settle { it == R.id.profilePickerFragment }
        tapText(run, "Me")
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        return run
    }

    private fun newPhone() = "0912" + (1000000..9999999).random()

    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    /** The binding of the screen the navigation shows. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(run: AppRun): B {
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return (host.childFragmentManager.primaryNavigationFragment as ElsazoFragment<*, *, *>).viewDataBinding as B
    }

    /** Whether the stub takes [password] for [phone] (200, or 202 when the session limit is reached). */
    private fun signsInAt(phone: String, password: String) =
        call("POST", "/access-token/users/$phone/password", "{\"password\":\"$password\"}").first in 200..202

    /** The windows on screen, the top dialog first. */
    private fun roots(run: AppRun): List<View> {
        val dialogs = mutableListOf<View>()
        fun walk(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true) f.dialog!!.window!!.decorView.let { dialogs += it }
                walk(f.childFragmentManager)
            }
        }
        walk(run.activity.supportFragmentManager)
        return dialogs.reversed() + run.activity.window.decorView
    }

    /** The texts shown, in the dialogs on top and on the screen. */
    private fun texts(run: AppRun): List<String> {
        val texts = LinkedHashSet<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is android.widget.TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots(run).forEach { walk(it) }
        return texts.toList()
    }

    private fun <T : View> find(run: AppRun, id: Int): T =
        roots(run).firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
            ?: error("no ${run.activity.resources.getResourceEntryName(id)} on ${run.destinationName()}: ${texts(run)}")

    private fun tap(run: AppRun, id: Int) {
        assertTrue(find<View>(run, id).performClick())
        run.settle(2_000) { false }
    }

    private fun type(run: AppRun, id: Int, text: String) {
        find<EditText>(run, id).setText(text)
        run.settle(1_000) { false }
    }

    /** Types into the first edit text on the top window (for fields the layout gives no id). */
    private fun typeFirst(run: AppRun, text: String) {
        fun first(view: View): EditText? {
            if (!view.isShown) return null
            if (view is EditText) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i))?.let { return it }
            return null
        }
        roots(run).firstNotNullOf { first(it) }.setText(text)
        run.settle(1_000) { false }
    }

    /** Taps the clickable view that holds [text] (or the text itself). */
    private fun tapText(run: AppRun, text: String) {
        fun clickableHolding(view: View): View? {
            if (!view.isShown) return null
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) clickableHolding(view.getChildAt(i))?.let { return it }
            if (view is android.widget.TextView && view.text.toString().trim() == text) {
                var v: View? = view
                while (v != null && !v.isClickable) v = v.parent as? View
                return v ?: view
            }
            return null
        }
        val target = roots(run).firstNotNullOfOrNull { clickableHolding(it) } ?: error("no \"$text\" in ${texts(run)}")
        target.performClick()
        run.settle(2_000) { false }
    }

    /** A request to the stub as another device would send it: status and body. */
    private fun call(method: String, path: String, json: String?, token: String? = null): Pair<Int, JsonObject> {
        val connection = URL(server.url().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("authorization", if (it.startsWith("bearer ")) it else "Bearer $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("content-type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return status to if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    /** Signs [phone] up elsewhere with a code, sets [password], and opens a session on each of [devices]: their tokens. */
    private fun withPassword(phone: String, password: String, vararg devices: String): List<String> {
        fun device(brand: String) = "\"device\":{\"brand\":\"$brand\",\"platform\":\"android\",\"unique_identifier\":\"$brand\"}"
        call("GET", "/access-token/users/$phone/otp", null)
        val first = call("POST", "/access-token/users/$phone/otp", "{\"otp\":\"${server.lastOtp(phone)}\",${device(devices.firstOrNull() ?: "Other")}}")
        val token = first.second.getAsJsonObject("data").get("access_token").asString
        assertEquals(200, call("PUT", "/users/_self/password", "{\"password\":\"$password\"}", token).first)
        return listOf(token) + devices.drop(1).map {
            call("POST", "/access-token/users/$phone/password", "{\"password\":\"$password\",${device(it)}}")
                .second.getAsJsonObject("data").get("access_token").asString
        }
    }
}
