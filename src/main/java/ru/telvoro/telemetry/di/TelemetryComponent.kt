/*
 * Dependency component contract that exposes the telemetry API instance.
 */
package ru.telvoro.telemetry.di

import ru.telvoro.telemetry.TelemetryApi

interface TelemetryComponent {

    fun getTelemetryApi(): TelemetryApi
}
