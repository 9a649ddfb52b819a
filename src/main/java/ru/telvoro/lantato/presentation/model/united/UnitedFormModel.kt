/*
 * Defines the row models of a form list: each variant implements DelegateAdapter.ItemType, so one
 * list can mix titles, text and selector fields, checkboxes, chips, tips, disclaimers, error and
 * loading rows. Data classes compare by value, while the two objects are single stateless
 * instances.
 */
package ru.telvoro.lantato.presentation.model.united

import androidx.annotation.DrawableRes
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.input.mask.ViennaMask

/**
 * Being sealed, every variant is declared here, so a when over this type can cover all cases
 * without an else branch.
 */
sealed interface UnitedFormModel: DelegateAdapter.ItemType {

    data class TitleModel(
        val title: String
    ) : UnitedFormModel

    /**
     * Null value or errorMessage means no input yet or no error; mask and hint default to null.
     */
    data class TextModel(
        val value: String?,
        val placeholder: String,
        val errorMessage: String?,
        val id: String,
        val mask: ViennaMask? = null,
        val hint: String? = null,
        @DrawableRes val rightIcon: Int = -1,
        val isEditable: Boolean = true
    ) : UnitedFormModel

    data class SelectorModel(
        val value: String?,
        val placeholder: String,
        val errorMessage: String?,
        val id: String,
        @DrawableRes val rightIcon: Int = -1,
        val isEditable: Boolean = true
    ) : UnitedFormModel

    /**
     * Carries no data, so this one instance stands for every such row.
     */
    object PayByQrModel : UnitedFormModel

    data class CheckboxModel(
        val title: String,
        val checked: Boolean,
        val id: String,
        val isEditable: Boolean = true
    ): UnitedFormModel

    data class TipsModel(
        val text: String,
        val linkText: String? = null,
        val linkUrl: String? = null,
        val buttonText: String? = null,
    ): UnitedFormModel

    object LoadingModel : UnitedFormModel

    data class ChipsModel(
        val id: String,
        val title: String?,
        val chips: List<ViennaChips.Chip>,
        val value: String?,
        val isEditable: Boolean = true
    ) : UnitedFormModel

    data class ErrorModel(
        val title: String,
        val requisiteIndex: Int
    ) : UnitedFormModel

    data class DisclaimerModel(
        val text: String,
        val linkText: String,
        val urlPath: String,
        val title: String?
    ) : UnitedFormModel
}
