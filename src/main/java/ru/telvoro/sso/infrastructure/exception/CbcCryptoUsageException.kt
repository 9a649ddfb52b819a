/*
 * Wraps a GeneralSecurityException under the APP tag and folds the gcm flag into its local code.
 */
package ru.telvoro.sso.infrastructure.exception

import java.security.GeneralSecurityException

import app.screen.content.CategoryTag

import ru.telvoro.core.exception.RmException

class CbcCryptoUsageException(val gcm: Boolean, cause: GeneralSecurityException): RmException(CategoryTag.APP, cause) {

    /**
     * For example, gcm = true gives cbc_crypto_usage_gcm_true and false gives
     * cbc_crypto_usage_gcm_false.
     */
    override val localCode: String get() = "cbc_crypto_usage_gcm_$gcm"

    override val moduleCode: String get() = "sso"

}
