package ru.telvoro.stories.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.stories.domain.entity.Feedback

/**
 * Модель истории для отображения во вьюпейджере
 *
 * @param id идентификатор истории
 * @param pagesCount количество страниц истории
 * @param preloadedPages предзагруженные страницы истории
 * @param feedback фидбек нашего пользователя
 */

@Serializable
@Parcelize
data class PagerStoryModel(
    val id: Long,
    val pagesCount: Int,
    val preloadedPages: List<PageModel>,
    val feedback: Feedback?,
) : Parcelable
