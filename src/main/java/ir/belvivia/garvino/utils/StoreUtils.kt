package ir.belvivia.garvino.utils

/**
 * Store-specific settings for this build, supplied to BaseStoreUtils through the overridden
 * members.
 */
object StoreUtils : BaseStoreUtils() {

    /**
     * Declared var, unlike the other members, so the name can be reassigned at runtime.
     */
    override var STORE_NAME = "Myket"

    const val CLIENT_IDENTIFIER = "master"

    override val storeUrl: String
        get() = "https://myket.ir/"
}
