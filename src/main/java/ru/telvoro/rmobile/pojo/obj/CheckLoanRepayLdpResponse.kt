package ru.telvoro.rmobile.pojo.obj

import com.google.gson.annotations.SerializedName

/**
 * Body of the 409 answer to the loan repayment check: detail is the message shown to the user.
 */
data class CheckLoanRepayLdpResponse(
    @SerializedName("detail") val detail: String = ""
)
