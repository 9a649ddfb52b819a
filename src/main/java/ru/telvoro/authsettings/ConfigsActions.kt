/*
 * Exposes a single Boolean configuration check to the auth settings module.
 */
package ru.telvoro.authsettings

/**
 * Действия конфигурации.
 */
interface ConfigsActions {
    fun isAfterworkBalancesAvailable(): Boolean
}
