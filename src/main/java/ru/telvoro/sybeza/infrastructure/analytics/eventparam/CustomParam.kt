package ru.telvoro.sybeza.infrastructure.analytics.eventparam

/**
 * CustomParam - параметр события аналитики в виде пары ключ-значение.
 */
public interface CustomParam : Map.Entry<String, Any?>
