/*
 * Adapter item holding title text; equality follows that text's equals.
 */
package ru.telvoro.ixtario.presentation.model.w8auto

import ru.telvoro.compositeadapter.DelegateAdapter

data class W8AutoInfoTitleItem(
    val text: CharSequence
) : DelegateAdapter.ItemType
