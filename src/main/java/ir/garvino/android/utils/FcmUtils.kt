/*
 * Keeps push-token and topic-subscription flags as booleans in shared preferences, through the
 * inherited `saveBoolean` and `getBoolean`. Topic names map to preference keys: "General" maps to
 * one key and "Content" maps to the navigation key. `resetFcmUtils` clears every flag.
 */
package ir.garvino.android.utils

object FcmUtils:SharedPreferencesUtils() {

    fun setTokenSent(tokenSentToServer: Boolean) {
        saveBoolean("something_spu_fctose", tokenSentToServer)
    }

    fun isTokenSent(): Boolean {
        return getBoolean("something_spu_fctose")
    }

    val topics by lazy {
        setOf("General", "Content")
    }

    fun needToRegisterToTopics(): Boolean {
        // True while either of the two topics is not yet recorded as registered.
        return !isRegisteredToGeneralChannel() || !isRegisteredToNavigationChannel()
    }

    /**
     * Any topic other than the two known names reports false.
     */
    fun isRegisteredToTopicChannel(channel: String): Boolean {
        return when (channel) {
            "General" -> isRegisteredToGeneralChannel()
            "Content" -> isRegisteredToNavigationChannel()
            else -> false
        }
    }

    fun resetFcmUtils() {
        listOf("General", "Content").forEach {
            setRegisteredToTopicChannel(it, false)
        }
        // The token-sent flag is cleared after both topic flags.
        setTokenSent(false)
    }

    fun isRegisteredToGeneralChannel(): Boolean {
        return getBoolean("something_spu_retogeto_general", false)
    }

    fun isRegisteredToNavigationChannel(): Boolean {
        return getBoolean("something_spu_retogeto_navigation", false)
    }

    /**
     * Any other topic name still writes, but under a key that none of the getters here read.
     */
    fun setRegisteredToTopicChannel(topic: String, registered: Boolean) {
        saveBoolean(
            when (topic) {
                "General" -> "something_spu_retogeto_general"
                "Content" -> "something_spu_retogeto_navigation"
                else -> ""
            }, registered
        )
    }

}
