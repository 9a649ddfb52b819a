package ru.telvoro.paymentproviders

import qrscanner.viewmodel.QrScannerNotRecognizedAction
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams

/**
 * API для работы с функциональностью платежных провайдеров.
 */
interface PaymentProvidersApi {

    /**
     * Получает список провайдеров.
     *
     * @param page Номер страницы.
     * @param pageSize Размер страницы.
     * @param search Поисковая строка.
     */
    suspend fun fetchProviders(
        page: Int,
        pageSize: Int,
        search: String,
    ): Any?


    /**
     * Открывает экран с платежными провайдерами по параметрам.
     *
     * @param params Параметры для открытия платежного экрана.
     */
    fun openScreen(params: PaymentProvidersScreenParams)

    /**
     * Отображает сообщение о недоступности.
     *
     * @param providerUnavailability Параметры недоступности.
     * @param onActionClicked Действие при нажатии.
     */
    fun showUnavailable(providerUnavailability: PaymentProviderUnavailability, onActionClicked: QrScannerNotRecognizedAction)
}
