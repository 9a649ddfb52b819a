/*
 * Builds the serializable onboarding request body from domain onboarding parameters. The
 * companion's create picks a builder by parameter subtype: broker parameters fill the client data
 * and account terms, while IIA parameters fill only the IIA terms and leave the other two sections
 * null.
 */
package ru.telvoro.dalberel.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.dalberel.domain.entity.OnboardingRequestParamsEntity
import ru.telvoro.businessmodel.account.Account

@Serializable
data class OnboardingRequest(
    val newClientRequestType: Type,
    val clientData: ClientData?,
    val openAccTerms: Terms?,
    val openIIATerms: IiaTerms?
) {

    /**
     * kotlinx.serialization writes these by constant name by default, so renaming a constant
     * changes the value sent.
     */
    enum class Type {
        IIA,
        BROK_AND_IIA,
        BROK,
    }

    @Serializable
    data class Terms(
        val smsInforming: Boolean,
        val tariff: String,
        val usSecurities: Boolean,
        val otcMarket: Boolean,
    )

    @Serializable
    data class IiaTerms(val tariff: String, val hasAnOpenedIIA: Boolean)

    /**
     * inn has a default, so callers may omit it; the broker builder below does not set it.
     */
    @Serializable
    data class ClientData(
        val birthCountryCode: String,
        val inn: String = "",
        val email: String,
        val codeword: String,
        val currentAccounts: List<Account>,
        val taxResident: Boolean
    )

    companion object {

        fun create(params: OnboardingRequestParamsEntity): OnboardingRequest {
            // The when has no else branch, so adding a new parameter subtype stops this compiling
            // until it gets a builder.
            return when (params) {
                is OnboardingRequestParamsEntity.Broker -> createBrokerRequest(params)
                is OnboardingRequestParamsEntity.Iia -> createIiaRequest(params)
            }
        }

        /**
         * Only country, email, codeword, accounts and tariff come from params; tax residency and
         * SMS informing are always true, and US securities and OTC market are always false.
         */
        private fun createBrokerRequest(
            params: OnboardingRequestParamsEntity.Broker,
        ): OnboardingRequest = OnboardingRequest(
            newClientRequestType = Type.BROK,
            clientData = ClientData(
                birthCountryCode = params.birthCountryCode,
                email = params.email,
                codeword = params.codeword,
                currentAccounts = params.accounts,
                taxResident = true
            ),
            openAccTerms = Terms(
                smsInforming = true,
                tariff = params.tariff,
                usSecurities = false,
                otcMarket = false,
            ),
            openIIATerms = null
        )

        /**
         * Sends just the tariff and the open-IIA flag; client data and account terms go as null.
         */
        private fun createIiaRequest(
            params: OnboardingRequestParamsEntity.Iia,
        ): OnboardingRequest = OnboardingRequest(
            newClientRequestType = Type.IIA,
            clientData = null,
            openAccTerms = null,
            openIIATerms = IiaTerms(
                tariff = params.tariff,
                hasAnOpenedIIA = params.haveAnOpenIia
            )
        )
    }

}
