package ru.telvoro.valnovia.di

/**
 * Действия, связанные с заказом карт для Биометрической авторизации.
 */
interface NtbCardOrderActions
