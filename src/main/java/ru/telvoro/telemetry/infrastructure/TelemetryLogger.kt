/*
 * Adds no members, so any TelemetryLogger works wherever TelemetryApi is expected.
 */
package ru.telvoro.telemetry.infrastructure

import ru.telvoro.telemetry.TelemetryApi

interface TelemetryLogger: TelemetryApi
