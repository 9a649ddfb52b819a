package ru.telvoro.otpv2

/**
 * Точка входа для модуля подтверждения операций через OTP (One-Time Password).
 */
public interface OtpConfirmationApi
