package ru.telvoro.kyc

import androidx.compose.runtime.Composable
import androidx.fragment.app.g0_2

/**
 * Entry point to the KYC flow. The suspend loaders return Any?, so callers must cast the results
 * themselves and be ready for null.
 */
interface KycApi {

    /**
     * Запуск верификации KYC.
     */
    fun startVerification()

    /**
     * Завершение верификации KYC.
     */
    fun completeVerification()

    /**
     * Сброс состояния верификации.
     */
    fun resetVerification()

    /**
     * Экран с формой верификации.
     */
    @Composable
    fun composeVerificationScreen(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    )

    fun getRootFragment(): g0_2

    /**
     * Закрытие флоу.
     */
    fun closeFlow()

    /**
     * Загрузка информации об анкете.
     */
    suspend fun loadApplicationInfo(): Any?

    /**
     * Отправка анкетных данных.
     */
    suspend fun submitCustomerData(): Any?

    /**
     * Отклонение анкеты.
     */
    suspend fun rejectApplication(): Any?

    /**
     * Подтверждение анкеты.
     */
    suspend fun confirmApplication(): Any?
}
