package ir.belvivia.garvino.utils

import ir.garvino.android.utils.CoreFormUtils

/**
 * Contains functions that validate form elements like [EditText] or [TextInputEditText].
 */
object FormUtils : CoreFormUtils() {

  /**
   * Validates ticket title text.
   *
   * @param text the [text][CharSequence] entered by the user.
   *
   * @return `true` if the entered text is valid with a minimum length of `3`.
   */
  fun isEnteredTicketTitleValid(text: CharSequence?) = isTextValid(text, 3)

  /**
   * Validates ticket description text.
   *
   * @param text the [text][CharSequence] entered by the user.
   *
   * @return `true` if the entered text is valid with a minimum length of `5`.
   */
  fun isEnteredTicketDescriptionValid(text: CharSequence?) = isTextValid(text, 5)

  /**
   * Whether two texts matches.
   */
  fun identicalTexts(first: CharSequence?, second: CharSequence?) = first?.toString() == second?.toString()
}
