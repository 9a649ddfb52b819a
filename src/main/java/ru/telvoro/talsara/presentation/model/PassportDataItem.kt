package ru.telvoro.talsara.presentation.model

/**
 * Fields of the passport data form, in the order the form shows them.
 */
enum class PassportDataItem {
    SERIES_AND_NUMBER,
    ISSUE_DATE,
    ISSUER_CODE,
    ISSUER,
    BIRTH_PLACE,
}
