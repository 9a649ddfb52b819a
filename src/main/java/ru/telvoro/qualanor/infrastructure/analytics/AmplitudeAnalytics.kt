/*
 * Declares an empty interface with no members; it only names a type.
 */
package ru.telvoro.qualanor.infrastructure.analytics

interface AmplitudeAnalytics
