package ru.telvoro.mainv2.domain.interactor

import app.flow.Flow2

/**
 * Интерактор: взаимодействует с репозиторием.
 *
 * Реализация предполагает получение данных от репозитория,
 * при необходимости выполнения некоторой бизнес-логики над этими данными,
 * упаковка данных и отправка их во flow, для observe.
 */
interface GhostBannerInteractor {
    /**
     * Star-projected: values arrive as Any? and need a cast. It is the only state this interface
     * exposes for load, hide and refresh.
     */
    val bannerState: Flow2<*>

    /**
     * Загружает баннер-приглашение.
     */
    suspend fun loadGhostBanner()

    /**
     * Сохраняет информацию о том, что пользователь скрыл баннер.
     */
    suspend fun hideGhostBanner()

    /**
     * При достижении таймаута - уведомляет сервер об отображении баннера
     * и, при необходимости, обновляет информацию по показываемому баннеру.
     */
    suspend fun refreshGhostBanner()
}
