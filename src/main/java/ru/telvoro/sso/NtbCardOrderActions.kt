/*
 * Two no-argument actions that cancel or submit the card order.
 */
package ru.telvoro.sso

interface NtbCardOrderActions {
    fun cancelCardOrder()
    fun submitCardOrder()
}
