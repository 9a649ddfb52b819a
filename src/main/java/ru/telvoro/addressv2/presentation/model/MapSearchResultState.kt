/*
 * Models a map search outcome as one of four states, where only Success carries results; Immutable
 * marks every state stable for Compose.
 */
package ru.telvoro.addressv2.presentation.model

import app.util2.ListFormatter

import androidx.compose.runtime.Immutable

@Immutable
sealed interface MapSearchResultState {
    object Empty : MapSearchResultState
    object Default : MapSearchResultState
    object Error : MapSearchResultState
    data class Success(val searchResults: ListFormatter<MapSearchResult>) : MapSearchResultState
}
