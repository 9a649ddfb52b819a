/*
 * Declares readable and writable stored values: session tokens with expiry times, the premium
 * flag, message drafts, the current bot's name and avatar, and button cache timing.
 */
package ru.telvoro.brivilix3.domain.tools

interface InternalPreferences {
    var isPremiumUser: Boolean
    var publicUserId: String
    var accessToken: String
    var expirationAccessToken: Long
    var refreshToken: String
    var expirationRefreshToken: Long

    var messageDraft: String
    var pelbeZoMessageDraft: String

    var currentBotName: String
    var currentBotAvatar: String

    var buttonsCacheLifetime: Long
    var buttonsCacheLastSync: Long

    /**
     * Takes all token fields and the premium flag together in one call.
     */
    fun saveTokensData(
        publicUserId: String,
        accessToken: String,
        expirationAccessToken: Long,
        refreshToken: String,
        expirationRefreshToken: Long,
        isPremiumUser: Boolean,
    )
}
