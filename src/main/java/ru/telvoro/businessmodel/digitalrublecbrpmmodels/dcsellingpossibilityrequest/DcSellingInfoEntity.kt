/*
 * Bundles the non-null, parcelable inputs of a selling-possibility request: account identifier and
 * type, an exact BigDecimal amount, the BIC and the listed ids.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.dcsellingpossibilityrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class DcSellingInfoEntity(
    val accountIdentifier: String,
    val accountType: CustomerAccountTypeEntity,
    val amount: BigDecimal,
    val bic: String,
    val customerId: String,
    val customerWalletId: String,
    val fiId: String,
    val fiWalletId: String,
    val intermediaryId: String,
    val rordId: String
) : Parcelable
