package ru.telvoro.alrazo.utils

/**
 * Интерфейс для компонентов и экранов.
 */
interface ViennaComposeAssertInterface
