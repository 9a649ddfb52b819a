package ru.telvoro.ccinstallmentv2

/** A state of the order OTP confirmation, emitted by OtpActions.observeOtpState. */
interface OrderOtpState
