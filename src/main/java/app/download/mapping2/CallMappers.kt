/*
 * Converts call-detection types into the CallState.Call and CallInfo entities.
 */
package app.download.mapping2

import app.flows2.CallState2
import com.dorrarex.whocalls.PhoneBookInfo
import com.dorrarex.whocalls.externalapi.Call
import com.dorrarex.whocalls.externalapi.DatabasePhoneInfo
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.domain.entity.CallState

fun Call.toCallState(): CallState.Call = CallState.Call(
    phoneNumber = phoneNumber,
    isAnswered = callState in arrayOf(CallState2.Answered, CallState2.Offhook)
)

/**
 * A null label becomes an empty string. Categories are reduced to their names, so duplicate names
 * collapse in the set. Contact info is set only when phoneBookInfo is given, with a null name
 * becoming an empty string.
 */
fun DatabasePhoneInfo.toCallInfo(phoneBookInfo: PhoneBookInfo? = null, isAnswered: Boolean? = null): CallInfo =
    CallInfo(
        phoneNumber = phoneNumber,
        isSpammer = isSpammer,
        isFraud = isFraud,
        label = label.orEmpty(),
        categories = categories.map { it.name }.toSet(),
        isAnswered = isAnswered,
        contactInfo = phoneBookInfo?.let { CallInfo.ContactInfo(it.name.orEmpty()) }
    )
