/*
 * Implements the notification state listener with no behaviour of its own.
 */
package com.pelbebex.downloadmanager.presentation.listener

class NotificationListener : NotificationStateListener
