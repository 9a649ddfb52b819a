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
     * Independent of setInitialData; it stays null until setVersion is called.
     */
    override val version: Int?
        get() = cachedVersion

    override fun setVersion(version: Int?) {
        cachedVersion = version
    }

    override fun setInitialData(initialData: InitialDataDto?) {
        this.initialData = initialData
    }

    /**
     * Throws IllegalArgumentException if setInitialData has never been called.
     */
    override fun get(): InitialDataDto {
        requireNotNull(initialData) {
            "На момент вызова метода `get` предварительно не был вызван метод `put`"
        }

        return initialData!!
    }
}
