package ru.telvoro.elrovex

/**
 * Интерфейс описывающий core зависимости модуля.
 */
interface InboxV2CoreDependencies
