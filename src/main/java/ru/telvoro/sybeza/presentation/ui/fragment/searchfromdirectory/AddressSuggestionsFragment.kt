/*
 * Hosts a Compose screen whose whole content is DirectoryAddressContent.content, passed straight
 * to the ComposeFragment constructor.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory

import kotlinx.coroutines.FlowPreview

import directory.DirectoryAddressContent

import ru.telvoro.core.view.ComposeFragment

@FlowPreview
class AddressSuggestionsFragment : ComposeFragment {
    constructor() : super(DirectoryAddressContent.content)
}
