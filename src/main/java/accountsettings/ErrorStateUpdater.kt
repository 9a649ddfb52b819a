/*
 * Writes a caught `RmException` into one of many screen states, with `kind` choosing the target.
 * Each branch casts the incoming state to the type that kind expects and returns a copy with an
 * error field set. Many branches also clear a loading or saving flag. Several branches cast the
 * exception to a specific subclass, so a mismatched kind, state or exception throws
 * `ClassCastException`. Kinds 16 and 17 behave differently, and every kind outside 0 to 17 falls
 * through to the SSO password branch.
 */
package accountsettings

import app.auth.state.ChangeLoginViewState
import app.auth.state.ChangePasswordOtpViewState
import app.auth.state.ChangePasswordViewState
import app.auth.state2.SsoPasswordViewState
import app.coroutine.context.DeepLinkArgs
import app.result2.Failure
import auth.mapping.OtpViewState
import auth.mapping.SecretWordViewState
import auth.mapping.SetPasswordViewState
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.authentication.infrastructure.exception.steps.secretword.WrongSecretWordException
import ru.telvoro.authentication.infrastructure.exception.steps.setpassword.PasswordValidationFailedException as SetPasswordValidationFailedException
import ru.telvoro.authsettings.infrastructure.exception.CredentialsInvalidException
import ru.telvoro.authsettings.infrastructure.exception.LoginValidationFailedException
import ru.telvoro.authsettings.infrastructure.exception.PasswordValidationFailedException
import ru.telvoro.brinenor.presentation.model.DetailsState
import ru.telvoro.brinenor.presentation.model.OrderDetailsState
import ru.telvoro.brinenor.presentation.model.OrdersState
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.dalrarel.presentation.model.search.SearchResultState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.plchangeloanaccount.domain.exception.ThirdPersonRevokeApplicationException
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanState
import ru.telvoro.productrenamev2.infrastructure.LocalValidateException
import ru.telvoro.productrenamev2.presentation.model.GalviTraState
import ru.telvoro.sso.infrastructure.exception.BadNewCredentialsException
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

class ErrorStateUpdater(
    val error: RmException,
    // Selects which screen state receives the error.
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(stateValue: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the type. The result is built fresh from the error, so none
                // of the previous content survives.
                stateValue as StateUpdate<*>
                return StateUpdate(
                    ResultHolder(DeepLinkArgs.failure(null, error))
                )
            }
            1 -> {
                // The `copy` keeps every other field and only replaces `error`.
                return (stateValue as QuoteDetailsState).copy(
                    error = Failure(error),
                )
            }
            2 -> {
                // Only the search result is replaced; the rest of the search state is kept.
                return (stateValue as QuotesSearchState).copy(
                    searchResult = SearchResultState.Error(error),
                )
            }
            3 -> {
                return (stateValue as ExchangeRatesWidgetState).copy(
                    rates = ResultHolder(DeepLinkArgs.failure(null, error)),
                )
            }
            4 -> {
                // Kinds 4 and 5 target the same state and both end saving. They differ only in the
                // exception type: local validation here, server validation below.
                return (stateValue as GalviTraState).copy(
                    saving = false,
                    nameError = (error as LocalValidateException).errorMessage,
                )
            }
            5 -> {
                return (stateValue as GalviTraState).copy(
                    saving = false,
                    nameError = (error as ServerValidationException).errorMessage,
                )
            }
            6 -> {
                // Kinds 6 and 7 share `ChangeLoginViewState`. A credentials error goes on the
                // password field, and a login validation error goes on the new-login field.
                return (stateValue as ChangeLoginViewState).copy(
                    loading = false,
                    passwordError = (error as CredentialsInvalidException).errorMessage,
                )
            }
            7 -> {
                return (stateValue as ChangeLoginViewState).copy(
                    loading = false,
                    newLoginError = (error as LoginValidationFailedException).errorMessage,
                )
            }
            8 -> {
                // Kinds 8 and 10 use the `authsettings` `PasswordValidationFailedException`. Kind
                // 15 uses the `authentication` class of the same simple name, imported under
                // another name, so the two are not interchangeable.
                return (stateValue as ChangePasswordOtpViewState).copy(
                    newPasswordError = (error as PasswordValidationFailedException).errorMessage,
                    loading = false,
                )
            }
            9 -> {
                // Kind 9 puts a credentials error on the old-password field; kind 10 puts a
                // validation error on the new-password field.
                return (stateValue as ChangePasswordViewState).copy(
                    oldPasswordError = (error as CredentialsInvalidException).errorMessage,
                    loading = false,
                )
            }
            10 -> {
                return (stateValue as ChangePasswordViewState).copy(
                    newPasswordError = (error as PasswordValidationFailedException).errorMessage,
                    loading = false,
                )
            }
            11 -> {
                // Kinds 11 and 12 need no exception subclass, so any `RmException` is accepted.
                return (stateValue as OrderDetailsState).copy(
                    details = DetailsState.Error(error),
                )
            }
            12 -> {
                return (stateValue as OrdersState).copy(
                    orders = ResultHolder(DeepLinkArgs.failure(null, error)),
                )
            }
            13 -> {
                // This branch reads `description` rather than `errorMessage`, and the state has no
                // loading flag to clear.
                return (stateValue as OtpViewState).copy(
                    codeFieldError = (error as ErrorDescriptionException).description,
                )
            }
            14 -> {
                // Kinds 14 and 15 only set the field error; nothing else in the state changes.
                return (stateValue as SecretWordViewState).copy(
                    secretWordFieldError = (error as WrongSecretWordException).errorMessage,
                )
            }
            15 -> {
                return (stateValue as SetPasswordViewState).copy(
                    newPasswordError = (error as SetPasswordValidationFailedException).errorMessage,
                )
            }
            16 -> {
                val model = stateValue as AboutAmountModel
                // The fee and its error are cleared, and the calculation is marked finished,
                // whatever the exception.
                return model.copy(
                    fee = null,
                    feeError = null,
                    amountError = (error as? InvalidDataException)?.let {
                        it.errors.get("amount").orEmpty()
                    },
                    calculationInProgress = false,
                )
            }
            17 -> {
                // The cast only checks the type. The result is a new `Failure` built from the
                // exception's title and details, not a copy of the old state.
                stateValue as ThirdPersonLinkedLoanState
                val exception = error as ThirdPersonRevokeApplicationException
                return ThirdPersonLinkedLoanState.Failure(
                    exception.title,
                    exception.details,
                )
            }
            else -> {
                // Every `kind` not matched above lands here, so an out-of-range value still needs
                // an `SsoPasswordViewState` and a `BadNewCredentialsException`.
                return (stateValue as SsoPasswordViewState).copy(
                    newPasswordError = (error as BadNewCredentialsException).errorMessage,
                )
            }
        }
    }
}
