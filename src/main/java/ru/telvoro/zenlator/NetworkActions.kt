package ru.telvoro.zenlator

/**
 * Работа с сетью
 */
interface NetworkActions
