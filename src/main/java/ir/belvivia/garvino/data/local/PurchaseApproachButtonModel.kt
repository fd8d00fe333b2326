/*
 * Models a selectable payment option as a closed set of three variants, Wallet, Bank and InApp,
 * that share display, selection and pricing fields, so a when over this type can cover every case
 * without an else branch.
 */
package ir.belvivia.garvino.data.local

/**
 * Every variant declares selected as a var constructor property, so toggling it changes that
 * instance's equals and hashCode results, including where it already sits in a hash-based
 * collection.
 */
sealed class PurchaseApproachButtonModel {
    abstract val id: String
    abstract val buttonText: String
    abstract val buttonImage: String?
    abstract val buttonImageRes: Int?
    abstract var selected: Boolean
    abstract val canUseDiscount: Boolean
    /**
     * Price, discount, effective price and tax are plain strings; nothing here computes one from
     * another.
     */
    abstract val price: String
    abstract val discount: String
    abstract val effectivePrice: String
    abstract val tax: String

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

    /**
     * The only variant with an sku, which is also a var and part of its equality.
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
        override val tax: String,
    ) : PurchaseApproachButtonModel() {
    }
}
