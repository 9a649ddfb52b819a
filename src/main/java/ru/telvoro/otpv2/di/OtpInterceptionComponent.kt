package ru.telvoro.otpv2.di

import ru.telvoro.otpv2.OtpInterceptionApi

/**
 * This is the only member, exposing the interception API alone.
 */
interface OtpInterceptionComponent {
    fun provideOtpInterceptionApi(): OtpInterceptionApi
}
