/*
 * A parcelable enum of loan list destinations with restructuring as its one value, and @Keep stops
 * code shrinkers from removing it.
 */
package ru.telvoro.loandetails.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class LoanListDestination : Parcelable {
    RESTRUCTURING
}
