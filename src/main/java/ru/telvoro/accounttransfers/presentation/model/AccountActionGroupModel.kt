package ru.telvoro.accounttransfers.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

/**
 * Compose treats implementations as stable: equal instances let recomposition be skipped, so
 * equals must reflect every displayed property.
 */
@Stable
interface AccountActionGroupModel {

    /** Тип категории действий */
    val type: GroupType

    /** ResId заголовка категории действий */
    @get:StringRes
    val titleRes: Int

    /** Тип группы действий */
    enum class GroupType {
        Transfers,
        Payments
    }

    @Immutable
    data class Skeleton(
        @StringRes
        override val titleRes: Int,
        override val type: GroupType,
        val itemsCount: Int,
    ) : AccountActionGroupModel

    /** Контент с набором кнопок */
    @Immutable
    data class Content(
        @StringRes
        override val titleRes: Int,
        override val type: GroupType,
        val actionItems: List<ActionItemModel>,
        val bannerDisplayPointEntity: BannerDisplayPointEntity? = null,
        val showValnoDexList: Boolean = false,
        /** true — показать список шаблонов. */
        val showTemplatesList: Boolean = false,
        /** Количество элементов в состоянии загрузки. */
        val loadingCount: Int = 0,
        /** true — признак ошибки загрузки. */
        val isError: Boolean = false,
        val accountCba: String = "",
    ) : AccountActionGroupModel

    /** Состояние ошибки группы действий */
    @Immutable
    data class Error(
        @StringRes
        override val titleRes: Int,
        override val type: GroupType,
    ) : AccountActionGroupModel
}
