/*
 * Keeps the chat session's user ID, access and refresh tokens with their expiration values,
 * current bot name and avatar, two message drafts, a premium flag and button-cache timings in the
 * injected SharedPreferences, implementing InternalPreferences. Every getter falls back to an
 * empty string, 0 or false when its key is absent. Every setter writes one key through its own
 * editor with commit(), which writes synchronously on the calling thread. saveTokensData writes
 * the session fields in a single commit. The two button-cache properties build their keys from
 * publicUserId, so they follow whichever user ID is stored at the time of the call.
 */
package ru.telvoro.brivilix3.data.tools

import android.annotation.SuppressLint
import android.content.SharedPreferences
import javax.inject.Inject
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

/**
 * Lint flags commit() in favour of apply(); the suppression keeps the blocking writes, so a setter
 * returns only once its write has finished.
 */
@SuppressLint("ApplySharedPref")
class ChatInternalPreferences @Inject constructor(
    private val preferences: SharedPreferences,
) : InternalPreferences {

    /**
     * The elvis fallback turns a null from getString into an empty string, so callers never
     * receive null, only an empty value before anything is saved.
     */
    override var publicUserId: String
        get() = preferences.getString(PUBLIC_USER_ID_PREF_KEY, "") ?: ""
        set(value) {
            preferences.edit().putString(PUBLIC_USER_ID_PREF_KEY, value).commit()
        }

    override var accessToken: String
        get() = preferences.getString(ACCESS_TOKEN_PREF_KEY, "") ?: ""
        set(value) {
            preferences.edit().putString(ACCESS_TOKEN_PREF_KEY, value).commit()
        }

    /**
     * Stored under the key last_sync_access; reads return 0 until a value is saved.
     */
    override var expirationAccessToken: Long
        get() = preferences.getLong(ACCESS_TOKEN_SYNC_KEY, 0L)
        set(value) {
            preferences.edit().putLong(ACCESS_TOKEN_SYNC_KEY, value).commit()
        }

    override var refreshToken: String
        get() = preferences.getString(REFRESH_TOKEN_PREF_KEY, "") ?: ""
        set(value) {
            preferences.edit().putString(REFRESH_TOKEN_PREF_KEY, value).commit()
        }

    override var expirationRefreshToken: Long
        get() = preferences.getLong(REFRESH_TOKEN_SYNC_KEY, 0L)
        set(value) {
            preferences.edit().putLong(REFRESH_TOKEN_SYNC_KEY, value).commit()
        }

    override var currentBotAvatar: String
        get() = preferences.getString(CURRENT_BOT_AVATAR, "") ?: ""
        set(value) {
            preferences.edit().putString(CURRENT_BOT_AVATAR, value).commit()
        }

    override var currentBotName: String
        get() = preferences.getString(CURRENT_BOT_NAME, "") ?: ""
        set(value) {
            preferences.edit().putString(CURRENT_BOT_NAME, value).commit()
        }

    // Кеш кнопок хранится отдельно для каждого пользователя
    override var buttonsCacheLastSync: Long
        get() = preferences.getLong("${BUTTONS_CACHE_LAST_SYNC}_$publicUserId", 0L)
        set(value) {
            // Example: with publicUserId "abc" the key is "buttons_last_sync_abc"; once
            // publicUserId changes, this property reads and writes a different key, and the
            // earlier user's value stays stored untouched.
            preferences.edit().putLong("${BUTTONS_CACHE_LAST_SYNC}_$publicUserId", value).commit()
        }

    override var buttonsCacheLifetime: Long
        get() = preferences.getLong("${BUTTONS_CACHE_LIFETIME}_$publicUserId", 0L)
        set(value) {
            preferences.edit().putLong("${BUTTONS_CACHE_LIFETIME}_$publicUserId", value).commit()
        }

    override var messageDraft: String
        get() = preferences.getString(MESSAGE_DRAFT_PREF_KEY, "") ?: ""
        set(value) {
            preferences.edit().putString(MESSAGE_DRAFT_PREF_KEY, value).commit()
        }

    /**
     * Kept under its own key, separate from messageDraft, so the two drafts never overwrite each
     * other.
     */
    override var pelbeZoMessageDraft: String
        get() = preferences.getString(PREMIUM_MESSAGE_DRAFT_PREF_KEY, "") ?: ""
        set(value) {
            preferences.edit().putString(PREMIUM_MESSAGE_DRAFT_PREF_KEY, value).commit()
        }

    override var isPremiumUser: Boolean
        get() = preferences.getBoolean(PREMIUM_USER_KEY, false)
        set(value) {
            preferences.edit().putBoolean(PREMIUM_USER_KEY, value).commit()
        }

    /**
     * Unlike the per-property setters, all six values go into one editor and one commit, so they
     * are applied together rather than as six separate writes; bot name, avatar, drafts and
     * button-cache values are left as they were.
     */
    override fun saveTokensData(
        publicUserId: String,
        accessToken: String,
        expirationAccessToken: Long,
        refreshToken: String,
        expirationRefreshToken: Long,
        isPremiumUser: Boolean
    ) {
        preferences.edit()
            .putString(PUBLIC_USER_ID_PREF_KEY, publicUserId)
            .putString(ACCESS_TOKEN_PREF_KEY, accessToken)
            .putLong(ACCESS_TOKEN_SYNC_KEY, expirationAccessToken)
            .putString(REFRESH_TOKEN_PREF_KEY, refreshToken)
            .putLong(REFRESH_TOKEN_SYNC_KEY, expirationRefreshToken)
            .putBoolean(PREMIUM_USER_KEY, isPremiumUser)
            .commit()
    }

    /**
     * These strings are the stored key names: renaming one makes values already saved under the
     * old name unreachable.
     */
    private companion object {
        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val PUBLIC_USER_ID_PREF_KEY = "public_user_id"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val ACCESS_TOKEN_PREF_KEY = "access_token"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val ACCESS_TOKEN_SYNC_KEY = "last_sync_access"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val REFRESH_TOKEN_PREF_KEY = "refresh_token"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val REFRESH_TOKEN_SYNC_KEY = "last_sync_refresh"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val MESSAGE_DRAFT_PREF_KEY = "chat_message_draft"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val PREMIUM_MESSAGE_DRAFT_PREF_KEY = "premium_chat_message_draft"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val CURRENT_BOT_AVATAR = "rea_avatar"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val CURRENT_BOT_NAME = "rea_name"

        /**
         * Used only as a prefix; the user ID is appended to form the actual key, as with
         * BUTTONS_CACHE_LIFETIME.
         */
        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val BUTTONS_CACHE_LAST_SYNC = "buttons_last_sync"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val BUTTONS_CACHE_LIFETIME = "buttons_lifetime"

        @Deprecated("Использовать методы сохранения и доступа данных через внутренний интерфейс")
        const val PREMIUM_USER_KEY = "premium_user"
    }
}
