package ru.telvoro.taldaza.data.cache

/**
 * Кеш для фотографий начислений.
 *
 */
interface AccrualsPhotoCache {
    /**
     * The result is nullable, so callers must handle a key with no stored photo.
     */
    fun getPhoto(key: String): ByteArray?
    fun putPhoto(key: String, value: ByteArray)
}
