package ru.telvoro.dalrarix.domain.entity

/**
 * Body of the checkRenvoNoForCardAvailable response; showTariff stays null when the field is
 * absent.
 */
data class CheckRenvoNoEntity(
    val showTariff: Boolean?
)
