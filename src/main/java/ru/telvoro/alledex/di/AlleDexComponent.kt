/*
 * Factory contract for the delivery feature's objects. Getters expose the API, navigator and
 * address store. Create methods build interactors, flows, view models and stores from a mode flag,
 * params entity, screen model or opening type. The contract does not say whether repeated calls
 * share instances or need any call order.
 */
package ru.telvoro.alledex.di

import deliveryscreens.AddressStore
import deliveryscreens.CertificateDeliveryViewModel
import deliveryscreens.DadataStore
import deliveryscreens.DeliveryFlowApi
import deliveryscreens.DeliveryModeInteractor
import deliveryscreens.DeliveryNavigationStore
import alledex.viewmodel.ResultScreenViewModel
import deliveryscreens.SearchAddressStore
import app.bridge5.MultiActionAdapter
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.alledex.AlleDexApi
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen

interface AlleDexComponent {

    val api: AlleDexApi

    fun createInteractor(isServantsMode: Boolean): DeliveryModeInteractor

    fun createDeliveryFlow(params: AlleDexParamsEntity): DeliveryFlowApi

    fun getNavigator(): MultiActionAdapter

    /**
     * Takes the same params type as createDeliveryFlow and createDeliveryNavigation, so one params
     * entity can configure all three.
     */
    fun createViewModel(params: AlleDexParamsEntity): CertificateDeliveryViewModel

    fun createResultScreen(screenModel: ResultScreenModel): ResultScreenViewModel

    fun createDadataStore(): DadataStore

    fun createAddressSearch(type: TypeOpeningSearchAddressScreen): SearchAddressStore

    fun getAddressStore(): AddressStore

    fun createDeliveryNavigation(params: AlleDexParamsEntity): DeliveryNavigationStore
}
