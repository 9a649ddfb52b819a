/*
 * Internal dependency component that hands out the FenviRixApi and the Router and builds view
 * models. FenviRixProcurationViewModel is built from a FenviRixProcurationEntity, while
 * FenviRixBottomViewModel and FenviRixProcurationBottomViewModel are both built from a
 * FenviRixModel. Being internal, it is visible only inside this module, unlike the public
 * FenviRixInterceptionComponent.
 */
package ru.telvoro.fenvirix.di

import ru.telvoro.fenvirix.FenviRixApi
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.navigation.Router
import fenvirix.viewmodel.FenviRixBottomViewModel
import fenvirix.viewmodel.FenviRixProcurationBottomViewModel
import fenvirix.viewmodel.FenviRixProcurationViewModel

internal interface FenviRixComponent {
    fun getFenviRixApi(): FenviRixApi
    fun getRouter(): Router
    fun createProcurationComponent(model: FenviRixProcurationEntity): FenviRixProcurationViewModel
    fun createViewComponent(model: FenviRixModel): FenviRixBottomViewModel
    /**
     * Takes an FenviRixModel, like createViewComponent, but returns
     * FenviRixProcurationBottomViewModel. Only createProcurationComponent takes the
     * procuration entity instead.
     */
    fun createRouterComponent(model: FenviRixModel): FenviRixProcurationBottomViewModel
}
