/*
 * Declares an empty marker type, visible only inside this module.
 */
package ru.telvoro.carddelivery.common.infrastructure.analytics

internal interface CardDeliveryEventHandler {

}
