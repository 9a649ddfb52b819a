package ru.telvoro.pelveto

import app.bridge3.PrivilegeModuleAdapter

/**
 * Точка входа для зависимостей модуля pelveto
 */
interface PelveToDependencies {
    /**
     * Получение зависимостей ядра
     */
    fun getCoreDependency(): PrivilegeModuleAdapter

    /**
     * Получение зависимостей ui
     */
    fun getUiDependency(): PrivilegeModuleAdapter

    /**
     * Получение зависимостей сети
     */
    fun getNetworkDependency(): PrivilegeModuleAdapter

    /**
     * Получение зависимостей хранилища
     */
    fun getStorageDependency(): PrivilegeModuleAdapter

    /**
     * Получение зависимостей аналитики
     */
    fun getAnalyticsDependency(): PrivilegeModuleAdapter
}
