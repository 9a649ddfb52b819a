package ru.telvoro.profile

/**
 * Базовые зависимости модуля профиля.
 */
interface ProfileCoreDependencies
