/*
 * Declares a component contract with two kinds of members: getters that hand out collaborators
 * such as the router, QR scanner actions, navigation adapter, settings mapper and interactors, and
 * create methods that build a fresh view model from per-call input.
 */
package ru.telvoro.lantato.di

import app.brinenor.DispatchHolder
import app.mvvm.events2.InputFormViewModel
import forms.united.UnitedFormViewModel
import app.converters.SearchElementToModelMapper
import disclaimer.DisclaimerViewModel
import app.api4.DelegatingAdapter
import ru.telvoro.lantato.QrScannerActions
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.domain.interactor.InputInteractor
import ru.telvoro.lantato.presentation.model.united.UnitedFormInitialParamsEntity
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.businessmodel.inputform.InputFormParams

interface NorviRoComponent {

    fun getFormDependencies(): DispatchHolder
    fun getRouter(): Router
    fun getQrScannerActions(): QrScannerActions
    fun getNavigationActions(): DelegatingAdapter
    fun createFormViewModel(formParams: InputFormParams): InputFormViewModel
    fun getFormSettings(): SearchElementToModelMapper
    fun getInputInteractor(): InputInteractor
    /**
     * Exposed as a read-only property, so callers read it without parentheses, unlike the other
     * getters.
     */
    val norviRoInteractor: NorviRoInteractor
    /**
     * Takes only a form identifier string, while the other create methods take parameter objects.
     */
    fun createSearchInteractor(formId: String): DisclaimerViewModel
    fun createUnitedFormModel(unitedFormParams: UnitedFormInitialParamsEntity): UnitedFormViewModel
}
