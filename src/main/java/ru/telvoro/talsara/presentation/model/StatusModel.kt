package ru.telvoro.talsara.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Модель для отображения экрана статуса
 */
@Parcelize
data class StatusModel(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val btnTextRes: Int,
    @DrawableRes val illustrationRes: Int,
    val backStrategy: BackNavigationStrategy
) : Parcelable {

    /**
     * Стратегия обработки кнопки "Назад"
     */
    enum class BackNavigationStrategy {
        /** Возврат на предыдущий шаг */
        BACK,

        /** Переход на стартовый шаг флоу */
        BACK_TO_WELCOME
    }
}
