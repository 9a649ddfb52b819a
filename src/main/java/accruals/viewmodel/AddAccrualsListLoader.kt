/*
 * Builds the add-accrual catalogue and publishes it as the Empty view state. It starts the
 * category fetch (case 2) and the story load (case 3) of AccrualsSuspendAction concurrently in the
 * caller's scope and waits for both. Each subscribable category then becomes one item that carries
 * its providers. Five fixed identifier-based items follow the category items. The finished list
 * and the story id go to the view model in a single state update.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.resources8.ViennaIconIds
import ru.telvoro.accruals.domain.entity.AccrualStoryEntity
import ru.telvoro.accruals.domain.entity.SubscriptionableCategoryEntity
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.model.operation.OperationType

internal class AddAccrualsListLoader(private val viewModel: AccrualsViewModel) {

    suspend fun load(scope: CoroutineScope) {
        // Both async blocks start before either await, so the two requests run at the same time;
        // an exception in either is rethrown by its await, and updateState is then never reached.
        val deferredSettings = scope.async {
            AccrualsSuspendAction(viewModel, 2).execute()
        }
        val deferredStory = scope.async {
            AccrualsSuspendAction(viewModel, 3).execute()
        }
        val emptyStateMapper = viewModel.accrualsEmptyStateMapper
        // The cast throws ClassCastException if case 3 yields anything other than an
        // AccrualStoryEntity.
        val storyEntity = deferredStory.await() as AccrualStoryEntity
        // Only the List type is checked at runtime because of erasure; a wrong element type would
        // fail later, when a categoryEntity is read.
        val categories = deferredSettings.await() as List<SubscriptionableCategoryEntity>
        val list = buildList {
            val utilityPaymentType = OperationType.UTILITY_PAYMENT
            val utilityPaymentId = utilityPaymentType.id
            val resourceManager = emptyStateMapper.resourceManager
            // Built once, before the loop; these two entries route by identifier and by address
            // rather than by a provider id, and they are added only to the utility payment
            // category.
            val scaModel = AccrualProviderDetailModel(
                ViennaIconIds.vienna_icon_invoice_1,
                resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_sca_title),
                AccrualProviderDetailModel.RoutingModel.ByIdentifier(IdentifierType.SCA)
            )
            val byAddressModel = AccrualProviderDetailModel(
                utilityPaymentType.drawableResId,
                resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_by_address),
                AccrualProviderDetailModel.RoutingModel.ByAddress
            )
            // Each category yields exactly one item, in the order received; an empty category list
            // leaves only the fixed items below.
            categories.forEach { categoryEntity ->
                val providerIconResId = OperationType.getById(categoryEntity.id).drawableResId
                // Every provider in a category gets the category's icon resource id plus a URL
                // built from its own icon; the list is mutable so the utility entries can be
                // prepended.
                val providerModels = categoryEntity.providers.map { providerEntity ->
                    AccrualProviderDetailModel(
                        providerIconResId,
                        providerEntity.name,
                        AccrualProviderDetailModel.RoutingModel.ByA3ProviderId(providerEntity.providerId),
                        providerEntity.description,
                        emptyStateMapper.iconUrlProvider.getIconUrl(providerEntity.icon)
                    )
                }.toMutableList()
                if (categoryEntity.id == utilityPaymentId) {
                    // Inserting at index 0 twice leaves the SCA entry first and the by-address
                    // entry second, so providers [A, B] become [SCA, ByAddress, A, B].
                    providerModels.add(0, byAddressModel)
                    providerModels.add(0, scaModel)
                }
                // The item icon comes from the same OperationType lookup as providerIconResId.
                add(
                    AddAccrualsItem(
                        OperationType.getById(categoryEntity.id).drawableResId,
                        categoryEntity.name,
                        categoryEntity.description,
                        AddAccrualsItem.RoutingData.ByCategory(categoryEntity.id, providerModels)
                    )
                )
            }
            // These items are appended after all category items whatever the fetch returned, each
            // routing by an identifier type rather than by category.
            val list1 = buildList {
                add(
                    AddAccrualsItem(
                        ViennaIconIds.vienna_icon_court,
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_federal_bailiff_debts_title),
                        resourceManager.getString(
                            AccrualsStrings.accruals_v2_add_accrual_federal_bailiff_debts_description
                        ),
                        AddAccrualsItem.RoutingData.ByIdentifier(IdentifierType.FEDERAL_BAILIFF_DEBTS)
                    )
                )
                // Fines route to a group of two identifier types rather than to a single one.
                add(
                    AddAccrualsItem(
                        ViennaIconIds.vienna_icon_autotransport_front,
                        resourceManager.getString(AccrualsStrings.accruals_v2_accruals_empty_add_fines_title),
                        resourceManager.getString(AccrualsStrings.accruals_v2_accruals_empty_add_fines_description),
                        AddAccrualsItem.RoutingData.ByIdentifierGroup(
                            listOf(IdentifierType.STS, IdentifierType.DRIVER_LICENCE)
                        )
                    )
                )
                add(
                    AddAccrualsItem(
                        ViennaIconIds.vienna_icon_fines_taxes,
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_inn_title),
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_inn_description),
                        AddAccrualsItem.RoutingData.ByIdentifier(IdentifierType.INN)
                    )
                )
                add(
                    AddAccrualsItem(
                        ViennaIconIds.vienna_icon_education,
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_snils_title),
                        resourceManager.getString(
                            AccrualsStrings.accruals_v2_add_accrual_snils_description
                        ),
                        AddAccrualsItem.RoutingData.ByIdentifier(IdentifierType.SNILS)
                    )
                )
                // This is the only item with a null description, and it is the only one that
                // passes the fifth constructor argument, which the others leave at its default.
                add(
                    AddAccrualsItem(
                        ViennaIconIds.vienna_icon_invoice_1,
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_accrual_uin_empty_title),
                        null,
                        AddAccrualsItem.RoutingData.ByIdentifier(IdentifierType.UIN),
                        true
                    )
                )
            }
            addAll(list1)
        }
        // The whole list replaces the state in one update; the story id comes from the awaited
        // story entity, and the third argument is null.
        viewModel.updateState(
            AccrualsViewState.Empty(
                storyEntity.storyId,
                list,
                null
            )
        )
    }
}
