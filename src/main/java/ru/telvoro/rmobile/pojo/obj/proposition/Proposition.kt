/*
 * Holds one offer record with its texts, validity dates, contact fields and optional preapproved
 * loan or card details, in a form that can be passed between Android components as a Parcelable.
 */
package ru.telvoro.rmobile.pojo.obj.proposition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes only the constructor parameters, so icon is not stored in the parcel and is
 * rebuilt from picture after unparceling.
 */
@Parcelize
data class Proposition(
    val id: Int,
    val propositionType: Int,
    val gpc: String?,
    val lpc: String?,

    val dateStart: Date? = null,
    val dateEnd: Date? = null,
    val shortDescription: String,
    val title: String? = null,
    val header: String? = null,
    val body: String? = null,
    val link: String? = null,
    val footer: String? = null,
    val commentary: String? = null,
    val stateId: String? = null,
    val stateDate: Date? = null,
    val propositionRedirect: Int = 0,
    val employeeEmail: String? = null,
    val promotionId: Int = 0,
    val firstName: String? = null,
    val middleName: String? = null,
    val phone: String? = null,
    val phoneChanged: Boolean = false,
    val email: String? = null,
    val emailChanged: Boolean = false,
    val category: String? = null,
    val responsibleEmployee: String? = null,
    val picture: String? = null,
    val preapprovedLoan: PreapprovedLoan? = null,
    val preapprovedCreditCard: PreapprovedCreditCard? = null,
    val redirect: Int = 0,
    val emailSend: Boolean = false,
    val sync: Int = 0
) : Parcelable {
    /**
     * Computed on every read from picture, so "a.png" gives "/import/offers/a.png"; a null picture
     * gives "/import/offers/null" because the string template prints null as text.
     */
    val icon: String
        get() = "/import/offers/$picture"
}
