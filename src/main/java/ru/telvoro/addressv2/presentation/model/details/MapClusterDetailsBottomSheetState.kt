/*
 * Models the cluster details bottom sheet as one of three states: loading, success carrying
 * display data, or error.
 */
package ru.telvoro.addressv2.presentation.model.details

sealed interface MapClusterDetailsBottomSheetState {

    object Loading : MapClusterDetailsBottomSheetState

    /**
     * Only this state carries content to display.
     */
    data class Success(val data: MapClusterDetailsSuccessData) : MapClusterDetailsBottomSheetState

    object Error : MapClusterDetailsBottomSheetState

}
