/*
 * View commands for branch selection: show a map location tagged with a request id, or set a
 * bottom sheet to a SheetValue.
 */
package ru.telvoro.talsara.presentation.model.commands

import app.scroll.fling.SheetValue
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.locationmap.presentation.model.MapPoint

interface BranchSelectionCommand : ViewCommand {
    data class DisplayUserLocation(val requestId: String, val location: MapPoint) : BranchSelectionCommand
    data class UpdateBottomSheetState(val position: SheetValue) : BranchSelectionCommand
}
