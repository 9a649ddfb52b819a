/*
 * Obtains a refresh token for exchange from a content provider, looked up either by a one-pin
 * value or by an intent token. The two public methods differ only in the query parameters they
 * append to the provider URI. Both pass that URI to queryRefreshResult, which runs the query and
 * maps the first row. The status column decides the result: WRONG gives WrongCredentials, OK gives
 * the token pair, and every other case gives NotFound. That covers an unknown status, an empty or
 * null cursor and a thrown exception; exceptions are logged and reported to Crashlytics first.
 */
package sso.provider

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.logging2.LoggerHolder
import com.google.android.play.core.appupdate.b
import refreshtoken.refreshTokenProviderUri
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.repo.v2.external.ExternalRefreshTokenRepository

internal class RefreshTokenRepository(
    private val applicationId: String,
    private val context: Context,
    private val crashlytics: Crashlytics
) : ExternalRefreshTokenRepository {

    /**
     * The one-pin value is sent as an ordinary query parameter of the URI.
     */
    override fun getRefreshTokenByValue(onePin: String): SecuredDataAccessResult<RefreshTokenForExchangeEntity> {
        return queryRefreshResult(
            uri = refreshTokenProviderUri(
                applicationId
            ).buildUpon()
                .appendQueryParameter("one_pin", onePin)
                .build()
        )
    }

    /**
     * Sends the intent token together with an intent_secret that b.s computes from that same token
     * value.
     */
    override fun getRefreshTokenByIntent(intentToken: IntentTokenEntity): SecuredDataAccessResult<RefreshTokenForExchangeEntity> {
        return queryRefreshResult(
            uri = refreshTokenProviderUri(
                applicationId
            ).buildUpon()
                .appendQueryParameter(
                    "intent_token",
                    intentToken.value
                )
                .appendQueryParameter(
                    "intent_secret",
                    b.s(intentToken.value)
                )
                .build()
        )
    }

    private fun queryRefreshResult(uri: Uri): SecuredDataAccessResult<RefreshTokenForExchangeEntity> {
        return try {
            // A null cursor becomes NotFound through the elvis, the same outcome as a failed
            // query.
            context.contentResolver.query(
                uri,
                arrayOf(
                    "refresh_token",
                    "intent_token",
                    "status"
                ),
                null,
                null,
                null
            )?.use { cursor -> mapRefreshResult(cursor) }
                ?: SecuredDataAccessResult.NotFound()
        } catch (e: Throwable) {
            LoggerHolder.logError()
            crashlytics.recordException(e)
            SecuredDataAccessResult.NotFound()
        }
    }

    private companion object {

        /**
         * Only the first row is examined; a cursor with no rows gives NotFound.
         */
        fun mapRefreshResult(cursor: Cursor): SecuredDataAccessResult<RefreshTokenForExchangeEntity> {
            val refreshTokenIndex =
                cursor.getColumnIndex("refresh_token")
            val intentTokenIndex =
                cursor.getColumnIndex("intent_token")
            val statusIndex =
                cursor.getColumnIndex("status")

            return when {
                cursor.moveToFirst() -> {

                    val refreshToken =
                        (if (cursor.isNull(refreshTokenIndex)) null else cursor.getString(refreshTokenIndex)).orEmpty()
                    val intentToken =
                        (if (cursor.isNull(intentTokenIndex)) null else cursor.getString(intentTokenIndex)).orEmpty()
                    val status = (if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex)).orEmpty()

                    // Matching is exact and case-sensitive, so "ok" or a null status (read as
                    // empty) both land in NotFound.
                    when (status) {
                        "WRONG" -> {
                            SecuredDataAccessResult.WrongCredentials()
                        }
                        "OK" -> {
                            SecuredDataAccessResult.Data(
                                RefreshTokenForExchangeEntity(
                                    refreshToken = RefreshTokenEntity(refreshToken),
                                    intentToken = IntentTokenEntity(intentToken)
                                )
                            )
                        }
                        else -> SecuredDataAccessResult.NotFound()
                    }
                }
                else -> SecuredDataAccessResult.NotFound()
            }
        }
    }
}
