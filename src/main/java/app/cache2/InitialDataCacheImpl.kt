package app.cache2

import ru.telvoro.c2cv2.data.network.dto.InitialDataDto
import ru.telvoro.c2cv2.data.storage.InitialDataCache

/**
 * Имплементация хранителя начальных данных.
 */
internal class InitialDataCacheImpl : InitialDataCache {

    private var initialData: InitialDataDto? = null

    private var cachedVersion: Int? = null

    /**
     * Independent of put; it stays null until setVersion is called.
     */
    override fun getVersion(): Int? {
        return cachedVersion
    }

    override fun setVersion(version: Int?) {
        cachedVersion = version
    }

    override fun put(data: InitialDataDto) {
        initialData = data
    }

    /**
     * Throws IllegalArgumentException if put has never been called.
     */
    override fun get(): InitialDataDto {
        requireNotNull(initialData) {
            "На момент вызова метода `get` предварительно не был вызван метод `put`"
        }

        return initialData!!
    }
}
