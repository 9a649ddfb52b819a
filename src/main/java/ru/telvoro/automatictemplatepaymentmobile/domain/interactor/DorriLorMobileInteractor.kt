package ru.telvoro.automatictemplatepaymentmobile.domain.interactor

/**
 * Обработчик бизнес логики модуля
 */
interface DorriLorMobileInteractor {
}
