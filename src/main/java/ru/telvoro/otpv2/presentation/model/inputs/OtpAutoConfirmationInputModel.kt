package ru.telvoro.otpv2.presentation.model.inputs

import androidx.compose.runtime.Immutable

import ru.telvoro.otpv2.domain.entity.OtpType

import kotlin.time.Duration

/** Модель ввода для автоматического подтверждения кода */
@Immutable
data class OtpAutoConfirmationInputModel(
    override val type: OtpType,
    override val code: String,
    override val await: Duration,
    /** Признак активности кнопки подтверждения */
    val isEnabled: Boolean = false,
    /** Признак загрузки данных */
    val isLoading: Boolean = false,
    val title: String,
    val subtitle: String = "",
) : OtpConfirmationInputModel
