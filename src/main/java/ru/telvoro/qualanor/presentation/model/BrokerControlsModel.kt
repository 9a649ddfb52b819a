/*
 * Holds assets-button visibility and repositState for one DelegateAdapter list item.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class BrokerControlsModel(
    val isAssetsButtonVisible: Boolean,
    val repositState: RepositState,
) : DelegateAdapter.ItemType
