package ru.telvoro.a3payment.presentation.model.destinationchip

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
public sealed class A3DestinationChipState(
    public open val iconUrl: String?,
    @DrawableRes public open val iconPlaceholderResId: Int,
) : CoreViewState, Parcelable {

    /**
     * Состояние для отображения пустого виджета назначения
     *
     * @property iconUrl Ссылка на иконку
     * @property iconPlaceholderResId Ресурс для иконки-плейсхолдера
     * @property isHighlighted Флаг необходимости выделить контент
     */
    @Parcelize
    public data class Empty(
        val isHighlighted: Boolean,
        override val iconUrl: String?,
        @DrawableRes override val iconPlaceholderResId: Int,
    ) : A3DestinationChipState(iconUrl, iconPlaceholderResId)

    /**
     * Состояние для отображения заполненного виджета назначения
     *
     * @property title Заголовок
     * @property subtitle Подзаголовок
     * @property iconUrl Ссылка на иконку
     * @property iconPlaceholderResId Ресурс для иконки-плейсхолдера
     */
    @Parcelize
    public data class Filled(
        val title: String,
        val subtitle: String,
        override val iconUrl: String?,
        @DrawableRes override val iconPlaceholderResId: Int,
    ) : A3DestinationChipState(iconUrl, iconPlaceholderResId)
}
