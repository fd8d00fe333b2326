package ir.garvino.android.data.local

/**
 * Amounts are display strings; price, discount, tax and payableAmount can be reassigned in place.
 */
data class PurchaseApproachesUiInfo(
    val title: String,
    var price: String, // مبلغ خرید
    var discount: String, // تخفیف
    var tax: String, // مالیات
    var payableAmount: String, // مبلغ قابل پرداخت
    val canUseDiscount: Boolean,
    val options: List<PurchaseApproachButtonModel>
)
