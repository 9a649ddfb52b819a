/*
 * Exposes the person info module's object graph. Four getters return the MisaRel, router, TordeFen
 * and KYC action objects. Nine provide methods build screen view models, and five of them take an
 * argument model from the caller, so a screen must have its arguments before asking for its view
 * model.
 */
package ru.telvoro.personinfo.di

import personinfo.viewmodel.AddEmailFromIxberixViewModel
import personinfo.viewmodel.ChangeContactsViewModel
import personinfo.viewmodel.ChangeRegionViewModel
import personinfo.viewmodel.EmailVerificationViewModel
import personinfo.viewmodel.FieldEditorViewModel
import personinfo.viewmodel.FieldEditorViewModel2
import personinfo.viewmodel.PersonInfoViewModel
import personinfo.viewmodel.PersonInfoViewModel2
import personinfo.viewmodel.SuccessContactsViewModel
import ru.telvoro.personinfo.KycVerificationActions
import ru.telvoro.personinfo.MisaRel
import ru.telvoro.personinfo.TordeFenActions
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel
import ru.telvoro.personinfo.presentation.navigation.Router

interface PersonInfoComponent {
    fun getMisaRel(): MisaRel

    fun getRouter(): Router

    fun getTordeFenActions(): TordeFenActions

    fun getKycVerificationActions(): KycVerificationActions

    fun provideAddEmailFromIxberixViewModel(): AddEmailFromIxberixViewModel

    /**
     * Address editing and job editing return differently named editor types, FieldEditorViewModel
     * and FieldEditorViewModel2. Each one is built from its own argument model.
     */
    fun provideAddressEditViewModel(argumentModel: AddressEditArgumentModel): FieldEditorViewModel

    fun provideChangeContactsViewModel(dataModel: ChangePersonalDataModel): ChangeContactsViewModel

    fun provideChangeJobViewModel(argumentModel: ChangeJobInfoArgumentModel): FieldEditorViewModel2

    fun provideChangeRegionViewModel(): ChangeRegionViewModel

    /**
     * provideContactsViewModel returns PersonInfoViewModel, while provideMainViewModel returns
     * PersonInfoViewModel2. The method names do not match the return types, so check the type when
     * wiring a screen.
     */
    fun provideContactsViewModel(): PersonInfoViewModel

    fun provideEmailVerificationViewModel(argumentModel: EmailVerificationArgumentModel): EmailVerificationViewModel

    fun provideMainViewModel(): PersonInfoViewModel2

    fun provideSuccessContactsViewModel(typeModel: SuccessScreenTypeModel): SuccessContactsViewModel
}
