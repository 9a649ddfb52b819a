/*
 * Description and value text pair that Parcelize makes passable between Android components.
 */
package ru.telvoro.rmobile.pojo.obj

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCardDebitTerm(
    var description: String,
    var value: String
): Parcelable
