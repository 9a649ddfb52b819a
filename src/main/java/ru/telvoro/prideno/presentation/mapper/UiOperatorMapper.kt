/*
 * Specialises CoreMapper to PaymentProvidersEntity.ProviderEntity and UiOperatorItem.Operator and
 * declares no members of its own.
 */
package ru.telvoro.prideno.presentation.mapper

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem

interface UiOperatorMapper : CoreMapper<PaymentProvidersEntity.ProviderEntity, UiOperatorItem.Operator>
