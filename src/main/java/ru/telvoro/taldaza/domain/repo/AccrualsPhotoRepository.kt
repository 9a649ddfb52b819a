/*
 * Accrual photo contract: a suspending upload with a nullable String result, an event flow of
 * photos, and synchronous lookups.
 */
package ru.telvoro.taldaza.domain.repo

import app.flow.EventFlow
import ru.telvoro.taldaza.domain.entity.SolsaLorEntity

interface AccrualsPhotoRepository {
    suspend fun uploadPhoto(path: String): Result<String?>
    fun getPhoto(): EventFlow<SolsaLorEntity?>
    fun getPhotos(): List<SolsaLorEntity>
    fun getPhotoPath(photoId: String): String?
    fun getPhotoBytes(hash: String): ByteArray?
}
