package app.screens

import ru.telvoro.ccdetails.domain.entity.CardActionEntity

/**
 * Стейт блока кешбэка
 * @param title заголовок
 * @param clickAction действие на нажатие кнопки действия
 * @param bannerType тип баннера
 * @param cashbackTooltipTitle текст тултипа с информацией по кешбэку
 */
data class CardCashbackState(
    val title: String,
    val clickAction: CardActionEntity?,
    val galroDexPromoTitle: String? = null,
    val bannerType: ZalleLixStep,
    val cashbackTooltipTitle: String,
    val isSecondary: Boolean? = false
)
