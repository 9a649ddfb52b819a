/*
 * Bundles an optional title and subtitle, a required widget list and an optional
 * widgetIdWithLoading into one Parcelable value.
 */
package ru.telvoro.businessmodel.alrelio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity

/**
 * Only widgets has no default, so every construction must supply it, while the other fields
 * default to null.
 */
@Parcelize
data class DetailsParams(
    val title: String? = null,
    val subtitle: String? = null,
    val widgets: List<WidgetEntity>,
    val widgetIdWithLoading: WidgetIdEntity? = null,
) : Parcelable
