package ru.telvoro.profile.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/**
 * Профиль -> Настройки -> Настройки приложения -> Опция
 *
 * @property titleResId ресурс заголовка
 * @property squircle иконка с обложкой
 * @property type тип настройки
 */
@Stable
data class ProfileSettingItem(
    @StringRes val titleResId: Int,
    val squircle: Squircle,
    val type: Type,
    @StringRes val subtitleResId: Int? = null,
    val isIndicatorVisible: Boolean = false,
) {

    /**
     * Тип сквиркла
     *
     * @property Image сквиркл в виде изображения
     * @property Icon сквиркл в виде иконки
     */
    sealed class Squircle {

        /**
         * Squircle образ изображения.
         *
         * @property imageResId Идентификатор ресурса изображения.
         */
        data class Image(
            @DrawableRes val imageResId: Int,
        ) : Squircle()

        /**
         * Squircle образ иконки.
         *
         * @property iconResId Идентификатор ресурса иконки.
         */
        data class Icon(
            @DrawableRes val iconResId: Int,
        ) : Squircle()
    }

    /**
     * Тип настроек
     *
     * @property TRANSACTION_NOTIFICATIONS Уведомления о переводах
     * @property SBP Push для СБП
     * @property PROMOTION Акции, лотереи, бонусы
     * @property LANGUAGE Язык интерфейса
     * @property NIGHT_MODE Ночная тема
     * @property LOAN Отметка для кредита
     * @property SECURE_BANK_SETTINGS Настройки банка
     */
    enum class Type {
        /**
         * Constants are declared in display-independent order, but ordinal and the entries order
         * follow this listing, so reordering changes both and renaming changes name(). Adding a
         * constant makes every exhaustive when over Type without an else branch fail to compile
         * until the new case is handled.
         */
        TRANSACTION_NOTIFICATIONS,
        SBP,
        PROMOTION,
        LANGUAGE,
        NIGHT_MODE,
        LOAN,
        SECURE_BANK_SETTINGS,
    }
}
