/*
 * Builds the flat item list for the add-accrual screen from the categories that offer
 * subscriptions. map walks the categories in input order. For each one it emits a Category item
 * carrying every entry, then Provider items for a short preview of those entries. The utility and
 * toll road categories get fixed search entries placed at the front. A fixed state services
 * category, built from createIdentifierModel entries, is always appended last. resourceManager
 * supplies every title, and iconUrlProvider supplies only the provider icon URLs.
 */
package accruals.mapper

import accruals.AccrualsStrings
import app.resources10.IconUrlProvider
import app.resources8.ViennaIconIds
import ru.telvoro.accruals.domain.entity.SubscriptionableCategoryEntity
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AddAccrualItems
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.operation.OperationType

// Category id under which the toll road entry is offered
private const val TOLL_ROAD_ID = 18

// Id of the state services category
private const val PROVIDER_ID_STATE = -1

/**
 * tollRoadEnabled is read only in map, and it must be true for the toll road entry to be added.
 */
internal class ProviderCategoryMapper(
    private val iconUrlProvider: IconUrlProvider,
    private val resourceManager: ResourceManager,
    private val tollRoadEnabled: Boolean
) : CoreMapper<List<SubscriptionableCategoryEntity>, List<AddAccrualItems>> {

    // Entry routed by identifier type; falls back to the type's own icon
    fun createIdentifierModel(
        type: IdentifierType,
        titleRes: Int,
        descriptionRes: Int? = null,
        iconRes: Int? = null
    ): AccrualProviderDetailModel {
        // An explicit iconRes wins over the type's own icon; in map only the SNILS and bailiff
        // entries pass one, and the rest use the type's iconResId.
        val icon = iconRes ?: type.iconResId
        val title = resourceManager.getString(titleRes)
        // With no descriptionRes the description stays null, as it does for the UIN entry.
        val description = descriptionRes?.let { resourceManager.getString(it) }
        return AccrualProviderDetailModel(
            placeholderResId = icon,
            title = title,
            routingModel = AccrualProviderDetailModel.RoutingModel.ByIdentifier(type),
            description = description
        )
    }

    override fun map(from: List<SubscriptionableCategoryEntity>): List<AddAccrualItems> {
        // The utility category is matched by its OperationType id. Both fixed entries for it are
        // built once per map call and reused by reference for any category with that id.
        val COMMUNAL_ID = OperationType.UTILITY_PAYMENT.id
        val communalIcon = OperationType.UTILITY_PAYMENT.drawableResId
        val searchByAddress = AccrualProviderDetailModel(
            placeholderResId = communalIcon,
            title = resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_by_address),
            routingModel = AccrualProviderDetailModel.RoutingModel.ByAddress
        )

        val searchByScaNumber = createIdentifierModel(
            type = IdentifierType.SCA,
            titleRes = AccrualsStrings.accruals_v2_add_accrual_sca_title,
            iconRes = ViennaIconIds.vienna_icon_invoice_1
        )

        val resList = buildList<AddAccrualItems> {
            for (item in from) {

                // Every provider in a category shares the placeholder of the operation type looked
                // up by the category id.
                val icon = OperationType.getById(item.id).drawableResId
                val itemsList = item.providers.map {
                    AccrualProviderDetailModel(
                        placeholderResId = icon,
                        title = it.name,
                        iconUrl = iconUrlProvider.buildIconUrl(it.icon),
                        description = it.description,
                        routingModel = AccrualProviderDetailModel.RoutingModel.ByA3ProviderId(it.providerId),
                        unavailability = it.unavailability
                    )
                }.toMutableList()
                // The preview is cut to three before any fixed entries go in, so it holds at most
                // the first three real providers plus whatever is inserted below.
                val providerItemsList = itemsList.take(3).map {
                    AddAccrualItems.Provider(it)
                }.toMutableList()

                // The insert order sets the final layout. In the full list SCA ends up first and
                // address second, while the preview starts with address and ends with SCA. With
                // five providers, the full list is SCA, address, p1 to p5 (seven items), and the
                // preview is address, p1, p2, p3, SCA.
                if (item.id == COMMUNAL_ID) {
                    itemsList.add(0, searchByAddress)
                    itemsList.add(0, searchByScaNumber)
                    providerItemsList.add(0, AddAccrualItems.Provider(searchByAddress))
                    providerItemsList.add(AddAccrualItems.Provider(searchByScaNumber))
                }

                // This needs both the matching category id and the flag to be true. The toll road
                // entry then goes to the front of both the full list and the preview.
                if (item.id == TOLL_ROAD_ID && tollRoadEnabled) {
                    val icon = ViennaIconIds.vienna_icon_route_3
                    val title = resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_toll_road_title)
                    val description = resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_toll_road_description)
                    val routingModel = AccrualProviderDetailModel.RoutingModel.ByTollRoad
                    val searchByTollRoad = AccrualProviderDetailModel(
                        placeholderResId = icon,
                        title = title,
                        routingModel = routingModel,
                        description = description
                    )
                    itemsList.add(0, searchByTollRoad)
                    providerItemsList.add(0, AddAccrualItems.Provider(searchByTollRoad))
                }

                // The category header comes before its preview items; input categories pass true
                // here, while the state category passes false.
                add(
                    AddAccrualItems.Category(
                        item.id, item.name, true, itemsList
                    )
                )
                addAll(providerItemsList)
            }

            // The state block is appended after every input category, so an empty input still
            // yields the state category and its six entries.
            addAll(
                buildList<AddAccrualItems> {
                    val govProviders = mutableListOf(
                        createIdentifierModel(
                            IdentifierType.STS,
                            AccrualsStrings.accruals_v2_add_accrual_sts_title,
                            AccrualsStrings.accruals_v2_add_accrual_sts_description
                        ),
                        createIdentifierModel(
                            IdentifierType.DRIVER_LICENCE,
                            AccrualsStrings.accruals_v2_add_accrual_driver_licence_title,
                            AccrualsStrings.accruals_v2_add_accrual_driver_licence_description
                        ),
                        createIdentifierModel(
                            IdentifierType.INN,
                            AccrualsStrings.accruals_v2_add_accrual_inn_title,
                            AccrualsStrings.accruals_v2_add_accrual_inn_description
                        ),
                        createIdentifierModel(
                            IdentifierType.SNILS,
                            AccrualsStrings.accruals_v2_add_accrual_snils_title,
                            AccrualsStrings.accruals_v2_add_accrual_snils_description,
                            ViennaIconIds.vienna_icon_education
                        ),
                        createIdentifierModel(
                            IdentifierType.UIN,
                            AccrualsStrings.accruals_v2_add_accrual_uin_title
                        )
                    )
                    // The bailiff entry is inserted at index 0 after the list is built, so the
                    // final order is bailiff, STS, driver licence, INN, SNILS, UIN.
                    govProviders.add(
                        0,
                        createIdentifierModel(
                            IdentifierType.FEDERAL_BAILIFF_DEBTS,
                            AccrualsStrings.accruals_v2_add_accrual_federal_bailiff_debts_title,
                            AccrualsStrings.accruals_v2_add_accrual_federal_bailiff_debts_description,
                            ViennaIconIds.vienna_icon_court
                        )
                    )

                    val govServices = AddAccrualItems.Category(
                        PROVIDER_ID_STATE,
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_category_state),
                        false,
                        govProviders
                    )

                    add(govServices)
                    // Unlike the input categories, all six state entries become Provider items,
                    // with no cut to three.
                    addAll(
                        govProviders.map {
                            AddAccrualItems.Provider(it)
                        }
                    )
                }
            )
        }

        return resList
    }
}
