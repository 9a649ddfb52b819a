/*
 * Holds one strategy operation record that can travel between Android components as a Parcelable
 * and be read or written through kotlinx.serialization, with custom serializers for its status and
 * timestamps.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.rcapitalcommon.domain.entity.history.ShowcaseItemEntity
import app.serialization.time.LocalDateTimeSerializer
import java.time.LocalDateTime

/**
 * Input that omits showcase, messages or explanation still decodes, giving empty lists and null;
 * amount and executedAt are nullable but have no default, so a missing key fails decoding.
 */
@Parcelize
@Serializable
data class StrategyOperationEntity(
    val id: String,
    val title: String,
    val icon: String,
    val color: String,
    @Serializable(with = OperationStatusType.OperationStatusTypeSerializer::class)
    val status: OperationStatusType,
    val amount: String?,
    @Serializable(with = LocalDateTimeSerializer::class)
    val createAt: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val executedAt: LocalDateTime?,
    val withDocuments: Boolean,
    val showcase: List<ShowcaseItemEntity> = emptyList(),
    val messages: List<String> = emptyList(),
    val explanation: MessageTips?= null
): Parcelable
