/*
 * Holds one user account as an immutable serializable record of identifier, currency, status, type
 * and balance, with nested enums limiting the allowed status and type values.
 */
package ru.telvoro.ixveren.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

@Serializable
data class UserAccountEntity(
    val id: Long,
    val cba: String,
    val currency: Currency,
    val statusId: Status,
    val typeId: AccountType,
    val subtype: String,
    @Contextual
    val balance: BigDecimal
) {

    companion object {
        const val TITLE_SUFFIX_LENGTH = 7
    }

    /**
     * Enum constants serialize under their declared names by default, so renaming one changes the
     * serialized form.
     */
    enum class Status {
        IN_PROGRESS,
        OPEN,
        CLOSED,
        NOT_FOUND
    }

    enum class AccountType {
        CURRENT,
        SAVING,
        SALARY,
        CREDIT,
        CORPORATE_CREDIT,
        EMPLOYEE_CORPORATE_CREDIT,
        METAL,
        BUSINESS,
        NEW_ACCOUNT
    }
}
