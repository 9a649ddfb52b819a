/*
 * Caches an InitialDataDto and a nullable Int version, each with its own setter.
 */
package ru.telvoro.c2cv2.data.storage

import ru.telvoro.c2cv2.data.network.dto.InitialDataDto

interface InitialDataCache {

    val version: Int?

    fun setVersion(version: Int?)

    fun setInitialData(initialData: InitialDataDto?)

    fun get(): InitialDataDto

}
