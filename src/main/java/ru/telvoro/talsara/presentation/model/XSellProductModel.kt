/*
 * Immutable product description with display strings, an optional feature list and picture URL,
 * and a selection flag.
 */
package ru.telvoro.talsara.presentation.model

data class XSellProductModel(
    val name: String,
    val type: String,
    val features: List<String>?,
    val background: String,
    val buttonColor: String,
    val activeBtnColor: String,
    val pictureUrl: String?,
    val isSelected: Boolean
)
