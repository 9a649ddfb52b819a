/*
 * Adapter item holding agreement text; equality follows that text's equals.
 */
package ru.telvoro.ixtario.presentation.model.w8auto

import ru.telvoro.compositeadapter.DelegateAdapter

data class W8AutoInfoAgreementItem(
    val text: CharSequence
) : DelegateAdapter.ItemType
