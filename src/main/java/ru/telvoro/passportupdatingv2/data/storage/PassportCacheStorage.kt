/*
 * Holds the recognized result and the captured bitmap for the main page and the registration page,
 * with a separate getter and setter for each of the four values.
 */
package ru.telvoro.passportupdatingv2.data.storage

import android.graphics.Bitmap
import ru.telvoro.passportupdatingv2.domain.entity.PassportMainPageResultEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportRegistrationPageResultEntity

interface PassportCacheStorage {

    /**
     * The getters declare non-null returns, so the contract gives no way to report that a page or
     * bitmap was never set.
     */
    fun getMainPage(): PassportMainPageResultEntity

    fun getMainPageBitmap(): Bitmap

    fun setMainPageBitmap(imageEntity: Bitmap)

    fun setMainPage(entity: PassportMainPageResultEntity)

    fun getRegistrationPage(): PassportRegistrationPageResultEntity

    fun getRegistrationPageBitmap(): Bitmap

    fun setRegistrationPage(entity: PassportRegistrationPageResultEntity)

    fun setRegistrationPageBitmap(imageEntity: Bitmap)
}
