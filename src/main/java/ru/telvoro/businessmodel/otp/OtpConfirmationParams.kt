/*
 * Defines string keys in an X-Internal header-name form, one for each OtpConfigsEntity option.
 */
package ru.telvoro.businessmodel.otp

const val OTP_CONFIG_SILENT_CONFIRMATION = "X-Internal-Otp-Configs-Silent-Confirmation"
const val OTP_CONFIG_SILENT_CONFIRMATION_TRUE = "X-Internal-Otp-Configs-Silent-Confirmation:true"
const val OTP_CONFIG_OPEN_MODE = "X-Internal-Otp-Configs-Open-Mode"
const val OTP_CONFIG_DROP_CACHE = "X-Internal-Otp-Configs-Drop-Cache"
const val OTP_CONFIG_TAG = "X-Internal-Otp-Configs-Tag"
const val OTP_CONFIG_FORCE_DARK_THEME = "X-Internal-Otp-Configs-Force-Dark-Theme"
const val OTP_CONFIG_CLOSE_ON_SUCCESS = "X-Internal-Otp-Configs-Close-On-Success"
/**
 * Built the same way: the close-on-success key followed by ":true".
 */
const val OTP_CONFIG_CLOSE_ON_SUCCESS_TRUE = "X-Internal-Otp-Configs-Close-On-Success:true"
const val OTP_CONFIG_AUTO_FOCUS_REQUEST = "X-Internal-Otp-Configs-Auto-Focus-Request"
