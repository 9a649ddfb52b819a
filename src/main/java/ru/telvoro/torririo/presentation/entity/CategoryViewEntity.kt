package ru.telvoro.torririo.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Представление категории. */
@Parcelize
data class CategoryViewEntity(
    /** Идентификатор. */
    val id: Int,

    /** Идентификатор родительской категории. */
    val parentId: Int,

    /** Наименование. */
    val name: CharSequence
) : Parcelable
