/*
 * Parcelable warning holding top and bottom text plus an optional link, so it can travel between
 * Android components.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RepaymentPanicWarnEntity(
    val top: String,
    val bottom: String,
    val link: LinkEntity? = null,
) : Parcelable {

    /**
     * Parcelable itself so the parent's optional link can be written to a Parcel.
     */
    @Parcelize
    data class LinkEntity(
        val title: String,
        val url: String,
    ) : Parcelable
}
