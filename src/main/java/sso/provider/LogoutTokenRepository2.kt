/*
 * Fetches the logout token from a content provider whose authority is formed from the application
 * id. It returns null when the cursor is null or empty, or when the query throws. Any Throwable is
 * logged and recorded in Crashlytics unchanged.
 */
package sso.provider

import android.content.Context
import android.net.Uri
import app.logging2.LoggerHolder
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.repo.v2.external.ExternalLogoutTokenRepository

internal class LogoutTokenRepository2(
    private val applicationId: String,
    private val context: Context,
    private val crashlytics: Crashlytics
) : ExternalLogoutTokenRepository {

    override fun getLogoutToken(): LogoutTokenEntity? {
        return try {
            context.contentResolver.query(
                Uri.parse("content://${applicationId}.sso.LogoutTokenProvider/logout_token"),
                arrayOf("logout_token"),
                null,
                null,
                null
            )?.use { cursor ->
                val logoutTokenIndex =
                    cursor.getColumnIndex("logout_token")

                when {
                    cursor.moveToFirst() -> {
                        val logoutToken =
                            if (cursor.isNull(logoutTokenIndex)) null else cursor.getString(logoutTokenIndex)
                        // A row whose token column is null still yields an entity holding an empty
                        // string, which keeps "row found" distinct from "no row" (null).
                        LogoutTokenEntity(logoutToken ?: "")
                    }
                    else -> null
                }
            }
        } catch (e: Throwable) {
            LoggerHolder.logError()
            crashlytics.recordException(e)
            null
        }
    }
}
