/*
 * Keeps the account's first-run flag, access token and user profile in memory, loading each from
 * shared preferences on first read and writing them back in the setters. The token and user
 * together decide whether someone is signed in, and signing out clears the cached fields, resets
 * the push-message helper and then deletes the stored entries.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.data.UserModel

/**
 * account-related settings will be saved in this class
 */
object AccountUtils : SharedPreferencesUtils() {

    var isFirstTime = false
        get() {
            // Only a stored true turns the cached field to true. A missing key counts as true,
            // while a stored false leaves the field unchanged.
            if (getBoolean("first_time", true)) {
                field = true
            }
            return field
        }
        set(value) {
            saveBoolean("first_time", value)
            field = value
        }

    var sToken: String? = null
        get() {
            if (field == null) {
                field = getString("something_spuk_to", "")
            }
            return field
        }
        set(value) {
            // For example, "abc" becomes "bearer abc" and "bearer abc" is kept as it is. The check
            // is case-sensitive, so "Bearer abc" becomes "bearer Bearer abc".
            field = value?.let{ if (it.startsWith("bearer ")) it else "bearer $it" }
            // A null token is never written here, so removing the stored token relies on
            // deleteValues.
            field?.let{ saveString("something_spuk_to", it) }
        }

    var userModel: UserModel? = null
        get() {
            if (field == null) {
                // An empty stored string is not parsed, which leaves the user null and the account
                // signed out.
                getString("something_spuk_us", "")?.takeIf{ it.isNotEmpty() }?.let{
                    field = GsonUtils.pureGson.fromJson(it, UserModel::class.java)
                }
            }
            return field
        }
        set(value) {
            value?.let{ saveString("something_spuk_us", GsonUtils.gsonModel.toJson(it)) }
            field = value
        }

    fun isUserSignedIn() = !sToken.isNullOrEmpty() && userModel != null

    fun setSignedOut() {
        sToken = null
        userModel = null
        FcmUtils.resetFcmUtils()
        // The null setters above do not erase the stored entries, so the keys are removed here
        // explicitly.
        deleteValues("something_spuk_to", "something_spuk_us")
    }

}
