package ru.telvoro.otpv2.presentation.model.inputs

import androidx.compose.runtime.Immutable
import kotlin.time.Duration
import ru.telvoro.otpv2.domain.entity.OtpType

@Immutable
data class OtpCodeConfirmationInputModel(
    override val type: OtpType,
    override val code: String,
    override val await: Duration,
    val hint: String,
    val codeLength: Int,
    //  Первая строка
    val resendText: String,
    //  Блокировка всех действий
    val isConfirming: Boolean = false,
    val confirmEnabled: Boolean = false,
    val confirmText: String = "",
    //  Было получено неправильное значение кода
    val errorText: String? = null,
    //  Новый код был отправлен
    val codeSend: Boolean = false,
    //  Блокировка кнопки повторной отправки кода, пока происходит отправка
    val isResending: Boolean = false,
    //  Видимость кнопки повторной отправки кода
    val resendEnabled: Boolean = false,
) : OtpConfirmationInputModel
