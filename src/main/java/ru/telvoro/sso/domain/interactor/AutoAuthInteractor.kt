package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: Авто Вход в приложение
 */
interface AutoAuthInteractor {

}
