/*
 * Display data for a purchase screen; the four amount strings are mutable, the other fields fixed.
 */
package ir.belvivia.garvino.data.local

data class PurchaseApproachesUiInfo(
    val title: String,
    var price: String,
    var discount: String,
    var tax: String,
    var payableAmount: String,
    val canUseDiscount: Boolean,
    val options: List<PurchaseApproachButtonModel>
) {

}
