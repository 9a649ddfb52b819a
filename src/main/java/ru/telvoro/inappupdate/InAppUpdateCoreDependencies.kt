package ru.telvoro.inappupdate

/**
 * Интерфейс описывающий core зависимости модуля.
 */
interface InAppUpdateCoreDependencies
