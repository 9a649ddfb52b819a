package ru.telvoro.otpv2.di

/**
 * This interface has no members, so implementing it requires nothing.
 */
interface OtpConfirmationModule
