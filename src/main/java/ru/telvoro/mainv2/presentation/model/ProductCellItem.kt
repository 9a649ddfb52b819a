package ru.telvoro.mainv2.presentation.model

/**
 * Sealed parent of list items. Each item supplies a uniqueKey, and both shown implementations
 * prefix it with their class name.
 */
sealed interface ProductCellItem {
    val uniqueKey: String
}
