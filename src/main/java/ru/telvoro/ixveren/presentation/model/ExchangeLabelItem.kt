/*
 * Holds a stateless singleton list item, so every use is the same instance.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

object ExchangeLabelItem : DelegateAdapter.ItemType
