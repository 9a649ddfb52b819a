/*
 * Wraps two captured values and an integer case index in one two-argument function object, so that
 * many unrelated callbacks can share a single class. On each call, the case chosen by caseIndex
 * casts the captured values and the call arguments to the types it expects. It then forwards them
 * to a screen composable, a store intent or action handler, or a microphone permission callback.
 * In the composable cases the first call argument is the Composer. A few of those cases read the
 * second argument as an Int named changed and skip their body when the composer says there is
 * nothing to run. Case 27 builds a column, box and row by hand, so its node starts and ends must
 * stay in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.loan.ui

import app.bundle.BundleFactory
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.lambda2.BankSearchComposables
import chattext.PreciseWidthText
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import app.image.coil.CreditProductImageState
import imageui.ImageComposables
import app.braritix.PelmeNiaApiImpl
import app.braritix.PelmeNiaStrings
import kotlin.jvm.internal.Ref
import app.ui4.DigestComponents
import quotedetails.listeners.MainInfoAdapterFactory
import dalrarel.compose.QuotesClickLambda
import dalrarel.compose.QuotesHeader
import dalrarel.compose.TrafficLightRating
import app.dalrarel.items.SecuritiesFiltersAndSortsItem
import app.dalrarel.DalraRelStrings2
import app.utils.StringResources
import ru.telvoro.dalrarel.domain.entity.TrafficLight
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactory
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.composeLineHeightProbe
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactoryCreate1
import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontState
import ru.telvoro.pelmenia.presentation.navigation.Router
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoState
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState
import app.stories.state.StoriesState
import app.stories.ui.StoryPageComposables
import belnerix.storefront.CreditProductComposables
import belnerix.storefront.ProductCardViews
import belnerix.storefront.StorefrontScreens
import app.compose13.GalroDexOfferScreen
import app.resources8.ViennaIconIds

/**
 * Two-argument lambda whose body is chosen by [caseIndex]; [firstArg] and [secondArg]
 * hold the captured values.
 */
