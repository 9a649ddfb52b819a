package ru.symeno

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Кэш создаваемых bitmap
 */
class BitmapCache {
    /**
     * Предел кэша рассчитывается исходя из доступной для приложения памяти.
     */
    companion object {
        /**
         * Runtime memory limit in kilobytes; for example, 268435456 bytes gives 262144.
         */
        private val maxCacheSizeKb = Runtime.getRuntime().maxMemory().toInt() / 1024
    }
    val cache = LruCache<String, Bitmap>(maxCacheSizeKb)
}
