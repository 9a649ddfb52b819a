package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика сценария: пропуск демо-авторизации
 */
interface SkipDemoAuthInteractor {
}
