/*
 * Authentication methods with one wire name per constant, shared by Gson and kotlinx.serialization
 * so both map the same strings.
 */
package ru.telvoro.businessmodel.authentication

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AuthType {
    @SerializedName("login_password")
    @SerialName("login_password")
    LOGIN_PASSWORD,

    @SerializedName("password")
    @SerialName("password")
    PASSWORD,

    @SerializedName("pin")
    @SerialName("pin")
    PIN,

    @SerializedName("biometrics")
    @SerialName("biometrics")
    BIOMETRICS,

    /**
     * The serialized name differs from the constant name, so JSON uses quick_biometrics here.
     */
    @SerializedName("quick_biometrics")
    @SerialName("quick_biometrics")
    SILENT_BIOMETRICS,

    @SerializedName("temporary")
    @SerialName("temporary")
    TEMPORARY
}
