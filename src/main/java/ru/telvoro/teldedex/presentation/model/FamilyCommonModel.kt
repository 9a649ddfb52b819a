/*
 * Holds ready-made strings for a family section; familyCount is a list of strings, not a number.
 */
package ru.telvoro.teldedex.presentation.model

data class FamilyCommonModel(
    val familyTitle: String,
    val marriageTitle: String,
    val familyCount: List<String>,
    val confirmText: String,
    val childrenTitle: String,
    val martialIncomeHelper: String,
    val martialIncomeHint: String,
)
