package ru.telvoro.otpv2

/**
 * Операции управления сессией для модуля otpv2.
 */
public interface SessionActions
