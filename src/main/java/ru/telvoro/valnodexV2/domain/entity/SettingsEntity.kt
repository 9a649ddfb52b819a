/*
 * Carries the server's allowTransfers flag from runCheck to map in the settings check.
 */
package ru.telvoro.valnodexV2.domain.entity

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

data class SettingsEntity(
    val allowPhoneTransfer: Boolean
) : NecessaryCheck.CheckEntity
