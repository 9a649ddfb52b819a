/*
 * Holds the state of a form with three activity sections (sales, services and production), each
 * with an on/off switch and a description, and, for sales and production, a chosen method of
 * realization plus an error flag. The secondary constructor fills this state from a list of domain
 * entries, and hasErrors combines the field errors with the rule that at least one section must be
 * switched on.
 */
package ru.telvoro.lanroria.presentation.model.garsaro

import ru.telvoro.lanroria.domain.entity.FullFormEntity.Organization.GarsaRo
import ru.telvoro.lanroria.domain.entity.FullFormEntity.Organization.GarsaRo.GarsaRoTypeEnum as TypeEnum
import ru.telvoro.lanroria.infrastructure.ValidatableField

/**
 * By default every switch is off, descriptions are empty, nothing is selected, and both item lists
 * hold all method entries.
 */
data class GarsaRoFormModel(
    val salesSwitchEnabled: Boolean = false,
    val salesDescription: ValidatableField<String> = ValidatableField(""),
    val salesItems: List<GarsaRo.MethodOfRealizationEnum> = GarsaRo.MethodOfRealizationEnum.entries,
    val salesSelected: GarsaRo.MethodOfRealizationEnum? = null,
    val salesSelectedError: Boolean = false,

    val servicesSwitchEnabled: Boolean = false,
    val servicesDescription: ValidatableField<String> = ValidatableField(""),

    val productionSwitchEnabled: Boolean = false,
    val productionDescription: ValidatableField<String> = ValidatableField(""),
    val productionItems: List<GarsaRo.MethodOfRealizationEnum> = GarsaRo.MethodOfRealizationEnum.entries,
    val productionSelected: GarsaRo.MethodOfRealizationEnum? = null,
    val productionSelectedError: Boolean = false,
) {
    /**
     * Only the first entry of each type is read, and its switch is on just when such an entry
     * exists. A null list or no match gives switch off, an empty description and a null selection;
     * for example, a list with one SERVICE entry turns on only services.
     */
    constructor(garsaRo: List<GarsaRo>?) : this(
        salesSwitchEnabled = garsaRo?.firstOrNull { it.type == TypeEnum.SALE_OF_GOODS } != null,
        salesDescription = ValidatableField(
            garsaRo?.firstOrNull { it.type == TypeEnum.SALE_OF_GOODS }?.description ?: ""
        ),
        salesSelected = garsaRo?.firstOrNull { it.type == TypeEnum.SALE_OF_GOODS }?.methodOfRealization,

        servicesSwitchEnabled = garsaRo?.firstOrNull { it.type == TypeEnum.SERVICE } != null,
        servicesDescription = ValidatableField(
            garsaRo?.firstOrNull { it.type == TypeEnum.SERVICE }?.description ?: ""
        ),

        productionSwitchEnabled = garsaRo?.firstOrNull { it.type == TypeEnum.PRODUCTION_OF_PRODUCTS } != null,
        productionDescription = ValidatableField(
            garsaRo?.firstOrNull { it.type == TypeEnum.PRODUCTION_OF_PRODUCTS }?.description ?: ""
        ),
        productionSelected = garsaRo?.firstOrNull { it.type == TypeEnum.PRODUCTION_OF_PRODUCTS }?.methodOfRealization,
    ) {
    }

    /**
     * Recomputed on each read from the current field values.
     */
    val hasErrors: Boolean
        get() {
            // Also true when all three switches are off, so a form with no section enabled counts
            // as having errors even if every field is clean.
            return listOf(
                salesSelectedError,
                salesDescription.hasError,

                servicesDescription.hasError,

                productionSelectedError,
                productionDescription.hasError,

                !salesSwitchEnabled && !servicesSwitchEnabled && !productionSwitchEnabled
            ).any { it }
        }
}
