package ru.telvoro.qualanor

import ru.telvoro.elrarix.domain.entity.SecurityType

/**
 * What the portfolio screens ask of the app's configuration: the security tabs it shows and
 * whether the client is authorized.
 */
interface ConfigActions {
    fun getTabs(): List<SecurityType>

    fun isAuthorized(): Boolean
}
