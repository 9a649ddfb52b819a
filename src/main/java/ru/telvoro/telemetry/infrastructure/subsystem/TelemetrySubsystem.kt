/*
 * Tags log calls with a subsystem that is identified only by its name.
 */
package ru.telvoro.telemetry.infrastructure.subsystem

interface TelemetrySubsystem {

    val subsystemName: String
}
