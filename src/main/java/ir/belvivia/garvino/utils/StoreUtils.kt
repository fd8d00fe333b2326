package ir.belvivia.garvino.utils

/**
 * Store-specific settings for this build: the store name sent with every request and the store's
 * page.
 */
object StoreUtils : BaseStoreUtils() {

    /**
     * Declared var, unlike the other members, so the name can be reassigned at runtime.
     */
    var STORE_NAME = "Myket"

    const val CLIENT_IDENTIFIER = "master"

    val storeUrl: String
        get() = "https://myket.ir/"
}
