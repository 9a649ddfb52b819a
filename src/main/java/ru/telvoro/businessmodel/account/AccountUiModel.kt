/*
 * Parcelable display model of one account: balance, currency symbol, card count and names, masked
 * number and drawable resources. Its typeId resolves to the nested enum below, not the
 * package-level AccountType.
 */
package ru.telvoro.businessmodel.account

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountUiModel(
    val id: Long,
    val typeId: AccountType,
    val balance: Double?,
    val currencySymbol: String?,
    val cardNumbers: Int,
    val cardNames: String,
    @DrawableRes val currencyDrawableRes: Int,
    val name: String,
    val maskedCba: String,
    @DrawableRes val accountDrawableRes: Int,
) : Parcelable {
    /**
     * Has no ids and lacks OTHER, SALARY_ACCOUNT, ESCROW and SOCIAL.
     */
    enum class AccountType {
        CURRENT,
        SAVING,
        SALARY,
        CREDIT,
        CORPORATE_CREDIT,
        EMPLOYEE_CORPORATE_CREDIT,
        METAL,
        BUSINESS,
        NEW_ACCOUNT,
    }
}
