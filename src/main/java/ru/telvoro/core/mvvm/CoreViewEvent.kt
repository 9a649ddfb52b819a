package ru.telvoro.core.mvvm

/**
 * Базовый интерфейс для UI-событий.
 */
interface CoreViewEvent
