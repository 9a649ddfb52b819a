/*
 * Wraps one manifest string as a row type for a DelegateAdapter list.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class ManifestItem(val manifest: String) : DelegateAdapter.ItemType
