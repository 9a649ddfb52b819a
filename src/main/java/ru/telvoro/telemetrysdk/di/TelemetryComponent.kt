package ru.telvoro.telemetrysdk.di

/**
 * Distinct from ru.telvoro.telemetry.di.TelemetryComponent despite the same simple name.
 */
interface TelemetryComponent {

}
