/*
 * Enumerates account kinds with numeric ids and maps each one to a product code string and a
 * display string resource. Lookup by id goes through getAccountTypeById, which scans entries in
 * declaration order; the two mappings are independent when expressions over this.
 */
package ru.telvoro.businessmodel.account

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.R

@Serializable
public enum class AccountType(public var id: Int) {

    OTHER(0),

    CURRENT(1),

    SAVING(2),

    SALARY(3),

    CREDIT(4),

    CORPORATE_CREDIT(5),

    EMPLOYEE_CORPORATE_CREDIT(6),

    METAL(7),

    BUSINESS(8),

    /**
     * Зарплатный счет
     */
    SALARY_ACCOUNT(9),

    /**
     * Эскроу (залоговый счет)
     */
    ESCROW(10),

    /**
     * Счет социальной защиты
     */
    SOCIAL(11),

    /**
     * The negative id keeps it apart from the 0 to 11 range, so getAccountTypeById(-99) returns
     * this constant.
     */
    NEW_ACCOUNT(-99);

    /**
     * Each code is the constant's own name; the when has no else, so adding a constant fails to
     * compile until a branch is added here.
     */
    public val amplitudeProductCode: String
        get() = when (this) {
            CURRENT -> "CURRENT"
            SAVING -> "SAVING"
            SALARY -> "SALARY"
            SALARY_ACCOUNT -> "SALARY_ACCOUNT"
            CREDIT -> "CREDIT"
            CORPORATE_CREDIT -> "CORPORATE_CREDIT"
            EMPLOYEE_CORPORATE_CREDIT -> "EMPLOYEE_CORPORATE_CREDIT"
            METAL -> "METAL"
            BUSINESS -> "BUSINESS"
            NEW_ACCOUNT -> "NEW_ACCOUNT"
            OTHER -> "OTHER"
            ESCROW -> "ESCROW"
            SOCIAL -> "SOCIAL"
        }

    @StringRes
    public fun getNameResId(): Int {
        // SALARY and SALARY_ACCOUNT share one string, while OTHER, ESCROW, SOCIAL and NEW_ACCOUNT
        // fall through to the unknown string.
        return when (this) {
            CURRENT -> R.string.businessmodel_account_current_simple
            SAVING -> R.string.businessmodel_account_saving
            SALARY -> R.string.businessmodel_account_employee_salary
            CREDIT -> R.string.businessmodel_account_credit_card
            CORPORATE_CREDIT -> R.string.businessmodel_account_corporate_credit_card
            EMPLOYEE_CORPORATE_CREDIT -> R.string.businessmodel_account_employee_corporate_credit_card
            METAL -> R.string.businessmodel_account_npp_metal
            BUSINESS -> R.string.businessmodel_account_individual_entrepreneur
            SALARY_ACCOUNT -> R.string.businessmodel_account_employee_salary
            else -> R.string.businessmodel_account_unknown
        }
    }

    companion object {
        // Falls back to CURRENT when no type has the given id
        @JvmStatic
        public fun getAccountTypeById(id: Int): AccountType {
            // Linear scan that returns the first match, e.g. id 7 gives METAL, while 42 matches
            // nothing and reaches the CURRENT fallback.
            for (value in entries) {
                if (value.id == id) {
                    return value
                }
            }
            return CURRENT
        }
    }
}
