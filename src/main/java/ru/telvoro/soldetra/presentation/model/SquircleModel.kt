package ru.telvoro.soldetra.presentation.model

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

/**
 * Представляет сквиркл для отображения в медиа-элементе
 *
 * Применение:
 *
 * ```
 * val squircle = SquircleModel.Icon(
 *     color = "#0078FF", //цвет самой иконки
 *     backgroundColor = "#00FFFF", //цвет фона сквиркла
 *     iconResId = R.drawable.ic_add_24
 * )
 * ```
 * */
@Serializable
sealed class SquircleModel : java.io.Serializable {
    /**
     * Цвет иконки или текста, например `"#FF00FF"`
     * */
    abstract val color: String

    /**
     * Цвет фона сквиркла
     * */
    abstract val backgroundColor: String

    /**
     * Иконка внутри сквиркла
     *
     * Пример:
     * ```
     * val squircle = SquircleModel.Icon(
     *     color = "#0078FF", //цвет самой иконки
     *     backgroundColor = "#00FFFF", //цвет фона сквиркла
     *     iconResId = R.drawable.ic_add_24
     * )
     * ```
     * */
    @Serializable
    data class Icon(
        override val color: String,
        override val backgroundColor: String,
        @DrawableRes val iconResId: Int
    ) : SquircleModel()

    /**
     * Текст внутри сквиркла
     *
     * Пример:
     * ```
     * val squircle = SquircleModel.Text(
     *      color = "#666666", //цвет текста
     *      backgroundColor = "#FF0000", //цвет фона сквиркла
     *      text = "F"
     * )
     * ```
     * */
    @Serializable
    data class Text(
        override val color: String,
        override val backgroundColor: String,
        val text: String
    ) : SquircleModel()
}
