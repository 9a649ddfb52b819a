/*
 * Marker interface with no members, so implementing it adds no required methods.
 */
package ru.telvoro.pririnix.infrastructure.analytics

internal interface GoalCardAnalyticsEventHandler
