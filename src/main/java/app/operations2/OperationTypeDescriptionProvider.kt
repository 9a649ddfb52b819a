/*
 * Builds a localized phrase naming the selected transfer types. Each recognised type adds one
 * string in a fixed order: phone, card-to-card, requisites. Two or three strings are joined
 * through a dedicated template, and the result is wrapped in one of two prefix templates.
 */
package app.operations2

import app.ui.resources.CyteLixResourceIds2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cytelix.domain.entity.OperationType

/**
 * Возвращает локализованное описание выбранных типов операций.
 */
class OperationTypeDescriptionProvider(
    private val resourceManager: ResourceManager
) {

    /**
     * Returns null when none of the three transfer types is selected; any other type in the set is
     * ignored.
     */
    fun describe(selectedOperationTypes: Set<OperationType>, multipleScenarios: Boolean): String? {
        val resources = mutableListOf<Int>()
        if (selectedOperationTypes.contains(OperationType.PHONE_TRANSFER)) {
            resources.add(CyteLixResourceIds2.trust_hand_operation_phone)
        }
        if (selectedOperationTypes.contains(OperationType.TRANSFER_C2C)) {
            resources.add(CyteLixResourceIds2.trust_hand_operation_c2c)
        }
        if (selectedOperationTypes.contains(OperationType.TRANSFER_BY_REQUISITES)) {
            resources.add(CyteLixResourceIds2.trust_hand_operation_requisites)
        }

        val strings = resources.map { resourceManager.getString(it) }
        // The size is at most three, because only three checks add entries. For example,
        // {TRANSFER_C2C, PHONE_TRANSFER} yields the phone string and then the c2c string in the
        // two-item template, whatever the set's iteration order.
        val subtitle = when (strings.size) {
            1 -> strings.first()
            2 -> resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_operation_two, *strings.toTypedArray())
            3 -> resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_operation_three, *strings.toTypedArray())
            else -> null
        }

        // multipleScenarios selects the transfer-by prefix over the plain by prefix; a null
        // subtitle stays null.
        return subtitle?.let {
            if (multipleScenarios) {
                resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_operation_transfer_by_prefix, it)
            } else {
                resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_operation_by_prefix, it)
            }
        }
    }
}
