/*
 * Renders one of eleven composable contents chosen by caseIndex. Each is called as a
 * three-argument function with a layout scope, the composer and, in most branches, change flags.
 * Every branch reads the shared items list, casts it to the model type that branch expects, and
 * routes clicks through the captured onAction callback. Click handlers and list contents are
 * cached in composer slots and rebuilt only when onAction, or the item they capture, changes.
 * Branches that read flags skip their body when the flags show nothing changed, while cases 0 and
 * 6 never skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttoncomposables.ViennaButtons
import torlevia.TorleViaDefaults
import calviria.ui2.CalviRiaQuickActionClick
import app.compose.wrappers3.QuickActionButtonKt
import cardwidgets.ListItemClickLambda
import cardwidgets.SuccessButtonActions
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import cells.ContentCells
import cellstyle.CellStyles
import cellstyle.TitleCellModel
import celltitle.TitleText
import checks.InlineChecks
import clicks.ClickModifiers
import codeword.CodewordStrings
import app.ui4.DigestItems
import digestcallbacks.IndexedDigestLambda
import app.ui.components.DropdownItems
import entitycontent.ScreenContentLambda8Entity
import app.resources8.ViennaIconIds
import inputcallbacks.IndexedValueLambda
import inputs.TextInputs
import lazylists.LazyLists
import loanaccount.LoanAccountStrings
import app.data.ModifierDefaults
import offers.IndexedPairLambda
import offers.OfferTiles
import paddings.PaddingHelpers
import app.goal.card.ProductClickAction
import app.utils.StringResources
import ru.telvoro.calviria.presentation.model.CalviRiaQuickAction
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCells
import savingsgoal.SavingGoalStrings
import selectcallbacks.IndexedSelectLambda
import sheetcallbacks.IndexedActionLambda
import sheets.SheetContents
import app.result2.SupportPhoneItem
import galtemex.GalteMexComposables
import galtemex.GalteMexModel
import textinput.ViennaTextInputDefaults
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.ui.compose12.UiHelpers

// Composable content shared by several screens; caseIndex selects which content is rendered.
class ScreenContentLambda8(
    @JvmField val items: List<Any>,
    @JvmField val caseIndex: Int,
    @JvmField val onAction: (Any?) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Shorthand that takes the callback first and fixes caseIndex to 3, the codeword-hint content.
     */
    constructor(
        onAction: (Any?) -> Unit,
        items: List<Any>
    ) : this(items, caseIndex = 3, onAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {

        // Each rememberedValue call reads the next slot in order, so within a branch the sequence
        // of remember reads must stay the same on every composition. Otherwise cached lambdas are
        // read back from the wrong slots.
        when (caseIndex) {

            0 -> {
                val receiver = first as AnimatedVisibilityScope
                val composer = second as Composer

                // This branch reads no flags and never calls skipToGroupEnd, so it runs in full
                // whenever it is invoked. Only the click lambda is cached, keyed on onAction.
                val actionChanged = composer.changed(onAction)
                var onItemClick = composer.rememberedValue()
                if (actionChanged || onItemClick === Composer.Empty) {
                    onItemClick = ForwardingLambda(10, onAction)
                    composer.updateRememberedValue(onItemClick)
                }
                DropdownItems.ItemList(items, onItemClick as (Any?) -> Unit, null, null, 0L, composer, 0, 28)
            }

            1 -> {
                val receiver = first as PaddingValues
                val composer = second as Composer
                var flags = third as Int

                // Zero in bits 1-2 means the padding's change state is unknown, so the composer is
                // asked; 4 means changed and 2 means the same.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(receiver)) 4 else 2
                }
                // Example: flags 16 with unchanged padding give 18, which masks to 18 and leaves
                // the decision to shouldExecute. Flags with bit 2 set, such as 4 or 20, mask to
                // something other than 18, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The padding becomes a modifier on the address list rather than being passed
                    // through as a value.
                    NoDeliveryScreens.AddressList(
                        0,
                        composer,
                        androidx.compose.foundation.layout.j2_2.l(Modifier, receiver),
                        items,
                        onAction
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val receiver = first as FlowRowScope
                val composer = second as Composer
                val flags = third as Int

                // Only bits 0 and 4 are tested here, and the scope's change state is never asked
                // for. Flags 16 mask to 16 and leave the decision to shouldExecute, while flags 17
                // mask to 17 and run.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // An empty list emits no buttons, and an element that is not a
                    // CalviRiaQuickAction fails the cast.
                    items.forEachIndexed { index, element ->
                        val item = element as CalviRiaQuickAction
                        // Only the first action gets the accent colours, and every later action
                        // gets the surface colours. The two paths open replace groups with
                        // different keys, so slots written for one style are never reused by the
                        // other.
                        if (index == 0) {
                            composer.startReplaceGroup(306444881)
                            val modifier = androidx.compose.foundation.layout.b3_2.d(Modifier, 1.0f)
                            val title = StringResources.stringResource(composer, item.titleId)
                            val icon = ComposeResources.painterResource(item.iconId, composer, 0)
                            val background = ColorTokens.accentBackground(composer)
                            val content = ColorTokens.accentContent(composer)
                            // The click lambda captures this item, so it is rebuilt when either
                            // the callback or the item compares unequal to its previous value.
                            val clickChanged = composer.changed(onAction) or composer.changed(item)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                onClick = CalviRiaQuickActionClick(onAction, item, 0)
                                composer.updateRememberedValue(onClick)
                            }
                            QuickActionButtonKt.QuickActionButton(
                                196672, background, content, composer, modifier, title,
                                onClick as () -> Unit, icon
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(306908796)
                            val modifier = androidx.compose.foundation.layout.b3_2.d(Modifier, 1.0f)
                            val title = StringResources.stringResource(composer, item.titleId)
                            val icon = ComposeResources.painterResource(item.iconId, composer, 0)
                            val background = ColorTokens.surfaceBackground(composer)
                            val content = ColorTokens.surfaceContent(composer)
                            val clickChanged = composer.changed(onAction) or composer.changed(item)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                onClick = CalviRiaQuickActionClick(onAction, item, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            QuickActionButtonKt.QuickActionButton(
                                196672, background, content, composer, modifier, title,
                                onClick as () -> Unit, icon
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val receiver = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The whole input field is made clickable through a cached handler that
                    // captures onAction, and the handler is rebuilt only when onAction changes.
                    val fieldClickChanged = composer.changed(onAction)
                    var onFieldClick = composer.rememberedValue()
                    if (fieldClickChanged || onFieldClick === Composer.Empty) {
                        onFieldClick = IndexedActionLambda(24, onAction)
                        composer.updateRememberedValue(onFieldClick)
                    }
                    val modifier = ClickModifiers.clickable(
                        Modifier, false, null, null, onFieldClick as () -> Unit, 15
                    )
                    val placeholder = StringResources.stringResource(
                        composer, CodewordStrings.codeword_hints_bottom_sheet_input_placeholder
                    )
                    val trailingIcon = ViennaIconIds.vienna_icon_chevron
                    val colors = ViennaTextInputDefaults.colors(
                        0L, 0L, null, ColorTokens.inputBackground(composer), 0L, 0L, 0L, 0L, 0L,
                        ColorTokens.inputPlaceholder(composer), 0L, composer, 16769015
                    )
                    val horizontalPadding = 24f
                    val inputSize = ViennaTextInputDefaults.sizes(horizontalPadding, 0.0f, 0.0f, 62)
                    // The value-change handler captures nothing, so it is remembered once with no
                    // key and never rebuilt. The field is always given an empty string as its
                    // value.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = IndexedValueLambda(16)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextInputs.TextInput(
                        modifier, "", null, onValueChange as (Any?) -> Unit, false, true, null, null, null,
                        null, false, 0, placeholder, null, false, trailingIcon, null, null, null, null,
                        false, null, colors, inputSize, composer, 224304, 0, 0, 134148036
                    )

                    // The hint loop has its own replace group because the number of hints, and so
                    // the number of slots the loop uses, can differ between compositions.
                    composer.startReplaceGroup(277301334)
                    // The cast to List<String> is unchecked, so an element that is not a string
                    // fails only when the loop reads it.
                    for (hint in items as List<String>) {
                        val content = TitleFirstContent(TextValue(hint), null)
                        // Each hint's click lambda captures the hint text, so it is keyed on both
                        // onAction and the hint.
                        val hintChanged = composer.changed(onAction) or composer.changed(hint)
                        var onHintClick = composer.rememberedValue()
                        if (hintChanged || onHintClick === Composer.Empty) {
                            onHintClick = ValueClickLambda(onAction, hint, 16)
                            composer.updateRememberedValue(onHintClick)
                        }
                        ContentCells.ContentCell(
                            content, null, null, false, false, null, onHintClick as () -> Unit,
                            null, null, composer, 0, 446
                        )
                    }
                    composer.endReplaceGroup()

                    // The skip button uses the same horizontalPadding as the input sizes in the
                    // first and third positions, with 16 and 8 in the other two.
                    val buttonModifier = androidx.compose.foundation.layout.j2_2.p(
                        androidx.compose.foundation.layout.b3_2.d(Modifier, 1.0f),
                        horizontalPadding, 16f, horizontalPadding, 8f
                    )
                    val skipText = StringResources.stringResource(
                        composer, CodewordStrings.codeword_hints_bottom_sheet_btn_skip
                    )
                    val buttonStyle = TorleViaDefaults.style(null, 0L, composer, 0, 7)
                    val skipChanged = composer.changed(onAction)
                    // The skip handler is a separate cached lambda from the field handler, and it
                    // is also keyed only on onAction.
                    var onSkip = composer.rememberedValue()
                    if (skipChanged || onSkip === Composer.Empty) {
                        onSkip = IndexedActionLambda(25, onAction)
                        composer.updateRememberedValue(onSkip)
                    }
                    ViennaButtons.TorleVia(
                        skipText, onSkip as () -> Unit, buttonModifier, false, false, false, null,
                        buttonStyle, null, composer, 0, 760
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val receiver = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val cellStyle = CellStyles.cellStyle(
                        androidx.compose.foundation.layout.j2_2.a(24f, 0.0f, 2), null, null, 0.0f, 16382
                    )
                    val title = StringResources.stringResource(
                        composer, LoanAccountStrings.plchangeloanaccount_third_person_linked_loan_bottom_sheet_title
                    )
                    TitleCells.TitleCell(
                        TitleCellModel(TitleText(title), null), null, null, null, cellStyle, null, composer, 0, 46
                    )

                    // Building each card calls composables, namely string formatting and the
                    // content builder, so the map runs inside a replace group whose slot count
                    // follows the list length.
                    composer.startReplaceGroup(1132878172)
                    val tableCards = items.map { element ->
                        val item = element as ThirdPersonConfirmDataEntity
                        // The loan's monthly payment and next payment date are passed, in that
                        // order, as the format arguments of the subtitle string.
                        val subtitle = StringResources.getFormattedString(
                            LoanAccountStrings.plchangeloanaccount_third_person_linked_loan_widget_subtitle_single,
                            arrayOf<Any?>(item.loanDetails.monthlyPayment, item.loanDetails.nextPaymentDate),
                            composer
                        )
                        val content = ComposerUtils.rememberUpdatedFunction(
                            1213838608, ScreenContentLambda8Entity(item, 11), composer
                        )
                        GalteMexModel(AnnotatedText(subtitle), 0, content, 2)
                    }
                    composer.endReplaceGroup()

                    // One selection handler serves every card. It captures only onAction, so it is
                    // keyed on onAction alone and gets its argument from GalteMex.
                    val selectChanged = composer.changed(onAction)
                    var onItemClick = composer.rememberedValue()
                    if (selectChanged || onItemClick === Composer.Empty) {
                        onItemClick = IndexedSelectLambda(24, onAction)
                        composer.updateRememberedValue(onItemClick)
                    }
                    GalteMexComposables.GalteMex(
                        null, tableCards, -1, false, null, onItemClick as (Any?) -> Unit, composer, 384, 25
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val receiver = first as LazyGridItemScope
                val composer = second as Composer
                val flags = third as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Row of two equally weighted offer tiles.
                    val rowModifier = androidx.compose.foundation.layout.k_2.m(
                        Modifier, androidx.compose.foundation.layout.u1_2.Max
                    )
                    // The row is emitted as a layout node by hand. The measure policy, composite
                    // key hash, composition locals and materialized modifier are all collected
                    // before the node is started.
                    val measurePolicy = androidx.compose.foundation.layout.v2_2.a(
                        androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, rowModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // A node can only be emitted through an applier; without one,
                    // NullPointerException is thrown before any node is started.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is built from the factory, and on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)

                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val firstWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val firstModifier = androidx.compose.foundation.layout.b3_2.c(
                        androidx.compose.foundation.layout.z1_2(firstWeight, true), 1.0f
                    )
                    // items.first() and items.last() throw NoSuchElementException on an empty
                    // list. With one offer, both tiles show that same offer, and with more than
                    // two offers the middle ones are not shown.
                    val firstOffer = items.first() as OfferModel
                    // changedInstance compares items by reference, so a new list with equal
                    // contents still rebuilds the click lambda.
                    val firstChanged = composer.changed(onAction) or composer.changedInstance(items)
                    var onFirstClick = composer.rememberedValue()
                    if (firstChanged || onFirstClick === Composer.Empty) {
                        // The only difference between the two click lambdas is this 1 and the 2
                        // used for the last tile, and both capture the whole list.
                        onFirstClick = ListItemClickLambda(items, 1, onAction)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    OfferTiles.OfferTile(firstOffer, firstModifier, onFirstClick as () -> Unit, composer, 384, 0)

                    androidx.compose.foundation.layout.j2_2.c(
                        composer, androidx.compose.foundation.layout.b3_2.r(Modifier, 8f)
                    )

                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val lastWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val lastModifier = androidx.compose.foundation.layout.b3_2.c(
                        androidx.compose.foundation.layout.z1_2(lastWeight, true), 1.0f
                    )
                    val lastOffer = items.last() as OfferModel
                    val lastChanged = composer.changed(onAction) or composer.changedInstance(items)
                    var onLastClick = composer.rememberedValue()
                    if (lastChanged || onLastClick === Composer.Empty) {
                        onLastClick = ListItemClickLambda(items, 2, onAction)
                        composer.updateRememberedValue(onLastClick)
                    }
                    OfferTiles.OfferTile(lastOffer, lastModifier, onLastClick as () -> Unit, composer, 384, 0)
                    // endNode closes the node opened by startReusableNode, so every path that
                    // starts the node must reach this line.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val receiver = first as AnimatedVisibilityScope
                val composer = second as Composer

                // Like case 0, this branch reads no flags and never skips. The list content is
                // rebuilt when the items instance or onAction changes.
                val modifier = androidx.compose.foundation.layout.b3_2.d(Modifier, 1.0f)
                val contentChanged = composer.changedInstance(items) or composer.changed(onAction)
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === Composer.Empty) {
                    listContent = ListContentLambda(items, 22, onAction)
                    composer.updateRememberedValue(listContent)
                }
                LazyLists.LazyListContent(
                    modifier, null, null, false, null, null, null, false, null,
                    listContent as (Any?) -> Unit, composer, 6, 510
                )
            }

            7 -> {
                val receiver = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Every element must be a news component item, and each one gets a digest item
                    // with two handlers.
                    for (item in items as List<DigestModel.NewsModel.ComponentItem>) {
                        // The item handler does not capture the item, so it is keyed only on
                        // onAction. The full-article handler captures nothing and is remembered
                        // once with no key.
                        val actionChanged = composer.changed(onAction)
                        var onItemAction = composer.rememberedValue()
                        if (actionChanged || onItemAction === Composer.Empty) {
                            onItemAction = IndexedPairLambda(8, onAction)
                            composer.updateRememberedValue(onItemAction)
                        }
                        var onFullArticleAction = composer.rememberedValue()
                        if (onFullArticleAction === Composer.Empty) {
                            onFullArticleAction = IndexedDigestLambda(3)
                            composer.updateRememberedValue(onFullArticleAction)
                        }
                        DigestItems.DigestItem(
                            item,
                            onItemAction as (Any?, Any?) -> Unit,
                            onFullArticleAction as (Any?) -> Unit,
                            composer,
                            384
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val receiver = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Every element must be a SupportPhoneItem, and the callback is passed
                    // unchanged to each phone row.
                    for (item in items) {
                        UiHelpers.SupportPhone(item as SupportPhoneItem, onAction, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val receiver = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = StringResources.stringResource(
                        composer, SavingGoalStrings.pririnix_card_top_up_products_title
                    )
                    val titleText = TitleText(title)
                    val horizontalPadding = 24f
                    // The cell padding starts from the default cell style's padding and is
                    // adjusted through PaddingHelpers with 24, 4, 24 and 0.
                    TitleCells.TitleCell(
                        TitleCellModel(titleText, null), null, null, null,
                        CellStyles.cellStyle(
                            PaddingHelpers.padding(
                                CellStyles.cellStyle(null, null, null, 0.0f, 16383).padding,
                                horizontalPadding, 4f, horizontalPadding, 0.0f, 8
                            ),
                            null, null, 0.0f, 16382
                        ),
                        null, composer, 0, 46
                    )

                    for (product in items as List<Product>) {
                        // The click lambda captures the product, so a product that compares
                        // unequal to the previous one rebuilds it, just as a new onAction does.
                        val clickChanged = composer.changed(onAction) or composer.changed(product)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = ProductClickAction(onAction, product, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val icon = product.icon
                        val productTitle = TextValue(product.title)
                        val productDescription = TextValue(product.description)
                        SuccessButtonActions.SuccessButtonActionContent(
                            onClick as () -> Unit, icon, true,
                            TitleFirstContent(productTitle, productDescription),
                            null, null, composer, 24960, 32
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val receiver = first as ColumnScope
                val composer = second as Composer
                var flags = third as Int

                // Like case 1, this branch asks for the scope's change state when it is unknown,
                // then forwards bits 1-3 of the flags to SheetContent. Example: with flags 20,
                // bits 1-2 are already set, so no question is asked. 20 & 0x13 is 16, so the body
                // runs, and 20 & 0xe passes 4 on.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(receiver)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    SheetContents.SheetContent(receiver, items, onAction, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
