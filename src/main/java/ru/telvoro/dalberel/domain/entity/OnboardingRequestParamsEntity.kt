/*
 * Models onboarding request inputs as two sealed variants, so a when over them needs no else
 * branch.
 */
package ru.telvoro.dalberel.domain.entity

import ru.telvoro.businessmodel.account.Account

sealed class OnboardingRequestParamsEntity {
    data class Broker(
        val birthCountryCode: String,
        val email: String,
        val codeword: String,
        val accounts: List<Account>,
        val tariff: String,
    ) : OnboardingRequestParamsEntity()

    /**
     * Needs no email, codeword or accounts, unlike Broker.
     */
    data class Iia(
        val tariff: String,
        val haveAnOpenIia: Boolean
    ) : OnboardingRequestParamsEntity()
}
