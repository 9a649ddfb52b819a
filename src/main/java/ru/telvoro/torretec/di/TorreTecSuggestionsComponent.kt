/*
 * Exposes two accessors, one returning a TorreTecSuggestionsViewModel and the other an
 * AddressEditViewModel, from one component.
 */
package ru.telvoro.torretec.di

import app.forms.address.AddressEditViewModel
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel

interface TorreTecSuggestionsComponent {
    fun getTorreTecSuggestionsViewModel(): TorreTecSuggestionsViewModel
    fun getSuggestionsDeps(): AddressEditViewModel
}
