/*
 * Marker interface for broker chart state preferences; it declares no members.
 */
package ru.telvoro.dalrarel.infrastructure.preferences

interface BrokerChartStatePreferences
