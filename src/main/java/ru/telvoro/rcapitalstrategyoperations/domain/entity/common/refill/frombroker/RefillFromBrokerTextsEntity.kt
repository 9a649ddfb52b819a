/*
 * Groups a title, five hint texts, a list of text widgets and three tip messages into one
 * kotlinx-serializable value, so the whole set is decoded and passed around together.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.rcapitalcommon.domain.entity.tips.TipsEntity
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity

/**
 * No property has a default or is nullable, so decoding fails unless the input supplies every key
 * with a non-null value.
 */
@Serializable
data class RefillFromBrokerTextsEntity(
    val title: String,
    val bankCardsHint: HintTextEntity,
    val bankDetailsHint: HintTextEntity,
    val bottomText: List<TextWidgetEntity>,
    val defaultMessage: TipsEntity,
    val residenceSwappedMessage: TipsEntity,
    val residenceUnknownMessage: TipsEntity,
    val sumFieldHint: HintTextEntity,
    val taxHint: HintTextEntity,
)
