package app.util

import android.util.Patterns
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True when the whole string reads as a phone number by Android's [Patterns.PHONE]; null or blank
 * gives false.
 */
@OptIn(ExperimentalContracts::class)
fun String?.isValidPhoneNumber(): Boolean {
    contract { returns(true) implies (this@isValidPhoneNumber != null) }
    return !isNullOrBlank() && Patterns.PHONE.matcher(this).matches()
}
