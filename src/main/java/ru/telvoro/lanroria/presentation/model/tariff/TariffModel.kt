/*
 * Immutable display data for one tariff that a delegate adapter can render as a list item, because
 * it implements DelegateAdapter.ItemType.
 */
package ru.telvoro.lanroria.presentation.model.tariff

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.lanroria.domain.entity.FullFormEntity

/**
 * Only servicePackage, name, price, description and tariffInfoLink must be passed; transfers, the
 * Pair fields and paymentTypes default to null, and the flags default to false.
 */
data class TariffModel(
    val servicePackage: FullFormEntity.Tariff.ServicePackageEnum,
    val name: String,
    val price: String,
    val description: String,
    val transfers: String? = null,
    val payments: Pair<String, String>? = null,
    val interest: Pair<String, String>? = null,
    val deposit: Pair<String, String>? = null,
    val freeCard: Boolean = false,
    val openAndSupport: Boolean = false,
    val outgoingPayments: Boolean = false,
    val currencyControl: Boolean = false,
    val currencyExchange: Boolean = false,
    val tariffInfoLink: String,
    val paymentTypes: List<PaymentItem>? = null,
    val isHitTariff: Boolean = false
): DelegateAdapter.ItemType {
    /**
     * One payment method option shown with a title; isSelected starts as false.
     */
    data class PaymentItem(
        val type: FullFormEntity.Tariff.PaymentMethodEnum,
        val title: String,
        val isSelected: Boolean = false
    )
}
