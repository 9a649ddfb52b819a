/*
 * Renders one lazy-list item by index for five kinds of list: transaction history rows, storefront
 * product sections, accrual items, a clickable country list and selectable cells. Each instance
 * holds the items, a click callback and two context values whose types depend on kind. The lazy
 * list calls invoke with the item scope, the index, the Composer and change bits. Each branch uses
 * those bits to decide whether to run or skip, then casts the item at that index to the kind's
 * model and dispatches on its subtype inside its own replace group. Click callbacks, swipe state
 * and ripple indication are kept as remembered values in the composer between recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bravitro.history

import app.utils.StringResources
import text.TextComposables
import accruals2.AccrualCard
import accruals2.AccrualItem
import accruals2.GarlaVexScreens
import accruals2.SwipeAnchor
import anchors.AnchoredStates
import anchors.AnchorsConfig
import anchors.AnchorsMap
import anchors.SwipeResetLambda
import anchors.SwipeState
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n0_2
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import animation.AnimationSpecs
import banners.BannersState
import branches.WhenErrors
import cells.CellRenderContext
import cellui.CellItems
import clickable.ClickableModifiers
import confirm.ConfirmLambda
import country.CountryClickAction
import effects.StateSyncLambda
import indication.DensityThresholdLambda
import indication.Ripples
import interaction.InteractionSources
import lists.ListModel
import platform.Locals
import app.brokerage.TestTagModifier
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.domain.entity.getId
import ru.telvoro.garlavex.presentation.model.AccrualsByInnItem
import ru.telvoro.dalberel.domain.entity.CountryEntity
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.renraria.presentation.model.PribeBexUiModel
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import semantics.SemanticRole
import storefront.Strings
import app.storefront.ui.StorefrontSections
import theme.ColorTokens
import theme.TextStyles
import theme.ThemeLocals
import threshold.ThresholdLambda

/**
 * Item content of several lazy lists; [kind] selects which list the item belongs to.
 */
