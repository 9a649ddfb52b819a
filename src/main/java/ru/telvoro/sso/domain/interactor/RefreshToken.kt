package ru.telvoro.sso.domain.interactor

/**
 * Бизнес-логика: Обновление токена
 */
interface RefreshToken {

}
