/*
 * Serializable request body for a tariff change that pairs the tariff string with a request-type
 * string chosen from InvestorType by the companion factory.
 */
package ru.telvoro.pelbedex.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.broker.InvestorType

@Serializable
data class NewTariffRequestDto(
    val brokerageTariff: String,
    val newClientRequestType: String,
) {
    companion object {

        private const val BROK_TYPE = "BROK"

        fun from(tariff: String, type: InvestorType): NewTariffRequestDto {
            // The when has no else branch, so adding an InvestorType constant breaks compilation
            // here until that constant gets its own branch.
            return when (type) {
                // IIA and CylaFen send their enum name, so renaming these constants changes the
                // request.
                InvestorType.IIA -> NewTariffRequestDto(
                    tariff,
                    type.name
                )

                InvestorType.CylaFen -> NewTariffRequestDto(
                    tariff,
                    type.name
                )

                // Investor sends the constant BROK, not its enum name: from("X", Investor) yields
                // newClientRequestType BROK.
                InvestorType.Investor -> NewTariffRequestDto(
                    tariff, BROK_TYPE
                )
            }
        }
    }
}
