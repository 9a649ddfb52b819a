/*
 * Declares a marker interface with no members, so implementers provide nothing.
 */
package ru.telvoro.transfersv2.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler
