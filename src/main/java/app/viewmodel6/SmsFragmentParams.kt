/*
 * Helpers for SmsFragment setup: one reads the confirmation type from its arguments, and one
 * builds an OTP SMS retriever sized by the SMS client's code length.
 */
package app.viewmodel6

import app.sms.otp.OtpSmsRetriever
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.presentation.ui.fragment.SmsFragment

/**
 * A missing key, or a value of another type, raises IllegalArgumentException; requireArguments
 * throws first if there are no arguments at all.
 */
internal fun readCodeConfirmType(fragment: SmsFragment): CodeConfirmTypeEntity =
    fragment.requireArguments().get("code_confirm_type") as? CodeConfirmTypeEntity
        ?: throw IllegalArgumentException("No value found by key: code_confirm_type. Check argument KEY and value type")

internal fun createOtpSmsRetriever(fragment: SmsFragment): OtpSmsRetriever =
    OtpSmsRetriever(fragment, fragment.smsClient.value.codeLength)
