package com.pelbebex.downloadmanager.presentation.listener

/**
 * Handed to the download receiver, which keeps it for notification state changes.
 */
interface NotificationStateListener
