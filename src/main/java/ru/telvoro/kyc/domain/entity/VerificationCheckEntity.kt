/*
 * Serializable verification check result: an existence flag, plus an optional banner and an
 * optional sheet that default to null, so input may omit them.
 */
package ru.telvoro.kyc.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class VerificationCheckEntity(
    val exists: Boolean,
    val banner: Banner? = null,
    val sheet: Sheet? = null,
) {
    @Serializable
    public data class Banner(val text: String?)

    /**
     * Sheet fields have no defaults, so a present sheet must carry all three.
     */
    @Serializable
    public data class Sheet(
        val text: String,
        val additionalInfo: String,
        val mainAction: MainAction,
    ) {
        @Serializable
        public data class MainAction(
            val text: String,
            val deeplink: String,
        )
    }
}
