/*
 * Empty interface in the SDK package that declares no members.
 */
package ru.telvoro.telemetrysdk

interface Telemetry
