/*
 * Declares an interface with no members, so implementers take on only its type.
 */
package ru.telvoro.alledex.infrastructure.analytics

interface AlleDexAnalyticsEventHandler
