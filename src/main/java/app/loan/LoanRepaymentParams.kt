/*
 * Immutable holder for a repayment's type, optional subtype, amount and optional email, with
 * equality, hashing and a string form written by hand over those four values.
 */
package app.loan

import java.math.BigDecimal
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentType

class LoanRepaymentParams(
        @JvmField val type: LoanRepaymentType,
        @JvmField val subType: LoanEarlyPartRepayRequest.RequestType?,
        @JvmField val amount: BigDecimal,
        @JvmField val email: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanRepaymentParams) return false
        // BigDecimal equality counts scale, so amounts 100.0 and 100.00 make two otherwise
        // identical params unequal.
        if (amount != other.amount) return false
        if (email != other.email) return false
        if (type != other.type) return false
        return if (subType != other.subType) false else true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // A null email hashes to 0 through Kotlin's nullable hashCode extension, so nulls hash the
        // same way they compare.
        result = 31 * result + email.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (subType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoanRepaymentParams(" +
                "amount=" + amount +
                ", email=" + email +
                ", type=" + type +
                ", subType=" + subType +
                ')'
    }

}
