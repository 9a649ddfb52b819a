package ru.telvoro.otpv2.domain.entity

/*
Шаги необходимые для OTP диалога
 */

enum class OtpStep {
    /**
     * Declaration order fixes ordinal values, so reordering changes ordinal-based comparisons.
     */
    ACTIVATE,
    SEND,
    VALIDATE
}
