package dev.elsazo.android.data

/**
 * Base of the one-shot commands a view model sends to its screen; each app declares its own
 * actions under it.
 */
abstract class ElsazoUiAction
