package ir.garvino.android.utils

import android.util.Patterns

/**
 * Checks of the text entered in forms; the app's FormUtils adds its own on top.
 */
abstract class CoreFormUtils {

    /**
     * Whether [text] has at least [length] characters besides surrounding blanks.
     */
    fun isTextValid(text: CharSequence?, length: Int): Boolean = (text?.trim()?.length ?: 0) >= length

    fun isEmailValid(text: CharSequence?): Boolean =
        !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    /**
     * Whether the password has at least [length] characters; blanks count.
     */
    fun isPasswordValid(text: CharSequence?, length: Int): Boolean = (text?.length ?: 0) >= length

    /**
     * A mobile number: 11 digits starting with 09.
     */
    fun isCellPhoneValid(text: CharSequence?): Boolean = text != null && CELL_PHONE.matches(text)

    private companion object {
        val CELL_PHONE = Regex("09\\d{9}")
    }
}
