/*
 * Immutable display data for one privilege, optionally holding the domain description entity it
 * came from.
 */
package ru.telvoro.teldara.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity
import java.math.BigDecimal

/**
 * Compose may treat equal instances as unchanged and skip recomposing them.
 */
@Immutable
data class PrivilegeModel(
    val title: String,
    val description: String?,
    val amount: BigDecimal,
    @DrawableRes val iconRes: Int,
    val badgeText: String? = null,
    val info: PrivilegeDescriptionEntity? = null,
    val type: String = "", // Тип привилегии
    val sort: Int = 0, // Порядок сортировки
)
