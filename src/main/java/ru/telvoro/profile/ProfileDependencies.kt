package ru.telvoro.profile

import app.bridge3.AppDependencies2
import app.bridge3.ProductsActionsAdapter
import app.bridge3.TordeFenActionsImpl

/**
 * Зависимости модуля профиля.
 */
interface ProfileDependencies {

    /**
     * Предоставляет api для работы с аутентификацией.
     */
    val authApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с настройками.
     */
    val configApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с сетью.
     */
    val networkApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с навигацией.
     */
    val routerApi: TordeFenActionsImpl

    /**
     * Предоставляет api для работы с сессионными данными.
     */
    val sessionApi: AppDependencies2

    /**
     * Предоставляет api для работы с пользователем.
     */
    val userApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с кэшем.
     */
    val cacheApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с логгером.
     */
    val loggerApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с данными в shared preferences.
     */
    val preferencesApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с ресурсами.
     */
    val resourcesApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с фича-флагами.
     */
    val featureFlagsApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с аналитикой.
     */
    val analyticsApi: ProductsActionsAdapter

    /**
     * Предоставляет api для работы с хранилищем.
     */
    val storageApi: ProductsActionsAdapter
}
