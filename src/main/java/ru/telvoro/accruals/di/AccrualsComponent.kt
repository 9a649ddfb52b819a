/*
 * Declares the dependency-injection contract for the accruals feature. It exposes the AccrualsApi
 * and the Router, and has a factory method for each screen or dialog that builds a view model from
 * that screen's start arguments. A caller gets the component, then asks for the view model of the
 * screen it is opening. It passes the identifiers, flags or entity objects that the view model
 * needs when it is created.
 */
package ru.telvoro.accruals.di

import accruals.viewmodel.AccrualsViewModel
import accruals.viewmodel.AddAccrualCategoryViewModel
import accruals.viewmodel.AddAccrualViewModel
import accruals.viewmodel.AddAddressViewModel
import accruals.viewmodel.AddressAccrualsViewModel
import accruals.viewmodel.AddressRemoveViewModel
import accruals.viewmodel.A3InvoicesViewModel
import accruals.viewmodel.InvoiceRemoveViewModel
import accruals.viewmodel.RemoveAccrualViewModel
import accruals.viewmodel.RenameAccrualViewModel
import accruals.viewmodel.SubscriptionRemoveViewModel
import accruals.viewmodel.TollRoadViewModel

import ru.telvoro.accruals.AccrualsApi
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.presentation.model.A3InvoicesInitialParamsEntity
import ru.telvoro.accruals.presentation.navigation.Router

interface AccrualsComponent {

    /**
     * The shared API entry point of the feature, separate from the per-screen factories below.
     */
    fun accrualsApi(): AccrualsApi

    fun createAccrualsScreen(sourceId: String): AccrualsViewModel
    fun createSearchScreen(isSearching: Boolean): AddAddressViewModel
    fun createAccrualDetailsScreen(accrualId: Int, title: String, type: String): AddAccrualCategoryViewModel
    fun createAccrualStoryScreen(storyId: String): AddAccrualViewModel
    fun createAddressSelectionScreen(): TollRoadViewModel
    /**
     * subscriptionId is nullable, so this screen can open with only an address and no chosen
     * subscription.
     */
    fun createSubscriptionScreen(address: AddressEntity, subscriptionId: String?): AddressAccrualsViewModel
    fun createA3InvoicesScreen(params: A3InvoicesInitialParamsEntity): A3InvoicesViewModel
    fun createPaymentsScreen(): InvoiceRemoveViewModel
    /**
     * Takes the nested RemoveSubscriptionEntity variant, so only subscription removal data reaches
     * this dialog.
     */
    fun createRemoveSubscriptionDialog(entity: RemoveAccrualsEntity.RemoveSubscriptionEntity): SubscriptionRemoveViewModel
    fun createHistoryScreen(): RemoveAccrualViewModel
    fun createAddressDetailsScreen(address: AddressEntity): AddressRemoveViewModel
    fun createRenameAccrualDialog(entity: RenameAccrualEntity): RenameAccrualViewModel

    fun router(): Router
}
