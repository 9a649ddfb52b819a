/*
 * Returns a refresh token through query, authenticated either by a one-PIN value or by an intent
 * token. The query parameters choose the path: a one_pin value goes to refreshInternalToken.
 * Without it, intent_token (or intent_secret passed through b.r) goes to
 * refreshInternalFromIntentToken, and with neither the result is NotFound. Every outcome becomes a
 * single row with refresh_token, intent_token and status columns. update and delete report 0, and
 * insert and getType return null.
 */
package ru.telvoro.sso.infrastructure.provider.v2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import com.google.android.play.core.appupdate.b

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import app.auth4.SsoHolder
import app.connection.StringUtils

import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor

class RefreshTokenProvider : ContentProvider() {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Null until the first query, when it is taken from the shared SSO component; a value assigned
     * beforehand is kept.
     */
    var interactor : InternalRefreshTokenInteractor? = null

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {

        if(interactor == null){
            interactor = SsoHolder.SsoApiHolder.getSharedSsoComponent2().internalRefreshTokenInteractor()
        }
        val onePin = uri.getQueryParameter("one_pin")
        var intentToken = uri.getQueryParameter("intent_token")
        //токен может прийти в параметре intent_secret
        if(intentToken == null){
            // Read only when intent_token is absent; the b.r result then goes through the same URL
            // decoding as intent_token.
            intentToken = uri.getQueryParameter("intent_secret")?.let { b.r(it) }
        }
        // one_pin takes priority: when StringUtils.isNotNullOrEmpty accepts it, any intent token
        // is ignored.
        val result =
            if (!StringUtils.isNotNullOrEmpty(onePin)){
                if (StringUtils.isNotNullOrEmpty(intentToken)) {
                    // The token is URL-decoded as UTF-8 before use, so for example %2B becomes +
                    // and a literal + becomes a space.
                    interactor?.refreshInternalFromIntentToken(IntentTokenEntity(URLDecoder.decode(requireNotNull(intentToken), StandardCharsets.UTF_8.name())))
                } else {
                    SecuredDataAccessResult.NotFound<RefreshTokenForExchangeEntity>()
                }
            } else {
                interactor?.let {
                    when (val tokenResult = it.refreshInternalToken(requireNotNull(onePin))) {
                        is SecuredDataAccessResult.Data -> {
                            // The one-PIN path has no intent token, so the Data result carries an
                            // empty IntentTokenEntity and the intent_token column ends up empty.
                            SecuredDataAccessResult.Data(RefreshTokenForExchangeEntity(tokenResult.value, IntentTokenEntity("")))
                        }
                        is SecuredDataAccessResult.NotFound -> {
                            SecuredDataAccessResult.NotFound<RefreshTokenForExchangeEntity>()
                        }
                        is SecuredDataAccessResult.WrongCredentials -> {
                            SecuredDataAccessResult.WrongCredentials<RefreshTokenForExchangeEntity>()
                        }
                    }
                }
            }
        // Nothing here throws for a failed lookup; every outcome becomes a row, with both token
        // columns empty unless the result is Data.
        return MatrixCursor(
                arrayOf(
                    "refresh_token",
                    "intent_token",
                    "status")
        ).apply {
            // Status maps Data to OK, NotFound to NOT_FOUND and WrongCredentials to WRONG; a null
            // result, produced when interactor is null, also yields NOT_FOUND.
            addRow(
                arrayOf<Any?>(
                    when(result){
                        is SecuredDataAccessResult.Data -> {
                            (result.value as RefreshTokenForExchangeEntity?)?.refreshToken?.value ?: ""
                        }
                        else -> {
                            ""
                        }
                    },
                    when(result){
                        is SecuredDataAccessResult.Data -> {
                            (result.value as RefreshTokenForExchangeEntity?)?.intentToken?.value ?: ""
                        }
                        else -> {
                            ""
                        }
                    },
                    when(result){
                        is SecuredDataAccessResult.Data -> {
                            "OK"
                        }
                        is SecuredDataAccessResult.NotFound -> {
                            "NOT_FOUND"
                        }
                        is SecuredDataAccessResult.WrongCredentials -> {
                            "WRONG"
                        }
                        else -> {
                            "NOT_FOUND"
                        }
                    }
                )
            )
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = DEFAULT_FLAGS

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        DEFAULT_FLAGS
}
