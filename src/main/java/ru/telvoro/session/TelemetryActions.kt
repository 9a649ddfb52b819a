/*
 * Logs named events and reports exceptions; both members are declared on one line.
 */
package ru.telvoro.session

interface TelemetryActions { fun logEvent(name: String); fun reportError(error: Exception) }
