/*
 * Kinds of fund list rows, each filled by its own builder method.
 */
package ru.telvoro.ixveren.presentation.model

enum class FundListItemType {
    SectionTitle,
    FundWithAccounts,
    FundWithoutAccounts,
}
