/*
 * Binds CoreMapper's type arguments to PaymentProvidersDto and PaymentProvidersEntity under one
 * named interface, adding no members.
 */
package ru.telvoro.paymentproviders.presentation.mapper

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.paymentproviders.data.network.dto.PaymentProvidersDto

interface PaymentProvidersMapper : CoreMapper<PaymentProvidersDto, PaymentProvidersEntity>
