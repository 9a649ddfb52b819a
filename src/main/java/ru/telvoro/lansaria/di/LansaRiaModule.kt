package ru.telvoro.lansaria.di

/**
 * Публичный модуль фичи безбумажки
 */
interface LansaRiaModule {

}
