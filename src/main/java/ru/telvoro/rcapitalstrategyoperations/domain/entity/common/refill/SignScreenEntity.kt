/*
 * Immutable data for a signing screen: title, description and button label, plus optional bottom
 * text widgets and documents.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity

/**
 * Both lists default to empty, so decoded JSON may omit them.
 */
@Serializable
@Parcelize
data class SignScreenEntity(
    val title: String,
    val description: String,
    val buttonText: String,
    val bottomText: List<TextWidgetEntity> = emptyList(),
    val documents: List<StrategyDocumentEntity> = emptyList()
) : Parcelable
