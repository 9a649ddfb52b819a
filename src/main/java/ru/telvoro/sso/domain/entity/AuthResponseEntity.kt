package ru.telvoro.sso.domain.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ru.telvoro.businessmodel.authentication.UserType

/**
 * Базовая сущность для входа в приложение
 */
data class AuthResponseEntity(
  @SerializedName("access_token")
  val token: String?,
  @SerializedName("token_type")
  val tokenType: String?,
  @SerializedName("logout_token")
  val logoutToken: String? = null,
  @SerializedName("expires_in")
  val expiresIn: Long?,
  @SerializedName("refresh_token")
  val refreshToken: String?,
  @SerializedName("is_push_otp_disabled")
  val isPushOtpDisabled: Boolean?,
  @SerializedName("resource_owner")
  val resourceOwner: JsonElement?,
  @SerializedName("gui_variant")
  val guiVariant: String?,
  @SerializedName("last_login")
  val lastLogin: String?,
  @SerializedName("featureToggles")
  val featureToggles: JsonElement?,
  @SerializedName("password_expires_in")
  val passwordExpiresIn: String?,
  val aid: String?,
  val sid: String?,
  @SerializedName("user_type")
  val userType: UserType?,
  val scope: String?,
  @SerializedName("session_state")
  val sessionState: String?,
  val username: String?,
  @SerializedName("credentials_notification")
  val credentialsNotification: Boolean?,
  @SerializedName("allowed_recovery")
  val allowedRecovery: Boolean? = null,
  @SerializedName("key")
  val codeWordKey: String? = null
)
