/*
 * Parcelable screen descriptions that can travel in an intent and build their fragment;
 * MergedLegalInfo carries the document type.
 */
package ru.telvoro.belvitor.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.presentation.ui.WebDocumentFragment

internal sealed class ScreenType : Parcelable {

    abstract fun createFragment(): WebDocumentFragment

    /**
     * Parcelize writes the single type field, so the type must itself be Parcelable.
     */
    @Parcelize
    data class MergedLegalInfo(val type: WebDocumentTypeEntity) : ScreenType() {
        override fun createFragment() = WebDocumentFragment.newInstance(type)
    }
}
