package ru.telvoro.sso.domain.entity

/**
 * Private top-level value, visible only within this file.
 */
private val MFA_OTP = "mfa-otp"
