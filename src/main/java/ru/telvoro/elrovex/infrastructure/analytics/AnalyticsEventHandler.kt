/*
 * Marker interface with no members; implementers share only this type.
 */
package ru.telvoro.elrovex.infrastructure.analytics

interface AnalyticsEventHandler
