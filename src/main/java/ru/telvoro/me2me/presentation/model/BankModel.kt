/*
 * Holds a bank name in Russian and English, usable as a DelegateAdapter list item.
 */
package ru.telvoro.me2me.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class BankModel(
    val nameRu: String,
    val nameEn: String,
) : DelegateAdapter.ItemType
