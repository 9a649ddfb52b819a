/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.a3payment.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler
