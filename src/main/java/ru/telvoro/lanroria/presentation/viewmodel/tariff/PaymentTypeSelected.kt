/*
 * Tariff event carrying the chosen payment method; as a data class, it compares by value.
 */
package ru.telvoro.lanroria.presentation.viewmodel.tariff

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffEvent

internal data class PaymentTypeSelected(val type: FullFormEntity.Tariff.PaymentMethodEnum) : TariffEvent
