/*
 * A parcelable document link: a url paired with a string resource id for its title.
 */
package ru.telvoro.dalberel.domain.entity

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentEntity(
    val url: String,
    @param:StringRes val titleResId: Int
) : Parcelable
