/*
 * Turns a loaded ghost offer into the screen's Content state, and fills a lazy row with items
 * taken from a state holder. PremiumOfferStateLambda is passed to updateState and replaces
 * whatever state it receives. LazyRowItemsLambda reads the current list once per call and hands
 * that same snapshot to the key, content-type and item-content lambdas given to items.
 */
package prirelix.viewmodel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ixmeza.PrireLixStrings
import app.cache.state.ComposableLambda
import lansaria.ui.ListGetterLambda
import lansaria.ui.ListGetterLambda as ListGetterLambdaItems
import pickerfield.ui.LambdaDispatcher
import templates.TemplateItemLambda
import reorder.ReorderState
import ru.telvoro.prirelix.domain.entity.PremiumGhostOfferEntity
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

/** Builds the content state of the ghost offer screen from the loaded offer. */
class PremiumOfferStateLambda(
    private val viewModel: PremiumGhostOfferViewModel,
    private val privileges: List<PremiumGhostOfferEntity.PrivilegeEntity>,
    private val morePrivileges: List<PremiumGhostOfferEntity.PrivilegeEntity>,
    private val offerEntity: PremiumGhostOfferEntity,
    private val conditions: List<FreePremiumConditionModel>,
    private val isFreePremiumAvailable: Boolean,
    private val wasRequest: Boolean
) : Function1<PremiumGhostOfferState, PremiumGhostOfferState.Content> {
    /**
     * The incoming state is ignored; the result depends only on the constructor values and the
     * view model's mapper and resources.
     */
    override fun invoke(state: PremiumGhostOfferState): PremiumGhostOfferState.Content {
        val mapper = viewModel.privilegesMapper
        val rm = viewModel.resources
        return PremiumGhostOfferState.Content(
            mapper.map(privileges),
            mapper.map(morePrivileges),
            offerEntity.titleDescription,
            offerEntity.subTitleDescription,
            conditions,
            isFreePremiumAvailable,
            offerEntity.termsActionUrl,
            when {
                // When any condition is done the free sign-up text is used, otherwise the regular
                // one.
                isFreePremiumAvailable -> rm.getString(PrireLixStrings.prirelix_free_sign_up_text)
                else -> rm.getString(PrireLixStrings.prirelix_sign_up_text)
            },
            true,
            false,
            wasRequest,
            null
        )
    }
}

/** Fills a LazyRow with one item per entry of [itemsState]. */
class LazyRowItemsLambda(
    private val itemsState: MutableState<*>,
    private val reorderState: ReorderState,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val extraState: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Read once per call; the cast throws if the held value is not a List.
        val items = itemsState.value as List<*>
        val key = LambdaDispatcher(itemsState, 5, 0.toByte())
        val size = items.size
        // The key and content-type getters both index into this same snapshot, so they stay in
        // step with size.
        val keyByIndex = ListGetterLambda(19, key, items)
        val contentType = ListGetterLambdaItems(items, 13)
        // Each item gets the whole list plus the reorder state, both options, both actions and the
        // extra state.
        val itemContent = TemplateItemLambda(items, reorderState, firstOption, secondOption, onFirstAction, onSecondAction, extraState)
        scope.items(size, keyByIndex, contentType, ComposableLambda(itemContent, true, 2039820996))
    }
}
