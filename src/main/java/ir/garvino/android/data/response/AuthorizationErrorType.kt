/*
 * Sorts authorization errors into profile-level or account-level ones, and looks them up by title
 * text or by numeric code.
 */
package ir.garvino.android.data.response

enum class AuthorizationErrorType(val title: String, val type: Int) {
    PROFILE("profile_unauthorized", 2),
    ACCOUNT("unauthorized", 1);

    companion object {
        /**
         * A null or unmatched title falls back to ACCOUNT.
         */
        fun getType(title: String?): AuthorizationErrorType {
            return values().find { it.title == title } ?: ACCOUNT
        }

        /**
         * An unknown code, such as 0, also resolves to ACCOUNT.
         */
        fun getType(type: Int): AuthorizationErrorType {
            return values().find { it.type == type } ?: ACCOUNT
        }
    }
}
