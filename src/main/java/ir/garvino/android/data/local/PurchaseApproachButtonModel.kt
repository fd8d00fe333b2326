/*
 * Models a selectable purchase option as one of three variants (in-app, bank or wallet). All three
 * share a label, an image, a selection flag, discount eligibility and four price fields held as
 * strings; only the in-app variant adds a mutable sku.
 */
package ir.garvino.android.data.local

/**
 * Being sealed, a when over these three variants can be exhaustive without an else branch.
 */
sealed class PurchaseApproachButtonModel {
    abstract val id: String
    abstract val buttonText: String
    /**
     * Both image fields are nullable, and nothing here requires either to be set.
     */
    abstract val buttonImage: String?
    abstract val buttonImageRes: Int?
    abstract var selected: Boolean
    abstract val canUseDiscount: Boolean

    /**
     * Amounts are plain strings, so nothing here checks that price, discount and effectivePrice
     * agree numerically.
     */
    abstract val price: String
    abstract val discount: String
    abstract val effectivePrice: String
    abstract val tax: String

    /**
     * Selected and sku are var constructor properties, so changing either alters equals and
     * hashCode; an instance kept in a set or as a map key may stop being found after a toggle.
     */
    data class InApp(
        override val id: String,
        override val buttonText: String,
        override val buttonImage: String?,
        override val buttonImageRes: Int?,
        override var selected: Boolean,
        override val canUseDiscount: Boolean,
        var sku: String,

    override val price: String,
        override val discount: String,
        override val effectivePrice: String,
        override val tax: String
    ) : PurchaseApproachButtonModel()

    data class Bank(
        override val id: String,
        override val buttonText: String,
        override val buttonImage: String?,
        override val buttonImageRes: Int?,
        override var selected: Boolean,
        override val canUseDiscount: Boolean,

    override val price: String,
        override val discount: String,
        override val effectivePrice: String,
        override val tax: String
    ) : PurchaseApproachButtonModel()

    data class Wallet(
        override val id: String,
        override val buttonText: String,
        override val buttonImage: String?,
        override val buttonImageRes: Int?,
        override var selected: Boolean,
        override val canUseDiscount: Boolean,

    override val price: String,
        override val discount: String,
        override val effectivePrice: String,
        override val tax: String
    ) : PurchaseApproachButtonModel()
}
