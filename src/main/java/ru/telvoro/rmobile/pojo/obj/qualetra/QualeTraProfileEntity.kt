/*
 * Parcelable value pairing a Long instalmentProfileSerno with an Int stDay; Parcelize generates
 * the parceling code from both constructor properties.
 */
package ru.telvoro.rmobile.pojo.obj.qualetra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualeTraProfileEntity(
    val instalmentProfileSerno: Long,
    val stDay: Int
): Parcelable {
    /**
     * Keeps the data-class default format, for example
     * "QualeTraProfileEntity(instalmentProfileSerno=5, stDay=1)".
     */
    override fun toString(): String {
        // Concatenation renders both numbers as decimal text.
        return "QualeTraProfileEntity(" +
                "instalmentProfileSerno=" + instalmentProfileSerno +
                ", stDay=" + stDay +
                ")"
    }
}
