package ru.telvoro.garronia.domain.entity

import ru.telvoro.garronia.domain.entity.common.FailType

/**
 * Данные онбординга
 *
 * payments список оплат
 * verificationFailType - причина неуспешной проверки, если она есть
 */
data class OnboardingDataEntity(
    val payments: List<PaymentEntity>,
    val verificationFailType: FailType? = null,
)
