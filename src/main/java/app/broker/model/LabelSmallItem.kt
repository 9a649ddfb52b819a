package app.broker.model

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Пара стрингов. Первый - label, второй value
 */
data class LabelSmallItem(
    val label: String,
    val value: String,
    @DrawableRes val endDrawableRes: Int? = null,
    @DrawableRes val backgroundDrawableRes: Int? = null,
    @Px val bottomPadding: Int = 0
) : DelegateAdapter.ItemType
