/*
 * Defines the exception raised when cached data cannot be decrypted, tagged CategoryTag.AI, with
 * an optional cause and fixed local and module codes.
 */
package ru.telvoro.network.infrastructure.exception

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

/**
 * Exception thrown when cache data decryption fails.
 */
class CacheDecryptionException(cause: Throwable? = null) :
    RmException(CategoryTag.AI, cause) {

    override val localCode: String = "cache_decryption_exception"
    override val moduleCode: String = "network"
}
