/*
 * Marker interface with no members, so it requires no behaviour.
 */
package ru.telvoro.cyravex.infrastructure

interface AnalyticsEventHandler
