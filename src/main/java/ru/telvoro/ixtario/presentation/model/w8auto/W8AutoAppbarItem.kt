/*
 * Data-free singleton adapter item, so every reference is one object.
 */
package ru.telvoro.ixtario.presentation.model.w8auto

import ru.telvoro.compositeadapter.DelegateAdapter

internal object W8AutoAppbarItem : DelegateAdapter.ItemType
