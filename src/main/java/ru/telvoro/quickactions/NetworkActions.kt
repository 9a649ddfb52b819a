package ru.telvoro.quickactions

/**
 * Маркерный интерфейс сетевых действий.
 */
interface NetworkActions
