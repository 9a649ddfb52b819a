package ru.telvoro.valnovia.di

/**
 * Действия, связанные с авторизацией для Биометрической авторизации.
 */
interface AuthenticationActions
