/*
 * Maps each phone input error kind, wrong length or unparsable, to the string resource shown as
 * its message.
 */
package ru.telvoro.authentication.presentation.model

import androidx.annotation.StringRes
import authentication.AuthenticationStrings

enum class PhoneErrorType(
    @StringRes val messageResId: Int
) {
    LENGTH(messageResId = AuthenticationStrings.authentication_phone_length_error),
    PARSE(messageResId = AuthenticationStrings.authentication_phone_parse_error)
}
