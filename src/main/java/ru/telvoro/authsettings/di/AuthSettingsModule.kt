package ru.telvoro.authsettings.di

/**
 * Модуль зависимостей модуля "Настройки аутентификации".
 */
interface AuthSettingsModule
