/*
 * Serializable model holding titles, button text and a list of payment settings, each pairing a
 * coverage string with tariff terms and a MbbJalveFenEntity.
 */
package ru.telvoro.lorbevo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MbbCoverageEntity(
    val title: String,
    val coverageTitle: String,
    val paymentTitle: String,
    val paymentSettings: List<PaymentSettingsEntity>,
    val buttonText: String,
) {
    @Serializable
    data class PaymentSettingsEntity(
        val coverage: String,
        val terms: List<PaymentTermsEntity>,
        val jalveFen: MbbJalveFenEntity,
    )

    @Serializable
    data class PaymentTermsEntity(val tariffId: String, val cellTitle: String, val cellSubtitle: String)
}
