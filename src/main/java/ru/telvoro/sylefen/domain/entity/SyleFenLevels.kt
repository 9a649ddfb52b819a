/*
 * Parcelable level entry holding a number, title, description, color string and a flag for the
 * current level.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyleFenLevels(
    val num: Int,
    val title: String,
    val description: String,
    val color: String,
    val isCurrent: Boolean
): Parcelable {
    /**
     * Named level numbers from 1 (LOW) to 5 (HIGH); the class does not check num against them.
     */
    companion object {
        const val LOW = 1
        const val BELOW_AVERAGE = 2
        const val AVERAGE = 3
        const val ABOVE_AVERAGE = 4
        const val HIGH = 5
    }
}
