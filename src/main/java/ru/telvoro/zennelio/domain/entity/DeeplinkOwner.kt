/*
 * Marks a type that may carry a deep link, possibly null.
 */
package ru.telvoro.zennelio.domain.entity

interface DeeplinkOwner {
    val deepLink: String?
}
