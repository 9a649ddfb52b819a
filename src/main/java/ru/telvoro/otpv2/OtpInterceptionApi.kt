package ru.telvoro.otpv2

/**
 * Точка входа для перехвата запросов в модуле подтверждения операций через OTP (One-Time Password).
 */
public interface OtpInterceptionApi
