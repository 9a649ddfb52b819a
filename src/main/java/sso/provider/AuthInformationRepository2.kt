/*
 * Reads, clears and updates one-pin auth state through a content provider whose URI is built from
 * the application id plus optional query parameters. All three operations go through the context's
 * content resolver and never throw. IllegalArgumentException is dropped silently. Any other
 * Throwable is logged and reported to Crashlytics, wrapped in an exception specific to that
 * operation. On failure, reads fall back to NOT_AVAILABLE, logout returns false and attempt
 * updates do nothing. The companion mapper turns the first cursor row into the entity.
 */
package sso.provider

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.logging2.LoggerHolder
import authinfo.buildAuthInformationUri
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.domain.entity.AuthInformationEntity
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.repo.v2.external.ExternalAuthInformationRepository
import ru.telvoro.sso.infrastructure.exception.ExternalAuthInformationGettingFailed
import ru.telvoro.sso.infrastructure.exception.ExternalLogoutFailed
import ru.telvoro.sso.infrastructure.exception.ExternalUpdateOnePinFaultEnterFailed

class AuthInformationRepository2(
    private val applicationId: String,
    private val context: Context,
    private val crashlytics: Crashlytics
) : ExternalAuthInformationRepository {

    override fun getAuthInformation(): AuthInformationEntity {
        // A null cursor from the resolver and a caught exception both reach the elvis as null, so
        // callers always get an entity.
        return try {
            context.contentResolver.query(
                buildAuthInformationUri(
                    applicationId = applicationId,
                    params = emptyMap()
                ),
                arrayOf(
                    "is_one_pin_auth_version",
                    "is_one_pin_auth_set",
                    "greeting_name"
                ),
                null,
                null,
                null
            )?.use { cursor -> mapAuthInformation(cursor) }
        } catch (e: IllegalArgumentException) {
            // Not reported
            null
        } catch (e: Throwable) {
            LoggerHolder.logError()
            crashlytics.recordException(
                ExternalAuthInformationGettingFailed(e)
            )
            null
        } ?: AuthInformationEntity.NOT_AVAILABLE
    }

    /**
     * The logout type travels as its enum name in the logout_type query parameter of the delete
     * URI.
     */
    override fun performLogout(clearSession: Boolean, type: LogoutType): Boolean {
        try {
            val updatedRowsCount = context.contentResolver.delete(
                buildAuthInformationUri(
                    applicationId = applicationId,
                    params = mapOf("logout_type" to type.name)
                ),
                null,
                null
            )

            // Only a count of exactly one deleted row counts as success, so a result of 0 or 2
            // rows both fall through to false.
            if (updatedRowsCount == 1) {
                return true
            }
        } catch (e: IllegalArgumentException) {
            // Not reported
        } catch (e: Throwable) {
            LoggerHolder.logError()
            crashlytics.recordException(
                ExternalLogoutFailed(e)
            )
        }
        return false
    }

    /**
     * The result of update is not checked, so the caller gets no signal whether any row actually
     * changed.
     */
    override fun updateAttempts(status: Int) {
        try {
            val values = ContentValues()
            values.put("one_pin_attempts_left", status)
            context.contentResolver.update(
                buildAuthInformationUri(applicationId = applicationId, params = emptyMap()),
                values,
                null,
                null
            )
        } catch (e: IllegalArgumentException) {
            // Not reported
        } catch (e: Throwable) {
            LoggerHolder.logError()
            crashlytics.recordException(
                ExternalUpdateOnePinFaultEnterFailed(e)
            )
        }
    }

    private companion object {

        /**
         * Reads only the first row; an empty cursor yields NOT_AVAILABLE.
         */
        fun mapAuthInformation(cursor: Cursor): AuthInformationEntity {
            val oTPLengthIndex =
                cursor.getColumnIndex("is_one_pin_auth_set")
            val authStatusIndex =
                cursor.getColumnIndex("one_pin_attempts_left")
            val greetingNameIndex =
                cursor.getColumnIndex("greeting_name")

            return when {
                cursor.moveToFirst() -> {
                    // The flag is true only when the stored int is exactly 1, so a null value, 0
                    // or 2 all give false.
                    val isOnePinSet = (if (cursor.isNull(oTPLengthIndex)) null else cursor.getInt(oTPLengthIndex)) == 1
                    // A null greeting becomes an empty string, and null attempts become 0, so the
                    // entity never holds nulls.
                    val greetingName =
                        (if (cursor.isNull(greetingNameIndex)) null else cursor.getString(greetingNameIndex)) ?: ""
                    val attempts =
                        (if (cursor.isNull(authStatusIndex)) null else cursor.getInt(authStatusIndex)) ?: 0

                    AuthInformationEntity(isOnePinSet, attempts, greetingName)
                }
                else -> AuthInformationEntity.NOT_AVAILABLE
            }
        }
    }
}
