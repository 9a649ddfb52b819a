/*
 * One labelled field value keyed by id, carrying an optional error text.
 */
package ru.telvoro.valnovia.presentation.model.checkdata

import ru.telvoro.valnovia.presentation.model.base.TextWrapper

data class CheckDataItemModel(
    val id: String,
    val label: String,
    val value: String,
    val error: TextWrapper?,
)
