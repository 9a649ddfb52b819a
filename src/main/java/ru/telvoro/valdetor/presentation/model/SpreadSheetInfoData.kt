/*
 * Pairs a title with its list of description lines, both required.
 */
package ru.telvoro.valdetor.presentation.model

data class SpreadSheetInfoData(
    val title: String,
    val descriptions: List<String>
)
