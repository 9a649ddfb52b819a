/*
 * A stateless singleton adapter item type, so every use shares one instance.
 */
package ru.telvoro.ixtario.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

object IxtaRioLoadItem : DelegateAdapter.ItemType
