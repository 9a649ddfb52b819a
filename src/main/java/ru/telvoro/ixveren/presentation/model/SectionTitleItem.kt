/*
 * Row data holding only a title; internal, so visible only within this module.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class SectionTitleItem(val title: String) : DelegateAdapter.ItemType
