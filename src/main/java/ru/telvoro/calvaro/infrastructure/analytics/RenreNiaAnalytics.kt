/*
 * Declares an interface with no members, so it defines no calls.
 */
package ru.telvoro.calvaro.infrastructure.analytics

interface RenreNiaAnalytics
