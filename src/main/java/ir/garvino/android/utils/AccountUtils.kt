/*
 * Holds the signed-in session in memory fields backed by the inherited shared-preference helpers:
 * the bearer token, profile token, user model, profile model and first-run flag. Each getter loads
 * its value from storage on the first read while the field is null, and each setter writes a
 * non-null value through to storage. setSignedOut nulls every field and then deletes the stored
 * keys.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.UserModel
import ir.garvino.android.data.UserProfile

object AccountUtils : SharedPreferencesUtils() {
    var sToken: String? = null
        get() {
            if (field == null)
                field = getString("something_spuk_to", "")
            return field
        }
        set(value) {
            // Null clears only the cached field, and the stored token remains, so the next read
            // loads it again.
            if (value == null)
                field = null
            else {
                var token = value
                // Adds the prefix only when it is missing, so "abc" becomes "bearer abc"; the
                // check is case-sensitive.
                if (!value.startsWith("bearer "))
                    token = "bearer $token"
                // the stored popup message is cleared whenever a token is saved
                deleteValues("popup_message")
                field = token
                saveString("something_spuk_to", field!!)
            }
        }

    var profileToken: String? = null
        get() {
            if (field == null)
                field = getString("something_spuk_pr", "")
            return field
        }
        set(value) {
            // Unlike sToken, null also overwrites the stored value with an empty string.
            if (value == null) {
                field = null
                saveString("something_spuk_pr", "")
            } else {
                field = value
                saveString("something_spuk_pr", value)
            }


        }

    var userModel: UserModel? = null
        get() {
            if (field == null) {
                val userModelJson = getString("something_spuk_us", "")
                if (userModelJson.isNullOrEmpty().not())
                    field = GsonUtils.pureGson.fromJson(
                        userModelJson,
                        UserModel::class.java
                    )
            }
            return field
        }
        set(value) {
            // Null clears only the cache, and the stored JSON is read back on the next get.
            field = value
            if (value != null) {
                val userModelJson = GsonUtils.gsonModel.toJson(value)
                saveString("something_spuk_us", userModelJson)
            }
        }

    var profileModel: UserProfile? = null
        get() {
            if (field == null) {
                val userProfileModel = getString("something_spuk_profile", "")
                if (userProfileModel.isNullOrEmpty().not())
                    field = GsonUtils.pureGson.fromJson(
                        userProfileModel,
                        UserProfile::class.java
                    )
            }

            return field
        }
        set(value) {
            field = value

            if (value != null) {
                val profileModelJson = GsonUtils.gsonModel.toJson(value)
                saveString("something_spuk_profile", profileModelJson)
            }
        }

    fun isUserSignedIn(): Boolean {
        return sToken.isNullOrEmpty().not() && userModel != null
    }

    fun isActiveProfileValid(): Boolean {
        return profileToken.isNullOrEmpty().not()
    }

    var isFirstTime: Boolean = false
        get() {
            // Returns true while the stored flag is absent or true; once the flag is false, the
            // last in-memory value is returned.
            if (getBoolean("first_time", true))
                field = true
            return field
        }
        set(value) {
            saveBoolean("first_time", value)
            field = value
        }

    /**
     * The deleteValues call is what stops sToken and userModel from reloading, because nulling
     * those fields leaves their stored values in place.
     */
    fun setSignedOut() {
        sToken = null
        userModel = null
        profileToken = null
        profileModel = null
        FcmUtils.resetFcmUtils()
        deleteValues(
            "something_spuk_to",
            "something_spuk_us",
            "something_spuk_profile",
            "something_spuk_pr",
            "popup_message"
        )
    }

}
