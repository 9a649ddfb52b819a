/*
 * Cuts phone input down to its digits and plus signs and caps the length, with a separate cap for
 * incomplete input.
 */
package auth.impl

import ru.telvoro.authentication.domain.interactor.PhoneNumberReducerUseCase

class PhoneNumberReducer: PhoneNumberReducerUseCase {
    override fun reducePhoneNumber(
        phoneNumber: String,
        isComplete: Boolean
    ):String{
        val maxPhoneLength = 12
        return if(isComplete){
            var filteredPhone = phoneNumber.filterPhoneChars()
            // Blank input, or input whose only kept character is a plus (e.g. " + "), becomes "+7"
            // before the 12-character cap.
            if(phoneNumber.isBlank() || filteredPhone == "+")
                filteredPhone = "+7"
            filteredPhone.take(maxPhoneLength)
        }
        else{
            if(phoneNumber.isBlank())
                return "+"
            val startsWithPlusSeven = phoneNumber.startsWith("+7")
            val startsWithSeven = phoneNumber.startsWith("7")
            val startsWithEight = phoneNumber.startsWith("8")
            // The prefix check runs on the unfiltered string, so input not starting with +7, 7 or
            // 8 (even a leading space) gets a cap of 16 instead of 12.
            var maxIndentLength = 4
            if(startsWithPlusSeven || startsWithSeven || startsWithEight){
                maxIndentLength = 0
            }
            phoneNumber.filterPhoneChars().take(maxIndentLength + maxPhoneLength)
        }
    }

    private fun String.filterPhoneChars() = buildString {
        for(c in this@filterPhoneChars){
            if(c.isDigit() || c.toString() == "+"){
                append(c)
            }
        }
    }
}
