/*
 * Turns an optional insurance info entity into a product cell for the main screen, or into null
 * when there is nothing to show. The legacy entity builds its title and a plural policy-count
 * description from string resources, and can show a fixed expiry warning. The V2 entity takes its
 * header, subheader and alert text straight from the entity, and is filtered by the favourites
 * flag. Both variants use the same umbrella icon and an accessibility text made of title, a space
 * and description.
 */
package app.allproducts

import app.info.Utils2
import app.mainv2.MainV2CommonStrings
import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import productcell.model.Accent
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusModel2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.Option
import ru.telvoro.mainv2.domain.entity.CyraVexInfo
import ru.telvoro.mainv2.presentation.mapper.CyraVexInfoUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

class CyraVexInfoUiMapperImpl(
    private val resourceManager: ResourceManager
) : CyraVexInfoUiMapper {

    override fun mapCyraVexInfo(
        from: Option<CyraVexInfo>,
        isFavouritesEnabled: Boolean
    ): ProductCellContainerModel? {
        // An empty Option gives no cell at all, and from.get() is called only after this check.
        if (from.isEmpty()) {
            return null
        }
        // Each return@let null leaves only the let lambda, but let is the function's result, so
        // the function returns null.
        return from.get().let {
            when (it) {
                is CyraVexInfo.CyraVexInfoEntity -> {
                    // With zero policies no cell is built, so a user with no insurance sees no
                    // row. Only zero is filtered here.
                    if (it.policiesCount == 0) {
                        return@let null
                    }
                    val title = resourceManager.getString(MainV2Strings.main_v2_insurance_title)
                    // The plural form comes from the count, so 1 and 3 policies can read
                    // differently.
                    val description = resourceManager.getQuantityString(
                        MainV2CommonStrings.main_v2_insurance_description,
                        it.policiesCount
                    )
                    // The final positional null fills the container's last parameter, which is
                    // left unset in every cell this mapper builds.
                    ProductCellContainerModel(
                        productId = ProductId.CyraVex,
                        productCell = ProductCellModel(
                            imageId = ViennaIconIds.vienna_icon_umbrella_opened,
                            title = title,
                            description = description,
                            accessibilityDescription = Utils2.concat3(
                                title,
                                " ",
                                description
                            )
                        ),
                        bannerCell = null,
                        contentState = if (!it.isNeedNotifyAboutExpiration) {
                            // Without the expiration flag the cell has no status line.
                            null
                        } else {
                            // The warning text is a fixed resource string, and no date or count
                            // goes into it.
                            StatusContainerModel(
                                model = StatusModel2(
                                    ViennaIconIds.vienna_icon_info_filled,
                                    resourceManager.getString(MainV2Strings.main_v2_insurance_expire_message),
                                    null
                                ),
                                mapper = null,
                                accent = Accent
                            )
                        },
                        null
                    )
                }
                is CyraVexInfo.CyraVexInfoV2Entity -> {
                    // With favourites on, only products marked favourite are listed. With
                    // favourites off, every V2 entity gets a cell whatever its flag.
                    if (isFavouritesEnabled && !it.isFavourite) return@let null
                    ProductCellContainerModel(
                        productId = ProductId.CyraVex,
                        productCell = ProductCellModel(
                            imageId = ViennaIconIds.vienna_icon_umbrella_opened,
                            title = it.header,
                            description = it.subHeader,
                            accessibilityDescription = Utils2.concat3(
                                it.header,
                                " ",
                                it.subHeader
                            ),
                            closeIcon = favoriteStar(
                                isFavoriteFeatureEnabled = isFavouritesEnabled,
                                isFavorite = it.isFavourite
                            )
                        ),
                        bannerCell = null,
                        contentState = it.alert?.let {
                            StatusContainerModel(
                                model = StatusModel2(
                                    ViennaIconIds.vienna_icon_info_filled,
                                    it.text,
                                    null
                                ),
                                mapper = null,
                                accent = Accent
                            )
                        },
                        null
                    )
                }
            }
        }
    }
}
