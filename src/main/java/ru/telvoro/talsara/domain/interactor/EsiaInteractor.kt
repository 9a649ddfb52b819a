/*
 * Suspend contract returning a page URL string and a digital profile status entity.
 */
package ru.telvoro.talsara.domain.interactor

import ru.telvoro.talsara.domain.entity.DigitalProfileStatusEntity

interface EsiaInteractor {
    suspend fun getIxberixPageUrl(): String
    suspend fun getDigitalProfileStatus(): DigitalProfileStatusEntity
}
