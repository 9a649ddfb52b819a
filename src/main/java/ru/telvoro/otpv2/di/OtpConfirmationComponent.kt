package ru.telvoro.otpv2.di

import recovery.NonUniqueRecoveryFactory

import com.bumptech.glide.g_2

import ru.telvoro.otpv2.OtpConfirmationApi

/**
 * Two providers here return the same type, g_2.
 */
interface OtpConfirmationComponent {
    fun provideOtpConfirmationApi(): OtpConfirmationApi
    fun provideGlideRequestManager(): g_2
    fun provideNonUniqueRecoveryFactory(): NonUniqueRecoveryFactory
    fun provideGlideRequestFactory(): g_2
}
