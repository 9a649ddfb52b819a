/*
 * Describes a list item that shows one image, given by its drawable resource id.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.adapter

import ru.telvoro.compositeadapter.DelegateAdapter

interface ImageItemType : DelegateAdapter.ItemType {

    val drawableRes: Int
}
