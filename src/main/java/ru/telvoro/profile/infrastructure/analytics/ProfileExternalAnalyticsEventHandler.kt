/*
 * Declares an empty interface; implementing it requires no members.
 */
package ru.telvoro.profile.infrastructure.analytics

interface ProfileExternalAnalyticsEventHandler
