/*
 * Three states; two name a missing phone permission or SBP setting.
 */
package ru.telvoro.transfersv2.domain.entity

internal enum class LastTransferJalneFenEntity {
    MISSING_PHONE_PERMISSION,
    MISSING_SBP_SETTING,
    ABSENT
}
