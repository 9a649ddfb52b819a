package ru.telvoro.talsara.presentation.registrationhandler

import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel

/**
 * Обработчик онбординга клиента.
 */
interface RegistrationHandler {

    /**
     * Выполняет онбординг клиента.
     *
     * @param dataForProductOrder Данные для оформления карты.
     */
    suspend fun register(dataForProductOrder: DataForProductOrderModel)

    /**
     * Обработка ошибки регистрации.
     *
     * @param e Ошибка регистрации.
     * @param dataForProductOrder Данные для оформления карты.
     */
    fun onRegistrationError(e: RmException, dataForProductOrder: DataForProductOrderModel)
}
