package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.zalmelor.PrideNoStrings
import app.resources8.ViennaIconIds

/**
 * Модель UI представления заголовка, списка операторов и кнопки "Другой оператор".
 */
@Stable
sealed interface UiOperatorItem {

    /**
     * Model of the header
     * @param titleResId title id
     */
    @Immutable
    data class Header(
        @StringRes val titleResId: Int = PrideNoStrings.payment_mobile_operators_all_header
    ) : UiOperatorItem

    /**
     * Model of the custom item.
     * @param titleResId Id of the other operator title
     * @param iconResId Id of the mobile icon
     */
    @Immutable
    data class OtherOperator(
        @StringRes val titleResId: Int = PrideNoStrings.payment_mobile_operators_other_operator,
        @DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_mobile
    ) : UiOperatorItem

    /**
     * Model of the operator
     * @param id id of operator
     * @param name - operator name
     * @param shortName - operator short name
     * @param iconUrl - icon url
     * @param newSchemeFlag - new scheme flag
     */
    @Immutable
    data class Operator(
        val id: Long,
        val name: String,
        val shortName: String,
        val iconUrl: String,
        val newSchemeFlag: Boolean,
    ) : UiOperatorItem
}
