package ru.telvoro.profile

/**
 * API модуля профиля.
 */
interface ProfileApi
