/*
 * Holds a page number and total page count for an editor header.
 */
package ru.telvoro.passportupdatingv2.presentation.model

data class EditorHeaderModel(val page: Int, val totalPagesQty: Int)
