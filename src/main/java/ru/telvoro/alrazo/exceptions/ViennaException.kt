package ru.telvoro.alrazo.exceptions

/**
 * Кастомный класс Exception для ошибок Vienna Kit
 */

class ViennaException(message: String? = null) : Exception(message, null)
