package ru.telvoro.otpv2.infrastructure.timer

/** Отдельный таймер управления состоянием кода */
internal interface Timer