@Suppress("UNCHECKED_CAST")
class StorefrontLazyItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * 0 is transactions, 1 is storefront products, 2 is accruals and 3 is countries; any other
     * value, including the 4 set by the first constructor, renders cells.
     */
    val kind: Int
    /**
     * Kinds 0 and 2 cast this to ListModel and read its items property, so a plain list fails
     * there; kinds 1, 3 and the cell kind index it directly.
     */
    val items: List<*>
    /**
     * Meaning depends on kind. Kind 0 uses TransactionItemContent here and the group time string
     * in storefrontContent; kind 1 uses BannersState and StorefrontContent; kind 2 uses a
     * MutableState and BannersActions; kind 3 uses two MutableStates; cells use a Set of ids and a
     * CellRenderContext.
     */
    val category: Any?
    val storefrontContent: Any?
    val onItemClick: Function1<*, *>

    /**
     * Typed entry point for the cell list, which fixes kind at 4 so invoke takes its last branch.
     */
    constructor(
        items: List<*>,
        category: Set<*>,
        storefrontContent: CellRenderContext,
        onItemClick: Function1<*, *>
    ) {
        kind = 4
        this.items = items
        this.category = category
        this.storefrontContent = storefrontContent
        this.onItemClick = onItemClick
    }

    /**
     * Generic form; the caller must pass values whose runtime types match what the chosen kind
     * casts them to.
     */
    constructor(
        items: List<*>,
        onItemClick: Function1<*, *>,
        category: Any?,
        storefrontContent: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.onItemClick = onItemClick
        this.category = category
        this.storefrontContent = storefrontContent
    }

    /**
     * Same as the generic form, but with items typed as ListModel, which kinds 0 and 2 need, and
     * category placed before onItemClick.
     */
    constructor(
        items: ListModel,
        category: Any?,
        onItemClick: Function1<*, *>,
        storefrontContent: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.category = category
        this.onItemClick = onItemClick
        this.storefrontContent = storefrontContent
    }

    /**
     * p1 is the LazyItemScope, p2 the item index, p3 the Composer and p4 the caller's change bits;
     * the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifierCompanion = j_2.b
        val empty = Composer.Empty
        val onItemClick = this.onItemClick
        val storefrontContent = this.storefrontContent
        val category = this.category
        val items = this.items
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Nullable group time, which doubles as the id in click events.
                val time = storefrontContent as String?
                var dirty = if ((changed and 6) == 0) {
                    // When the caller's bits under mask 6 say nothing about the scope, the
                    // composer is asked, and 4 (changed) or 2 (same) is ORed in. The index gets 32
                    // or 16 the same way under mask 0x30.
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the bits under 0x93 equal 146, which means scope
                // same (2), index same (16), bit 128 set and bit 1 clear. For example, changed = 0
                // with scope and index unchanged gives dirty = 18; 18 and 0x93 = 18, not 146, so
                // the row still composes.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The element must be a TransactionHistoryItemModel, or the cast throws.
                    val model = (items as ListModel).items[index] as TransactionHistoryItemModel
                    // Fixed group keys keep each branch's slots apart. The rememberedValue and
                    // changed calls inside must run in the same order every time, because each one
                    // reads the next stored slot.
                    composer.startReplaceGroup(-1360982287)
                    val content = category as TransactionItemContent
                    val iconColor = ColorTokens.dynamicColorLowerG(composer)
                    // For the index part, dirty bits 32 (index changed) make it true and bits 16
                    // (same) make it false. Both cases short-circuit, so composer.changed(index)
                    // is consulted only for other bit patterns.
                    val invalid = composer.changed(onItemClick) or composer.changed(time) or
                        (if ((((dirty and 0x70) xor 0x30) <= 32 || !composer.changed(index)) && (dirty and 0x30) != 32) false else true)
                    var onClick = composer.rememberedValue()
                    // The callback is rebuilt only when onItemClick, time or index changed, or
                    // when nothing is stored yet; otherwise renderItem receives the same stored
                    // instance.
                    if (invalid || onClick === empty) {
                        onClick = ItemClickAction(
                            onItemClick as (BrareLinListEvent.ItemClickEvent) -> Unit,
                            time,
                            index
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    content.renderItem(model, iconColor, onClick as () -> Unit, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps the previously composed content for this item.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    // Same bit logic as kind 0, written with the condition the other way round.
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each element is a PribeBexUiModel, and its subtype selects one of four
                    // sections.
                    val model = items[index] as PribeBexUiModel
                    composer.startReplaceGroup(1293100036)
                    if (model is PribeBexUiModel.ProductBasicUi) {
                        composer.startReplaceGroup(1293128400)
                        // Basic products get a card tagged "LargeSizeProductContainer" and share
                        // the list's click callback.
                        StorefrontSections.renderProductCard(
                            TestTagModifier.tag(j2_2.n(b3_2.d(modifierCompanion, 1.0f), 8f, 4f), "LargeSizeProductContainer"),
                            model,
                            onItemClick,
                            composer,
                            6
                        )
                        composer.endReplaceGroup()
                    } else if (model is PribeBexUiModel.ProductBasicUiPaired) {
                        composer.startReplaceGroup(1293559982)
                        StorefrontSections.renderPairedProducts(model, onItemClick, composer, 0)
                        composer.endReplaceGroup()
                    } else if (model is PribeBexUiModel.ProductHeaderUi) {
                        composer.startReplaceGroup(1293686803)
                        // The header's title comes from a string resource and carries the
                        // "ProductsHeader" test tag.
                        val title = StringResources.stringResource(composer, Strings.renraria_screen_title)
                        StorefrontSections.renderTitle(48, composer, TestTagModifier.tag(modifierCompanion, "ProductsHeader"), title)
                        composer.endReplaceGroup()
                    } else {
                        if (model !is PribeBexUiModel.ProductBannersUi) {
                            // Any other subtype throws, so a new PribeBexUiModel subtype
                            // needs its own branch here.
                            throw WhenErrors.unmatched(composer, -1343760417)
                        }
                        composer.startReplaceGroup(1293992370)
                        // Banners need category as BannersState and storefrontContent as
                        // StorefrontContent; the model's id is passed along with them.
                        StorefrontSections.renderBanner(
                            model.id,
                            category as BannersState,
                            storefrontContent as StorefrontContent,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Subtypes are checked in a fixed order, and the last one, CheckTaxesBanner,
                    // ends the chain.
                    val item = (items as ListModel).items[index] as AccrualsByInnItem
                    composer.startReplaceGroup(-1965563129)
                    if (item is AccrualsByInnItem.Header) {
                        composer.startReplaceGroup(-1965581637)
                        GarlaVexScreens.header(LazyItemScope.c(scope, modifierCompanion, null, 7), item, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is AccrualsByInnItem.Accrual) {
                        composer.startReplaceGroup(-1965347463)
                        // The shared MutableState from category is read through State, and every
                        // accrual row receives that same state object.
                        val state: State<*> = category as MutableState<*>
                        val id = item.accrualEntity.getId()
                        val density = composer.consume(Locals.density) as Density
                        var rememberedSwipeState = composer.rememberedValue()
                        // The swipe state is built only on this slot's first composition and
                        // reused afterwards. It has two anchors: Center at 0 and End at 72
                        // converted through density.
                        if (rememberedSwipeState === empty) {
                            val endOffset = density.B1(72f)
                            val center = SwipeAnchor.Center
                            val config = AnchorsConfig()
                            config.add(center, 0.0f)
                            config.add(SwipeAnchor.End, endOffset)
                            val positions = config.positions
                            val keys = config.keys
                            // Sizes the positions array to the key count, two here, so AnchorsMap
                            // gets arrays of matching length.
                            val usedPositions = positions.copyOf(keys.size)
                            rememberedSwipeState = AnchoredStates.create(
                                center,
                                AnchorsMap(keys, usedPositions),
                                ThresholdLambda(16),
                                DensityThresholdLambda(density, 5),
                                AnimationSpecs.tweenSpec(0, 0, null, 7),
                                AnimationSpecs.decaySpec(),
                                ConfirmLambda(8)
                            )
                            composer.updateRememberedValue(rememberedSwipeState)
                        }
                        val swipeState = rememberedSwipeState as SwipeState
                        val value = state.value
                        // The reset lambda is rebuilt when the accrual id or the swipe state
                        // changes; it captures the shared state, the id and the swipe state.
                        val invalid = composer.changed(id) or composer.changed(swipeState)
                        var resetEffect = composer.rememberedValue()
                        if (invalid || resetEffect === empty) {
                            resetEffect = SwipeResetLambda(state, id, swipeState, null, 18)
                            composer.updateRememberedValue(resetEffect)
                        }
                        // This call is given the shared state's current value together with the
                        // reset lambda.
                        n0_2.d(composer, value, resetEffect as Function2<*, *, *>)
                        // The swipe state's current anchor, read here, goes with the sync lambda
                        // in the call below.
                        val currentValue = (swipeState.currentValue as MutableState<Any?>).value
                        val invalid2 = composer.changed(swipeState) or composer.changed(id)
                        var syncEffect = composer.rememberedValue()
                        if (invalid2 || syncEffect === empty) {
                            syncEffect = StateSyncLambda(21, swipeState, state, id, null, false)
                            composer.updateRememberedValue(syncEffect)
                        }
                        n0_2.d(composer, currentValue, syncEffect as Function2<*, *, *>)
                        // The card gets the same swipeState the two lambdas hold, so all three
                        // work on one swipe position.
                        AccrualCard.swipeableAccrual(
                            LazyItemScope.c(scope, modifierCompanion, null, 7),
                            item.accrualEntity,
                            this.onItemClick,
                            swipeState,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else if (item is AccrualsByInnItem.SingleAccrual) {
                        composer.startReplaceGroup(-1964774366)
                        val modifier = LazyItemScope.c(scope, modifierCompanion, null, 7)
                        // Single accruals are also given the item's inn.
                        AccrualItem.singleAccrual(modifier, item.accrualEntity, item.inn, this.onItemClick, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is AccrualsByInnItem.Empty) {
                        composer.startReplaceGroup(-1964439628)
                        GarlaVexScreens.empty(LazyItemScope.c(scope, modifierCompanion, null, 7), composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is AccrualsByInnItem.Error) {
                        composer.startReplaceGroup(-1964306948)
                        GarlaVexScreens.error(LazyItemScope.c(scope, modifierCompanion, null, 7), composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is AccrualsByInnItem.PayByPayReceipt) {
                        composer.startReplaceGroup(-1964168657)
                        // Both this action item and the next one receive the list's onItemClick
                        // directly.
                        GarlaVexScreens.payByReceipt(0, composer, LazyItemScope.c(scope, modifierCompanion, null, 7), onItemClick)
                        composer.endReplaceGroup()
                    } else if (item is AccrualsByInnItem.OpenFnsAccruals) {
                        composer.startReplaceGroup(-1963925524)
                        GarlaVexScreens.openFnsAccruals(0, composer, LazyItemScope.c(scope, modifierCompanion, null, 7), onItemClick)
                        composer.endReplaceGroup()
                    } else {
                        // As in kind 1, any subtype outside this chain throws.
                        if (item !is AccrualsByInnItem.CheckTaxesBanner) {
                            throw WhenErrors.unmatched(composer, -1864520580)
                        }
                        composer.startReplaceGroup(-1963675323)
                        // storefrontContent must be BannersActions here; the tax invoices banner
                        // gets 8 on every side.
                        val actions = storefrontContent as BannersActions
                        val entity = BannerDisplayPointEntity.TAX_INVOICES_BANNER
                        val modifier = LazyItemScope.c(scope, modifierCompanion, null, 7)
                        val padding = 8f
                        actions.banner(entity, modifier, p2_2(padding, padding, padding, padding), composer)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each element is a CountryEntity, taken from items directly.
                    val entity = items[index] as CountryEntity
                    composer.startReplaceGroup(515688098)
                    val modifier = b3_2.d(modifierCompanion, 1.0f)
                    var rememberedIndication = composer.rememberedValue()
                    // The ripple indication is created once for this slot and reused on later
                    // runs.
                    if (rememberedIndication === empty) {
                        rememberedIndication = Ripples.create(0.0f, 3, ColorTokens.rippleColor, false)
                        composer.updateRememberedValue(rememberedIndication)
                    }
                    val factory = rememberedIndication as IndicationNodeFactory
                    val rememberedSource = composer.rememberedValue()
                    // A stored interaction source is reused; while none is stored, one comes from
                    // InteractionSources.rememberSource.
                    val source = (if (rememberedSource === empty) InteractionSources.rememberSource(composer) else rememberedSource) as MutableInteractionSource
                    val role = SemanticRole(0)
                    // Only onItemClick and entity trigger a rebuild. The two MutableStates from
                    // category and storefrontContent are captured at the moment the action is
                    // built.
                    val invalid = composer.changed(onItemClick) or composer.changed(entity)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        val state = category as MutableState<*>
                        val state1 = storefrontContent as MutableState<*>
                        onClick = CountryClickAction(onItemClick, entity, state, state1)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableModifier = j2_2.n(
                        ClickableModifiers.clickableItem(modifier, source, factory, false, null, role, onClick as () -> Unit, 12),
                        24f,
                        16f
                    )
                    val name = entity.name
                    // A null country name becomes an empty string, for both the test tag and the
                    // displayed text.
                    val taggedModifier = TestTagModifier.tag(clickableModifier, name ?: "")
                    val name1 = entity.name
                    val text = name1 ?: ""
                    // The text uses the body style from the theme's text styles.
                    TextComposables.text(
                        text,
                        taggedModifier,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(ThemeLocals.textStyles) as TextStyles).body,
                        composer,
                        0,
                        508
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Cells are the fallback for any kind not matched above.
                    val model = items[index] as CellModel
                    composer.startReplaceGroup(2142365166)
                    // A cell shows as selected when the category set contains its id;
                    // storefrontContent must be a CellRenderContext.
                    CellItems.cellItem(
                        model,
                        (category as Set<*>).contains(model.id),
                        storefrontContent as CellRenderContext,
                        this.onItemClick,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
