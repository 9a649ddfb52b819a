/*
 * Pairs a passport page bitmap with the page type it shows.
 */
package ru.telvoro.passportupdatingv2.domain.entity

import android.graphics.Bitmap

data class PassportPhotoEntity(
    val bitmap: Bitmap,
    val pageType: PageTypeEntity,
)
