package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: состояние вью
 */
interface InputFieldInteractor {

}
