package ru.telvoro.mainv2.domain.entity

/**
 * The two results the sheet can return: Close or Continue.
 */
enum class SetupNotCompletedSheetResult {
    Close,
    Continue,
}
