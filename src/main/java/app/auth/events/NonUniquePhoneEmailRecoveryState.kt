/*
 * Immutable view state holding the email text, two loading flags and an invalid-error flag.
 * Equality stays the generated one over all four fields, so equal states still get equal hashes
 * here.
 */
package app.auth.events

import ru.telvoro.core.mvvm.CoreViewState

data class NonUniquePhoneEmailRecoveryState(
    val isProceedLoading: Boolean,
    val emailValue: String,
    val isInitialLoading: Boolean,
    val showInvalidErrorMessage: Boolean,
) : CoreViewState {
    // Hash and text start with the email value, not with the first constructor parameter.
    override fun hashCode(): Int {
        var result = emailValue.hashCode()
        // Each step multiplies by 31 before adding, so swapping two of these lines changes the
        // hash.
        result = result * 31 + isProceedLoading.hashCode()
        result = result * 31 + isInitialLoading.hashCode()
        return result * 31 + showInvalidErrorMessage.hashCode()
    }

    override fun toString(): String {
        return "NonUniquePhoneEmailRecoveryState(emailValue=$emailValue, isProceedLoading=$isProceedLoading, " +
            "isInitialLoading=$isInitialLoading, showInvalidErrorMessage=$showInvalidErrorMessage)"
    }
}
