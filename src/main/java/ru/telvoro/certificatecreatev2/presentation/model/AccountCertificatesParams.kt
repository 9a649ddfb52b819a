/*
 * Parcelable pair of account type and account id, so it can travel in Android bundles.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.account.AccountType

@Parcelize
data class AccountCertificatesParams(
    val accountType: AccountType,
    val accountId: String,
) : Parcelable
