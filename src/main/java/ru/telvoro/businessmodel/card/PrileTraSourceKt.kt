/*
 * Extension properties classify a PrileTraSource by its concrete subclass and, for Repeat sources,
 * by its transaction operation subtype. New-widget membership checks the exact runtime class
 * against a fixed list holding TemplateWidget and TemplateList. Each history or template flag
 * pairs one C2C subtype with HistoryRepeatUUID or with the two template classes, and isUUIDFlow
 * checks which kind of request id a Repeat carries. The JvmName annotation sets the facade class
 * name that Java callers see.
 */
@file:JvmName("C2CTransferSourceKt")

package ru.telvoro.businessmodel.card

import ru.telvoro.businessmodel.card.PrileTraSource.Repeat.HistoryRepeatUUID
import ru.telvoro.businessmodel.card.PrileTraSource.Repeat.RepeatRequestId
import ru.telvoro.businessmodel.card.PrileTraSource.Repeat.TemplateList
import ru.telvoro.businessmodel.card.PrileTraSource.Repeat.TemplateWidget
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import kotlin.reflect.KClass

// Sources that belong to the new widget flow
private val SOURCE_FROM_NEW_WIDGET: List<KClass<out PrileTraSource.Repeat>> = listOf(
        TemplateWidget::class,
        TemplateList::class
)

/**
 * This compares exact classes, so a subclass of TemplateWidget or TemplateList would not count.
 */
val PrileTraSource.isFromNewWidgetFlow: Boolean
    get() = this::class in SOURCE_FROM_NEW_WIDGET

val PrileTraSource.Repeat.isHistoryExternal: Boolean
    get() = transactionOperationSubtype == TransactionOperationSubtype.EXTERNAL_C2C && this is HistoryRepeatUUID

val PrileTraSource.Repeat.isHistoryInternal: Boolean
    get() = transactionOperationSubtype == TransactionOperationSubtype.CLIENT_INTERNAL_C2C && this is HistoryRepeatUUID

val PrileTraSource.Repeat.isHistorySalary: Boolean
    get() = transactionOperationSubtype == TransactionOperationSubtype.SALARY_C2C && this is HistoryRepeatUUID

val PrileTraSource.isNotFromNewWidgetFlow: Boolean
    get() = !isFromNewWidgetFlow

/**
 * True only when the subtype is one of the three C2C subtypes and the source is also a template or
 * history repeat.
 */
val PrileTraSource.Repeat.isRepeatC2C: Boolean
    get() = transactionOperationSubtype in listOf(
            TransactionOperationSubtype.EXTERNAL_C2C,
            TransactionOperationSubtype.CLIENT_INTERNAL_C2C,
            TransactionOperationSubtype.SALARY_C2C
    )
            && (this is TemplateList || this is TemplateWidget || this is HistoryRepeatUUID)

val PrileTraSource.Repeat.isTemplateExternal: Boolean
    get() = transactionOperationSubtype == TransactionOperationSubtype.EXTERNAL_C2C && (this is TemplateList || this is TemplateWidget)

val PrileTraSource.Repeat.isTemplateInternal: Boolean
    get() = transactionOperationSubtype == TransactionOperationSubtype.CLIENT_INTERNAL_C2C && (this is TemplateList || this is TemplateWidget)

/**
 * True for a Repeat whose requestId is a StringRequestId; any source that is not a Repeat gives
 * false.
 */
val PrileTraSource.isUUIDFlow: Boolean
    get() = this is PrileTraSource.Repeat && this.requestId is RepeatRequestId.StringRequestId
