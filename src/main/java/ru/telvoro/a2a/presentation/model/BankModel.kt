/*
 * Bank row for a delegate adapter list: an id plus English and Russian names.
 */
package ru.telvoro.a2a.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class BankModel(
    val bankId: String,
    val nameEn: String,
    val nameRu: String,
) : DelegateAdapter.ItemType
