package ru.telvoro.stories.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.stories.domain.entity.Status
import ru.telvoro.stories.domain.entity.StoryEntity

/**
 * Модель истории для отображения в ленте
 *
 * @param category категория истории
 * @param title заголовок истории
 * @param picture иконка истории
 * @param priority приоритет истории
 * @property borderStatus статус обводки иконки
 * @property backgroundColor цвет подложки
 * @property borderColor цвет границ
 * @param feedback фидбек нашего пользователя
 * @param pagesCount количество страниц истории
 * @param firstPage первая страница истории
 * @param previewType тип предпросмотра истории
 * @param previewTheme тема отображения превью для пользователя
 */

@Parcelize
@Immutable
data class StoryModel(
    val id: Long,
    val category: String,
    val title: String?,
    val picture: String,
    val priority: Int,
    val borderStatus: Status,
    val backgroundColor: String,
    val borderColor: String,
    val feedback: Feedback,
    val pagesCount: Int,
    val firstPage: PageModel,
    val previewType: StoryEntity.PreviewType,
    val previewTheme: StoryEntity.PreviewTheme
) : Parcelable
