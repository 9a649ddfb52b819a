package ru.telvoro.core.mvvm

/**
 * Базовый интерфейс для состояний экрана.
 */
interface CoreViewState
