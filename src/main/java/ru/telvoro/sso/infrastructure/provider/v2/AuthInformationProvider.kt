/*
 * Serves auth information to other processes as a ContentProvider. query returns one row
 * describing one-PIN state, update stores the remaining one-PIN attempts, and delete triggers a
 * logout. Each of these three methods first fetches the repository from the shared SSO component
 * if it is still null, so nothing depends on onCreate, which does no setup. insert and getType do
 * nothing and return null.
 */
package ru.telvoro.sso.infrastructure.provider.v2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import app.auth4.SsoHolder

import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository

class AuthInformationProvider : ContentProvider() {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Null until the first query, update or delete; it is public and mutable, so a value assigned
     * beforehand is used instead of the SsoHolder lookup.
     */
    var repository: InternalAuthInformationRepository? = null

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        if (repository == null) {
            repository = SsoHolder.SsoApiHolder.getSharedSsoComponent2().internalAuthInformationRepository()
        }
        // Returns null, not an empty cursor, when the repository or its auth information is null.
        return repository?.getAuthInformation()?.let {
            MatrixCursor(
                arrayOf(
                    "is_one_pin_auth_version",
                    "is_one_pin_auth_set",
                    "greeting_name",
                    "one_pin_attempts_left"
                )
            ).apply {
                // The first column is always 1; the set flag maps true to 1 and false to
                // DEFAULT_FLAGS (0).
                addRow(
                    arrayOf(
                        1,
                        if (it.isOnePinSet) 1 else DEFAULT_FLAGS,
                        it.greetingName,
                        it.attemptsLeft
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
    ): Int {
        if (repository == null) {
            repository = SsoHolder.SsoApiHolder.getSharedSsoComponent2().internalAuthInformationRepository()
        }
        // Only one_pin_attempts_left is read and other values are ignored; a missing value returns
        // 0 without touching the repository.
        val attemptsLeft = values?.getAsInteger("one_pin_attempts_left")
        repository?.let {
            if (attemptsLeft != null) {
                it.updateAttempts(attemptsLeft)
                return 1
            }
        }
        return 0
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        if (repository == null) {
            repository = SsoHolder.SsoApiHolder.getSharedSsoComponent2().internalAuthInformationRepository()
        }
        val logoutType =
            LogoutType.getByName(uri.getQueryParameter("logout_type"))
        // The full flag is true only for LogoutType.FULL; result stays null when the repository is
        // null, and null counts as failure below.
        val result = repository?.performLogout(logoutType == LogoutType.FULL, logoutType)

        // Runs whatever performLogout returned, so the SSO API logout with NONE happens even after
        // a failed repository logout.
        SsoHolder.SsoApiHolder.getSharedSsoComponent2().ssoApi().logout(LogoutType.NONE)
        return if (result == true) 1 else 0
    }
}
