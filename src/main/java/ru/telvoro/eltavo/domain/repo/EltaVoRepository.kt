/*
 * Declares the passport repository contract, which mixes coroutine suspend calls with RxJava
 * Single and Observable results for sending data, saving the page model, address and photos, and
 * loading or uploading a photo. pageType is mutable state that callers read and set.
 */
package ru.telvoro.eltavo.domain.repo

import android.graphics.drawable.Drawable

import io.reactivex.Single

import java.io.FileNotFoundException


import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity
import ru.telvoro.eltavo.presentation.model.MainPageModel
import io.reactivex.Observable

interface EltaVoRepository {

    suspend fun sendPassportData(): Any

    fun resetState()

    fun saveMainPageModel(model: MainPageModel): Single<Unit>

    var pageType: PageType

    val photoFlow: Observable<PassportPhotoEntity>
    val photoStatusFlow: Observable<*>

    fun savePassportPhoto(passportPhotoEntity: PassportPhotoEntity): Observable<Unit>
    fun clearPassportData()

    /**
     * The annotation declares FileNotFoundException to Java callers of this suspend function.
     */
    @Throws(FileNotFoundException::class)
    suspend fun loadPassportPhoto(): Drawable

    fun saveAddress(address: Dadata.Address): Single<Unit>

    fun uploadPhotoByPath(path: String): Single<Any>
}
