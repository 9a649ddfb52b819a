package ru.telvoro.otpv2

import kotlinx.coroutines.flow.Flow

/**
 * Действия в случае успешного выполнения операции на стороне сервиса OTP.
 *
 * @property successEvents поток событий успеха операции
 */
public interface SuccessScreenActions {
    /** Поток событий успеха операции. */
    public val successEvents: Flow<Int>
}
