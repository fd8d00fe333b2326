/*
 * Runs each form validator in FormUtils on fixed inputs: ticket title and description, cell phone,
 * email, password and case-sensitive text matching. The Robolectric runner supplies the Android
 * environment the validators may need.
 */
package ir.belvivia.garvino.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormUtilsTest {

    @Test
    fun ticketTextsNeedTheirLengthBesidesBlanks() {
        assertTrue(FormUtils.isEnteredTicketTitleValid("  abc "))
        assertFalse(FormUtils.isEnteredTicketTitleValid("  ab   "))
        assertFalse(FormUtils.isEnteredTicketTitleValid(null))
        assertTrue(FormUtils.isEnteredTicketDescriptionValid("hello"))
        // "hell " is four characters once trimmed, one short of "hello", so its trailing blank
        // does not count.
        assertFalse(FormUtils.isEnteredTicketDescriptionValid("hell "))
    }

    @Test
    fun phoneEmailAndPasswordRules() {
        assertTrue(FormUtils.isCellPhoneValid("09123456789"))
        assertFalse(FormUtils.isCellPhoneValid("9123456789"))
        assertFalse(FormUtils.isCellPhoneValid("0912345678a"))
        assertTrue(FormUtils.isEmailValid(" user@example.com "))
        assertFalse(FormUtils.isEmailValid("user@"))
        // "ab   " passes the length 5 only because its blanks are counted, unlike the ticket
        // texts.
        assertTrue(FormUtils.isPasswordValid("ab   ", 5))
        assertTrue(FormUtils.identicalTexts("secret", "secret"))
        assertFalse(FormUtils.identicalTexts("secret", "Secret"))
    }
}
