/*
 * Check result carrying the transfers-allowed flag produced by SettingsCheck.
 */
package ru.telvoro.transferbyphonewidget.domain.entity

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

data class SettingsEntity(
    val allowPhoneTransfer: Boolean,
) : NecessaryCheck.CheckEntity
