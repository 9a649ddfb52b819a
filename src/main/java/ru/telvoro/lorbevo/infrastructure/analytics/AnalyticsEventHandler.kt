/*
 * Declares a marker interface with no members, so implementing it adds no methods.
 */
package ru.telvoro.lorbevo.infrastructure.analytics

interface AnalyticsEventHandler
