/*
 * Describes a list item that shows a name next to a value, with a color resource id for the name
 * text.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.adapter

import ru.telvoro.compositeadapter.DelegateAdapter

interface NamedValueItemType : DelegateAdapter.ItemType {

    val name: String

    val value: String

    val nameTextColorResId: Int

}
