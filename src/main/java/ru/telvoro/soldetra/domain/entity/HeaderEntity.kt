package ru.telvoro.soldetra.domain.entity

/**
 * Параметры заголовка, которые могут быть сконфигурированы для любого из заголовков.
 *
 * @property title - Заголовок
 * @property subtitle - Подзаголовок
 * @property leftButton - Левая кнока
 * @property rightButton - Правая кнока
 */
sealed class HeaderEntity {

    /**
     * Nullable here, so code holding the base type must handle a missing title, even though
     * ImageHeader always has one.
     */
    abstract val title: String?
    abstract val subtitle: String?
    abstract val leftButton: HeaderButtonEntity?
    abstract val rightButton: HeaderButtonEntity?

    data class SimpleHeader(
        override val title: String?,
        override val subtitle: String?,
        val progress: Int? = null,
        override val leftButton: HeaderButtonEntity?,
        override val rightButton: HeaderButtonEntity?,
    ) : HeaderEntity()

    data class ImageHeader(
        override val title: String,
        override val subtitle: String?,
        val imagePath: String,
        override val leftButton: HeaderButtonEntity?,
        override val rightButton: HeaderButtonEntity?,
    ) : HeaderEntity()

    /**
     * Unlike SimpleHeader, progress has no default and cannot be null.
     */
    data class ProgressBarHeader(
        override val title: String?,
        override val subtitle: String?,
        val progress: Int,
        override val leftButton: HeaderButtonEntity?,
        override val rightButton: HeaderButtonEntity?,
    ) : HeaderEntity()
}
