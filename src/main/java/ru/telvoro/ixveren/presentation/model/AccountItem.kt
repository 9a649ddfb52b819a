/*
 * Holds an account row for a DelegateAdapter list, with a name, balance, currency symbol, optional
 * icon and click callback. Equality and hashing are written by hand so that they cover only the
 * name, balance, symbol, dropdown flag and click lambda.
 */
package ru.telvoro.ixveren.presentation.model

import android.graphics.drawable.Drawable

import java.math.BigDecimal

import ru.telvoro.compositeadapter.DelegateAdapter

data class AccountItem(
    val accountName: String,
    val balance: BigDecimal,
    val currencySymbol: String,
    val maxFractionSize: Int? = null,
    val icon: Drawable?,
    val shouldShowDropdownButton: Boolean,
    val onItemClick: () -> Unit
) : DelegateAdapter.ItemType {

    // maxFractionSize and icon are left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccountItem

        if (accountName != other.accountName) return false
        // BigDecimal equality also compares scale, so a balance of 1.0 and one of 1.00 make the
        // items unequal.
        if (balance != other.balance) return false
        if (currencySymbol != other.currencySymbol) return false
        if (shouldShowDropdownButton != other.shouldShowDropdownButton) return false
        // Lambdas compare by instance, so recreating the callback makes two otherwise equal items
        // unequal.
        if (onItemClick != other.onItemClick) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so equal items always hash alike.
        var result = accountName.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + currencySymbol.hashCode()
        result = 31 * result + shouldShowDropdownButton.hashCode()
        result = 31 * result + onItemClick.hashCode()
        return result
    }
}
