/*
 * View commands for the map screen; because the interface is sealed, a when over them can be
 * exhaustive.
 */
package ru.telvoro.addressv2.presentation.model

import syneren.SheetValue
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.locationmap.presentation.model.MapPoint

sealed interface MapCommand : ViewCommand {

    data class ChangeBottomSheetValue(val bottomSheetValue: SheetValue) : MapCommand

    data class SelectedPointChanged(val selectedPoint: String?) : MapCommand

    data class AddZoom(val zoom: Float) : MapCommand

    /**
     * Both fields default to null, so one command can set only the point, only the zoom, or both.
     */
    data class ChangeCameraPosition(
        val point: MapPoint? = null,
        val zoom: Float? = null
    ) : MapCommand

    /**
     * These commands carry no payload, so each is a single data object.
     */
    data object ShowPointsLoadErrorNotification : MapCommand

    data object ShowFilterLoadErrorSnackbar : MapCommand

    data object ShowGpsDisabledSnackbar : MapCommand

}
