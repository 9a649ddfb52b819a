/*
 * Closed set of four singleton destinations that a static quick-action button can target.
 */
package ru.telvoro.quickactions.domain.entity

sealed interface DestinationId {

    data object A2A : DestinationId

    data object Me2Me : DestinationId

    data object PhoneNumber : DestinationId

    data object Qr : DestinationId
}
