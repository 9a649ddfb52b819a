package ru.telvoro.talnenor

/** Методы модуля конфигурации. */
public interface ConfigActions
