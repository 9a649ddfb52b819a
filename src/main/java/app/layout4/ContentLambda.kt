/*
 * Implements one Function3 whose invoke switches on variant to emit one of four composable bodies.
 * It casts first, second, the receiver and the flags to the types each branch expects. Variant 0
 * adds up the style's paddings and heights into a total height for ChartFrames.ChartFrame.
 * Variants 1 and 2 emit a layout node whose modifier combines paddingValues with vertical
 * scrolling, then fill it with an account list or a details form; every other variant shows a
 * clickable replenishment description. Remembered values are read from the composer's slots in a
 * fixed order, so reordering the rememberedValue calls inside a branch changes which slot each one
 * reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.layout4

import text.TextComposables
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import app.callbacks.IndexCallbackLambda
import app.chartbar.ChartBarContentLambda
import app.chartframe.ChartFrames
import app.compose.wrappers.ClickCallbackLambda
import app.details.DetailsItemLambda
import app.interaction.InteractionSources
import app.lambdas.CallbackContentLambda
import app.spacing.Spacers
import app.squircle.compose.DefaultViennaSquircleColors
import app.thirdperson.ThirdPersonDetailsForms
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.cellcontent.TitleSubtitleContent
import app.ui.squircle.SquircleCells
import app.ui.squircle.SquircleModel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.compose6.b0_2
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountState
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize
import app.cache.state.q_2
import app.bundle.BundleFactory
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers

/**
 * Composable content lambda shared by several screens; [variant] selects which content is emitted.
 */
