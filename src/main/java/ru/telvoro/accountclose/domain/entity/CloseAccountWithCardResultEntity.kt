package ru.telvoro.accountclose.domain.entity

import kotlin.Unit
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Результат закрытия счета с картами
 *
 * @property otpConfirmationResult результат подтверждения кодом OTP
 * @property validatedCardInfoEntityList список проверенных карт для блокировки
 */
data class CloseAccountWithCardResultEntity(
    val otpConfirmationResult: OtpConfirmationResult<Unit>,
    val validatedCardInfoEntityList: List<ValidatedCardInfoToBlockEntity>
)
