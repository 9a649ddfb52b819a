/*
 * Contract for mapping PaymentEntity domain objects to PaymentModel UI models.
 */
package ru.telvoro.brimemex.presentation.ui.payments.mapper

import ui.accountpayments.PaymentModel
import ru.telvoro.brimemex.domain.entity.PaymentEntity
import ru.telvoro.core.mapper.CoreMapper

interface PaymentsUiMapper : CoreMapper<PaymentEntity, PaymentModel>
