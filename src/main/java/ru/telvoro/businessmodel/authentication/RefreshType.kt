/*
 * Lists the two refresh kinds, each with the same wire name for both kotlinx.serialization and
 * Gson.
 */
package ru.telvoro.businessmodel.authentication

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RefreshType {
    @SerialName("quick_entrance") @SerializedName("quick_entrance") QUICK_ENTRANCE,
    @SerialName("prolongation") @SerializedName("prolongation") PROLONGATION
}
