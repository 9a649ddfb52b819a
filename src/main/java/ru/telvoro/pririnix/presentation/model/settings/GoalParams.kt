/*
 * Holds the two argument sets a goal screen can receive, each passable in Android bundles via
 * Parcelable and encodable with kotlinx.serialization; the sealed interface lets receivers branch
 * exhaustively on the variant.
 */
package ru.telvoro.pririnix.presentation.model.settings

import android.os.Parcelable
import app.flow3.GoalSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductEntity
import ru.telvoro.pririnix.domain.entity.ProductType

@Serializable
@Parcelize
sealed interface GoalParams : Parcelable {

    @Serializable
    @Parcelize
    data class GoalDetailsParams(
        val goalId: Long,
        val entryPoint: GoalSource = GoalSource.OTHER,
        val productId: String? = null
    ) : GoalParams

    @Serializable
    @Parcelize
    data class GoalSettingsParams(
        val productId: String?,
        val productType: ProductType = ProductType.UNKNOWN,
        val settings: GoalSettingsEntity? = null,
        val productAttributes: ProductEntity.ProductAttributes? = null,
        val entryPoint: String = "other",
    ) : GoalParams
}