class ContentLambda(
    val first: Any?,
    val spacing: Float,
    val second: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variants 1 and 2 read receiver as PaddingValues. The last branch reads neither receiver nor
     * flagsArg.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val start = androidx.compose.ui.b.m
        val companion = j_2.b
        // Every remembered value below is compared against this sentinel to detect the first
        // composition.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val style = first as ChartBarStyle
                val size = second as ViennaChartBarSize
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                // The body is skipped only when flags has bit 16 set and bit 1 clear.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val dimensions = style.dimensions
                    val top = dimensions.topPadding
                    val withTitle = dimensions.titleHeight + top
                    val withLegend = dimensions.legendHeight + withTitle
                    // Each line adds one more part. For example, with top 8, title 20, legend 12,
                    // bar 100 and bottom 8, the running values are 28, 40 and then totalHeight
                    // 148.
                    val totalHeight = dimensions.barHeight + withLegend + dimensions.bottomPadding
                    // The frame content lambda carries totalHeight, spacing, style and size, and
                    // is wrapped by q_2.d under a fixed key.
                    ChartFrames.ChartFrame(
                        q_2.d(-918093135, ChartBarContentLambda(totalHeight, spacing, style, size, 1), composer),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val content = first as ThirdPersonChooseAccountState.Content
                val onAccountClick = second as Function1<Any?, Unit>
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = flagsArg as Int
                // When the caller left both bits 2 and 4 clear, bit 4 is set if
                // composer.changed(paddingValues) returns true and bit 2 otherwise. Bits the caller
                // already supplied are kept.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Skipping needs bit 2 (paddingValues the same) and bit 16 set, and bit 1 clear.
                // So changed = 18 skips, while 20 (paddingValues changed, 4 or 16) masks to 16 and
                // runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // rememberScrollState starts at 0 and keeps its position across
                    // recompositions. The scroll wrapper is applied after paddingValues has been
                    // combined into the modifier.
                    val modifier = BackgroundModifiers.verticalScroll(
                        j2_2.l(b3_2.c(companion, 1.0f), paddingValues),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // When composer.applier is null, k_2.j() runs and a NullPointerException is
                    // thrown, so no node is emitted.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash, deactivation assertion and modifier
                    // are written in this order on both new and reused nodes.
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // This must stay paired with composer.endReplaceGroup() after the loop, or the calls become
                    // unbalanced.
                    composer.startReplaceGroup(-1138182673)
                    val accounts = content.availableAccounts
                    val count = accounts.size
                    // Rows are emitted in list order. Each iteration's remembered click callback
                    // takes the next slot in the replace group, so each index keeps its own
                    // callback.
                    for (index in 0 until count) {
                        val account = accounts[index]
                        // The callback is rebuilt when onAccountClick or the row's index changes.
                        // Otherwise the remembered instance is reused, so the click modifier sees
                        // the same function.
                        val invalid = composer.changed(onAccountClick) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == empty) {
                            onClick = IndexCallbackLambda(onAccountClick, index, 25)
                            composer.updateRememberedValue(onClick)
                        }
                        // Every row gets the same test tag, so tests cannot tell rows apart by tag
                        // alone.
                        val itemModifier = TestTagModifier.testTag(
                            b0_2.c(companion, false, null, null, onClick as Function0<Unit>, 15),
                            "third_person_choose_account_squircle"
                        )
                        val icon = BundleFactory.painterResource(account.iconResId, composer, 0)
                        val backgroundPrimary = ColorTokens.backgroundPrimary(composer)
                        val iconPrimary = ColorTokens.iconPrimary(composer)
                        val backgroundSecondary = ColorTokens.backgroundSecondary(composer)
                        val iconSecondary = ColorTokens.iconSecondary(composer)
                        // The colors are read from ColorTokens again for every row, so a theme
                        // change reaches all rows on recomposition.
                        val colors = DefaultViennaSquircleColors(backgroundPrimary, backgroundSecondary, iconPrimary, iconSecondary)
                        val squircle = SquircleModel(icon, colors, null, false, false, null, 60)
                        val balance = account.balance
                        val balanceText = TextValue(balance)
                        val name = account.name
                        val nameText = TextValue(name)
                        // The account name is passed first and the balance second.
                        val cellContent = TitleSubtitleContent(nameText, balanceText)
                        val selectedAccountIndex = content.selectedAccountIndex
                        // A null selectedAccountIndex selects no row. For example, an index of 2
                        // gives only the third row a selected radio.
                        val isSelected = selectedAccountIndex != null && index == selectedAccountIndex
                        SquircleCells.SquircleCell(
                            squircle, cellContent, RadioContent(isSelected), itemModifier, false, false,
                            null, null, null, null, composer, 0, 1008
                        )
                    }
                    composer.endReplaceGroup()
                    // The spacer of height spacing is emitted inside the column, before
                    // composer.endNode() closes it.
                    j2_2.c(composer, b3_2.e(companion, spacing))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val content = first as ThirdPersonDetailsState.Content
                val onAction = second as Function1<Any?, Unit>
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = flagsArg as Int
                // This applies the same paddingValues comparison as variant 1, under the same
                // caller-bit rule.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // As in variant 1, skipping needs bits 2 and 16 set and bit 1 clear.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // This modifier chain is built differently from variant 1's, but paddingValues
                    // and vertical scrolling are applied in the same order.
                    val modifier = BackgroundModifiers.verticalScroll(
                        j2_2.l(j2_2.j(b3_2.c), paddingValues),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // This callback has no keys. It is created on the first composition only and
                    // reused afterwards.
                    var detailsCallback = composer.rememberedValue()
                    if (detailsCallback == empty) {
                        detailsCallback = DetailsItemLambda(24)
                        composer.updateRememberedValue(detailsCallback)
                    }
                    // onAction reaches the form only through CallbackContentLambda, which q_2.d
                    // wraps under a fixed key.
                    ThirdPersonDetailsForms.ThirdPersonDetailsForm(
                        content, null, null, null, null, detailsCallback as Function1<Any?, Unit>,
                        q_2.d(28413015, CallbackContentLambda(onAction, false, 10), composer),
                        composer, 1769472, 30
                    )
                    // The spacer of height spacing follows the form.
                    Spacers.VerticalSpacer(companion, spacing, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val model = first as ReplenishmentModel
                val onInfoClick = second as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val currentStateDescription = model.currentStateDescription
                // When currentStateDescription is null, the text shown is empty.
                val description = currentStateDescription ?: ""
                val textColor: Long
                // Each branch has its own replace-group key, so flipping isEnabled does not mix up
                // the slots of the two branches. Only the disabled branch reads a color through
                // the composer inside its group.
                if (model.isEnabled) {
                    composer.startReplaceGroup(1263176123)
                    composer.endReplaceGroup()
                    textColor = ColorTokens.textAccent
                } else {
                    composer.startReplaceGroup(1263252569)
                    textColor = ColorTokens.textSecondary(composer)
                    composer.endReplaceGroup()
                }
                // The link style comes from the typography provided through LocalViennaTypography
                // at this point in the tree.
                val textStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).link
                // The test tag depends on whether cashbackInfo is present; the tagged modifier is
                // then passed to j2_2.q together with spacing.
                val modifier = j2_2.q(
                    TestTagModifier.testTag(
                        companion,
                        if (model.cashbackInfo != null) "cashback_replenishment_info_button_tag"
                        else "REPLENISHMENTS_LIST_ITEM_INFO_TAG"
                    ),
                    88, 0.0f, spacing, 24, 2
                )
                // This reads the first slot of this branch. On the first composition a new
                // interaction source is stored, and later compositions reuse it.
                val remembered = composer.rememberedValue()
                val interactionSource = (
                    if (remembered == empty) InteractionSources.storeNewInteractionSource(composer) else remembered
                ) as MutableInteractionSource
                val enabled = model.isEnabled
                val role = i4.j_2(0)
                // The click callback is rebuilt when onInfoClick or model changes. It reads the
                // slot after the interaction source, so the order of these two reads must stay the
                // same.
                val invalid = composer.changed(onInfoClick) or composer.changed(model)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == empty) {
                    onClick = ClickCallbackLambda(5, onInfoClick, model)
                    composer.updateRememberedValue(onClick)
                }
                // The click modifier is built with enabled set to model.isEnabled and the
                // remembered interaction source, so clicks follow the same flag that chose the
                // text color.
                TextComposables.text(
                    description,
                    b0_2.b(modifier, interactionSource, null, enabled, null, role, onClick as Function0<Unit>, 8),
                    textColor, 0, 2, 0, null, null, textStyle, composer, 196608, 472
                )
                return Unit
            }
        }
    }
}
