/*
 * Carries the account details screen arguments as a Parcelable; the JvmOverloads constructor lets
 * Java callers omit action, which defaults to NONE.
 */
package ru.telvoro.accountdetailsv2.infrastructure.model

import accountdetails.TabType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction

@Parcelize
data class AccountDetailsParams @JvmOverloads constructor(
    val accountId: Long,
    val currencyId: String?,
    val entryPointToAccount: TabType,
    val action: OnLoadAccountDetailsAction = OnLoadAccountDetailsAction.NONE,
) : Parcelable
