/*
 * Parcelable data for a status screen: a required title plus an optional subtitle, logo, buttons,
 * items and a loading flag. The nested Logo type serves both the screen and each item, so the
 * whole model can be passed in one Parcel.
 */
package ru.telvoro.talbenia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.talbenia.domain.entity.IconType
import ru.telvoro.talbenia.domain.entity.LogoPosition

@Parcelize
data class TalbeNiaStatusScreenParams(
    val title: String,
    val subtitle: String? = null,
    val logo: Logo? = null,
    val buttons: List<ButtonModel>? = null,
    val items: List<ItemModel>? = null,
    val isLoading: Boolean = false
) : Parcelable {
    @Parcelize
    data class Logo(
        val type: IconType = IconType.UNKNOWN,
        val value: String,
        val position: LogoPosition = LogoPosition.DEFAULT,
    ) : Parcelable

    @Parcelize
    data class ButtonModel(
        val title: String,
        val deeplink: String? = null,
        val style: ButtonStyleModel = ButtonStyleModel.PRIMARY,
        val choiceId: Int? = null,
    ) : Parcelable {
        enum class ButtonStyleModel { PRIMARY, SECONDARY }
    }

    @Parcelize
    data class ItemModel(
        val title: String,
        val description: String? = null,
        val logo: Logo? = null,
        val deeplink: String? = null
    ) : Parcelable
}
