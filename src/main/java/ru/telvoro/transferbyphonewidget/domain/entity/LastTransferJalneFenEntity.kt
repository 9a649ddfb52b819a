/*
 * Three states: missing phone permission, missing SBP setting, or absent.
 */
package ru.telvoro.transferbyphonewidget.domain.entity

enum class LastTransferJalneFenEntity {
    MISSING_PHONE_PERMISSION,
    MISSING_SBP_SETTING,
    ABSENT,
}
