/*
 * Maps app analytics events to AdTrace event tokens and sends them through AdTraceEventTracker.
 * logEvent picks a handler by event type, each handler fixes a token and its parameters, and every
 * send goes through recordEvent, which strips null and blank values first. Uninstall events are
 * sent only through the separate logAppUninstall call.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.libraries.analytics.AdTraceEventTracker

object AdTraceAnalytics {
  fun logEvent(model: EventInfoModel) {
    // Download, View, AppUninstall and any other type send nothing from here.
    when (model) {
        is EventInfoModel.Click -> logClickEvent(model)
        is EventInfoModel.Download -> {}
        is EventInfoModel.SignUp -> logSignUp()
        is EventInfoModel.SignIn -> logLogin()
        is EventInfoModel.Purchase -> logPurchase(model)
        is EventInfoModel.View -> {}
        is EventInfoModel.AppUninstall -> {}
        is EventInfoModel.Install -> logAppInstall()
        else -> {}
    }
  }

  private fun logClickEvent(clickedOnTopSliderEvent: EventInfoModel.Click) {
    // Only clicks on a main slider item produce an event, and other clicked items are ignored.
    when (clickedOnTopSliderEvent.clickedItem) {
        is ClickedItem.MainSliderItem -> {
            recordEvent(
              eventToken = "c01qxk",
              params = emptyMap()
            )
        }

        else -> {}
    }
  }

  private fun logSignUp() {
    recordEvent(
      eventToken = "vyl4el",
      params = emptyMap()
    )
  }

  private fun logLogin() {
    recordEvent(
      eventToken = "az7amx",
      params = emptyMap()
    )
  }

  private fun logPurchase(purchaseEventValue: EventInfoModel.Purchase) {
    val formattedAmount = formatAmount(purchaseEventValue)
    val purchaseType = purchaseEventValue.purchaseType
    if (purchaseType is EventInfoModel.Purchase.PurchaseType.CinemaOnlinePackage) {
      recordEvent(
        eventToken = "5w1ub2",
        params = mapOf(
          "value" to formattedAmount,
        )
      )
    } else {
      // Also taken when purchaseType is null; plan_type is then null and recordEvent drops it,
      // leaving only value.
      recordEvent(
        eventToken = "14xqej",
        params = mapOf(
          "value" to formattedAmount,
          "plan_type" to purchaseType?.title
        )
      )
    }
  }

  fun logAppUninstall(storeName: String) {
    recordEvent(
        eventToken = "7p0m6b",
        params = mapOf(
            "app_store_name" to storeName
        )
    )
  }

    fun logAppInstall() {
      recordEvent(
          eventToken = "73w36u",
          params = mapOf(
              "app_store_name" to StoreUtils.STORE_NAME
          )
      )
    }

  private fun formatAmount(purchaseEventValue: EventInfoModel.Purchase): String {
    // Prefers the paid price and falls back to the effective price; negatives are clamped, so -5.0
    // becomes "0.0" and 12000.0 stays "12000.0", both non-blank and therefore sent.
    val amount = purchaseEventValue.paidPrice ?: purchaseEventValue.effectivePrice
    val validatedAmount = maxOf(amount, 0.0)
    return validatedAmount.toString()
  }

  // Drops parameters whose value is null or blank before sending the event
  private fun recordEvent(
    eventToken: String,
    params: Map<String, String?>
  ) {
    // For example {value to "0.0", plan_type to null} becomes {value to "0.0"}, and a value of "
    // " would also be removed.
    val sanitized: Map<String, String> =params.mapNotNull { (key, value) ->
      value?.takeIf { it.isNotBlank() }?.let { key to it }}.toMap()
    AdTraceEventTracker.recordEvent(eventToken, sanitized)
  }
}
