/*
 * Keeps push-messaging state in shared preferences: whether the token was sent and whether the app
 * is subscribed to each of the two topics, "General" and "Content".
 */
package ir.belvivia.garvino.utils

object FcmUtils : SharedPreferencesUtils() {

    val topics: Set<String> by lazy { setOf("General", "Content") }

    fun setTokenSent(isTokenSent: Boolean) = saveBoolean("something_spu_fctose", isTokenSent)
    fun isTokenSent() = getBoolean("something_spu_fctose")

    /**
     * True when either topic flag is still false, so one missed subscription is enough to trigger
     * registration.
     */
    fun needToRegisterToTopics() = !isRegisteredToGeneralChannel() || !isRegisteredToNavigationChannel()

    fun isRegisteredToTopicChannel(channel: String) = when (channel) {
        "General" -> isRegisteredToGeneralChannel()
        "Content" -> isRegisteredToNavigationChannel()
        else -> false
    }

    /**
     * Clears both topic flags and the token flag, so the next checks ask for topic registration
     * and a token upload again.
     */
    fun resetFcmUtils() {
        listOf("General", "Content").forEach { setRegisteredToTopicChannel(it, false) }
        setTokenSent(false)
    }

    fun isRegisteredToGeneralChannel() = getBoolean("something_spu_retogeto_general", false)
    fun isRegisteredToNavigationChannel() = getBoolean("something_spu_retogeto_navigation", false)

    fun setRegisteredToTopicChannel(topic: String, isRegistered: Boolean) = saveBoolean(when (topic) {
        "General" -> "something_spu_retogeto_general"
        "Content" -> "something_spu_retogeto_navigation"
        else -> ""
    }, isRegistered)
}
