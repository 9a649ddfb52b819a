/*
 * Implements many screen content lambdas in one Function3 object: the constructor stores a
 * captured value and an integer kind, and invoke switches on kind and casts captured and its three
 * arguments to the types that branch expects. Most branches are composable bodies that take a
 * scope or modifier, a Composer and an Int of change flags. They test composer.shouldExecute, emit
 * layout nodes, text and icons, and otherwise call skipToGroupEnd. Kind 0 updates a text selection
 * and returns a Boolean, kind 8 measures named children, and kinds 20 and 21 return a Modifier. A
 * non-null captured value of the wrong type for its kind throws ClassCastException at the cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.bridge

import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextRange
import app.cache.state.ComposerUtils
import accrualsmap.LocationMapScreen
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.u1_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Density
import badge.BadgeColors
import badge.BadgeDefaults
import badge.BadgeViews
import app.ui2.LayoutPlacer
import blockedoperation.BlockedOperationViews
import app.compose15.BrokerMessageCells
import buttoncolors.ButtonColorDefaults
import buttons.ButtonIcon
import buttons.ButtonLayouts
import buttons.ButtonText
import buttons.ViennaButtons
import app.ui.layout.TextValue as CellText
import cellcontent.TextPairContent
import ui.text.MaxLinesText
import celltitle.CellDefaults
import celltitle.CellTitleColors
import ui.cell.TitleAndSubtitleContent
import certificates.CertificatePickerState
import app.authsettings.ui.LoginRuleLazyItems
import app.authsettings.ui.PasswordRuleKeyFunction
import changelogin.ThirdInfoItems
import app.auth.state.ChangeLoginViewState
import changeloginmodel.SecondInfoViewState
import changeloginmodel.ThirdInfoViewState
import clipping.ClipModifiers
import closingbanner.ClosingBanner
import closingbanner.ScreenLambda
import colormap.ColorPalettes
import colorres.ColorResolver
import composeutil.ComposeModifiers
import exchangerates.CurrencyRateRow
import fieldvalue.EditValue
import giftwidgets.AvailableGiftStatusMapping
import giftwidgets.ButtonIconLambda
import giftwidgets.GiftBadge
import graphics.ColorBox
import graphics.ColorValue
import groups.GroupHelpers
import iconframe.IconFrameColors
import iconframe.IconFrameDefaults
import imagedecor.ImageDrawing
import lazylist.LazyColumns
import magnifier.MagnifierCenterLambda
import app.compose7.ChatSurface
import app.compose7.IconComposable
import mortgageconditions.ConditionRows
import sybeza.resources.SybeZaStringIds
import notice.NoticeDefaults
import notice.Notices
import paddingutil.PaddingCopies
import app.brokerage.AlignmentDefaults
import app.brokerage.CompositionLocals2
import app.brokerage.TestTagModifier
import preconditions.Preconditions
import premiumres.PremiumDrawables
import progressbar.ProgressBars
import progresscolors.ProgressColors
import progresscolors.ProgressDefaults
import progressdraw.ProgressSemanticsLambda
import remoteimage.RemoteImages
import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetState
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.gartero.presentation.model.LawyersConditionsModel
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState
import ru.telvoro.brarera.presentation.model.ActiveInstalmentCellModel
import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroCloseAccountState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroOperationBlockedViewState
import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.domain.entity.TaskEntity
import ru.telvoro.qualelix.domain.entity.TaskStyleType
import ru.telvoro.ralbevan.presentation.model.AccountActionsModel
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoModel
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenSize
import rubleclosing.BalanceLoadingContent
import rubleclosing.BlockOrCloseContent
import rubleclosing.TransferFirstContent
import rubleclosing.UnblockAndTransferFirstContent
import app.sort.SemanticsModifiers
import sizing.DensitySizeCallback
import spacing.Spacers
import sputils.SpUnits
import a2a.transfer2.BelnoLorViewModel
import templatescreen.TemplateToolbar
import templatescreen.ToolbarBackLambda
import textcell.TextCellDefaults
import textcell.TextCells
import textinline.HandleState
import textinline.InlineContentBuilders
import textinline.InlineContentEntry
import textmodel.PlaceholderSpec
import textmodel.StyledText
import textmodel.StyledTextBuilder
import text.selection.PaymentSelector
import text.selection.SelectionScope
import app.utils.StringResources
import theme.LocalViennaTypography
import theme.ThemeLocals
import theme.ViennaColors
import app.ui.theme2.ViennaTypography
import transactiondetails.TransactionDetailsSheetContent
import app.ixtario.content.TypographyStyle
import ucard.UcardTextBlocks
import app.data.ModifierDefaults
import unitvalues.LayoutConstraints
import unitvalues.PackedSize
import vaultres.VaultDrawables
import app.resources8.ViennaIconIds
import kotlin.math.roundToInt

// Composable content lambdas; [kind] selects the content drawn for [captured].
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 10, so invoke routes to renderClosingBanner. A null state is accepted here but
     * fails the cast to Visible inside that method once invoked.
     */
    constructor(state: AccountClosingBannerWidgetState?) : this(state, 10)

    /**
     * Renders the banner with no shouldExecute check and never reads third, so it runs on every
     * invocation. captured must be AccountClosingBannerWidgetState.Visible: any other subclass, or
     * null, throws at the cast before anything is emitted.
     */
    private fun renderClosingBanner(first: Any?, second: Any?, third: Any?): Any? {
        val state = captured as AccountClosingBannerWidgetState?
        val scope = first as AnimatedVisibilityScope
        val composer = second as Composer
        val visible = state as AccountClosingBannerWidgetState.Visible
        // Only title and description reach ClosingBanner.content, with 0 passed as its last
        // argument rather than any flags from the caller.
        ClosingBanner.content(visible.title, visible.description, composer, 0)
        return Unit
    }

    // Transfer location point map view.
    private fun renderLocationMap(first: Any?, second: Any?, third: Any?): Any? {
        val point = captured as LocationPoint?
        val values = first as PaddingValues
        val composer = second as Composer
        var flags = third as Int
        // When neither bit 1 nor bit 2 is set, one of them is filled in from composer.changed(values): 4
        // if it returns true, 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(values)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, and the first argument is false only when, of those, exactly
        // bits 1 and 4 are set. Traced: incoming 16 with changed(values) false becomes 18, and 18
        // and 0x13 is 18, so skipping is allowed; with changed(values) true it becomes 20, and 20
        // and 0x13 is 16, so the map is composed again.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // point may be null and is passed on as is. values only feeds the modifier built here,
            // and 0 is passed in place of the computed flags.
            LocationMapScreen.LocationMap(j2_2.l(androidx.compose.ui.j_2.b, values), point, composer, 0)
        } else {
            // Reached only when shouldExecute returned false; skipToGroupEnd keeps what this group
            // emitted on the previous pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Picks one of five screens from the close-account state. Each branch opens its own replace
     * group with a distinct key, so moving from one state to another swaps the group instead of
     * matching the old branch's slots against the new one. 0x11 keeps bits 0 and 4, and the body
     * may be skipped only when bit 4 is set and bit 0 is clear: flags 16 gives 16 and may skip,
     * while 17 gives 17 and runs.
     */
    private fun renderBraviTroCloseState(first: Any?, second: Any?, third: Any?): Any? {
        val state = captured as BraviTroCloseAccountState?
        val scope = first as ColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (state is BraviTroCloseAccountState.BalanceLoading) {
                composer.startReplaceGroup(2018799705)
                BalanceLoadingContent.show(composer, 0)
                composer.endReplaceGroup()
            } else if (state is BraviTroCloseAccountState.BlockFirst) {
                composer.startReplaceGroup(2018801223)
                // BlockFirst and Close share BlockOrCloseContent and differ only in the Boolean:
                // true here, false for Close.
                BlockOrCloseContent.show(true, composer, 6)
                composer.endReplaceGroup()
            } else if (state is BraviTroCloseAccountState.TransferFirst) {
                composer.startReplaceGroup(2018804233)
                TransferFirstContent.show(composer, 0)
                composer.endReplaceGroup()
            } else if (state is BraviTroCloseAccountState.UnblockAndTransferFirst) {
                composer.startReplaceGroup(2018806622)
                UnblockAndTransferFirstContent.show(composer, 0)
                composer.endReplaceGroup()
            } else {
                // Null arrives here as well, because none of the is checks above match null. Null
                // and any subclass not listed both reach the throw, with the exception built by
                // GroupHelpers.unexpectedBranch.
                if (state !is BraviTroCloseAccountState.Close) {
                    throw GroupHelpers.unexpectedBranch(composer, 2018798536)
                }
                composer.startReplaceGroup(2018808136)
                BlockOrCloseContent.show(false, composer, 6)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out the transaction header inside one node: the date, a framed
     * vienna_icon_digital_ruble icon, the title, the amount, a 48 gap, and then a surface holding
     * the sheet content. captured must be a non-null TransactionDetailsModel. Node creation is
     * included in the guarded block, so a skipped pass emits nothing new.
     */
    private fun renderTransactionDetails(first: Any?, second: Any?, third: Any?): Any? {
        val details = captured as TransactionDetailsModel
        val scope = first as ColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val emptyModifier = androidx.compose.ui.j_2.b
            val fullWidth = b3_2.d(emptyModifier, 1.0f)
            val horizontalPadding = 16f
            val paddedModifier = j2_2.q(fullWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
            val centerAlignment = androidx.compose.ui.b.n
            val columnPolicy = z_2.a(i_2.c, centerAlignment, composer, 48)
            // hashCode() reduces compositeKeyHashCode to an Int. For a Long it XORs the two 32-bit
            // halves, so 0x0000000100000002 gives 1 xor 2 = 3; an Int passes through unchanged.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The padded modifier is materialized against this composer before the node exists.
            // The result is handed on only after the node has been created or reused.
            val materialized = BundleFactory.materializeModifier(composer, paddedModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // This throws NullPointerException when composer.applier returns null; nothing below runs
            // in that case.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            // startReusableNode opens the node. On the first composition of this group
            // composer.inserting is true and createNode builds a node from
            // ModifierDefaults.defaultLayoutScope; on later passes useNode moves onto the node
            // created earlier. Both paths then run the same setup calls, so a reused node gets the
            // same treatment as a new one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each of these five calls pairs one value from above with one ModifierDefaults entry,
            // in a fixed order: column policy, composition local map, key hash, a call with no
            // value, then the materialized modifier. Every node emitted in this class repeats this
            // order.
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The date is drawn in the secondary text color with the body style. It takes 0 and
            // 506 as its final arguments, which differ from the title and amount calls.
            val dateTime = details.dateTime
            val typographyLocal = LocalViennaTypography
            // Typography is read from LocalViennaTypography with composer.consume and cast to
            // ViennaTypography, so a provider of another type fails here. The local is consumed
            // again for each later style rather than being cached.
            val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).bodyStyle
            TextComposables.text(dateTime, null, ViennaColors.textSecondary(composer), 0, 0, 0, null, null, bodyStyle, composer, 0, 506)
            val iconModifier = j2_2.m(emptyModifier, 32f)
            // The frame receives the painter for vienna_icon_digital_ruble, the medium frame size
            // from IconFrameDefaults and the iconModifier built just above.
            com.bumptech.glide.c_2.r(
                ComposeResources.painterResource(ViennaIconIds.vienna_icon_digital_ruble, composer, 0),
                IconFrameDefaults.mediumSize(composer),
                iconModifier, null, false, false, null, null, null, null, composer, 392, 1016,
            )
            val title = details.title
            val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).titleStyle
            // The title and the amount both pass 3 in the same argument position, unlike the date,
            // which passes 0 there.
            TextComposables.text(title, null, ViennaColors.textPrimary(composer), 3, 0, 0, null, null, titleStyle, composer, 0, 498)
            j2_2.c(composer, b3_2.e(emptyModifier, horizontalPadding))
            // The amount's color is resolved from amountModel.textColor through ColorResolver at
            // composition time, so it follows the color key that the model carries.
            val value = details.amountModel.value
            val amountStyle = (composer.consume(typographyLocal) as ViennaTypography).amountStyle
            TextComposables.text(
                value, null, ColorResolver.resolve(composer, details.amountModel.textColor), 3, 0, 0, null, null, amountStyle,
                composer, 0, 498,
            )
            Spacers.verticalSpace(emptyModifier, 48f, composer)
            // RoundedCornerShape takes top-start, top-end, bottom-end and bottom-start, so 18.dp
            // rounds only the two top corners and leaves the bottom edge square. The clip comes
            // before the background, so the sheet background is drawn inside that shape.
            val cornerRadius = 18f
            // The surface content is a TransactionDetailsSheetContent built from the same details
            // and wrapped by ComposerUtils.rememberUpdatedFunction under a fixed key. A new
            // instance is constructed each time this block runs.
            ChatSurface.surface(
                ImageDrawing.background(
                    ClipModifiers.clip(emptyModifier, RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.0f.dp, 0.0f.dp)),
                    ViennaColors.sheetBackground(composer),
                    ColorValue.defaultShape,
                ),
                null, 0L, 0L, 0.0f,
                ComposerUtils.rememberUpdatedFunction(1601725260, TransactionDetailsSheetContent(details), composer),
                composer, 1572864, 62,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * captured must be a non-null CardlessChooseOperationState.Success.CurrencySale. When bits 1–2
     * are clear, they are filled from changed(scope), the same way renderLocationMap fills them
     * from its padding values.
     */
    private fun renderCurrencySale(first: Any?, second: Any?, third: Any?): Any? {
        val sale = captured as CardlessChooseOperationState.Success.CurrencySale
        val scope = first as ViennaUcardColumnScope
        val composer = second as Composer
        var flags = third as Int
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // flags and 0xe forwards bits 1 to 3, the scope's change state, to ucardTexts: flags
            // 20 gives 4, flags 18 gives 2. The description slot is null.
            UcardTextBlocks.ucardTexts(scope, sale.title, sale.subTitle, null, null, composer, flags and 0xe, 12)
            // After the text block, a box node holds the sale icon. It uses alignment g and an
            // empty modifier, and it is closed by endNode further down.
            val boxPolicy = s_2.d(androidx.compose.ui.b.g, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The icon comes from sale.iconRes. Background, tint and border colors are all read
            // from ViennaColors through the composer, with 0L passed for the fourth color.
            val painter = ComposeResources.painterResource(sale.iconRes, composer, 0)
            val frameSize = IconFrameDefaults.smallSize(composer)
            com.bumptech.glide.c_2.r(
                painter, frameSize, null, null, false, false,
                IconFrameDefaults.colors(
                    ViennaColors.iconBackground(composer), ViennaColors.textPrimary(composer), ViennaColors.iconBorder(composer),
                    0L, composer, 8,
                ),
                null, null, null, composer, 8, 956,
            )
            // endNode closes the box opened by startReusableNode. Without it, later siblings would
            // be emitted inside the box.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the goal progress block only when goal.progress is non-null. Otherwise an empty
     * replace group with its own key is emitted, so the slot layout stays predictable in both
     * states.
     */
    private fun renderCalnoRo(first: Any?, second: Any?, third: Any?): Any? {
        val goal = captured as CalnoRoModel
        val scope = first as ViennaUcardColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (goal.progress != null) {
                composer.startReplaceGroup(-1569824909)
                val progressValue = goal.progress!!.progressValue
                val indicatorColor: Long
                // A value of 1.0 or more uses the success color read through the composer;
                // anything lower uses the fixed progressIndicator constant. For 0.75 the else
                // branch runs, and for 1.2 the success branch runs. Both branches open and close a
                // replace group, so the two paths differ only by group key.
                if (progressValue >= 1.0f) {
                    composer.startReplaceGroup(226458294)
                    indicatorColor = ViennaColors.successColor(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(226460086)
                    composer.endReplaceGroup()
                    indicatorColor = ViennaColors.progressIndicator
                }
                val topPadding = 16f
                val emptyModifier = androidx.compose.ui.j_2.b
                val progressModifier = j2_2.q(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                // Kotlin's or on Booleans does not short-circuit, so both changed calls run on
                // every pass. Each call consumes a slot, and skipping the second one after the
                // first returned true would shift every later slot.
                val changed = composer.changed(progressValue) or composer.changed(indicatorColor)
                var semanticsBlock = composer.rememberedValue()
                // On the first pass rememberedValue yields Composer.Empty. The semantics block is
                // rebuilt then, and again whenever the progress value or the indicator color
                // changed; otherwise the stored instance is reused.
                if (changed || semanticsBlock === androidx.compose.runtime.Composer.Empty) {
                    semanticsBlock = ProgressSemanticsLambda(progressValue, 0, indicatorColor)
                    composer.updateRememberedValue(semanticsBlock)
                }
                // The remembered block is cast to Function1 and attached as semantics before the
                // test tag goal_widget_progress_tag is added. The false argument is passed as
                // given.
                val taggedProgress = TestTagModifier.tag(
                    SemanticsModifiers.semantics(progressModifier, semanticsBlock as Function1<Any?, Any?>, false),
                    "goal_widget_progress_tag",
                )
                // The bar's colors combine the track color read through the composer with the
                // indicator color chosen above. Its size comes from ProgressDefaults.size().
                ProgressBars.linearProgress(
                    taggedProgress, progressValue,
                    ProgressDefaults.colors(ViennaColors.progressTrack(composer), indicatorColor, composer, 0),
                    ProgressDefaults.size(), composer, 0, 0,
                )
                // Below the bar, a row node holds the current balance and, when present, the
                // target balance. The row is closed with endNode before the outer replace group
                // ends, so the node stays inside that group.
                val rowModifier = b3_2.d(j2_2.q(emptyModifier, 0.0f, 8f, 0.0f, 0.0f, 13), 1.0f)
                val rowPolicy = v2_2.a(i_2.g, androidx.compose.ui.b.j, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, rowModifier)
                val factory = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                val currentModifier = TestTagModifier.tag(emptyModifier, "goal_widget_current_balance_tag")
                val currentBalance = goal.progress!!.currentBalance
                val typographyLocal = LocalViennaTypography
                // The current balance text is tagged goal_widget_current_balance_tag and passes 1
                // in the fifth argument position, where the target text passes 0.
                TextComposables.text(
                    currentBalance, currentModifier, 0L, 0, 1, 0, null, null,
                    (composer.consume(typographyLocal) as ViennaTypography).bodyStyle, composer, 196656, 476,
                )
                // targetBalance is optional. When it is null, only an empty group with a different
                // key is emitted and the row holds just the current balance.
                if (goal.progress!!.targetBalance != null) {
                    composer.startReplaceGroup(-862566837)
                    val targetModifier = TestTagModifier.tag(emptyModifier, "goal_widget_target_balance_tag")
                    TextComposables.text(
                        goal.progress!!.targetBalance, targetModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).bodyStyle, composer, 48, 508,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-862283745)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1568092226)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * captured must be a non-null ActiveInstalmentCellModel. The method lays out a column node
     * with the operation title, a progress bar for cell.progress and the description, tags both
     * texts for UI tests, and closes the column with endNode.
     */
    private fun renderActiveInstalmentCell(first: Any?, second: Any?, third: Any?): Any? {
        val cell = captured as ActiveInstalmentCellModel
        val scope = first as BoxScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val emptyModifier = androidx.compose.ui.j_2.b
            val columnModifier = j2_2.o(emptyModifier, 16f, 0.0f, 2)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, columnModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            val operationTitle = cell.operationTitle
            val typographyLocal = LocalViennaTypography
            val headlineStyle = (composer.consume(typographyLocal) as ViennaTypography).headlineStyle
            val titleColor = ViennaColors.textPrimary(composer)
            // verticalPadding of 20 is passed to both the title's and the description's padding
            // calls. The title's other value is 12 and the description's is 8.
            val verticalPadding = 20f
            TextComposables.text(
                operationTitle,
                TestTagModifier.tag(j2_2.q(emptyModifier, 0.0f, verticalPadding, 0.0f, 12f, 5), "installment_cell_title_tag"),
                titleColor, 0, 0, 0, null, null, headlineStyle, composer, 48, 504,
            )
            val progress = cell.progress
            val indicatorColor = ViennaColors.progressIndicator
            val trackColor = ViennaColors.progressTrack(composer)
            // ProgressColors is built directly from the track color, read through the composer,
            // and the constant indicator color. No modifier is passed, and 9 is given as the last
            // argument.
            ProgressBars.linearProgress(null, progress, ProgressColors(trackColor, indicatorColor), null, composer, 0, 9)
            val operationDescription = cell.operationDescription
            val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).bodyStyle
            TextComposables.text(
                operationDescription,
                TestTagModifier.tag(j2_2.q(emptyModifier, 0.0f, 8f, 0.0f, verticalPadding, 5), "installment_cell_description_tag"),
                0L, 0, 0, 0, null, null, bodyStyle, composer, 48, 508,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders a restructuring card body: a column node with the description as StyledText in
     * B2_REGULAR and, when card.badge is set, a badge below it. first is never read, so any scope
     * object is accepted for this kind.
     */
    private fun renderGalteMex(first: Any?, second: Any?, third: Any?): Any? {
        val card = captured as RestructuringItemModel.GalteMexModel
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val emptyModifier = androidx.compose.ui.j_2.b
            val materialized = BundleFactory.materializeModifier(composer, emptyModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            val description = StyledText(card.description)
            val style = TypographyStyle.B2_REGULAR
            val textColor = ViennaColors.textPrimary(composer)
            // The description text carries the tag restructuring_table_card_content_text_tag and
            // is colored with the primary text color read through the composer.
            StringResources.styledText(
                description, style, TestTagModifier.tag(emptyModifier, "restructuring_table_card_content_text_tag"),
                textColor, 0, 0, 0, null, null, composer, 432, 1008,
            )
            val badge = card.badge
            if (badge == null) {
                composer.startReplaceGroup(-1947618646)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1947618645)
                val value = badge.value
                // Badge colors are looked up with Map.getValue, which throws
                // NoSuchElementException when the palette has no entry for the key. Each entry
                // must also be a ColorBox. The badge's text color fills both the first and the
                // third BadgeColors slots.
                val badgeTextColor = (ColorPalettes.colorMap(composer).getValue(card.badge!!.textColor) as ColorBox).value
                val badgeBackground = (ColorPalettes.colorMap(composer).getValue(card.badge!!.backgroundColor) as ColorBox).value
                val colors = BadgeColors(badgeTextColor, badgeBackground, badgeTextColor)
                BadgeViews.viennaBadge(
                    TestTagModifier.tag(j2_2.q(emptyModifier, 0.0f, 12f, 0.0f, 0.0f, 13), "restructuring_table_card_content_badge_tag"),
                    value, null, null, colors, composer, 6, 12,
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits the title, an optional subtitle, one cell per thesis and a trailing j2_2.c element
     * straight into the caller's ColumnScope. No node of its own is created. captured must be a
     * non-null MainInfoDescriptionEntity.
     */
    private fun renderMainInfoDescription(first: Any?, second: Any?, third: Any?): Any? {
        val info = captured as MainInfoEntity.MainInfoDescriptionEntity
        val scope = first as ColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val verticalPadding = 12f
            val horizontalPadding = 24f
            val emptyModifier = androidx.compose.ui.j_2.b
            val titleModifier = j2_2.n(emptyModifier, horizontalPadding, verticalPadding)
            val title = info.title
            val contentColor = ViennaColors.contentPrimary
            val typographyLocal = LocalViennaTypography
            TextComposables.text(
                title, titleModifier, contentColor, 0, 0, 0, null, null,
                (composer.consume(typographyLocal) as ViennaTypography).titleStyle, composer, 0, 504,
            )
            val subtitle = info.subtitle
            // The subtitle appears only when it is non-null and non-empty. Both null and an empty
            // string take the empty group with key -987206876.
            if (subtitle != null && subtitle.length != 0) {
                composer.startReplaceGroup(-987474344)
                val subtitleModifier = j2_2.n(emptyModifier, horizontalPadding, verticalPadding)
                TextComposables.text(
                    info.subtitle, subtitleModifier, contentColor, 0, 0, 0, null, null,
                    (composer.consume(typographyLocal) as ViennaTypography).subtitleStyle, composer, 0, 504,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-987206876)
                composer.endReplaceGroup()
            }
            // One replace group wraps the whole loop, so lists of different lengths change only
            // that group's content. An empty theses list leaves the group empty.
            composer.startReplaceGroup(1215082022)
            for (thesis in info.theses) {
                val thesisTitle = thesis.title
                val titleText = MaxLinesText(thesisTitle)
                val thesisSubtitle = thesis.subtitle
                // A thesis title gets MaxLinesText with its default limit. A non-null thesis
                // subtitle gets Int.MAX_VALUE lines, so subtitles are not cut by line count; a
                // null subtitle yields a cell without one.
                val subtitleText = if (thesisSubtitle != null) MaxLinesText(thesisSubtitle, Int.MAX_VALUE) else null
                val content = TitleAndSubtitleContent(titleText, subtitleText)
                val paddings = CellDefaults.paddingStyle(p2_2(horizontalPadding, 20f, horizontalPadding, verticalPadding), 16382)
                // Each thesis cell takes the contentPrimary and contentSecondary colors with 0L
                // for the other two, and uses the paddings built just above.
                CellTitleComposables.cellTitle(
                    content, null, null, null, paddings,
                    CellTitleColors.colors(ViennaColors.contentPrimary, ViennaColors.contentSecondary, 0L, 0L, null, null, composer, 252),
                    composer, 0, 14,
                )
            }
            composer.endReplaceGroup()
            j2_2.c(composer, b3_2.e(emptyModifier, horizontalPadding))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the back action for the toolbar. changedInstance compares by identity, so the
     * remembered ToolbarBackLambda is replaced only on the first pass or when a different
     * view-model instance arrives. A null view model is allowed and is captured as null.
     */
    private fun renderToolbar(first: Any?, second: Any?, third: Any?): Any? {
        val viewModel = captured as BelnoLorViewModel?
        val scope = first as ColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val changed = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()
            if (changed || onBack === androidx.compose.runtime.Composer.Empty) {
                onBack = ToolbarBackLambda(viewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            TemplateToolbar.toolbarContent(onBack as Function0<Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Returns a Modifier, not Unit: first is the modifier to extend and third is never read. There
     * is no shouldExecute check, and all the work sits inside one replace group so the three
     * remembered slots keep a stable place. The method remembers a size state plus two callbacks
     * that both hold that same state, then composes them onto the modifier through ScreenLambda.
     */
    private fun applyStartHandleModifier(first: Any?, second: Any?, third: Any?): Any? {
        val selector = captured as PaymentSelector?
        val modifier = first as Modifier
        val composer = second as Composer
        composer.startReplaceGroup(-1914520728)
        // Density is read from CompositionLocals2.localDensity. It is used only to key and build
        // the size callback.
        val density = composer.consume(CompositionLocals2.localDensity) as Density
        var sizeState = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (sizeState === empty) {
            // The size state starts as PackedSize(0L) and is never replaced, so the center
            // provider and the size callback keep sharing one MutableState across recompositions.
            sizeState = k_2.o(PackedSize(0L))
            composer.updateRememberedValue(sizeState)
        }
        val state = sizeState as MutableState<*>
        // The center provider is rebuilt when a different selector instance arrives, since
        // changedInstance compares by identity. The three rememberedValue reads must stay in this
        // order, because each one returns the next remembered slot.
        val selectorChanged = composer.changedInstance(selector)
        var centerProvider = composer.rememberedValue()
        if (selectorChanged || centerProvider === empty) {
            centerProvider = MagnifierCenterLambda(2, selector, state)
            composer.updateRememberedValue(centerProvider)
        }
        val function = centerProvider as Function0<Any?>
        val densityChanged = composer.changed(density)
        var sizeCallback = composer.rememberedValue()
        // The size callback depends only on density and is rebuilt whenever changed(density)
        // reports a new value, or on the first pass.
        if (densityChanged || sizeCallback === empty) {
            sizeCallback = DensitySizeCallback(density, state, 4)
            composer.updateRememberedValue(sizeCallback)
        }
        val function1 = sizeCallback as Function1<Any?, Any?>
        val factory = ScreenLambda(function, function1, 24)
        // ComposeModifiers.composed receives the incoming modifier, noInspectorInfo and the
        // ScreenLambda factory. Its result is returned after the replace group is closed.
        val result = ComposeModifiers.composed(modifier, AlignmentDefaults.noInspectorInfo, factory)
        composer.endReplaceGroup()
        return result
    }

    /**
     * Follows the same steps as applyStartHandleModifier, but for a SelectionScope. It differs in
     * the group key, in the first MagnifierCenterLambda argument (3 rather than 2) and in the last
     * DensitySizeCallback argument (6 rather than 4).
     */
    private fun applyEndHandleModifier(first: Any?, second: Any?, third: Any?): Any? {
        val selection = captured as SelectionScope?
        val modifier = first as Modifier
        val composer = second as Composer
        composer.startReplaceGroup(1980580247)
        val density = composer.consume(CompositionLocals2.localDensity) as Density
        var sizeState = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (sizeState === empty) {
            sizeState = k_2.o(PackedSize(0L))
            composer.updateRememberedValue(sizeState)
        }
        val state = sizeState as MutableState<*>
        val selectionChanged = composer.changedInstance(selection)
        var centerProvider = composer.rememberedValue()
        if (selectionChanged || centerProvider === empty) {
            centerProvider = MagnifierCenterLambda(3, selection, state)
            composer.updateRememberedValue(centerProvider)
        }
        val function = centerProvider as Function0<Any?>
        val densityChanged = composer.changed(density)
        var sizeCallback = composer.rememberedValue()
        if (densityChanged || sizeCallback === empty) {
            sizeCallback = DensitySizeCallback(density, state, 6)
            composer.updateRememberedValue(sizeCallback)
        }
        val function1 = sizeCallback as Function1<Any?, Any?>
        val factory = ScreenLambda(function, function1, 24)
        val result = ComposeModifiers.composed(modifier, AlignmentDefaults.noInspectorInfo, factory)
        composer.endReplaceGroup()
        return result
    }

    /**
     * Renders additional expenses: a column node with one text cell per expense, amount first and
     * description second, followed by a notice carrying a tip string. An empty expenses list still
     * renders the notice.
     */
    private fun renderAdditionalExpenses(first: Any?, second: Any?, third: Any?): Any? {
        val expenses = captured as AdditionalExpensesModel
        val scope = first as ColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val emptyModifier = androidx.compose.ui.j_2.b
            val columnModifier = j2_2.q(j2_2.o(b3_2.d(emptyModifier, 1.0f), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20f, 7)
            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, columnModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The loop sits in its own replace group, so a change in the number of expenses stays
            // inside it. Each cell gets its own row modifier built from the empty modifier.
            composer.startReplaceGroup(-1894941621)
            for (expense in expenses.expenses) {
                val rowModifier = b3_2.d(emptyModifier, 1.0f)
                TextCells.textCell(
                    TextPairContent(CellText(expense.amount), CellText(expense.description)), null,
                    rowModifier, false, false, null, null,
                    TextCellDefaults.style(j2_2.a(0.0f, 12f, 1), null, null, null, null, 0.0f, 0.0f, 0.0f, 16382), null, composer,
                    432, 376,
                )
            }
            composer.endReplaceGroup()
            // The notice is the last child before endNode, placed under the expense cells. Its
            // text is resolved through the composer from sybeza_itd_expenses_bottom_sheet_tip, and
            // it uses NoticeDefaults.infoStyle.
            Notices.notice(
                j2_2.o(emptyModifier, 0.0f, 12f, 1), null,
                StringResources.stringResource(composer, SybeZaStringIds.sybeza_itd_expenses_bottom_sheet_tip),
                null, null, null, null, NoticeDefaults.infoStyle(composer), null, composer, 6, 762,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the first info step as a lazy column. There is no shouldExecute check and third is
     * never read, so it runs on every invocation; first is cast but nothing else is done with it.
     */
    private fun renderFirstInfoContainer(first: Any?, second: Any?, third: Any?): Any? {
        val state = captured as ChangeLoginViewState?
        val scope = first as AnimatedVisibilityScope
        val composer = second as Composer
        val modifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f)
        val verticalPadding = 16f
        val horizontalPadding = 24f
        val contentPadding = p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val arrangement = i_2.g(8f)
        // changed compares with equals, so PasswordRuleKeyFunction(state, 0) is rebuilt only on
        // the first pass or when the state differs by value. A null state is passed along as is.
        val changed = composer.changed(state)
        var itemsBlock = composer.rememberedValue()
        if (changed || itemsBlock === androidx.compose.runtime.Composer.Empty) {
            itemsBlock = PasswordRuleKeyFunction(state, 0)
            composer.updateRememberedValue(itemsBlock)
        }
        // The items block is cast to Function1 and handed to LazyColumns.lazyColumn with the
        // shared modifier, content padding and arrangement.
        LazyColumns.lazyColumn(
            modifier, null, contentPadding, false, arrangement, null, null, false, null,
            itemsBlock as Function1<Any?, Any?>, composer, 24582, 490,
        )
        return Unit
    }

    /**
     * Same layout as renderFirstInfoContainer, for a SecondInfoViewState. Only the captured type
     * and the item builder, LoginRuleLazyItems, differ.
     */
    private fun renderSecondInfoContainer(first: Any?, second: Any?, third: Any?): Any? {
        val state = captured as SecondInfoViewState?
        val scope = first as AnimatedVisibilityScope
        val composer = second as Composer
        val modifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f)
        val verticalPadding = 16f
        val horizontalPadding = 24f
        val contentPadding = p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val arrangement = i_2.g(8f)
        val changed = composer.changed(state)
        var itemsBlock = composer.rememberedValue()
        if (changed || itemsBlock === androidx.compose.runtime.Composer.Empty) {
            itemsBlock = LoginRuleLazyItems(state, 0)
            composer.updateRememberedValue(itemsBlock)
        }
        LazyColumns.lazyColumn(
            modifier, null, contentPadding, false, arrangement, null, null, false, null,
            itemsBlock as Function1<Any?, Any?>, composer, 24582, 490,
        )
        return Unit
    }

    /**
     * Same layout again, for a ThirdInfoViewState, with ThirdInfoItems building the items. The
     * rebuild rule is the same: it happens when changed(state) sees an unequal value.
     */
    private fun renderThirdInfoContainer(first: Any?, second: Any?, third: Any?): Any? {
        val state = captured as ThirdInfoViewState?
        val scope = first as AnimatedVisibilityScope
        val composer = second as Composer
        val modifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f)
        val verticalPadding = 16f
        val horizontalPadding = 24f
        val contentPadding = p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val arrangement = i_2.g(8f)
        val changed = composer.changed(state)
        var itemsBlock = composer.rememberedValue()
        if (changed || itemsBlock === androidx.compose.runtime.Composer.Empty) {
            itemsBlock = ThirdInfoItems(state, 0)
            composer.updateRememberedValue(itemsBlock)
        }
        LazyColumns.lazyColumn(
            modifier, null, contentPadding, false, arrangement, null, null, false, null,
            itemsBlock as Function1<Any?, Any?>, composer, 24582, 490,
        )
        return Unit
    }

    /**
     * captured must be a non-null ExchangeRatesWidgetState.CurrencyRate, and first is the modifier
     * for the rate row.
     */
    private fun renderExchangeRate(first: Any?, second: Any?, third: Any?): Any? {
        val rate = captured as ExchangeRatesWidgetState.CurrencyRate
        val modifier = first as Modifier
        val composer = second as Composer
        var flags = third as Int
        // When neither bit 1 nor bit 2 is set, one of them is filled in from composer.changed(modifier):
        // 4 if it returns true, 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(modifier)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // (flags shl 6) and 0x380 moves the modifier's change bits from positions 1–3 to 7–9
            // and drops the rest: flags 4 becomes 256, and flags 2 becomes 128. The final 8 is
            // passed as given.
            CurrencyRateRow.currencyRate(rate.currencyId, rate.currencyDisplayName, modifier, null, composer, (flags shl 6) and 0x380, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Closing installment title row.
    private fun renderBribeTorTitle(first: Any?, second: Any?, third: Any?): Any? {
        // captured must be a non-null SelectBribeTorModel. The title is set in H1 inside a
        // LazyItemScope item, with padding built from 24 and 16.
        val model = captured as SelectBribeTorModel
        val scope = first as LazyItemScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val title = model.title
            val style = TypographyStyle.H1
            val horizontalPadding = 24f
            StringResources.typographyText(
                title, style, j2_2.p(androidx.compose.ui.j_2.b, horizontalPadding, 16f, horizontalPadding, horizontalPadding),
                0L, 0, 0, 0, null, null, composer, 48, 1016,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderCertificateNotice(first: Any?, second: Any?, third: Any?): Any? {
        // categoryName is read from captured before the skip check. So a captured value of another
        // type fails even on a pass where the body would have been skipped.
        val categoryName = (captured as CertificatePickerState).categoryName
        val scope = first as ColumnScope
        val composer = second as Composer
        val flags = third as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // An empty name emits only an empty group with its own key. A non-empty name shows a
            // cell title whose content allows 2 in TitleAndSubtitleContent's third slot.
            if (categoryName.length > 0) {
                composer.startReplaceGroup(-779793203)
                val horizontalPadding = 24f
                // The padding is taken from a default cellStyle, copied through PaddingCopies.copy
                // with the 24 value in two positions, and then wrapped in a second cellStyle.
                CellTitleComposables.cellTitle(
                    TitleAndSubtitleContent(MaxLinesText(categoryName), null, 2), null, null, null,
                    CellDefaults.cellStyle(
                        PaddingCopies.copy(
                            CellDefaults.cellStyle(null, null, null, 0.0f, 16383).padding,
                            horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10,
                        ),
                        null, null, 0.0f, 16382,
                    ),
                    null, composer, 0, 46,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-779305015)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. The four alignment and modifier values are read up front for every kind,
     * including kinds that never use them. Each branch casts captured and the three arguments
     * itself, so a caller must pair kind with matching argument types.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val boxAlignment = androidx.compose.ui.b.a
        val badgeAlignment = androidx.compose.ui.b.c
        val columnAlignment = androidx.compose.ui.b.m
        val emptyModifier = androidx.compose.ui.j_2.b
        return when (kind) {
            0 -> {
                // Applies a new selection when the field is enabled and the offsets are in range; reports whether it did.
                val self = captured as TextFieldSemanticsState
                var lastIntCheck = first as Int
                var composition = second as Int
                val isResolved = third as Boolean
                // When isResolved is false, both offsets are in transformed coordinates and are
                // mapped back through offsetMapping; when it is true, they are used as given. The
                // mapping happens before the enabled check, so it runs even for a disabled field.
                if (!isResolved) lastIntCheck = self.offsetMapping.transformedToOriginal(lastIntCheck)
                if (!isResolved) composition = self.offsetMapping.transformedToOriginal(composition)
                if (!self.enabled) return false
                // selection packs the start in the high 32 bits and the end in the low 32, so (3L
                // shl 32) or 7 means start 3 and end 7. A request equal to the current selection
                // returns false without touching the manager.
                val selRange = self.value.selection
                val startOffset = (selRange shr 32).toInt()
                val endOffset = (selRange and 0xFFFFFFFFL).toInt()
                if (lastIntCheck == startOffset && composition == endOffset) return false
                val beginOffset = minOf(lastIntCheck, composition)
                val finishOffset = maxOf(lastIntCheck, composition)
                // The range check uses the smaller and the larger offset, so a reversed pair is
                // accepted. With a text length of 5, (4, 2) passes, but (2, 6) fails because 6 >
                // 5; that hides the toolbar, clears the handles and returns false.
                if (beginOffset < 0 || finishOffset > self.value.annotatedString.text.length) {
                    self.manager.setShowFloatingToolbar(false)
                    self.manager.setHandleState(HandleState.None)
                    return false
                }
                // A distinct pair of unresolved offsets enters selection mode. A collapsed cursor,
                // or any resolved request, hides the toolbar and clears the handles instead.
                if (!isResolved && lastIntCheck != composition) {
                    self.manager.enterSelectionMode(true)
                } else {
                    self.manager.setShowFloatingToolbar(false)
                    self.manager.setHandleState(HandleState.None)
                }
                // The new value keeps the annotated text and builds TextRange from the offsets in
                // their given order, so a reversed selection stays reversed; the composition slot
                // is null. onValueChange runs before true is returned.
                self.state.onValueChange.invoke(
                    EditValue(self.value.annotatedString, TextRange(lastIntCheck, composition), null),
                )
                true
            }

            1 -> {
                // Open mortgage approved term bottom sheet body.
                val model = captured as ApprovedTermModel
                val scope = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int
                // captured must be a non-null ApprovedTermModel. Inside a column node the branch
                // draws a title from sybeza_secured_loan_conditions_bottom_sheet_title, a subtitle
                // formatted with model.toDate as its only argument, and one InfoCell per
                // condition, then closes the node with endNode.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val columnModifier = j2_2.q(j2_2.o(b3_2.d(emptyModifier, 1.0f), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20f, 7)
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, columnModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val title = StringResources.stringResource(
                        composer, SybeZaStringIds.sybeza_secured_loan_conditions_bottom_sheet_title,
                    )
                    val titleColor = ViennaColors.textPrimary(composer)
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).titleStyle
                    // verticalPadding of 10 goes into both the title's and the subtitle's padding
                    // calls, so the date line sits between two equal gaps.
                    val verticalPadding = 10f
                    TextComposables.text(
                        title, j2_2.o(emptyModifier, 0.0f, verticalPadding, 1), titleColor, 0, 0, 0, null, null, titleStyle,
                        composer, 48, 504,
                    )
                    val dateString = StringResources.stringResourceWithArgs(
                        SybeZaStringIds.sybeza_secured_loan_conditions_bottom_sheet_sub_title,
                        arrayOf<Any?>(model.toDate),
                        composer,
                    )
                    val subtitleColor = ViennaColors.textSecondary(composer)
                    val subtitleStyle = (composer.consume(typographyLocal) as ViennaTypography).subtitleStyle
                    TextComposables.text(
                        dateString, j2_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, verticalPadding, 7), subtitleColor, 0, 0, 0, null,
                        null, subtitleStyle, composer, 48, 504,
                    )
                    composer.startReplaceGroup(1454572639)
                    // Each condition supplies its own title, and its type supplies a description
                    // string id and a squircle icon; both are resolved per item. An empty
                    // conditions list leaves only the loop's empty replace group.
                    for (item in model.conditions) {
                        val description = StringResources.stringResource(composer, item.type.description)
                        ConditionRows.InfoCell(
                            item.title,
                            description,
                            ComposeResources.painterResource(item.type.squircleIcon, composer, 0),
                            composer,
                            512,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val model = captured as AccountActionsModel.ActionModel
                val scope = first as ViennaUcardColumnScope
                val composer = second as Composer
                var flags = third as Int
                // captured must be a non-null AccountActionsModel.ActionModel. When bits 1–2 are
                // clear, they are filled from changed(scope) and then forwarded with flags and 0xe
                // to ucardTexts, together with the title resolved from titleRes.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    UcardTextBlocks.ucardTexts(
                        scope, StringResources.stringResource(composer, model.titleRes), null, null, null, composer,
                        flags and 0xe, 14,
                    )
                    // The element built from scope.weighted(1.0f, ...) sits between the text block
                    // and the icon frame in the card scope.
                    j2_2.c(composer, scope.weighted(1.0f, emptyModifier, true))
                    val painter = ComposeResources.painterResource(model.iconRes, composer, 0)
                    // The icon frame takes a custom size built from 40 and 20, an accentBackground
                    // fill and the primary text color. The painter comes from model.iconRes.
                    val frameSize = IconFrameDefaults.customSize(40f, 20f, 0L, composer, 118)
                    com.bumptech.glide.c_2.r(
                        painter, frameSize, null, null, false, false,
                        IconFrameDefaults.colors(
                            ViennaColors.accentBackground(composer), ViennaColors.textPrimary(composer), 0L, 0L, composer, 12,
                        ),
                        null, null, null, composer, 8, 956,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                // Input slider text field decoration box.
                val size = captured as PelmeFenSize
                // first is the inner text field, a Function2 called with the Composer and its
                // flags. Its identity, not a scope, decides bits 1–2.
                val innerTextField = first as Function2<Any?, Any?, Any?>
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    // Here the value checked with composer.changedInstance is the inner text field function
                    // rather than a scope.
                    flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The box modifier comes from StringResources.lineHeightModifier, fed with the
                    // paragraph line height of size.titleTextStyle after ThemeLocals resolves it.
                    // The field box therefore follows the slider's title text style.
                    val fieldModifier = StringResources.lineHeightModifier(
                        ThemeLocals.resolveTextStyle(size.titleTextStyle, composer).paragraph.lineHeight,
                        emptyModifier,
                    )
                    val boxPolicy = s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, fieldModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // innerTextField is invoked inside the box node with flags and 0xe, which
                    // passes on the change bits computed for it: for flags 4 it receives 4. The
                    // box is closed right after the call.
                    innerTextField.invoke(composer, flags and 0xe)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                // Available-gift card; captured must be a non-null AvailableGiftEntity. Three
                // nodes nest here: an outer box, a column with the title, subtitle and button, and
                // a sibling box holding the remote image. The count badge is added to the outer
                // box after both, and the endNode calls close them innermost first.
                val item = captured as AvailableGiftEntity
                val card = first as BoxScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val boxPolicy = s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, emptyModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The five ModifierDefaults entries and the node factory are fetched once here
                    // and reused for all three nodes of this card.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, keyHash, setKeyHash)
                    val applyOnReuse = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, applyOnReuse)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    val fullWidth = b3_2.d(emptyModifier, 1.0f)
                    val contentPadding = 16f
                    // The column takes the full width and is passed 16 three times and 128 once by
                    // j2_2.p, so one side of the text differs from the others.
                    val columnModifier = j2_2.p(fullWidth, contentPadding, contentPadding, 128f, contentPadding)
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnReuse)
                    k_2.t(composer, columnMaterialized, setModifier)
                    val titleModifier = TestTagModifier.tag(emptyModifier, "privilege_vault_present_widget_title_tag")
                    val title = item.title
                    val contentPrimary = ViennaColors.contentPrimary
                    val typographyLocal = LocalViennaTypography
                    // The title is tagged privilege_vault_present_widget_title_tag and passes 2 in
                    // the fifth argument position; the subtitle below passes 3 there.
                    TextComposables.text(
                        title, titleModifier, contentPrimary, 0, 2, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).headlineStyle, composer, 196656, 472,
                    )
                    // smallSpacing of 4 serves both the gap between the title and the subtitle and
                    // the button sizing further down.
                    val smallSpacing = 4f
                    j2_2.c(composer, b3_2.e(emptyModifier, smallSpacing))
                    val subtitle = item.subtitle
                    // A null subtitle is drawn as an empty string, so the subtitle text call is
                    // made in every case.
                    TextComposables.text(
                        subtitle ?: "", null, ViennaColors.contentSecondary, 0, 3, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).captionStyle, composer, 196608, 474,
                    )
                    j2_2.c(composer, b3_2.e(emptyModifier, contentPadding))
                    val buttonText = ButtonText(StyledText(item.buttonText), null)
                    val buttonStatus = item.buttonStatus
                    // statusMapping turns the button status ordinal into a case number from 1 to
                    // 4, and three when expressions read it. Case 1 is the premium icon on
                    // brandAccent; case 2 is the premium icon on neutralSurface; case 3 is
                    // vienna_icon_entertainment_1 on neutralSurface; case 4 has no icon, on
                    // neutralSurface. Any other number throws NoWhenBranchMatchedException.
                    val statusMapping = AvailableGiftStatusMapping.`$EnumSwitchMapping$0`
                    val buttonIcon = when (statusMapping[buttonStatus.ordinal]) {
                        1 -> ButtonIcon(PremiumDrawables.premiumcommon_ic_premium, null, 14)
                        2 -> ButtonIcon(PremiumDrawables.premiumcommon_ic_premium, null, 14)
                        3 -> ButtonIcon(ViennaIconIds.vienna_icon_entertainment_1, null, 14)
                        4 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val buttonSizing = ButtonLayouts.sizing(null, null, smallSpacing, 0.0f, 8155)
                    val containerColor = when (statusMapping[item.buttonStatus.ordinal]) {
                        1 -> ViennaColors.brandAccent
                        2 -> ViennaColors.neutralSurface
                        3 -> ViennaColors.neutralSurface
                        4 -> ViennaColors.neutralSurface
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Only case 3 tints the icon with contentPrimary; every other case uses
                    // ColorBox.defaultColor.
                    val iconColor = when (statusMapping[item.buttonStatus.ordinal]) {
                        3 -> contentPrimary
                        else -> ColorBox.defaultColor
                    }
                    ViennaButtons.button(
                        null, buttonText, buttonIcon, null, null, buttonSizing,
                        ButtonColorDefaults.colors(0L, 0L, containerColor, 0L, iconColor, 0L, contentPrimary, 0L, composer, 259835),
                        null, composer, 6, 152,
                    )
                    // This endNode closes the column, so the image box that follows is its sibling
                    // inside the outer box.
                    composer.endNode()
                    val boxScope = w_2.a
                    val imageBoxModifier = boxScope.j(emptyModifier)
                    val imageBoxPolicy = s_2.d(androidx.compose.ui.b.f, false)
                    val imageKeyHash = composer.compositeKeyHashCode.hashCode()
                    val imageLocalMap = composer.currentCompositionLocalMap
                    val imageMaterialized = BundleFactory.materializeModifier(composer, imageBoxModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, imageBoxPolicy, setMeasurePolicy)
                    k_2.t(composer, imageLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, imageKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnReuse)
                    k_2.t(composer, imageMaterialized, setModifier)
                    // The image is fixed at 120 by 140, and the same two numbers are passed to
                    // rememberImagePainter. qualelix_gift is passed for both drawable arguments.
                    val imageWidth = 120f
                    val widthModifier = b3_2.r(emptyModifier, imageWidth)
                    val imageHeight = 140f
                    val imageModifier = b3_2.g(widthModifier, 0.0f, imageHeight, 1)
                    val imageUrl = item.imageUrl
                    val placeholder = VaultDrawables.qualelix_gift
                    ImageDrawing.image(
                        RemoteImages.rememberImagePainter(imageUrl, imageWidth, imageHeight, placeholder, placeholder, false, null, composer, 96),
                        null, imageModifier, null, androidx.compose.ui.layout.m.a, 0.0f, null, composer, 25008, 104,
                    )
                    composer.endNode()
                    // The badge is aligned with badgeAlignment through the box scope and padded
                    // with contentPadding. It shows countAvailableText on badgeBackground, with
                    // contentPrimary for its text.
                    val badgeModifier = j2_2.m(boxScope.g(emptyModifier, badgeAlignment), contentPadding)
                    val countAvailableText = item.countAvailableText
                    val badgeBackground = ViennaColors.badgeBackground(composer)
                    BadgeViews.viennaBadge(
                        badgeModifier, countAvailableText, null, null, BadgeColors(contentPrimary, badgeBackground, contentPrimary),
                        composer, 0, 12,
                    )
                    // The last endNode closes the outer box, which was opened first.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                // Received-gift card with the same three-node structure as kind 4. It differs in
                // its test tag, in its button rules and in showing a GiftBadge instead of a count
                // badge.
                val item = captured as ReceivedGiftEntity
                val cardWidget = first as BoxScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val boxPolicy = s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, emptyModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, keyHash, setKeyHash)
                    val applyOnReuse = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, applyOnReuse)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materialized, setModifier)
                    val fullWidth = b3_2.d(emptyModifier, 1.0f)
                    val contentPadding = 16f
                    val columnModifier = j2_2.p(fullWidth, contentPadding, contentPadding, 128f, contentPadding)
                    val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnReuse)
                    k_2.t(composer, columnMaterialized, setModifier)
                    val titleModifier = TestTagModifier.tag(emptyModifier, "privilege_vault_received_present_widget_title_tag")
                    val title = item.title
                    var contentColor = ViennaColors.contentPrimary
                    val typographyLocal = LocalViennaTypography
                    TextComposables.text(
                        title, titleModifier, contentColor, 0, 2, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).headlineStyle, composer, 196656, 472,
                    )
                    val smallSpacing = 4f
                    j2_2.c(composer, b3_2.e(emptyModifier, smallSpacing))
                    val subtitle = item.subtitle
                    TextComposables.text(
                        subtitle ?: "", null, ViennaColors.contentSecondary, 0, 3, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).captionStyle, composer, 196608, 474,
                    )
                    j2_2.c(composer, b3_2.e(emptyModifier, contentPadding))
                    // contentColor switches to contentUnavailable for NOT_ALLOWED only after the
                    // title has been drawn. The title stays contentPrimary, while the button text
                    // and icon use the new color.
                    if (item.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.NOT_ALLOWED) {
                        contentColor = ViennaColors.contentUnavailable
                    }
                    val buttonText = ButtonText(StyledText(item.buttonText), null)
                    val buttonStatus = item.buttonStatus
                    // ALLOWED, USED and NOT_ALLOWED each pick a different icon. Any other status
                    // throws NoWhenBranchMatchedException.
                    val buttonIcon = when (buttonStatus) {
                        ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED -> ButtonIcon(ViennaIconIds.vienna_icon_history, null, 14)
                        ReceivedGiftEntity.ReceivedGiftButtonStatus.USED -> ButtonIcon(ViennaIconIds.vienna_icon_entertainment_2, null, 14)
                        ReceivedGiftEntity.ReceivedGiftButtonStatus.NOT_ALLOWED -> ButtonIcon(ViennaIconIds.vienna_icon_heart_broken, null, 14)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Only ALLOWED gets brandAccent as its container color; USED and NOT_ALLOWED
                    // use neutralSurface. The sizing matches kind 4.
                    ViennaButtons.button(
                        null, buttonText, buttonIcon, null, null, ButtonLayouts.sizing(null, null, smallSpacing, 0.0f, 8155),
                        ButtonColorDefaults.colors(
                            0L, 0L,
                            if (item.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED) {
                                ViennaColors.brandAccent
                            } else {
                                ViennaColors.neutralSurface
                            },
                            0L, contentColor, 0L, contentColor, 0L, composer, 259835,
                        ),
                        null, composer, 6, 152,
                    )
                    composer.endNode()
                    val boxScope = w_2.a
                    val imageBoxModifier = boxScope.j(emptyModifier)
                    val imageBoxPolicy = s_2.d(androidx.compose.ui.b.f, false)
                    val imageKeyHash = composer.compositeKeyHashCode.hashCode()
                    val imageLocalMap = composer.currentCompositionLocalMap
                    val imageMaterialized = BundleFactory.materializeModifier(composer, imageBoxModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, imageBoxPolicy, setMeasurePolicy)
                    k_2.t(composer, imageLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, imageKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnReuse)
                    k_2.t(composer, imageMaterialized, setModifier)
                    val imageWidth = 120f
                    val widthModifier = b3_2.r(emptyModifier, imageWidth)
                    val imageHeight = 140f
                    val imageModifier = b3_2.g(widthModifier, 0.0f, imageHeight, 1)
                    val imageUrl = item.imageUrl
                    val placeholder = VaultDrawables.qualelix_gift
                    ImageDrawing.image(
                        RemoteImages.rememberImagePainter(imageUrl, imageWidth, imageHeight, placeholder, placeholder, false, null, composer, 96),
                        null, imageModifier, null, androidx.compose.ui.layout.m.a, 0.0f, null, composer, 25008, 104,
                    )
                    composer.endNode()
                    // The badge modifier is aligned with badgeAlignment through the box scope and
                    // padded through j2_2.q with 16 and 24. GiftBadge.BadgeView receives it
                    // together with item.badge.
                    val badgeModifier = j2_2.q(boxScope.g(emptyModifier, badgeAlignment), 0.0f, contentPadding, 24f, 0.0f, 9)
                    GiftBadge.BadgeView(item.badge, badgeModifier, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                // Task row; captured must be a non-null TaskEntity. A row node holds the icon
                // frame, the title and, for open tasks, a chevron. Below it come the subtitle
                // through ucardTexts and a button line made of text with inline content.
                val item = captured as TaskEntity
                val scope = first as ViennaUcardColumnScope
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // A completed task always shows the checkmark. Otherwise the task's own icon
                    // resolves through getDrawableRes, with vienna_icon_premium passed as its
                    // argument.
                    val icon = if (item.isCompleted) {
                        ViennaIconIds.vienna_icon_checkmark
                    } else {
                        item.icon.getDrawableRes(ViennaIconIds.vienna_icon_premium)
                    }
                    val rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.k, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, emptyModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val painter = ComposeResources.painterResource(icon, composer, 0)
                    val style = item.style
                    val superTask = TaskStyleType.SUPER_TASK
                    // Frame and tint colors are chosen in the same order. A SUPER_TASK gets
                    // neutralSurface and contentPrimary whether or not it is complete; a completed
                    // ordinary task gets brandAccent and contentPrimary; an open ordinary task
                    // gets neutralSurface and contentDisabled.
                    val frameColor = if (style == superTask) {
                        ViennaColors.neutralSurface
                    } else if (item.isCompleted) {
                        ViennaColors.brandAccent
                    } else {
                        ViennaColors.neutralSurface
                    }
                    val tintColor = if (item.style == superTask) {
                        ViennaColors.contentPrimary
                    } else if (item.isCompleted) {
                        ViennaColors.contentPrimary
                    } else {
                        ViennaColors.contentDisabled
                    }
                    val iconSurface = ViennaColors.iconSurface(composer)
                    val iconContent = ViennaColors.iconContent(composer)
                    val iconColors = IconFrameColors(frameColor, iconSurface, tintColor, iconContent)
                    // The frame size comes from the card scope's own size through iconFrameSize(),
                    // not from IconFrameDefaults.
                    com.bumptech.glide.c_2.r(
                        painter, scope.size.iconFrameSize(), null, null, false, false, iconColors, null, null, null, composer, 8, 956,
                    )
                    val title = item.title
                    var textColor = ViennaColors.contentPrimary
                    val typographyLocal = LocalViennaTypography
                    val headlineStyle = (composer.consume(typographyLocal) as ViennaTypography).headlineStyle
                    val titleModifier = j2_2.q(emptyModifier, 16f, 0.0f, 0.0f, 0.0f, 14)
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The title is tagged privilege_vault_task_widget_title_tag. Its modifier
                    // chains the padded titleModifier with a z1_2 element built from 1.0 and true.
                    TextComposables.text(
                        title,
                        TestTagModifier.tag(
                            titleModifier.l(androidx.compose.foundation.layout.z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
                            "privilege_vault_task_widget_title_tag",
                        ),
                        textColor, 0, 2, 0, null, null, headlineStyle, composer, 196608, 472,
                    )
                    // The chevron shows only for tasks not yet completed. Completed tasks take an
                    // empty group with its own key.
                    if (!item.isCompleted) {
                        composer.startReplaceGroup(1145474599)
                        val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                        val chevronColor = ViennaColors.contentSecondary
                        IconComposable.icon(chevron, null, j2_2.q(emptyModifier, 8f, 0.0f, 0.0f, 0.0f, 14), chevronColor, composer, 440, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1145763333)
                        composer.endReplaceGroup()
                    }
                    // endNode closes the row before ucardTexts runs, so the subtitle is a sibling
                    // below the row in the card scope. The scope's change bits are forwarded
                    // through flags and 0xe.
                    composer.endNode()
                    UcardTextBlocks.ucardTexts(scope, null, item.subtitle, null, null, composer, flags and 0xe, 13)
                    // The button line turns contentDisabled only for a completed ordinary task; a
                    // SUPER_TASK keeps contentPrimary even when complete. The color is set after
                    // the row, so the title above is unaffected.
                    if (item.style != superTask && item.isCompleted) {
                        textColor = ViennaColors.contentDisabled
                    }
                    val buttonText = item.buttonText
                    val builder = StyledTextBuilder()
                    // The button label starts with an inline placeholder under the id
                    // iconContentId, then a non-breaking space so the icon stays on the same line
                    // as the first word, then the button text. The same id string keys the map
                    // entry below.
                    InlineContentBuilders.appendInlineContent(builder, "iconContentId")
                    builder.append("\u00a0")
                    builder.append(buttonText)
                    // The placeholder is 16 by 16 sp. Its content is a ButtonIconLambda tinted
                    // with the same textColor, wrapped by rememberUpdatedFunction under a fixed
                    // key.
                    val pair = builder.build() to mapOf(
                        "iconContentId" to InlineContentEntry(
                            PlaceholderSpec(SpUnits.sp(16), SpUnits.sp(16), 7),
                            ComposerUtils.rememberUpdatedFunction(-161303974, ButtonIconLambda(textColor, 0), composer),
                        ),
                    )
                    StringResources.inlineText(
                        pair.component1(), null, textColor, 0, 0, 0, pair.component2(), null,
                        (composer.consume(typographyLocal) as ViennaTypography).linkStyle, composer, 0, 378,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                // Banner offer badge: badge() is called on the captured BannerOfferState, and a
                // null result emits only an empty group. Otherwise the badge is aligned through
                // the BoxScope from first, tagged banner_offer_badge_tag, and given text, icon and
                // a size from BadgeDefaults.
                val offer = captured as BannerOfferState
                val scope = first as BoxScope
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val state = offer.badge()
                    if (state != null) {
                        composer.startReplaceGroup(482263793)
                        val badgePadding = 16f
                        val modifier = TestTagModifier.tag(
                            androidx.compose.foundation.layout.k_2.u(
                                j2_2.q(scope.g(emptyModifier, badgeAlignment), 0.0f, badgePadding, badgePadding, 0.0f, 9),
                                u1_2.Max,
                            ),
                            "banner_offer_badge_tag",
                        )
                        val text = state.text
                        val icon = state.icon
                        val badgeSize = BadgeDefaults.size(null, null, 0.0f, 63)
                        val colors: BadgeColors
                        // Both color choices sit in their own replace groups, so flipping isAccent
                        // swaps the group instead of reusing the other branch's slots.
                        if (state.isAccent) {
                            composer.startReplaceGroup(482721353)
                            colors = BadgeDefaults.accentColors(0L, 0L, composer, 7)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(482802852)
                            colors = BadgeDefaults.neutralColors(0L, 0L, composer, 7)
                            composer.endReplaceGroup()
                        }
                        BadgeViews.viennaBadge(modifier, text, icon, badgeSize, colors, composer, 512, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(482913429)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                // Measures the side slots and badges, giving the left side up to half of the width.
                val self = captured as p2_2?
                val scope = first as MeasureScope
                val mainIndex = second as List<Measurable>
                val constraints = third as LayoutConstraints
                // Half of the maximum width is rounded with roundToInt: a maxWidth of 375 gives
                // 187.5, which becomes 188. fixed uses this half width for the left side, and
                // resolved, which also takes halfWidth, serves the right side and both badges.
                val halfWidth = (LayoutConstraints.maxWidth(constraints.value) * 0.5).roundToInt()
                val resolved = LayoutConstraints.copy(
                    LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10), 0, halfWidth, 0, 0, 13,
                )
                val fixed = LayoutConstraints.copy(constraints.value, halfWidth, halfWidth, 0, 0, 12)
                // Children are matched by comparing androidx.compose.ui.layout.z_2.c(it) with a
                // string. rightSide, topBadge and bottomBadge are optional: firstOrNull yields
                // null and the measured value stays null. They are measured in the order
                // rightSide, topBadge, leftSide, bottomBadge.
                val id0 = mainIndex.firstOrNull { androidx.compose.ui.layout.z_2.c(it) == "rightSide" }
                val placeables = id0?.i0(resolved)
                val indicator = mainIndex.firstOrNull { androidx.compose.ui.layout.z_2.c(it) == "topBadge" }
                val id1 = indicator?.i0(resolved)
                // leftSide is required. Without it, NoSuchElementException is thrown before
                // anything is placed, and that child alone is measured with fixed.
                val right = mainIndex.firstOrNull { androidx.compose.ui.layout.z_2.c(it) == "leftSide" }
                    ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                val drawable = right.i0(fixed)
                val toolbar = mainIndex.firstOrNull { androidx.compose.ui.layout.z_2.c(it) == "bottomBadge" }?.i0(resolved)
                val fromCurve = drawable.p
                val maxWidth = LayoutConstraints.maxWidth(constraints.value)
                // maxWidth and the left side's p value go to MeasureScope.A1 with a LayoutPlacer.
                // The placer receives every measured child (null for a missing optional one),
                // those two values, captured and the scope, and this kind returns whatever A1
                // returns.
                MeasureScope.A1(
                    scope,
                    maxWidth,
                    fromCurve,
                    LayoutPlacer(placeables, id1, drawable, fromCurve, toolbar, maxWidth, self, scope),
                )
            }

            9 -> {
                // Expanded lawyers-conditions block. A null model emits only an empty group.
                // Otherwise a column node shows expandedTitle in titleStyle and
                // expandedDescription in a BrokerMessageCell with bodyStyle, then closes with
                // endNode.
                val model = captured as LawyersConditionsModel?
                val scope = first as ColumnScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (model != null) {
                        composer.startReplaceGroup(697023239)
                        val columnModifier = b3_2.d(emptyModifier, 1.0f)
                        val columnPolicy = z_2.a(i_2.c, columnAlignment, composer, 0)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = BundleFactory.materializeModifier(composer, columnModifier)
                        val factory = ModifierDefaults.defaultLayoutScope
                        if (composer.applier == null) {
                            k_2.j()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                        k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                        k_2.q(composer, ModifierDefaults.defaultPointerScope)
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                        val expandedTitle = model.expandedTitle
                        val typographyLocal = LocalViennaTypography
                        val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).titleStyle
                        val horizontalPadding = 24f
                        TextComposables.text(
                            expandedTitle, j2_2.q(emptyModifier, horizontalPadding, 4f, horizontalPadding, 0.0f, 8), 0L, 0, 0, 0,
                            null, null, titleStyle, composer, 0, 508,
                        )
                        // The description modifier is built from the shared horizontalPadding of
                        // 24 and 16. The cell passes 120 as its last argument.
                        val descriptionModifier = j2_2.n(emptyModifier, horizontalPadding, 16f)
                        BrokerMessageCells.BrokerMessageCell(
                            model.expandedDescription, (composer.consume(typographyLocal) as ViennaTypography).bodyStyle,
                            descriptionModifier, 0L, 0, 0, null, composer, 0, 120,
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(698058236)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 10 to 28 each forward the three arguments unchanged to one private method.
            // That method's cast of captured decides which captured types are valid for the kind.
            10 -> renderClosingBanner(first, second, third)

            11 -> renderLocationMap(first, second, third)

            12 -> renderBraviTroCloseState(first, second, third)

            13 -> renderTransactionDetails(first, second, third)

            14 -> renderCurrencySale(first, second, third)

            15 -> renderCalnoRo(first, second, third)

            16 -> renderActiveInstalmentCell(first, second, third)

            17 -> renderGalteMex(first, second, third)

            18 -> renderMainInfoDescription(first, second, third)

            19 -> renderToolbar(first, second, third)

            20 -> applyStartHandleModifier(first, second, third)

            21 -> applyEndHandleModifier(first, second, third)

            22 -> renderAdditionalExpenses(first, second, third)

            23 -> renderFirstInfoContainer(first, second, third)

            24 -> renderSecondInfoContainer(first, second, third)

            25 -> renderThirdInfoContainer(first, second, third)

            26 -> renderExchangeRate(first, second, third)

            27 -> renderBribeTorTitle(first, second, third)

            28 -> renderCertificateNotice(first, second, third)

            else -> {
                // Digital ruble blocked operation sheet content.
                val model = captured as BraviTroOperationBlockedViewState?
                val scope = first as ColumnScope
                // Every kind outside 0 to 28, negative values included, lands here. captured is
                // treated as a nullable BraviTroOperationBlockedViewState and passed as is, null
                // included, to BlockedOperationContent inside a column node.
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fullWidth = b3_2.d(emptyModifier, 1.0f)
                    val spacing = 8f
                    // spacing of 8 goes both to the column's padding call and to the arrangement
                    // from i_2.g, so the column is padded and spaced with one value.
                    val columnModifier = j2_2.o(fullWidth, spacing, 0.0f, 2)
                    val columnPolicy = z_2.a(i_2.g(spacing), columnAlignment, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, columnModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    BlockedOperationViews.BlockedOperationContent(model, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
