/*
 * Models a server error body read with Gson: an error code string, an optional description and
 * optional extra JSON data. The code string is matched case-insensitively against the Type enum,
 * with UNKNOWN as the fallback. The data can be read as a list of field errors or as any type the
 * caller chooses. The companion builds an instance from a ServerException only for status 400 or
 * 406.
 */
package ru.telvoro.sso.domain.entity

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ru.telvoro.core.exception.ServerException

class ErrorDescription(
    val error: String,
    @SerializedName("error_description") val description: String? = null,
    val data: JsonElement? = null,
) {

    /**
     * Parses data again on every read with a new Gson instance, and is null when the body had no
     * data.
     */
    val errorList: ErrorList?
        get() {
            return data?.let {
                Gson().fromJson(it, ErrorList::class.java)
            }
        }

    /**
     * For example, "mfa_required" matches MFA_REQUIRED, and any unmatched string gives UNKNOWN.
     */
    val errorType: Type
        get() = Type.entries.find { it.name.equals(error, ignoreCase = true) }
            ?: Type.UNKNOWN

    /**
     * Throws IllegalArgumentException when data is null; the reified T lets callers write
     * parseData<Foo>().
     */
    inline fun <reified T> parseData(gson: Gson = Gson()): T = gson.fromJson(requireNotNull(data), T::class.java)

    enum class Type {
        NEED_AWAIT,
        WRONG_IMSI,
        MFA_REQUIRED,
        MFA_PASSWORD_REQUIRED,
        WRONG_OTP,
        MFA_FAILED,
        INVALID_GRANT,
        ACCESS_DENIED,
        MFA_INVALID_TOKEN,
        BAD_SECRET_WORD,
        SECRET_WORD_BLOCKED,
        PASSWORD_LIMIT_REACHED,
        SENDSMS_BLOCKED,
        SENDSMS_LIMIT_REACHED,
        SERVER_ERROR,
        NEED_NEW_SMS,
        NO_UNIQ_TO_VALID_EMAIL,
        MFA_INVALID_EMAIL,
        EXCEEDED_ALLOWED_AMOUNT_USERS,
        MFA_USERNAME_PASSWORD_REQUIRED,
        NO_VALID_EMAIL,
        NO_OPEN_ACCOUNTS,
        INVALID_TOKEN,
        INVALID_DEVICE,
        SEND_EMAIL_BLOCKED,
        SEND_EMAIL_LIMIT_REACHED,
        SEND_EMAIL_SMTP_ERROR,
        NEED_NEW_EMAIL_CODES,
        NEED_NEW_EMAIL,
        INVALID_REQUEST,
        APP_INVALID_VERSION,
        INVALID_CARD,
        CARD_VALIDATION_LIMIT_REACHED,
        CARD_DISABLED,
        UNKNOWN
    }

    data class ErrorList(
        val errors: List<FieldDescription>,
    )

    data class FieldDescription(
        val field: String?,
        val message: String?,
    )

    companion object {
        private const val CODE_400 = 400
        private const val CODE_406 = 406
        /**
         * Получить объект [ErrorDescription] из [ServerException]
         *
         * Возвращает null, если код ответа не 400 и не 406
         */
        fun from(e: ServerException, gson: Gson): ErrorDescription? {
            // Any other status code returns null without reading the body.
            return if (e.statusCode == CODE_400 || e.statusCode == CODE_406) {
                gson.fromJson(e.body, ErrorDescription::class.java)
            } else {
                null
            }
        }
    }
}
