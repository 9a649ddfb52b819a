/*
 * Describes a list item for a ghost button: its label and the action to run when it is clicked.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.adapter

import ru.telvoro.compositeadapter.DelegateAdapter

interface GhostButtonItemType : DelegateAdapter.ItemType {

    val text: String

    val onClick: () -> Unit

}
