package ru.telvoro.otpv2.di

/**
 * This interface has no members; implementers need provide nothing.
 */
interface OtpInterceptionModule
