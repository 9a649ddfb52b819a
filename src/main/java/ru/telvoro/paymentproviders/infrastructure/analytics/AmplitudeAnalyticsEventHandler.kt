/*
 * Declares an empty internal interface with nothing to implement.
 */
package ru.telvoro.paymentproviders.infrastructure.analytics

internal interface AmplitudeAnalyticsEventHandler {
}
