/*
 * Exposes the stored logout token read-only. query returns a one-column, one-row cursor holding
 * the token value, update and delete always report 0 rows, and insert and getType return null. The
 * repository is fetched from the shared SSO component on first access and then cached.
 */
package ru.telvoro.sso.infrastructure.provider.v2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import app.auth4.SsoHolder

import ru.telvoro.sso.domain.repo.LogoutTokenRepository

class LogoutTokenProvider : ContentProvider() {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Resolved on first query; if the SSO component lookup throws, lazy caches nothing and the
     * next access retries.
     */
    val repository: LogoutTokenRepository by lazy {
        SsoHolder.SsoApiHolder.getSharedSsoComponent2().logoutTokenRepository()
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // Each query reads the token again, so the cursor reflects the repository at call time.
        return repository.getLogoutToken()
            .value.let {
                MatrixCursor(
                    arrayOf("logout_token")
                ).apply {
                    addRow(
                        arrayOf(
                            it
                        )
                    )
                }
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
