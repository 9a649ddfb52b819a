/*
 * Declares an analytics type that has no members of its own.
 */
package ru.telvoro.evrilio.infrastructure.analytics

interface JalraRiaAnalytics
