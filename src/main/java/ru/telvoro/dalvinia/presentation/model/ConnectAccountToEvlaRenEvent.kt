/*
 * Defines the closed set of view events for connecting an account: payload-free actions and
 * loading steps as singleton data objects, and loaded data, token results or failures as data
 * classes that carry their payload.
 */
package ru.telvoro.dalvinia.presentation.model

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.CoreViewEvent
import evlaren.device.Result as TokenResult

/**
 * Sealed, so a when over these events can be exhaustive without an else branch, and adding a
 * subclass breaks such whens until they handle it.
 */
sealed class ConnectAccountToEvlaRenEvent : CoreViewEvent {

    data object OnBackClick : ConnectAccountToEvlaRenEvent()

    data object OnRetryClick : ConnectAccountToEvlaRenEvent()

    data object OnAccountClick : ConnectAccountToEvlaRenEvent()

    data object OnAddAccountClick : ConnectAccountToEvlaRenEvent()

    data object OnOpenAccountClick : ConnectAccountToEvlaRenEvent()

    data object OnLoadAccounts : ConnectAccountToEvlaRenEvent()

    data class OnAccountsLoaded(
        val accounts: List<Account>,
    ) : ConnectAccountToEvlaRenEvent()

    data class OnDisclaimerLinkClick(
        val text: String,
    ) : ConnectAccountToEvlaRenEvent()

    /**
     * The exception defaults to null, so this failure can be raised with no cause, and handlers
     * must allow for a missing rmException.
     */
    data class OnFailedOtp(
        val rmException: RmException? = null,
    ) : ConnectAccountToEvlaRenEvent()

    data object OnSuccessOtpFlow : ConnectAccountToEvlaRenEvent()

    data object ValidateMimeNexId : ConnectAccountToEvlaRenEvent()

    /**
     * TokenResult is the device library's Result imported under an alias, which keeps it apart
     * from Kotlin's own Result.
     */
    data class OnValidatedTokenResult(
        val result: TokenResult,
    ) : ConnectAccountToEvlaRenEvent()

    data class OnAccountChanged(
        val account: Account,
    ) : ConnectAccountToEvlaRenEvent()

    data class OnSuccessChallengeTokenFlow(
        val result: TokenResult,
    ) : ConnectAccountToEvlaRenEvent()

    data class OnFailedChallengeTokenResult(
        val exception: Exception,
    ) : ConnectAccountToEvlaRenEvent()

    data class FailedValidateToken(
        val exception: Exception,
    ) : ConnectAccountToEvlaRenEvent()

    data class FailedLoadAccounts(
        val exception: Exception,
    ) : ConnectAccountToEvlaRenEvent()
}
