/*
 * Converts a screen entity into its presentation model by mapping the header, the cell list and
 * the optional footer, then copying id and parent path. Header buttons go through
 * HeaderButtonMapper, and cells and footer items go through CellMapper. map passes a reference to
 * itself as onItemAction, so an action that opens another screen is mapped by this same method,
 * recursively.
 */
package cell.mapper

import app.bridge5.MultiActionAdapter
import ru.telvoro.soldetra.domain.entity.HeaderEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.soldetra.presentation.model.FooterModel
import ru.telvoro.soldetra.presentation.model.HeaderModel
import ru.telvoro.soldetra.presentation.model.ScreenModel

class ScreenMapper(
    private val headerMapper: HeaderButtonMapper,
    private val cellMapper: CellMapper,
    private val footerMapper: MultiActionAdapter,
) {

    /**
     * A null header or footer stays null, and an empty item list gives an empty list.
     */
    fun map(
        entity: ScreenEntity,
    ): ScreenModel {
        return ScreenModel(
            id = entity.id,
            header = headerMapper.run {
                entity.header?.let { headerEntity ->
                    val onItemAction = ::map
                    // Exhaustive over the three header kinds; only SimpleHeader and
                    // ProgressBarHeader carry progress, while ImageHeader carries an image path.
                    when (headerEntity) {
                        is HeaderEntity.ImageHeader -> {
                            // The image path is joined to the base URL from HeaderButtonMapper's
                            // networkActions; with img.png, a base of api/ and a base of api both
                            // give api/img.png.
                            HeaderModel.ImageHeader(
                                title = headerEntity.title,
                                subtitle = headerEntity.subtitle,
                                // Avoids a double slash when the base URL already ends with one
                                imagePath = networkActions.getBaseUrl().let { baseUrl ->
                                    if (baseUrl.last() == '/') baseUrl + headerEntity.imagePath
                                    else baseUrl + "/" + headerEntity.imagePath
                                },
                                leftButton = headerEntity.leftButton?.let { mapHeaderButton(it, onItemAction) },
                                rightButton = headerEntity.rightButton?.let {
                                    mapHeaderButton(it, onItemAction)
                                },
                            )
                        }
                        is HeaderEntity.SimpleHeader -> {
                            HeaderModel.SimpleHeader(
                                title = headerEntity.title,
                                subtitle = headerEntity.subtitle,
                                progress = headerEntity.progress,
                                leftButton = headerEntity.leftButton?.let { mapHeaderButton(it, onItemAction) },
                                rightButton = headerEntity.rightButton?.let {
                                    mapHeaderButton(it, onItemAction)
                                },
                            )
                        }
                        is HeaderEntity.ProgressBarHeader -> {
                            HeaderModel.ProgressBarHeader(
                                title = headerEntity.title,
                                subtitle = headerEntity.subtitle,
                                progress = headerEntity.progress,
                                leftButton = headerEntity.leftButton?.let { mapHeaderButton(it, onItemAction) },
                                rightButton = headerEntity.rightButton?.let {
                                    mapHeaderButton(it, onItemAction)
                                },
                            )
                        }
                    }
                }
            },
            items = entity.items.map { item ->
                cellMapper.run { item.map(onItemAction = ::map) }
            },
            footer = entity.footer?.run {
                val onItemAction = ::map
                // The footer's mapper is reached through footerMapper.delegate, and the as cast
                // throws ClassCastException unless that delegate is a CellMapper.
                FooterModel(items = items.map { item ->
                    (footerMapper.delegate as CellMapper).run {
                        // run makes the CellMapper the receiver so that item.map can use the cell
                        // mapping it provides.
                        item.map(onItemAction)
                    }
                })
            },
            parentScreenPath = entity.parentScreenPath,
        )
    }
}
