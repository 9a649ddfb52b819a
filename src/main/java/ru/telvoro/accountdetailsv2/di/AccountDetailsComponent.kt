/*
 * Gives the account details feature its services and builds its view models. The get methods take
 * no input and return feature-wide services. Each create method takes input for one screen and
 * returns a view model built from it, so a caller must have that input before it asks for the
 * model.
 */
package ru.telvoro.accountdetailsv2.di

import app.accountclose.events.CashbackBannerViewModel
import app.accountdetails.certificates.SelectCertificatesViewModel
import app.accountdetails2.AccountDetailsViewModel
import app.cards.AccountRef
import veltezo.DalraRixViewModel
import ru.telvoro.accountdetailsv2.AccountDetailsApi
import ru.telvoro.accountdetailsv2.ExternalComponentsActions
import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accountdetailsv2.presentation.navigation.Router
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType

interface AccountDetailsComponent {
    fun getAccountDetailsApi(): AccountDetailsApi
    fun getRouter(): Router
    fun getExternalComponentsActions(): ExternalComponentsActions
    fun getFeatureTogglesActions(): FeatureTogglesActions
    fun getExternalWidgets(): ExternalWidgets
    /**
     * Builds a DalraRixViewModel for the given account reference.
     */
    fun createDependencies(accountRef: AccountRef): DalraRixViewModel
    fun createCashbackComponent(productType: CashbackProductType): CashbackBannerViewModel
    fun createDetailsComponent(params: AccountDetailsParams): AccountDetailsViewModel
    /**
     * Takes the account id as a string, not an AccountRef, together with the certificate entry
     * point type.
     */
    fun createCertificateComponent(
        accountId: String,
        type: CertificateEntryPointType
    ): SelectCertificatesViewModel
}
