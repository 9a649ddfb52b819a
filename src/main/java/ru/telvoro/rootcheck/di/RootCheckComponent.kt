package ru.telvoro.rootcheck.di

import ru.telvoro.rootcheck.RootCheckApi

/**
 * Компонент приватной части девайс rooted фичи, доступной для переиспользования.
 */
interface RootCheckComponent {

    /**
     * API для проверки рутовости устройства и получения сообщения, которое надо отправлять в поддержку.
     */
    val rootCheckApi: RootCheckApi

}
