/*
 * Describes a list item for an accent button: its label and the action to run when it is clicked.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.adapter

import ru.telvoro.compositeadapter.DelegateAdapter

interface AccentButtonItemType : DelegateAdapter.ItemType {

    val text: String

    val onClick: () -> Unit

}