class ComposeLambdaDispatcher(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that moves the values into the primary layout: caseIndex is taken from
     * the last parameter, the function becomes secondArg, and the Int named ignored is dropped.
     * For example, (state, callback, 0, 5) yields caseIndex 5, firstArg state and secondArg
     * callback.
     */
    constructor(firstArg: Any?, function: Function<*>, ignored: Int, caseIndex: Int) : this(caseIndex, firstArg, function)

    /**
     * What first and second mean depends entirely on caseIndex. If an argument or captured value
     * is not the type its case casts to, the cast throws ClassCastException before any work is
     * done. The result is whatever the chosen target returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any caseIndex outside 0 to 28, negative values included, falls through to the else
        // branch and renders BankSearchContent.
        return when (caseIndex) {
            // Cases 0 to 13 share one shape: firstArg is a state, secondArg is its callback, and
            // first is the Composer. second is ignored, and k_2.w(1) is passed as the last
            // argument instead.
            0 -> { val p1 = firstArg as PridaVexSettingsState.Content; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; SettingsContent(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            1 -> { val p1 = firstArg as ConfirmLoanAccountState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ConfirmScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            2 -> { val p1 = firstArg as ConfirmLoanAccountState.Content; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ConfirmContent(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            // Unlike its neighbours, case 3 expects a Function0 callback with no argument.
            3 -> { val p1 = firstArg as PridaVexState.Content; val p2 = secondArg as Function0<Unit>; val composer = first as Composer; ThirdPersonItem(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            4 -> { val p1 = firstArg as ThirdPersonChooseAccountState.Content; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; renderContent(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            // Cases 5, 6 and 11 take the whole ThirdPersonConfirmState, its Content, and its
            // Reject value respectively, so the caller must pick the index that matches the value
            // it captures.
            5 -> { val p1 = firstArg as ThirdPersonConfirmState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; renderState(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            6 -> { val p1 = firstArg as ThirdPersonConfirmState.Content; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; renderConfirmContent(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            7 -> { val p1 = firstArg as ThirdPersonContactsState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; renderContactsScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            8 -> { val p1 = firstArg as ThirdPersonLinkedLoanState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; StateContent(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            9 -> { val p1 = firstArg as ThirdPersonLinkedLoanState.Content; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; DetailsScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            10 -> { val p1 = firstArg as ThirdPersonPromoState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ThirdPersonPromoScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            11 -> { val p1 = firstArg as ThirdPersonConfirmState.Reject; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ThirdPersonRejectScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            12 -> { val p1 = firstArg as ThirdPersonDetailsState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ThirdPersonDetailsScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            13 -> { val p1 = firstArg as ThirdPersonDetailsState.Content; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ThirdPersonDetailsContentScreen(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            // Microphone permission result: clears the flag, then opens the call or shows the rationale.
            14 -> {
                // firstArg is the PelmeNiaApiImpl that owns routerProvider. first is the
                // permission result and secondArg is the state to reset.
                val outer = firstArg as PelmeNiaApiImpl
                val routerProvider = outer.routerProvider
                val result = secondArg as MutableState<Boolean>
                val isGranted = first as Boolean
                // The flag is set to false on both outcomes, before either navigation call runs.
                result.value = false
                if (isGranted) {
                    // routerProvider is called again in each branch, so the Router is fetched at
                    // the moment the result arrives, not when the lambda is built.
                    val router = routerProvider() as Router
                    // A granted permission opens the call with PelmeNiaSource.RONLINE as its
                    // source.
                    router.navigateToCall(PelmeNiaSource.RONLINE)
                } else {
                    val router = routerProvider() as Router
                    // A denied permission navigates with the microphone rationale string id as the
                    // destination.
                    router.navigateToDestination(PelmeNiaStrings.pelmenia_microphone_permission_rationale)
                }
                // The case yields Unit explicitly, so callers of this permission callback always
                // receive Unit.
                Unit
            }
            15 -> {
                // The nullable cast accepts null here. The later cast to DigestContent does not,
                // so the card is drawn only when the value is a DigestContent. Any other value,
                // null included, fails that cast.
                val digestState = firstArg as PrivilegesViewState.DigestState?
                val stateEvent = secondArg as Function1<Any?, Unit>
                val composer = first as Composer
                // Only the low two bits of changed reach the check below. For example, changed = 2
                // gives false as the second argument to composer.shouldExecute, while 0, 1 or 3 give true.
                val changed = second as Int
                // The first argument is false only when the low two bits equal 2, and the second
                // argument is the lowest bit. For example, changed = 6 gives 6 and 3 = 2, so
                // (false, 0), while changed = 5 gives (true, 1).
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(androidx.compose.ui.j_2.b, 1f)
                    DigestComponents.digestContentCard(
                        (digestState as PrivilegesViewState.DigestState.DigestContent),
                        stateEvent, modifier, composer, 384,
                        0,
                    )
                } else {
                    // skipToGroupEnd leaves what this group emitted last time in place, without
                    // re-running the card.
                    composer.skipToGroupEnd()
                }
            }
            // Store case. The ObjectRef and the factory are captured, first is the executor scope,
            // and second is the PerformSearch intent. All four are handed to the handler
            // unchanged.
            16 -> SearchStoreFactoryCreate1.handlePerformSearch(
                firstArg as Ref.ObjectRef<*>, secondArg as SearchStoreFactory,
                first as CoroutineExecutorScope<*, *, *, *>,
                second as SearchStore.Intent.PerformSearch,
            )
            // Same pattern as case 16, for the StartRecognition intent of the text input store.
            17 -> TextInputStoreFactoryCreate1.handleStartRecognition(
                firstArg as Ref.ObjectRef<*>, secondArg as TextInputStoreFactory,
                first as CoroutineExecutorScope<*, *, *, *>,
                second as TextInputStore.Intent.StartRecognition,
            )
            // Unlike cases 0 to 13, case 18 passes the caller's second argument through as the
            // Int, instead of a fixed value.
            18 -> composeLineHeightProbe(
                firstArg as PreciseWidthText, secondArg as Ref.ObjectRef<*>,
                first as Composer, second as Int,
            )
            // Case 19 receives a store Action rather than an Intent, namely MarkMessagesRead.
            19 -> DeliveryHistoryStoreFactoryCreate1.handleMarkMessagesRead(
                firstArg as Ref.ObjectRef<*>, secondArg as DeliveryHistoryStoreFactory,
                first as CoroutineExecutorScope<*, *, *, *>,
                second as DeliveryHistoryStoreFactory.Action.MarkMessagesRead,
            )
            20 -> DeliveryTextInputStoreFactoryCreate1.startRecognition(
                firstArg as Ref.ObjectRef<*>, secondArg as DeliveryTextInputStoreFactory,
                first as CoroutineExecutorScope<*, *, *, *>,
                second as DeliveryTextInputStore.Intent.StartRecognition,
            )
            // firstArg is the TrafficLight rating and secondArg is the adapter factory. These are
            // passed with k_2.w(1) as the last argument.
            21 -> { val rating = firstArg as TrafficLight
                val adapterFactory = secondArg as MainInfoAdapterFactory
                val composer = first as Composer
                TrafficLightRating.showBondRating(rating, adapterFactory, composer, androidx.compose.runtime.k_2.w(1)) }
            // Filter button, shown only when filters are available.
            22 -> {
                val item = firstArg as SecuritiesFiltersAndSortsItem
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = first as Composer
                val changed = second as Int
                // This is the same skip check as in case 15. When it fails, no string lookup or
                // remembered value is touched.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When filters are unavailable, only an empty replace group is emitted and no
                    // button appears.
                    if (item.isFiltersAvailable) {
                        // The two branches pass different constants to composer.startReplaceGroup, and each is
                        // followed by composer.endReplaceGroup. Keep the constants distinct and every r matched
                        // by an o.
                        composer.startReplaceGroup(610086055)
                        val stringResource = StringResources.getString(composer, DalraRelStrings2.dalrarel_filter_picker_button)
                        val catalogIcon = ViennaIconIds.vienna_icon_filter
                        // enabled is true only when filter is non-null, its children list is
                        // non-null and that list is empty. A null filter gives false, and so does
                        // a filter with two children.
                        val enabled = (item.filter?.children?.isEmpty() == true)
                        // Boolean or does not short-circuit, so both composer.changed calls run on
                        // every pass and each argument is compared every time.
                        val invalid = (composer.changed(onEvent)) or (composer.changed(item))
                        var rememberedValue = composer.rememberedValue()
                        // A new QuotesClickLambda with case 1 is built only on the first
                        // composition or after onEvent or item changed. Otherwise the stored
                        // lambda is reused, so the button keeps the same click object across
                        // recompositions.
                        if (invalid || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                            rememberedValue = QuotesClickLambda(onEvent, item, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        // The button carries the test tag filter_button_tag and the fixed value
                        // 24576, and the remembered lambda is its click action.
                        QuotesHeader.SortButton(catalogIcon, 24576, composer, stringResource, "filter_button_tag", (rememberedValue as Function0<Unit>), enabled)
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure in place when the button is
                        // absent.
                        composer.startReplaceGroup(610481987)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> { val p1 = firstArg as StoriesState; val p2 = secondArg as Function1<Any?, Unit>; val composer = first as Composer; StoryPageComposables.StoryContent(p1, p2, composer, androidx.compose.runtime.k_2.w(1)) }
            24 -> { val state = firstArg as GalroDexOfferViewState; val stateEvent = secondArg as Function1<Any?, Unit>; val composer = first as Composer; GalroDexOfferScreen.renderState(state, stateEvent, composer, androidx.compose.runtime.k_2.w(1)) }
            // Case 25 passes k_2.w(7) where the other screen cases pass k_2.w(1).
            25 -> { val product = firstArg as CreditProductModel; val onProductClickRaw = secondArg as Function1<Any?, Unit>; val composer = first as Composer; ProductCardViews.ProductCardContainer(product, onProductClickRaw, composer, androidx.compose.runtime.k_2.w(7)) }
            26 -> { val state = firstArg as BelneRixStorefrontState; val stateEvent = secondArg as Function1<Any?, Unit>; val composer = first as Composer; StorefrontScreens.StorefrontContent(state, stateEvent, composer, androidx.compose.runtime.k_2.w(1)) }
            // Product card: a column holding the image box and a row of feature items.
            27 -> { val painter = firstArg as CreditProductImageState; val product = secondArg as CreditProductModel; val composer = first as Composer; val changed = second as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The column's measure policy, key hash, composition locals and modifier are all
                // gathered before its node is started, because they are applied right after the
                // node exists.
                val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val baseModifier = androidx.compose.ui.j_2.b
                val columnModifier = BundleFactory.materializeModifier(composer, baseModifier)
                // One node factory is used for all three nodes: the column, the box and the row.
                val nodeFactory = ComposeUiNode.Constructor
                // This throws NullPointerException before any node is set up if composer.applier
                // returns null. The same check guards the box and the row below.
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                // On first insertion a new node is created from the factory. On later compositions
                // useNode reuses the existing node, so the same setters must run again to update
                // it.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Each node receives its settings in the same order: measure policy, composition
                // locals, composite key hash followed by k_2.q, and then the modifier. The box and
                // the row repeat this sequence.
                androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.k_2.t(composer, columnLocals, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                androidx.compose.runtime.k_2.i(composer, columnKeyHash, setCompositeKeyHash)
                val keyHashApplier = ComposeUiNode.SetCompositeKeyHash
                androidx.compose.runtime.k_2.q(composer, keyHashApplier)
                val setModifier = ComposeUiNode.SetModifier
                androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
                val boxModifier = b3_2.d(baseModifier, 1f)
                // The box policy is built from androidx.compose.ui.b.a and false. It is computed
                // before the box node starts, like the column's policy.
                val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val materializedBoxModifier = BundleFactory.materializeModifier(composer, boxModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.k_2.t(composer, boxLocals, setLocalMap)
                androidx.compose.runtime.k_2.i(composer, boxKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, keyHashApplier)
                androidx.compose.runtime.k_2.t(composer, materializedBoxModifier, setModifier)
                // The image and the card content are the box's children. They must stay between
                // the box setup and the composer.endNode call that follows.
                ImageComposables.image(painter, null, b3_2.e(b3_2.d(baseModifier, 1f), 180), null, androidx.compose.ui.layout.m.a, 0f, null, composer, 25008, 104)
                // The card content follows the image, so it is the box's second child.
                CreditProductComposables.ProductCardContent(product, composer, 6)
                // This composer.endNode pairs with the box setup, so the row built next sits beside the
                // box inside the column rather than inside the box.
                composer.endNode()
                // The row's modifier and policy are built only after the box is closed, because
                // the row belongs to the column.
                val rowModifier = j2_2.m(baseModifier, 16)
                val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRowModifier = BundleFactory.materializeModifier(composer, rowModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                androidx.compose.runtime.k_2.t(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.k_2.t(composer, rowLocals, setLocalMap)
                androidx.compose.runtime.k_2.i(composer, rowKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, keyHashApplier)
                androidx.compose.runtime.k_2.t(composer, materializedRowModifier, setModifier)
                // The feature loop sits in its own replace group, because the number of items it
                // emits varies with product.features.
                composer.startReplaceGroup(848589111)
                val itemsList = product.features
                // itemsListReversed holds the list size. The loop visits features in list order
                // starting at index 0, and an empty list emits no items, although the group still
                // opens and closes.
                val itemsListReversed = itemsList.size
                for (idx in 0 until itemsListReversed) {
                    // Each feature item receives its index along with the feature itself.
                    CreditProductComposables.ProductFeatureItem(idx, itemsList[idx], composer, 6)
                }
                composer.endReplaceGroup()
                // The last two composer.endNode calls match the row and then the column, the reverse of
                // the order they were opened. With three setups and three i calls, the two counts
                // stay equal.
                composer.endNode()
                // This endNode closes the column node opened first in this case.
                composer.endNode()
            } else {
                // When the check fails, the whole hand-built column is skipped and its earlier
                // nodes stay as they were.
                composer.skipToGroupEnd()
            } }
            // Case 28 takes the whole BankSearchState, while the else branch takes only its
            // Content. Both forward secondArg as the event callback.
            28 -> { val state = firstArg as BankSearchState; val stateEvent = secondArg as Function1<Any?, Unit>; val composer = first as Composer; BankSearchComposables.BankSearchScreen(state, stateEvent, composer, androidx.compose.runtime.k_2.w(1)) }
            else -> { val state = firstArg as BankSearchState.Content; val stateEvent = secondArg as Function1<Any?, Unit>; val composer = first as Composer; BankSearchComposables.BankSearchContent(state, stateEvent, composer, androidx.compose.runtime.k_2.w(1)) }
        }
    }
}
