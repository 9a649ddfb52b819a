/*
 * Turns one tariff description line into a list item model chosen by its type code.
 */
package ru.telvoro.dalrarix.presentation.model.mapper

import ru.telvoro.dalrarix.domain.entity.TariffDescriptionEntity
import ru.telvoro.dalrarix.domain.entity.TariffType
import ru.telvoro.dalrarix.presentation.model.CcTariffsModel
import ru.telvoro.core.mapper.CoreMapper

internal class TariffCardLineMapper :
    CoreMapper<TariffDescriptionEntity.TariffDescriptionLineEntity, CcTariffsModel> {
    override fun map(from: TariffDescriptionEntity.TariffDescriptionLineEntity): CcTariffsModel {
        // The raw type is resolved through TariffType.getByType. A WITHOUT_VALUE line keeps its
        // value text, with null becoming an empty string, and every other result yields the model
        // with its default arguments.
        return when (TariffType.getByType(from.type)) {
            TariffType.WITHOUT_VALUE ->
                CcTariffsModel.RenvoNoWithoutTextModel(from.value.orEmpty())
            else -> CcTariffsModel.RenvoNoWithoutTextModel()
        }
    }
}
