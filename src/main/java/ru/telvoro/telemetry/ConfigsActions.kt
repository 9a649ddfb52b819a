/*
 * Supplies the telemetry on/off flag and the logger configuration.
 */
package ru.telvoro.telemetry

import logging2.LoggerConfig

interface ConfigsActions {

    /**
     * Включена ли телеметрия
     */
    fun isEnabled(): Boolean

    fun getLoggerConfig(): LoggerConfig
}
