/*
 * Renders one of 29 numbered Compose fragments, or a fallback add-email fragment, chosen by
 * screenIndex. The fragments are top bars, sheet bodies, button groups, status and error screens,
 * list items and small forms. Each call casts p1 to the fragment's receiver (ColumnScope,
 * BoxScope, LazyItemScope, AnimatedVisibilityScope or PaddingValues), p2 to the Composer and p3 to
 * the changed bitmask, then either emits content or calls skipToGroupEnd. Most click handlers are
 * small action objects wrapped around the shared callback and cached in the composer's remembered
 * slots, so user events leave through callback. Indices 17 to 26 and 28 delegate to private
 * helpers that take the same three arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package screens

import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import appearanceui.AppearanceActions
import auth.AuthScreen
import auth.AuthSheetActions
import auth.AuthToolbarActions
import authentication.AuthenticationStrings
import dalberel.res.DalbeRelStrings
import elnolio.BrokerActions
import buttoncolors.ButtonColorDefaults
import talvatra.TalvaTraKt
import talvatra.TorleViaModel
import buttonstyles.ActionButtonDefaults
import calroria.CalroRiaKt
import calroria.TextModel
import calloutstyle.CalloutDefaults
import app.cardorder.CardOrderStrings
import cardorderui.CardOrderActions
import app.ui.bank.TorteZoScreens
import zenralor.ZenraLorStrings
import app.zallelix.ZalleLixStrings
import categoryactions.CategoryActions
import categorytiles.CategoryTiles
import cell.SimpleCellDefaults
import garrovo.ViennaSimpleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import changecategory.ChangeCategoryStrings
import changecategoryui.ChangeCategoryActions
import app.garvetix.resources.PridaVexStrings
import changeloanui.GarveTixActions
import app.clickableicon.ViennaDefaultClickableIconModel
import clickactions.ClickActions
import delivery.DeliveryActions
import alledex.ui.DeliveryKeys
import discounts.DiscountsStrings
import discountsui.DiscountsActions
import certificatecreate.ui.ErrorScreen
import graphics.ColorValue
import graphics.Shapes
import app.ui.colors.SquircleIconModel
import iconcell.ViennaSimpleCellKt
import app.resources8.ViennaIconIds
import infoblock.InfoBlocks
import inputcard.GroupedInputCard
import kyc.impl.KycStrings
import lists.LazyLists
import loanschedule.LoanScheduleStrings
import app.bridge3.LoanScheduleActions
import app.compose6.ClickableModifier
import modifiers.ModifierOps
import welvitro.BulletRows
import app.welvitro.TordeFenWelviTroStrings
import moneyblockui.WelviTroActions
import app.navbar.ViennaTopAppBarKt
import androidx.compose.ui.node.ComposeUiNode
import app.personinfo.PersonInfoStringIds
import app.norleren.resources.NorlerenStrings
import ru.telvoro.transfersv2.NorlerenActions
import plainbutton.PlainButtons
import ru.telvoro.profile.PremiumActions
import fenvero.ui.PrivilegeActionsKt
import reissueui.ReissueActions
import report.ReportOptions
import resources.ComposeResources
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.welcome.presentation.model.BiometricInfoCellModel
import app.salaryaccount3.SalaryAccountStringIds
import salarystatement.StatementActions
import salaryui.SalaryConfirmActions
import app.core.flags.TordeFenStrings
import app.brokerage.TestTagModifier
import sharedactions.SharedActions
import spacers.EndSpacers
import app.squircle.compose.DefaultViennaSquircleColors
import ssotoolbar.SsoToolbar
import stack.StackOrientation
import app.ui.state.ComposeHelpers
import app.alledex.AlleDexStringIds
import status.StatusStyleDefaults
import support.SupportActions
import support.SupportScreen
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import theme.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import toolbar.Toolbars
import trackerui.TrackerActions
import app.screens6.WelvaDorContent
import lorvimex.router.TransactionStrings
import app.transfer.resources2.TransferStringIds
import transferui.TransferActions
import app.ixtario.content.TypographyStyle
import torlevia.TorleViaKt
import app.welcome.res.WelcomeStringIds

// Composable content lambdas for several screens, selected by screenIndex.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val screenIndex: Int,
    @JvmField val callback: Function1<Any?, Any?>
) : Function3<Any?, Any, Int?, Any?> {
    /**
     * p2 must be the Composer, or the cast throws. p3 must be an Int in every branch that reads
     * it. Only branches 0 and 27 ignore p3, so only they tolerate a null there. p1 has to match
     * the receiver type of the chosen branch: for example, index 2 needs a BoxScope and index 14 a
     * PaddingValues. Every path, including the helpers, returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any,
        p3: Int?
    ): Any {
        // Read once per call and used by the columnPolicy builders in branches 6, 8 and 14. The
        // helpers read androidx.compose.ui.b.m themselves instead of this local.
        val horizontalAlignment = androidx.compose.ui.b.m
        // Starting modifier that the inline branches chain onto. The helpers read j_2.b directly,
        // so changing this local does not affect them.
        val baseModifier = j_2.b
        // Sentinel that rememberedValue returns for a slot that has never been written. The
        // identity check against it tells a first composition apart from a cached handler.
        val empty = androidx.compose.runtime.Composer.Empty
        // Indices 0 to 28 select a fragment. Any other value, including negative numbers, falls
        // through to the add-email content in the else branch.
        return when (screenIndex) {
            0 -> {
                // Unlike most branches, this one calls neither shouldExecute nor skipToGroupEnd,
                // so it composes in full on every invocation and never reads p3.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer

                val title = StringResources.stringResource(composer, ChangeCategoryStrings.transactionchangecategory_v3_title)
                val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                // composer.changed stores callback in its own slot and reports whether it differs
                // from the value stored last time. With the empty check, ChangeCategoryActions is
                // rebuilt only on first composition or when a different callback arrives.
                // Otherwise the top bar receives the same instance again.
                val changedCallback = composer.changed(callback)
                var onBack = composer.rememberedValue()
                if (changedCallback || onBack === empty) {
                    onBack = ChangeCategoryActions(16, callback)
                    composer.updateRememberedValue(onBack)
                }
                // The only non-null slot besides the title is the clickable icon model, which
                // carries the remembered back action together with the back-icon painter.
                ViennaTopAppBarKt.topAppBar(
                    null,
                    null,
                    title,
                    null,
                    ViennaDefaultClickableIconModel(null, null, onBack as () -> Unit, icon),
                    null,
                    false,
                    null,
                    composer,
                    0,
                    235
                )
                Unit
            }
            1 -> {
                // The receiver is read further down through scope.c, which is why this branch
                // tracks scope in its changed bits while the BoxScope and LazyItemScope branches
                // do not.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int

                // If the caller left the receiver bits (mask 6) empty, the branch fills them
                // itself: 4 when composer.changed reports a new scope, 2 when it does not. For
                // example, p3 = 16 with an unchanged scope becomes 18, and with a changed scope it
                // becomes 20.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }

                // Mask 0x13 keeps bits 0, 1 and 4. The first argument is false only when the
                // result is exactly 18. Continuing the example, 18 masks to 18 and allows a skip,
                // while 20 masks to 16 and forces the body to run. A set bit 0 such as 19 also
                // forces it.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)
                ) {
                    // Called with identical arguments before and after the info block. Both calls
                    // build their modifier from the scope receiver, so a new scope changes both.
                    j2_2.c(composer, scope.c(1f, baseModifier, true))

                    // Gets the b3_2.c modifier, the horizontal-more icon painter and the title
                    // string. The remaining optional slots stay null or false.
                    InfoBlocks.infoBlock(
                        b3_2.c,
                        null,
                        ComposeResources.painterResource(ViennaIconIds.vienna_icon_more_hor, composer, 0),
                        null,
                        null,
                        StringResources.stringResource(composer, TransferStringIds.solmelin_web_ro_title),
                        null,
                        null,
                        false,
                        null,
                        composer,
                        518,
                        986
                    )

                    j2_2.c(composer, scope.c(1f, baseModifier, true))

                    val orientation = StackOrientation.Vertical
                    val buttonText = StringResources.stringResource(composer, TransferStringIds.solmelin_web_ro_button)
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === empty) {
                        onClick = TransferActions(12, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // The group receives a one-element list. Its only button runs the remembered
                    // TransferActions, so between callback changes buttonGroup receives the same
                    // handler instance.
                    TalvaTraKt.buttonGroup(
                        orientation,
                        listOf(TorleViaModel(buttonText, onClick as () -> Unit, false, false, null, 60)),
                        null,
                        false,
                        null,
                        composer,
                        6,
                        28
                    )
                } else {
                    // Skipping leaves the nodes and remembered handlers from the previous
                    // composition in place. None of the branch body is evaluated.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // No receiver bits are involved here: mask 0x11 keeps bits 0 and 4. p3 = 16 gives
                // false and lets the composer skip. p3 = 17 (bit 0 set) or p3 = 0 gives true and
                // runs the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    // This is the only single-button group in invoke that passes a modifier, here
                    // built from j2_2.k. Branch 1 passes null in that slot.
                    val modifier = j2_2.k(baseModifier)
                    val orientation = StackOrientation.Vertical
                    val buttonText = StringResources.stringResource(
                        composer,
                        SalaryAccountStringIds.salaryaccount_confirm_via_phone_call
                    )
                    // Same remember pattern as branch 0. SalaryConfirmActions is recreated only
                    // when callback changes or the slot is still empty.
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === empty) {
                        onClick = SalaryConfirmActions(16, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    TalvaTraKt.buttonGroup(
                        orientation,
                        listOf(TorleViaModel(buttonText, onClick as () -> Unit, false, false, null, 60)),
                        modifier,
                        false,
                        null,
                        composer,
                        6,
                        24
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    // Each cell has its own changed/remembered pair, and the two pairs must keep
                    // this order. The composer matches slots by position, so swapping them or
                    // making one conditional would hand each cell the other's cached
                    // StatementActions.
                    val changedCallback = composer.changed(callback)
                    var onAuthoritiesClick = composer.rememberedValue()
                    if (changedCallback || onAuthoritiesClick === empty) {
                        onAuthoritiesClick = StatementActions(5, callback)
                        composer.updateRememberedValue(onAuthoritiesClick)
                    }
                    // The click handler is attached through ClickableModifier.clickable on the
                    // cell's modifier, not through a simpleCell parameter.
                    val authoritiesModifier = ClickableModifier.clickable(
                        baseModifier, false, null, null, onAuthoritiesClick as () -> Unit, 15
                    )
                    // TitleFirstContent pairs the reason title with its description string. Both
                    // are resolved through StringResources on this composer.
                    ViennaSimpleCell.simpleCell(
                        TitleFirstContent(
                            TextValue(
                                StringResources.stringResource(
                                    composer,
                                    SalaryAccountStringIds.salaryaccount_statement_reason_authorities
                                )
                            ),
                            TextValue(
                                StringResources.stringResource(
                                    composer,
                                    SalaryAccountStringIds.salaryaccount_statement_reason_authorities_description
                                )
                            )
                        ),
                        null,
                        authoritiesModifier,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        506
                    )
                    // The second composer.changed(callback) compares against its own slot, not the
                    // first one. Both calls therefore return the same answer only because they see
                    // the same callback.
                    val changedCallbackAgain = composer.changed(callback)
                    var onMyselfClick = composer.rememberedValue()
                    if (changedCallbackAgain || onMyselfClick === empty) {
                        // Same wrapper class as the first cell, built with 6 instead of 5, so the
                        // two cells dispatch through separate StatementActions instances.
                        onMyselfClick = StatementActions(6, callback)
                        composer.updateRememberedValue(onMyselfClick)
                    }
                    val myselfModifier = ClickableModifier.clickable(
                        baseModifier, false, null, null, onMyselfClick as () -> Unit, 15
                    )
                    ViennaSimpleCell.simpleCell(
                        TitleFirstContent(
                            TextValue(
                                StringResources.stringResource(
                                    composer,
                                    SalaryAccountStringIds.salaryaccount_statement_reason_myself
                                )
                            ),
                            TextValue(
                                StringResources.stringResource(
                                    composer,
                                    SalaryAccountStringIds.salaryaccount_statement_reason_myself_description
                                )
                            )
                        ),
                        null,
                        myselfModifier,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        506
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    val buttonText = StringResources.stringResource(
                        composer,
                        ZenraLorStrings.card_delivery_tracking_release_failure_button
                    )
                    // StatementActions is used here as well, built with 28. Its instance is cached
                    // in this branch's own slot, separate from branch 3's.
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === empty) {
                        onClick = StatementActions(28, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    val button = TorleViaModel(buttonText, onClick as () -> Unit, false, false, null, 60)
                    val accent = ColorTokens.primaryAccent(composer)
                    // buttonStyle receives the primary accent wrapped in ColorValue plus the
                    // secondary color set, so this single button is styled explicitly. Branch 27
                    // passes null in those slots.
                    TalvaTraKt.button(
                        button,
                        null,
                        false,
                        ActionButtonDefaults.buttonStyle(
                            null,
                            false,
                            ColorValue(accent),
                            0f,
                            ButtonColorDefaults.secondaryColors(null, 0L, composer, 0, 7),
                            composer,
                            11
                        ),
                        null,
                        composer,
                        0,
                        22
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Runs the body unless p3 masked with 0x11 equals 16. The long body below contains
                // node emission and nested groups that all sit inside this check.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    val description = StringResources.stringResource(composer, NorlerenStrings.description)
                    val textColor = ColorTokens.textPrimary(composer)
                    val bodyStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).body
                    // vertical (12f) is reused three times: as the second j2_2.n argument for the
                    // description, as the second and fourth values of contentPadding, and in the
                    // b3_2.e call after the callout. Changing it moves all three.
                    val vertical = 12f
                    TextComposables.text(
                        description,
                        j2_2.n(baseModifier, 24f, vertical),
                        textColor,
                        0,
                        0,
                        0,
                        null,
                        null,
                        bodyStyle,
                        composer,
                        48,
                        504
                    )
                    // testTag attaches this exact literal to the callout's modifier. Any lookup by
                    // tag has to use the same string.
                    val calloutModifier = TestTagModifier.testTag(baseModifier, "suggest_callout_tag")
                    val suggestText = StringResources.stringResource(composer, NorlerenStrings.norleren_suggest_description)
                    val badge = TextModel("X2")
                    val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                    val horizontal = 8f
                    // Built from 8f and 12f in alternating order, giving the four values 8, 12, 8,
                    // 12.
                    val contentPadding = p2_2(horizontal, vertical, horizontal, vertical)
                    val background = ColorTokens.calloutBackground(composer)
                    val iconBackground = ColorTokens.calloutIconBackground(composer)
                    val iconColor = ColorTokens.calloutIcon(composer)
                    val accent = ColorTokens.primaryAccent(composer)
                    val disabled = ColorTokens.disabledColor(composer)
                    // DefaultViennaSquircleColors is positional: calloutIconBackground,
                    // primaryAccent, calloutIcon and disabledColor go in that order. Swapping two
                    // of the ColorTokens reads would swap their roles without any compile error.
                    val calloutStyle = CalloutDefaults.style(
                        contentPadding,
                        null,
                        background,
                        null,
                        null,
                        DefaultViennaSquircleColors(iconBackground, accent, iconColor, disabled),
                        null,
                        0L,
                        0f,
                        0L,
                        0f,
                        composer,
                        32730
                    )
                    // Remembered after the style has been built, but before the callout call that
                    // uses it. Moving it after the callout would still work only if its slot
                    // position stayed stable between compositions.
                    val changedCallback = composer.changed(callback)
                    var onCalloutClick = composer.rememberedValue()
                    if (changedCallback || onCalloutClick === empty) {
                        onCalloutClick = NorlerenActions(13, callback)
                        composer.updateRememberedValue(onCalloutClick)
                    }
                    // The callout takes the suggest text, a TextModel badge, the chevron painter,
                    // the tagged modifier, the remembered NorlerenActions and the style built
                    // above.
                    CalroRiaKt.callout(
                        suggestText,
                        badge,
                        chevron,
                        calloutModifier,
                        onCalloutClick as () -> Unit,
                        null,
                        false,
                        calloutStyle,
                        composer,
                        28160,
                        0,
                        960
                    )

                    // Uses the shared vertical value, so the gap here changes together with the
                    // description and the callout padding.
                    j2_2.c(composer, b3_2.e(baseModifier, vertical))

                    // A replace group with a fixed key wraps the whole category loop, so the
                    // number of rows it emits can differ from one composition to the next. The
                    // endReplaceGroup after the loop must match it.
                    composer.startReplaceGroup(273036919)
                    // Categories are laid out two per row
                    for (categoriesChunk in Category.entries.chunked(2)) {
                        // chunked(2) yields pairs, except that the last chunk may hold one entry.
                        // With five categories the chunks have sizes 2, 2 and 1, so the last row
                        // gets one tile. With no entries, nothing is emitted inside the group.
                        val rowModifier = j2_2.o(baseModifier, 4f, 0f, 2)
                        val rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
                        // hashCode() turns compositeKeyHashCode into the Int that is passed with
                        // SetCompositeKeyHash below. It is read before the node starts.
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        // materializeModifier runs on rowModifier before startReusableNode, while
                        // the composer is still positioned in the parent group.
                        val nodeModifier = BundleFactory.materializeModifier(composer, rowModifier)
                        val factory = ComposeUiNode.Constructor
                        // Without an applier the branch calls k_2.j() and then throws
                        // NullPointerException, so the row is never started on a composer that
                        // cannot apply nodes.
                        if (composer.applier == null) {
                            k_2.j()
                            throw NullPointerException()
                        }
                        // startReusableNode opens the row node. While inserting, createNode builds
                        // one from ComposeUiNode.Constructor. On recomposition useNode reuses the
                        // existing node. endNode further down closes it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // These calls pair the row's measure policy, the current composition
                        // locals, the key hash and the materialized modifier with ComposeUiNode's
                        // setters, plus the deactivated-node assertion. They come after the node
                        // opens and before its children.
                        k_2.t(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        k_2.t(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                        k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                        k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        k_2.t(composer, nodeModifier, ComposeUiNode.SetModifier)

                        // An inner replace group around the tiles of one chunk. It closes before
                        // endNode, so the group and the node nest in the same order they were
                        // opened.
                        composer.startReplaceGroup(-8199461)
                        for (category in categoriesChunk) {
                            val illustrationRes = category.illustrationRes
                            val shortTitleRes = category.shortTitleRes
                            val backgroundRes = category.backgroundRes
                            // Kotlin's Boolean `or` does not short-circuit, so both changed calls
                            // run every time and keep their slots aligned. The handler captures
                            // category, so a tile whose category ordinal differs from last time
                            // gets a fresh CategoryActions even when callback is the same.
                            val changedInputs = composer.changed(callback) or composer.changed(category.ordinal)
                            var onCategoryClick = composer.rememberedValue()
                            if (changedInputs || onCategoryClick === empty) {
                                onCategoryClick = CategoryActions(17, callback, category)
                                composer.updateRememberedValue(onCategoryClick)
                            }
                            // Each tile receives the category's illustration, short title and
                            // background resources, plus its own remembered handler.
                            CategoryTiles.categoryTile(
                                illustrationRes,
                                shortTitleRes,
                                backgroundRes,
                                onCategoryClick as () -> Unit,
                                composer,
                                6
                            )
                        }
                        // The inner group closes first and then the row node. Reversing these two
                        // would unbalance the composer's group and node nesting.
                        composer.endReplaceGroup()
                        composer.endNode()
                    }
                    // Closes the replace group opened before the loop. Everything after this line
                    // is outside the variable-length section.
                    composer.endReplaceGroup()
                    j2_2.c(composer, b3_2.e(baseModifier, 28f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    val title = StringResources.stringResource(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_title
                    )
                    // The headline style is read from the typography composition local at this
                    // point, so it reflects whatever LocalViennaTypography provides above this
                    // fragment.
                    val headlineStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).headline
                    val spacing = 16f
                    // spacing (16f) feeds both j2_2.o and the fourth value of j2_2.q. The 8f given
                    // as j2_2.q's second value is independent of it.
                    TextComposables.text(
                        title,
                        b3_2.d(j2_2.q(j2_2.o(baseModifier, spacing, 0f, 2), 0f, 8f, 0f, spacing, 5), 1f),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        headlineStyle,
                        composer,
                        0,
                        508
                    )

                    val columnModifier = j2_2.q(b3_2.d(baseModifier, 1f), 0f, 0f, 0f, 32f, 7)
                    // columnPolicy is built from i_2.c and the horizontalAlignment read at the top
                    // of invoke. The same pair is used by branches 8 and 14.
                    val columnPolicy = z_2.a(i_2.c, horizontalAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = BundleFactory.materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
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
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, nodeModifier, ComposeUiNode.SetModifier)

                    val notReceivedText = StringResources.stringResource(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_money_not_received
                    )
                    // Both TrackerActions, built with 16 and 17, are remembered inside the open
                    // node. Their option rows become children of the node that the endNode below
                    // closes.
                    val changedCallback = composer.changed(callback)
                    var onNotReceived = composer.rememberedValue()
                    if (changedCallback || onNotReceived === empty) {
                        onNotReceived = TrackerActions(16, callback)
                        composer.updateRememberedValue(onNotReceived)
                    }
                    // ReportOptions.option takes the composer before the text and the handler,
                    // unlike most calls in this class. The leading 0 is passed unchanged.
                    ReportOptions.option(0, composer, notReceivedText, onNotReceived as () -> Unit)

                    val receivedText = StringResources.stringResource(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_money_received
                    )
                    val changedCallbackAgain = composer.changed(callback)
                    var onReceived = composer.rememberedValue()
                    if (changedCallbackAgain || onReceived === empty) {
                        onReceived = TrackerActions(17, callback)
                        composer.updateRememberedValue(onReceived)
                    }
                    ReportOptions.option(0, composer, receivedText, onReceived as () -> Unit)

                    // Closes the node started inside this branch. Only after this call are the two
                    // options complete children of it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Standard skip test with mask 0x11. The whole auth-sheet body below, including
                // both remembered handlers, is skipped together.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = StringResources.stringResource(
                        composer,
                        AuthenticationStrings.authentication_no_camera_access_title
                    )
                    // The same composition local is consumed twice, once for the title style and
                    // once for the body style. Both reads happen in this composition, so they see
                    // the same provided typography.
                    val typography = LocalViennaTypography
                    val titleStyle = (composer.consume(typography) as ViennaTypography).title
                    TextComposables.text(
                        title,
                        j2_2.q(b3_2.d(baseModifier, 1f), 0f, 4f, 0f, 0f, 13),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        titleStyle,
                        composer,
                        48,
                        508
                    )
                    val subtitle = StringResources.stringResource(
                        composer,
                        AuthenticationStrings.authentication_no_camera_access_subtitle
                    )
                    val bodyStyle = (composer.consume(typography) as ViennaTypography).body
                    val subtitleModifier = b3_2.d(baseModifier, 1f)
                    // topSpacing (28f) is the second value of j2_2.q for both the subtitle and the
                    // settings button. The dismiss button uses 12f instead.
                    val topSpacing = 28f
                    TextComposables.text(
                        subtitle,
                        j2_2.q(subtitleModifier, 0f, topSpacing, 0f, 0f, 13),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        bodyStyle,
                        composer,
                        48,
                        508
                    )
                    val settingsText = StringResources.stringResource(
                        composer,
                        AuthenticationStrings.authentication_no_camera_access_settings_button_title
                    )
                    val settingsModifier = j2_2.q(b3_2.d(baseModifier, 1f), 0f, topSpacing, 0f, 0f, 13)
                    val changedCallback = composer.changed(callback)
                    var onSettingsClick = composer.rememberedValue()
                    if (changedCallback || onSettingsClick === empty) {
                        // The settings and dismiss buttons use separate AuthSheetActions
                        // instances, built with 4 and 5, each in its own remembered slot in this
                        // order.
                        onSettingsClick = AuthSheetActions(4, callback)
                        composer.updateRememberedValue(onSettingsClick)
                    }
                    PlainButtons.button(
                        settingsText,
                        onSettingsClick as () -> Unit,
                        settingsModifier,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        1016
                    )
                    val dismissText = StringResources.stringResource(
                        composer,
                        AuthenticationStrings.authentication_no_camera_access_dismiss_button_title
                    )
                    // Only the dismiss button receives secondaryColors. The settings button leaves
                    // its colors slot null.
                    val dismissColors = ButtonColorDefaults.secondaryColors(null, 0L, composer, 0, 7)
                    val dismissModifier = j2_2.q(b3_2.d(baseModifier, 1f), 0f, 12f, 0f, 0f, 13)
                    val changedCallbackAgain = composer.changed(callback)
                    var onDismissClick = composer.rememberedValue()
                    if (changedCallbackAgain || onDismissClick === empty) {
                        onDismissClick = AuthSheetActions(5, callback)
                        composer.updateRememberedValue(onDismissClick)
                    }
                    PlainButtons.button(
                        dismissText,
                        onDismissClick as () -> Unit,
                        dismissModifier,
                        false,
                        false,
                        false,
                        null,
                        dismissColors,
                        null,
                        composer,
                        384,
                        760
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skip test with mask 0x11. The toolbar and the scrolling node below are emitted
                // or skipped together.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val toolbarModifier = b3_2.d(baseModifier, 1f)
                    val changedCallback = composer.changed(callback)
                    var onBack = composer.rememberedValue()
                    if (changedCallback || onBack === empty) {
                        onBack = AuthToolbarActions(4, callback)
                        composer.updateRememberedValue(onBack)
                    }
                    Toolbars.toolbar(toolbarModifier, null, false, 0L, onBack as () -> Unit, composer, 6, 14)

                    // The scroll is applied to b3_2.c, not to baseModifier, with state from
                    // ModifierOps.rememberScroll starting at 0.
                    val scrollModifier = ModifierOps.scroll(b3_2.c, ModifierOps.rememberScroll(0, composer, 1), false, 14)
                    val columnPolicy = z_2.a(i_2.c, horizontalAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = BundleFactory.materializeModifier(composer, scrollModifier)
                    val factory = ComposeUiNode.Constructor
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
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, nodeModifier, ComposeUiNode.SetModifier)
                    // callback is passed through unwrapped as the node's only child content, so
                    // this branch builds no remembered action object for the content.
                    AuthScreen.authContent(callback, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // LazyItemScope is not read, so only bits 0 and 4 of p3 decide the skip.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.stringResource(
                        composer,
                        LoanScheduleStrings.miredor_discard_filters
                    )
                    val colors = ButtonColorDefaults.tertiaryColors(null, 0L, composer, 0, 7)
                    // ButtonColorDefaults.sizes(null, 15) supplies the sizes slot that the other
                    // PlainButtons calls leave null.
                    val sizes = ButtonColorDefaults.sizes(null, 15)
                    val modifier = TestTagModifier.testTag(
                        b3_2.d(baseModifier, 1f),
                        "loan_payment_schedule_discard_button"
                    )
                    // LoanScheduleActions is cached in the only slot this branch uses. A new
                    // callback rebuilds it.
                    val changedCallback = composer.changed(callback)
                    var onDiscard = composer.rememberedValue()
                    if (changedCallback || onDiscard === empty) {
                        onDiscard = LoanScheduleActions(11, callback)
                        composer.updateRememberedValue(onDiscard)
                    }
                    PlainButtons.button(
                        text,
                        onDiscard as () -> Unit,
                        modifier,
                        false,
                        false,
                        false,
                        null,
                        colors,
                        sizes,
                        composer,
                        384,
                        248
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The whole branch delegates to helpContent and passes the raw callback, so no
                    // handler is remembered here.
                    WelvaDorContent.helpContent(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same scope-bit fill as branch 1: 4 for a changed scope, 2 otherwise. It is
                // needed because scope.c on the next line reads the receiver.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(scope)) 4 else 2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = scope.c(1f, baseModifier, true)
                    val changedCallback = composer.changed(callback)
                    var onEvent = composer.rememberedValue()
                    if (changedCallback || onEvent === empty) {
                        onEvent = PremiumActions(9, callback)
                        composer.updateRememberedValue(onEvent)
                    }
                    // privilegeActions receives the remembered PremiumActions and the modifier
                    // built from scope.c.
                    PrivilegeActionsKt.privilegeActions(onEvent as () -> Unit, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skip test with mask 0x11. The phone cell's handler, colors and painter are all
                // read only when the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val changedCallback = composer.changed(callback)
                    var onCallClick = composer.rememberedValue()
                    if (changedCallback || onCallClick === empty) {
                        onCallClick = BrokerActions(1, callback)
                        composer.updateRememberedValue(onCallClick)
                    }
                    // The handler goes on the modifier through ClickableModifier.clickable, and
                    // that modifier is then given to iconCell.
                    val modifier = ClickableModifier.clickable(baseModifier, false, null, null, onCallClick as () -> Unit, 15)
                    val phoneIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_phone_active, composer, 0)
                    val accent = ColorTokens.primaryAccent(composer)
                    val iconColor = ColorTokens.textPrimary(composer)
                    // primaryAccent is read twice and fills the first and second color arguments,
                    // so both hold the same accent value. The welcome biometrics cells use
                    // accentBackground in the first position instead.
                    val accentAgain = ColorTokens.primaryAccent(composer)
                    val disabled = ColorTokens.disabledColor(composer)
                    val colors = DefaultViennaSquircleColors(accent, accentAgain, iconColor, disabled)
                    val leading = SquircleIconModel(phoneIcon, colors, null, false, false, null, 60)
                    val title = StringResources.stringResource(
                        composer,
                        DalbeRelStrings.dalberel_confirmation_support_call
                    )
                    ViennaSimpleCellKt.iconCell(
                        leading,
                        TitleFirstContent(TextValue(title), null),
                        null,
                        modifier,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        1008
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === empty) {
                        // BrokerActions is used here with 14; branch 12 builds it with 1. Each
                        // instance lives in its own branch's slot.
                        onClick = BrokerActions(14, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // linkButton takes the handler first and a modifier built by j2_2.m from
                    // baseModifier with 8f.
                    TorleViaKt.linkButton(onClick as () -> Unit, j2_2.m(baseModifier, 8f), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    // This column starts from a scroll on baseModifier. j2_2.l then adds a value
                    // built from 8f and 16f in the order 8, 16, 8, 16.
                    val scrollModifier = ModifierOps.scroll(baseModifier, ModifierOps.rememberScroll(0, composer, 1), false, 14)
                    val horizontal = 8f
                    val vertical = 16f
                    // horizontal (8f) is reused after the first card in the b3_2.e call, so
                    // changing it also changes the gap between the two cards.
                    val columnModifier = j2_2.l(scrollModifier, p2_2(horizontal, vertical, horizontal, vertical))
                    val columnPolicy = z_2.a(i_2.c, horizontalAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = BundleFactory.materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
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
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, nodeModifier, ComposeUiNode.SetModifier)

                    val pickupTitle = AnnotatedText(
                        StringResources.stringResource(composer, AlleDexStringIds.alledex_pickup_point_title)
                    )
                    // The pickup and courier cards each keep a DeliveryActions (4 and 5) in
                    // sequential slots. Their order must stay fixed for the slot positions to
                    // match.
                    val changedCallback = composer.changed(callback)
                    var onPickupClick = composer.rememberedValue()
                    if (changedCallback || onPickupClick === empty) {
                        onPickupClick = DeliveryActions(4, callback)
                        composer.updateRememberedValue(onPickupClick)
                    }
                    // The handler is cast to a one-argument function, unlike the zero-argument
                    // casts elsewhere, so DeliveryActions must be a Function1 here. Each card is
                    // also given a DeliveryKeys value.
                    GroupedInputCard.groupedInputCard(
                        pickupTitle,
                        false,
                        null,
                        null,
                        null,
                        DeliveryKeys.pickupPoint,
                        onPickupClick as (Any?) -> Unit,
                        composer,
                        196656,
                        28
                    )
                    // Placed between the two cards and inside the open node, so it is a child of
                    // the same node as the cards.
                    j2_2.c(composer, b3_2.e(baseModifier, horizontal))
                    val courierTitle = AnnotatedText(
                        StringResources.stringResource(
                            composer,
                            AlleDexStringIds.alledex_courier_title
                        )
                    )
                    val changedCallbackAgain = composer.changed(callback)
                    var onCourierClick = composer.rememberedValue()
                    if (changedCallbackAgain || onCourierClick === empty) {
                        onCourierClick = DeliveryActions(5, callback)
                        composer.updateRememberedValue(onCourierClick)
                    }
                    GroupedInputCard.groupedInputCard(
                        courierTitle,
                        false,
                        null,
                        null,
                        null,
                        DeliveryKeys.courier,
                        onCourierClick as (Any?) -> Unit,
                        composer,
                        196656,
                        28
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Skip test with mask 0x11. Both reissue handlers are remembered before
                // reissueContent is called, not inline in its argument list.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    val changedCallback = composer.changed(callback)
                    var onFirstClick = composer.rememberedValue()
                    if (changedCallback || onFirstClick === empty) {
                        onFirstClick = ReissueActions(9, callback)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    // The second ReissueActions (10) keeps its own slot. Separate instances let
                    // reissueContent's two actions dispatch differently through the same callback.
                    val changedCallbackAgain = composer.changed(callback)
                    var onSecondClick = composer.rememberedValue()
                    if (changedCallbackAgain || onSecondClick === empty) {
                        onSecondClick = ReissueActions(10, callback)
                        composer.updateRememberedValue(onSecondClick)
                    }
                    // Receives both handlers in the order first (9) and second (10). The composer
                    // and 0 follow.
                    TorteZoScreens.reissueContent(
                        onFirstClick as () -> Unit,
                        onSecondClick as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                ) {
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === empty) {
                        onClick = AppearanceActions(17, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // errorScreen gets the remembered AppearanceActions and a null second
                    // argument.
                    ErrorScreen.errorScreen(onClick as () -> Unit, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // From here on, most indices delegate to private helpers that cast p1, p2 and p3
            // themselves. Each helper returns Unit, which becomes the result of invoke.
            17 -> {
                paddedContent(p1, p2, p3)
            }
            18 -> {
                errorSheetWithOkButton(p1, p2, p3)
            }
            19 -> {
                errorSheetWithRetryButton(p1, p2, p3)
            }
            20 -> {
                welcomeBiometricsLayout(p1, p2, p3)
            }
            21 -> {
                kycExitSheet(p1, p2, p3)
            }
            22 -> {
                turnOffTordeFenSheet(p1, p2, p3)
            }
            23 -> {
                thirdPersonPromoFooter(p1, p2, p3)
            }
            24 -> {
                welviTroBullets(p1, p2, p3)
            }
            25 -> {
                ssoInsetsColumn(p1, p2, p3)
            }
            26 -> {
                cardOrderErrorTemplate(p1, p2, p3)
            }
            27 -> {
                // Like branch 0, this branch has no shouldExecute test and ignores p3, so the
                // calculate button is recomposed in full on every call.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer

                val modifier = TestTagModifier.testTag(
                    b3_2.d(baseModifier, 1f),
                    "zallelix_categories_calculate_button"
                )
                val buttonText = StringResources.stringResource(
                    composer,
                    ZalleLixStrings.zallelix_categories_calculate_cashback_button_title
                )
                val changedCallback = composer.changed(callback)
                var onCalculate = composer.rememberedValue()
                if (changedCallback || onCalculate === empty) {
                    onCalculate = SharedActions(16, callback)
                    composer.updateRememberedValue(onCalculate)
                }
                // buttonStyle is called with every optional slot at its default. The modifier
                // carries the test tag from above.
                TalvaTraKt.button(
                    TorleViaModel(buttonText, onCalculate as () -> Unit, false, false, null, 60),
                    modifier,
                    false,
                    ActionButtonDefaults.buttonStyle(null, false, null, 0f, null, composer, 31),
                    null,
                    composer,
                    48,
                    20
                )
                Unit
            }
            28 -> {
                disableAccountDialog(p1, p2, p3)
            }
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Fallback for any screenIndex outside 0 to 28. It uses the standard skip test
                // with mask 0x11.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = StringResources.stringResource(composer, PersonInfoStringIds.personinfo_add_email_title)
                    val typography = LocalViennaTypography
                    TextComposables.text(
                        title,
                        null,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(typography) as ViennaTypography).title,
                        composer,
                        0,
                        510
                    )
                    val description = StringResources.stringResource(composer, PersonInfoStringIds.personinfo_add_email_desc)
                    val bodyStyle = (composer.consume(typography) as ViennaTypography).body
                    // Reads j_2.b again, the same source as baseModifier. The two names refer to
                    // the same starting modifier.
                    val modifierBase = j_2.b
                    TextComposables.text(
                        description,
                        j2_2.q(modifierBase, 0f, 24f, 0f, 0f, 13),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        bodyStyle,
                        composer,
                        48,
                        508
                    )
                    // j2_2.q gets 28f and 16f here, and b3_2.d with 1f is applied last. The button
                    // also uses the remembered SharedActions built with 28.
                    val buttonModifier = b3_2.d(j2_2.q(modifierBase, 0f, 28f, 0f, 16f, 5), 1f)
                    val buttonText = StringResources.stringResource(composer, PersonInfoStringIds.personinfo_add_email_button)
                    val changedCallback = composer.changed(callback)
                    var onAddEmail = composer.rememberedValue()
                    if (changedCallback || onAddEmail === empty) {
                        onAddEmail = SharedActions(28, callback)
                        composer.updateRememberedValue(onAddEmail)
                    }
                    PlainButtons.button(
                        buttonText,
                        onAddEmail as () -> Unit,
                        buttonModifier,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        1016
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Emits a toolbar with a remembered SupportActions back handler, then a scrolling node whose
     * only child content is SupportScreen.supportContent with the raw callback. It uses the same
     * receiver and skip contract as the BoxScope and ColumnScope branches in invoke. The toolbar
     * comes before the node, so it is not one of the node's children.
     */
    private fun ssoInsetsColumn(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)
        ) {
            val modifier = b3_2.d(j_2.b, 1f)
            val changedCallback = composer.changed(callback)
            var onBack = composer.rememberedValue()
            if (changedCallback || onBack === androidx.compose.runtime.Composer.Empty) {
                onBack = SupportActions(2, callback)
                composer.updateRememberedValue(onBack)
            }
            SsoToolbar.toolbar(modifier, null, false, 0L, onBack as () -> Unit, composer, 6, 14)

            // Scrolls b3_2.c with state from ModifierOps.rememberScroll starting at 0. This
            // mirrors branch 8 but with SsoToolbar and SupportScreen in place of the auth
            // versions.
            val innerModifier = ModifierOps.scroll(b3_2.c, ModifierOps.rememberScroll(0, composer, 1), false, 14)

            val layoutPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val finalModifier = BundleFactory.materializeModifier(composer, innerModifier)

            // Node factory
            val factory = ComposeUiNode.Constructor
            // Check composer availability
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

            k_2.t(composer, layoutPolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, finalModifier, ComposeUiNode.SetModifier)

            // callback goes to supportContent unwrapped. Only the toolbar's back handler is a
            // remembered SupportActions.
            SupportScreen.supportContent(callback, composer, 6)

            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Takes PaddingValues as p1 but never reads it, so only bits 0 and 4 of p3 matter. When the
     * body runs, it starts a node from a modifier built with j2_2.n over b3_2.c and composes two
     * BulletRows. It then places an end spacer with 130.
     */
    private fun welviTroBullets(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = p3 as Int
        // Mask 0x11 as in invoke: p3 = 16 allows a skip, and 0 or any odd value runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Modifier
            val modifier = j2_2.n(b3_2.c, 8f, 0f)

            val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val finalModifier = BundleFactory.materializeModifier(composer, modifier)

            // Node
            val factory = ComposeUiNode.Constructor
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

            k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, finalModifier, ComposeUiNode.SetModifier)

            // First bullet
            BulletRows.bullet(
                ViennaIconIds.vienna_icon_heart,
                0,
                4,
                composer,
                StringResources.stringResource(
                    composer,
                    TordeFenWelviTroStrings.securebankmoneyblock_money_block_screen_bullet_unblock_any_moment
                ),
                null
            )

            // Second bullet
            val cardIcon = ViennaIconIds.vienna_icon_card_raif
            // Only the second bullet gets an action, WelviTroActions 13. The first bullet passes
            // null in that slot and 4 where this one passes 0.
            val title2 = StringResources.stringResource(
                composer,
                TordeFenWelviTroStrings.securebankmoneyblock_money_block_screen_bullet_reissue
            )
            // The only remembered slot in this helper. WelviTroActions is rebuilt when callback
            // changes.
            val changedCallback = composer.changed(callback)
            var onReissueClick = composer.rememberedValue()
            if (changedCallback || onReissueClick === androidx.compose.runtime.Composer.Empty) {
                onReissueClick = WelviTroActions(13, callback)
                composer.updateRememberedValue(onReissueClick)
            }
            BulletRows.bullet(cardIcon, 0, 0, composer, title2, onReissueClick as () -> Unit)

            // Spacer
            EndSpacers.endSpacer(j_2.b, 130, composer)
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * A single button tagged "third_person_promo_button" with GarveTixActions 15. Its style slot
     * is null.
     */
    private fun thirdPersonPromoFooter(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // The BoxScope receiver is not read, so the skip test uses mask 0x11 and no receiver bits.
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Test tag
            val modifier = TestTagModifier.testTag(j_2.b, "third_person_promo_button")
            val buttonText = StringResources.stringResource(
                composer,
                PridaVexStrings.plchangeloanaccount_third_person_promo_button
            )
            val changedCallback = composer.changed(callback)
            var onClick = composer.rememberedValue()
            if (changedCallback || onClick === androidx.compose.runtime.Composer.Empty) {
                // GarveTixActions is cached in this helper's single slot and passed as the only
                // handler of the TorleViaModel.
                onClick = GarveTixActions(15, callback)
                composer.updateRememberedValue(onClick)
            }
            // Button container
            TalvaTraKt.button(
                TorleViaModel(buttonText, onClick as () -> Unit, false, false, null, 60),
                modifier,
                false,
                null,
                null,
                composer,
                48,
                28
            )
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Builds an exit sheet inside one node. It contains a title and a body text, each padded
     * horizontally by 24f, separated by calls using 8f, 24f and 14f. A vertical buttonGroup
     * follows with a return button (ClickActions 17) and a later button (ClickActions 18). The
     * node opens before the first j2_2.c call and closes after the group, so every element here is
     * its child.
     */
    private fun kycExitSheet(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val base = j_2.b
            val fillMax = b3_2.d(base, 1f)
            val layout = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val mod = BundleFactory.materializeModifier(composer, fillMax)
            val factory = ComposeUiNode.Constructor  // node factory
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()

            // Inserting creates a new node from the factory; otherwise the node from the last
            // composition is reused. The matching endNode is the last step inside the body.
            if (composer.inserting) composer.createNode(factory)
            else composer.useNode()

            k_2.t(composer, layout, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, mod, ComposeUiNode.SetModifier)
            // Uses the same base modifier as the node, with b3_2.e and 8f. The later calls with
            // horizontal (24f) and 14f follow the same shape.
            j2_2.c(composer, b3_2.e(base, 8f))
            val horizontal = 24f
            val titleMod = b3_2.d(j2_2.o(base, horizontal, 0f, 2), 1f)
            val title = StringResources.stringResource(composer, KycStrings.kyc_pi_exit_bottom_title)
            val typography = LocalViennaTypography
            TextComposables.text(
                title, titleMod, 0L, 0, 0, 0, null, null,
                (composer.consume(typography) as ViennaTypography).title,
                composer, 48, 508
            )
            j2_2.c(composer, b3_2.e(base, horizontal))

            val bodyMod = b3_2.d(j2_2.o(base, horizontal, 0f, 2), 1f)
            val body = StringResources.stringResource(composer, KycStrings.kyc_pi_exit_bottom_text)
            TextComposables.text(
                body, bodyMod, ColorTokens.textPrimary(composer), 0, 0, 0, null, null,
                (composer.consume(typography) as ViennaTypography).body,
                composer, 48, 504
            )

            j2_2.c(composer, b3_2.e(base, 14f))

            val orientation = StackOrientation.Vertical
            val returnText = StringResources.stringResource(composer, KycStrings.kyc_pi_exit_bottom_btn_return_to_edit_title)
            val empty = androidx.compose.runtime.Composer.Empty
            val changedCallback = composer.changed(callback)
            var onReturnClick = composer.rememberedValue()
            if (changedCallback || onReturnClick === empty) {
                onReturnClick = ClickActions(17, callback)
                composer.updateRememberedValue(onReturnClick)
            }
            val returnButton = TorleViaModel(returnText, onReturnClick as () -> Unit, false, false, null, 60)
            val laterText = StringResources.stringResource(composer, KycStrings.kyc_pi_exit_bottom_btn_latter_title)
            val changedCallbackAgain = composer.changed(callback)
            var onLaterClick = composer.rememberedValue()
            if (changedCallbackAgain || onLaterClick === empty) {
                onLaterClick = ClickActions(18, callback)
                composer.updateRememberedValue(onLaterClick)
            }
            // List order sets button order: the return-to-edit button is first and the later
            // button second. Each handler comes from its own slot, filled in the same order.
            val buttonsModels = listOf(
                returnButton,
                TorleViaModel(laterText, onLaterClick as () -> Unit, false, false, null, 60)
            )
            val padding = 16f
            // groupStyle gets 16f for all four values of p2_2, primary colors for one set and
            // secondary for the other, so the two buttons are styled explicitly.
            TalvaTraKt.buttonGroup(
                orientation,
                buttonsModels,
                base,
                false,
                ActionButtonDefaults.groupStyle(
                    p2_2(padding, padding, padding, padding),
                    null,
                    0f,
                    ButtonColorDefaults.primaryColors(null, 0L, null, composer, 0, 7),
                    ButtonColorDefaults.secondaryColors(null, 0L, composer, 0, 7),
                    composer,
                    58
                ),
                composer,
                390,
                8
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Shows a status screen at b3_2.e with 350f, using the general cashback error title and the
     * miles error button text. Its button runs DiscountsActions built with 5. It is identical to
     * errorSheetWithOkButton except for that value, which is 4 there.
     */
    private fun errorSheetWithRetryButton(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Mask 0x11: p3 = 16 allows a skip, and 0 or any odd value runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = b3_2.e(j_2.b, 350f)
            val headline = StringResources.stringResource(composer, DiscountsStrings.melrinex_cashback_general_error_title)
            val buttonTitle = StringResources.stringResource(composer, DiscountsStrings.melrinex_miles_error_button_text)
            val token = TypographyStyle.B1_REGULAR
            // The status style uses the B1_REGULAR token and statusTextColor. All other style
            // slots are left at their defaults.
            val style = StatusStyleDefaults.style(
                null, token, ColorTokens.statusTextColor(composer), null, 0L, null, 0f, 0f, 0f, composer, 1017
            )
            val changedCallback = composer.changed(callback)
            var onButtonClick = composer.rememberedValue()
            if (changedCallback || onButtonClick === androidx.compose.runtime.Composer.Empty) {
                onButtonClick = DiscountsActions(5, callback)
                composer.updateRememberedValue(onButtonClick)
            }
            ComposeHelpers.statusScreen(
                modifier, style, null, null, null, headline, null, buttonTitle,
                onButtonClick as () -> Unit, composer, 6, 92
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the same status screen as errorSheetWithRetryButton, with the same strings and style.
     * The only difference is the handler, DiscountsActions built with 4 instead of 5.
     */
    private fun errorSheetWithOkButton(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = b3_2.e(j_2.b, 350f)
            val headline = StringResources.stringResource(composer, DiscountsStrings.melrinex_cashback_general_error_title)
            val buttonTitle = StringResources.stringResource(composer, DiscountsStrings.melrinex_miles_error_button_text)
            val token = TypographyStyle.B1_REGULAR
            val style = StatusStyleDefaults.style(
                null, token, ColorTokens.statusTextColor(composer), null, 0L, null, 0f, 0f, 0f, composer, 1017
            )
            val changedCallback = composer.changed(callback)
            var onButtonClick = composer.rememberedValue()
            if (changedCallback || onButtonClick === androidx.compose.runtime.Composer.Empty) {
                onButtonClick = DiscountsActions(4, callback)
                composer.updateRememberedValue(onButtonClick)
            }
            ComposeHelpers.statusScreen(
                modifier, style, null, null, null, headline, null, buttonTitle,
                onButtonClick as () -> Unit, composer, 6, 92
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a lazy column whose content is callback itself, so callback must be acceptable
     * where LazyLists.column expects its content argument. Unlike most helpers, it reads p1 (the
     * PaddingValues) inside the modifier, so it records changes to p1 in its own changed bits
     * before deciding to skip.
     */
    private fun paddedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // Fills the receiver bits with 4 for changed padding and 2 for unchanged. For p3 = 16, new
        // padding gives 20, which masks to 16 and runs. The same padding gives 18, which allows a
        // skip.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The incoming padding is applied with j2_2.l over b3_2.c, and j2_2.k wraps the
            // result. contentPadding is separate and uses 80f as its fourth value.
            val modifier = j2_2.k(j2_2.l(b3_2.c, paddingValues))
            val contentPadding = j2_2.b(0f, 0f, 0f, 80f, 7)
            // The callback supplies the list content
            LazyLists.column(
                modifier,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                callback,
                composer,
                384,
                506
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a card-order error status screen. Its background is the screen-background color with
     * the default shape, over a modifier from scope.c. The button title runs CardOrderActions
     * built with 20. Because scope.c reads the receiver, scope changes are folded into the changed
     * bits before the skip test, as in branches 1 and 11.
     */
    private fun cardOrderErrorTemplate(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // scope.c is the reason the receiver is tracked above: a new ColumnScope gives changed
            // bit 4 (value 4) and forces this body to run.
            val modifier = scope.c(1f, j_2.b, true)
            val background = ModifierOps.background(modifier, ColorTokens.screenBackground(composer), Shapes.defaultShape)
            val description = StringResources.stringResource(composer, CardOrderStrings.cardorder_error_description)
            val buttonTitle = StringResources.stringResource(composer, CardOrderStrings.cardorder_error_button_title)
            val changedCallback = composer.changed(callback)
            var onButtonClick = composer.rememberedValue()
            if (changedCallback || onButtonClick === androidx.compose.runtime.Composer.Empty) {
                onButtonClick = CardOrderActions(20, callback)
                composer.updateRememberedValue(onButtonClick)
            }
            // The headline slot is null and the description fills the later text slot. The status
            // style slot is also null here, unlike the discounts error sheets.
            ComposeHelpers.statusScreen(
                background, null, null, null, null, null, description, buttonTitle,
                onButtonClick as () -> Unit, composer, 0, 62
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes a turn-off sheet directly into the caller's ColumnScope without its own node. It
     * has a title and a subtitle, both padded by 24f, separated by calls using 16f and 12f. A
     * vertical buttonGroup follows with OK (ClickActions 27) and cancel (ClickActions 28). The
     * button order matches the list order below.
     */
    private fun turnOffTordeFenSheet(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val horizontal = 24f
            val base = j_2.b
            val titleModifier = j2_2.o(base, horizontal, 0f, 2)
            val title = StringResources.stringResource(composer, TordeFenStrings.secure_bank_turn_off_sheet_title)
            val typography = LocalViennaTypography
            val titleStyle = (composer.consume(typography) as ViennaTypography).title
            TextComposables.text(
                title, titleModifier, ColorTokens.textPrimary(composer), 0, 0, 0, null, null,
                titleStyle, composer, 48, 504
            )
            // spacing (16f) is reused for the gap after the title and for all four values of the
            // group style padding, so changing it affects both.
            val spacing = 16f
            j2_2.c(composer, b3_2.e(base, spacing))
            val subtitleModifier = j2_2.o(base, horizontal, 0f, 2)
            val subtitle = StringResources.stringResource(composer, TordeFenStrings.secure_bank_turn_off_sheet_subtitle)
            val bodyStyle = (composer.consume(typography) as ViennaTypography).body
            TextComposables.text(
                subtitle, subtitleModifier, ColorTokens.textPrimary(composer), 0, 0, 0, null, null,
                bodyStyle, composer, 48, 504
            )
            j2_2.c(composer, b3_2.e(base, 12f))
            val okText = StringResources.stringResource(composer, TordeFenStrings.secure_bank_turn_off_sheet_button_ok)
            val empty = androidx.compose.runtime.Composer.Empty
            val changedCallback = composer.changed(callback)
            var onOkClick = composer.rememberedValue()
            if (changedCallback || onOkClick === empty) {
                onOkClick = ClickActions(27, callback)
                composer.updateRememberedValue(onOkClick)
            }
            val okButton = TorleViaModel(okText, onOkClick as () -> Unit, false, false, null, 60)
            val cancelText = StringResources.stringResource(composer, TordeFenStrings.secure_bank_turn_off_sheet_button_cancel)
            // The cancel handler's slot follows the OK handler's. Both are checked against
            // callback independently, in this order.
            val changedCallbackAgain = composer.changed(callback)
            var onCancelClick = composer.rememberedValue()
            if (changedCallbackAgain || onCancelClick === empty) {
                onCancelClick = ClickActions(28, callback)
                composer.updateRememberedValue(onCancelClick)
            }
            val buttonsModels = listOf(
                okButton,
                TorleViaModel(cancelText, onCancelClick as () -> Unit, false, false, null, 60)
            )
            // groupStyle here leaves both color slots null, whereas kycExitSheet passes primary
            // and secondary colors.
            TalvaTraKt.buttonGroup(
                StackOrientation.Vertical,
                buttonsModels,
                null,
                false,
                ActionButtonDefaults.groupStyle(
                    p2_2(spacing, spacing, spacing, spacing),
                    null,
                    0f,
                    null,
                    null,
                    composer,
                    250
                ),
                composer,
                6,
                12
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lists the biometric info items as icon cells, then adds one clickable cell with a chevron.
     * The items come from BiometricInfoCellModel.provideInfoItems and are cached in a remembered
     * slot. The whole cell's click runs ClickActions 15 through d_2.x on its modifier. The chevron
     * icon has its own ClickActions 16, so the two targets send different actions through the same
     * callback.
     */
    private fun welcomeBiometricsLayout(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty
            // Keyed only on the empty sentinel, not on callback. provideInfoItems runs on the
            // first composition at this position, and the same array is reused afterwards, even
            // when callback changes.
            var infoItems = composer.rememberedValue()
            if (infoItems === empty) {
                infoItems = BiometricInfoCellModel.provideInfoItems()
                composer.updateRememberedValue(infoItems)
            }
            val models = infoItems as Array<BiometricInfoCellModel>

            // The cell count equals the array length. The replace group keeps that variable
            // section apart from the two remembered handlers that follow it.
            composer.startReplaceGroup(-1877794666)
            for (model in models) {
                val icon = ComposeResources.painterResource(model.iconResId, composer, 0)
                val background = ColorTokens.accentBackground(composer)
                val iconColor = ColorTokens.accentIcon(composer)
                val accent = ColorTokens.primaryAccent(composer)
                val disabled = ColorTokens.disabledColor(composer)
                val colors = DefaultViennaSquircleColors(background, accent, iconColor, disabled)
                // Each cell's squircle uses accentBackground, primaryAccent, accentIcon and
                // disabledColor in that positional order. The last argument is 56 here, while
                // branch 12 passes 60.
                val iconModel = SquircleIconModel(icon, colors, null, false, false, null, 56)
                val title = StringResources.stringResource(composer, model.titleResId)
                ViennaSimpleCellKt.iconCell(
                    iconModel,
                    TitleFirstContent(TextValue(title), null),
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    384,
                    1016
                )
            }
            composer.endReplaceGroup()

            // The slot for the cell's click handler comes after the info-items slot and before the
            // chevron's. Reordering would mismatch the cached objects.
            val cellModifier = b3_2.d(j_2.b, 1f)
            val changedCallback = composer.changed(callback)
            var onCellClick = composer.rememberedValue()
            if (changedCallback || onCellClick === empty) {
                onCellClick = ClickActions(15, callback)
                composer.updateRememberedValue(onCellClick)
            }
            // The whole-cell click comes from d_2.x applied to cellModifier with ClickActions 15.
            // That modifier is then handed to simpleCell as its modifier.
            val clickModifier = com.bumptech.glide.d_2.x(cellModifier, onCellClick as () -> Unit)
            val cellColors = SimpleCellDefaults.colors(0L, 0L, 0L, 0L, 0L, ColorTokens.chevronTint(composer), composer, 31)
            val title = StringResources.stringResource(
                composer,
                WelcomeStringIds.welcome_biometrics_registration_where_register_biometric_title
            )
            val content = TitleFirstContent(TextValue(title), null)
            val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
            val changedCallbackAgain = composer.changed(callback)
            var onChevronClick = composer.rememberedValue()
            if (changedCallbackAgain || onChevronClick === empty) {
                onChevronClick = ClickActions(16, callback)
                composer.updateRememberedValue(onChevronClick)
            }
            ViennaSimpleCell.simpleCell(
                content,
                IconContent(null, chevron, onChevronClick as () -> Unit, 8),
                clickModifier,
                false,
                false,
                null,
                null,
                null,
                cellColors,
                composer,
                0,
                248
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a disable-account dialog body: a title, a description offset by 8f, and two full-width
     * buttons. One calls the bank (SharedActions 24) and the other chooses a branch (SharedActions
     * 25). It composes into the caller's ColumnScope without its own node, and the skip test uses
     * mask 0x11.
     */
    private fun disableAccountDialog(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = StringResources.stringResource(composer, PersonInfoStringIds.personinfo_disable_account_dialog_title)
            val typography = LocalViennaTypography
            TextComposables.text(
                title, null, 0L, 0, 0, 0, null, null,
                (composer.consume(typography) as ViennaTypography).title,
                composer, 0, 510
            )
            val description = StringResources.stringResource(
                composer,
                PersonInfoStringIds.personinfo_disable_account_dialog_description
            )
            val bodyStyle = (composer.consume(typography) as ViennaTypography).body
            val base = j_2.b
            TextComposables.text(
                description, j2_2.q(base, 0f, 8f, 0f, 0f, 13), 0L, 0, 0, 0, null, null,
                bodyStyle, composer, 48, 508
            )
            // 36f separates the call button from the description. b3_2.d with 1f is applied after
            // j2_2.q.
            val callModifier = b3_2.d(j2_2.q(base, 0f, 36f, 0f, 0f, 13), 1f)
            val callText = StringResources.stringResource(composer, PersonInfoStringIds.personinfo_disable_account_call_to_bank_label)
            val empty = androidx.compose.runtime.Composer.Empty
            val changedCallback = composer.changed(callback)
            var onCallClick = composer.rememberedValue()
            if (changedCallback || onCallClick === empty) {
                onCallClick = SharedActions(24, callback)
                composer.updateRememberedValue(onCallClick)
            }
            PlainButtons.button(
                callText, onCallClick as () -> Unit, callModifier,
                false, false, false, null, null, null, composer, 384, 1016
            )
            // The branch button gets 12f above and 16f as j2_2.q's fourth value, plus secondary
            // colors. The call button keeps the default colors.
            val branchModifier = b3_2.d(j2_2.q(base, 0f, 12f, 0f, 16f, 5), 1f)
            val branchColors = ButtonColorDefaults.secondaryColors(null, 0L, composer, 0, 7)
            val branchText = StringResources.stringResource(composer, PersonInfoStringIds.personinfo_disable_account_choose_branch_label)
            val changedCallbackAgain = composer.changed(callback)
            var onBranchClick = composer.rememberedValue()
            if (changedCallbackAgain || onBranchClick === empty) {
                onBranchClick = SharedActions(25, callback)
                composer.updateRememberedValue(onBranchClick)
            }
            PlainButtons.button(
                branchText, onBranchClick as () -> Unit, branchModifier,
                false, false, false, null, branchColors, null, composer, 384, 760
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
