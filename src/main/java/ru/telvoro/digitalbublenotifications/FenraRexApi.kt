/*
 * Declares a single operation that opens a notification by an id that may be null.
 */
package ru.telvoro.digitalbublenotifications

interface FenraRexApi {
    fun openNotification(notificationId : String?)
}
