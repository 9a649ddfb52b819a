/*
 * Read-only data for a screen showing an office address and its working schedule, split into
 * weekday and weekend lists of the branch schedule model.
 */
package ru.telvoro.talsara.presentation.model.state

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel

data class CardAlreadyWaitingState(
    val officeAddress: String,
    val weekdaysSchedule: StableList<BranchGeoPointItemModel.BranchWorkingScheduleModel>,
    val weekendSchedule: StableList<BranchGeoPointItemModel.BranchWorkingScheduleModel>,
) : CoreViewState
