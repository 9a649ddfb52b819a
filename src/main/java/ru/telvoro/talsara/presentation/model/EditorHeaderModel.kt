/*
 * Editor header paging state that holds the current page number and the total number of pages.
 */
package ru.telvoro.talsara.presentation.model

data class EditorHeaderModel(
    val page: Int,
    val totalPagesQty: Int,
)
