package ru.telvoro.otpv2.presentation.error

/** Обработчик исключений */
internal interface OtpExceptionHandler
