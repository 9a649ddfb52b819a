/*
 * Carries the nullable envelope string returned as a selling-possibility result.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.dcsellingpossibilityrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DcSellingResultEntity(
    val envelope: String?
) : Parcelable
