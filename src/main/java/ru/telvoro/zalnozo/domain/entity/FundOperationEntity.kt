/*
 * Holds one fund operation as an immutable value that kotlinx.serialization can encode and decode
 * and that Android can pass between components as a Parcelable.
 */
package ru.telvoro.zalnozo.domain.entity

import android.os.Parcelable
import app.serialization.time.LocalDateTimeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.rcapitalcommon.domain.entity.history.ShowcaseItemEntity
import java.time.LocalDateTime

/**
 * The status and both timestamps go through explicit serializers because their types are not
 * serializable on their own. The executedAt field may be null but has no default, so callers must
 * still pass it.
 */
@Parcelize
@Serializable
data class FundOperationEntity(
    val id: String,
    val title: String,
    val icon: ViennaIconName,
    val color: ViennaColorName,
    @Serializable(with = OperationStatusType.OperationStatusTypeSerializer::class) val status: OperationStatusType,
    val amount: String? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val createAt: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class) val executedAt: LocalDateTime?,
    val withDocuments: Boolean,
    val showcase: List<ShowcaseItemEntity> = emptyList(),
    val messages: List<String> = emptyList()
) : Parcelable
