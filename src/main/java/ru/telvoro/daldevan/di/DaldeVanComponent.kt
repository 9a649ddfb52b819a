/*
 * Declares what a dependency-injection component must provide. Read-only properties hand out a
 * router, an API, an interactor, a selling feature and three view models. Three factory functions
 * build further view models from input supplied by the caller.
 */
package ru.telvoro.daldevan.di

import app.bravitro.createorder.CreateOrderViewModel
import app.bravitro.setorder.OrderViewModel
import autotransfer.schedule.SetOrderScheduleViewModel
import autotransfer.schedule.TransferDatePickerViewModel
import autotransfer.schedule.TransferTimePickerViewModel
import bravitro.syvitor.list.ListViewModel
import selling.DigitalRubleSellingFeature
import ru.telvoro.daldevan.DaldeVanApi
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.interactor.OrderBottomDialogInteractor
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel
import ru.telvoro.daldevan.presentation.navigation.Router

interface DaldeVanComponent {

    val router: Router

    val api: DaldeVanApi

    val sharedDependencies: CreateOrderViewModel

    val setOrderFeature: ListViewModel

    val orderBottomDialogInteractor: OrderBottomDialogInteractor

    val featureProvider: DigitalRubleSellingFeature

    val navigationState: TransferDatePickerViewModel

    /**
     * Each call takes one SetOrderEntity and returns an OrderViewModel built for that item.
     */
    fun createOrderDetails(item: SetOrderEntity): OrderViewModel

    /**
     * Takes a starting schedule model plus a callback that accepts a SetOrderScheduleModel, so
     * edited schedules can be handed back to the caller through the callback.
     */
    fun createScheduleEditor(
        startScheduleModel: SetOrderScheduleModel,
        onScheduleEdited: (SetOrderScheduleModel) -> Unit
    ): SetOrderScheduleViewModel

    fun createOrderAt(timeMillis: Int): TransferTimePickerViewModel

}
