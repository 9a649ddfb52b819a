package ru.telvoro.businessmodel.elbevel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Доменная модель для CVM-баннера.
 */
@Parcelize
data class ElbeVelEntity(
    override val bannerId: Long,             // Id баннера (Long)
    val offerType: String? = null,
    val productType: String? = null,
    val templateName: String,                // Имя шаблона
    val gpc: String? = null,
    val lpc: String? = null,
    val icon: String?,                       // Иконка
    val title: String,                       // Заголовок
    val subtitle: String? = null,            // Подзаголовок
    val lightThemeBackgroundColor: String?,  // Сырые строки цвета фона
    val darkThemeBackgroundColor: String?,
    val lightThemeImageUrl: String?,         // Картинка для светлой темы
    val darkThemeImageUrl: String?,          // Картинка для тёмной темы
    val animationUrl: String?,               // Ссылка на анимацию
    override val link: String,               // Ссылка
    val closable: Boolean,                   // Можно ли закрыть
    val buttonText: String? = null,          // Текст кнопки

    val productCode: String? = null,
    val propositionId: Long? = null,
    val priority: Int = 1,

    val dsThemeBackground: String? = null,
    val dsThemeBackground2: String? = null,
    val bonusId: Long? = null,
    val bonusCode: String? = null,
    val updatedAnalyticsData: AnalyticsData = AnalyticsData(),

    val campaignType: String? = null,
    val campaignSubtype: String? = null,
    val utpCode: String? = null
) : BannerEntity, Parcelable {

    /**
     * Данные для аналитики показа баннера.
     */
    @Parcelize
    data class AnalyticsData(
        val scrollTimeout: Long? = null,
        val bannerCountCarousel: Int = 1,
        val bannerNumberCarousel: Int = 1,
        val screen: String? = null
    ) : Parcelable
}
