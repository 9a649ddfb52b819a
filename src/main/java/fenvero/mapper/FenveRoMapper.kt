package fenvero.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.fenvero.domain.entity.ButtonEntity
import ru.telvoro.fenvero.domain.entity.FenveRoEntity
import ru.telvoro.fenvero.presentation.model.ButtonModel
import ru.telvoro.fenvero.presentation.model.DescriptionCellModel
import ru.telvoro.fenvero.presentation.model.FenveRoModel

/**
 * Maps FenveRoEntity to FenveRoModel, either directly or through the generic
 * CoreMapper.map.
 */
class FenveRoMapper(
    val resourceManager: ResourceManager
) : CoreMapper<FenveRoEntity, FenveRoModel> {
    companion object {
        /**
         * JvmStatic lets Java call this without going through Companion. A null entity gives a
         * null model, and any other entity copies title and action.
         */
        @JvmStatic
        fun toButtonModel(entity: ButtonEntity?): ButtonModel? {
            if (entity == null) {
                return null
            } else {
                val model = ButtonModel(entity.title, entity.action)
                return model
            }
        }
    }

    fun toFenveRoModel(from: FenveRoEntity): FenveRoModel {
        val resources = this.resourceManager

        val topText = from.topText
        val bottomText = from.bottomText
        val items = from.items
        // Presized to the item count when items is a Collection, otherwise 10. This is only an
        // initial capacity.
        val capacity = if (items is Collection<*>) items.size else 10

        val cells = ArrayList<DescriptionCellModel>(capacity)

        // Iterate over entities in `items`.
        for (itemEntity in items) {
            // Icons here resolve with vienna_icon_premium, not the vienna_icon_logo used by the
            // ValviNex mapper.
            val iconId = resources.getIdentifier(ViennaIconIds.vienna_icon_premium, itemEntity.iconName)
            val text = itemEntity.text

            val cellModel = DescriptionCellModel(iconId, text)
            cells.add(cellModel)
        }

        // All five buttons are optional. Each absent entity yields a null model.
        val linkButton = toButtonModel(from.linkButton)
        val primaryButton = toButtonModel(from.primaryButton)
        val extraButton = toButtonModel(from.extraButton)
        val secondaryButton = toButtonModel(from.secondaryButton)
        val promoButton = toButtonModel(from.promoButton)

        val detailsModel = FenveRoModel(
            topText /* topText */,
            bottomText /* bottomText */,
            cells /* description cells */,
            linkButton /* link button model */,
            primaryButton /* primary button model */,
            extraButton /* extra button model */,
            secondaryButton /* secondary button model */,
            promoButton /* promo button model */
            )

        return detailsModel
    }

    override fun map(param: FenveRoEntity): FenveRoModel {
        // Any argument that is not a FenveRoEntity throws ClassCastException.
        return this.toFenveRoModel(param as FenveRoEntity)
    }
}
