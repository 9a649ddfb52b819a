/*
 * Holds a name with an optional balance, fraction size, currency symbol and icon.
 */
package app.accountbalance.model

import android.graphics.drawable.Drawable

data class Model(
    val name: String,
    val balance: Double?,
    val customFractionSize: Int?,
    val currencySymbol: String?,
    val icon: Drawable?
)
