/*
 * Three states for the details bottom sheet: loading, success carrying MapDetailsSuccessData, or
 * error; only Success holds data.
 */
package ru.telvoro.addressv2.presentation.model.details

sealed interface MapDetailsBottomSheetState {
    object Loading : MapDetailsBottomSheetState
    data class Success(val data: MapDetailsSuccessData) : MapDetailsBottomSheetState
    object Error : MapDetailsBottomSheetState
}
