/*
 * Immutable state for SMS code confirmation: provideInitialState starts with an empty code, no
 * loading and null counter text, and isCodeFilled is derived from the code rather than stored.
 */
package ru.telvoro.bralelor.presentation.model.confirmation

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ConfirmationState(
    val codeValue: String,
    val isLoading: Boolean,
    val isEnablingDefaultBank: Boolean,
    val bankName: String,
    val counterTextState: String?
) : CoreViewState {
    /**
     * True only at exactly six characters: "12345" and any seven-character value both give false,
     * while "123456" gives true.
     */
    val isCodeFilled get() = codeValue.length == SMS_CODE_LENGTH

    /**
     * Compares the same five constructor fields a generated data-class equals would; the derived
     * isCodeFilled is left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmationState) return false

        if (codeValue != other.codeValue) return false
        if (isLoading != other.isLoading) return false
        if (isEnablingDefaultBank != other.isEnablingDefaultBank) return false
        if (bankName != other.bankName) return false
        if (counterTextState != other.counterTextState) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31, a null counterTextState adding 0, so states equal
     * under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = codeValue.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isEnablingDefaultBank.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + (counterTextState?.hashCode() ?: 0)
        return result
    }


    companion object {

        fun provideInitialState(
            isEnablingDefaultBank: Boolean,
            bankName: String
        ): ConfirmationState =
            ConfirmationState(
                codeValue = "",
                isLoading = false,
                isEnablingDefaultBank = isEnablingDefaultBank,
                counterTextState = null,
                bankName = bankName
            )

        const val SMS_CODE_LENGTH = 6
    }
}
