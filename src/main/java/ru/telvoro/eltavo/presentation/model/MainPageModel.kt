/*
 * Holds passport fields as immutable strings, each defaulting to empty.
 */
package ru.telvoro.eltavo.presentation.model

data class MainPageModel(
    val series: String = "",
    val number: String = "",
    val issueDate: String = "",
    val departmentCode: String = "",
    val issuedBy: String = "",
)
