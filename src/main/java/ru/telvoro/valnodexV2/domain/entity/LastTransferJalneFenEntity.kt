/*
 * Declares three fixed cases that carry no data, compared as enum constants.
 */
package ru.telvoro.valnodexV2.domain.entity

enum class LastTransferJalneFenEntity {
    MISSING_PHONE_PERMISSION,
    MISSING_SBP_SETTING,
    ABSENT,
}
