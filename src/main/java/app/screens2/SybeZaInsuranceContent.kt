/*
 * Draws the bottom blocks of an insurance screen as hand-written Compose restart groups. Each
 * function opens a restart group and works out from its changed bitmask whether its inputs differ.
 * It then either emits content or skips to the group end, and finally closes the group and
 * registers a scope so that the composer can re-run it. PreviewBottomBlock and ButtonBlock place a
 * ContainerCard built from the object's shared lambdas, and BottomPointsList stacks three
 * PointItem rows, each an icon in a squircle cell beside a string resource.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screens2

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer

import app.ui.compose.ScreenComposable

import app.ui.compose3.ComposableActionWrapper

import app.ui.args.ComposableArgsWrapper

import app.passport.ui.ContainerCard

import app.lambdas.SheetContentLambda

import app.resources8.ViennaIconIds

import sybeza.resources.SybeZaStringIds

import app.carddelivery.ui2.ComposableLambdaSwitch

import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.layout.createListItemStyle
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.utils.StringResources
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.bundle.BundleFactory
import theme.ColorTokens
import graphics.paint.BasePainter

object SybeZaInsuranceContent {
    // Shared composable lambdas used as card content and footer
    val firstComposable: ComposableLambda =
        ComposableLambda(
            SheetContentLambda(28),
            false,
            1690378143
        )
    val secondComposable: ComposableLambda =
        ComposableLambda(
            SheetContentLambda(29),
            false,
            215083727
        )
    /**
     * This one feeds ButtonBlock, and the first two feed PreviewBottomBlock. As object properties,
     * all three are built once and the same instances are passed on every composition.
     */
    val thirdComposable: ComposableLambda =
        ComposableLambda(
            SybeZaInsuranceLambda(0),
            false,
            -816385449
        )

    fun PreviewBottomBlock(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1652638019)
        // With no parameters, any set bit in changed counts as a change; with changed 0, the body
        // may be skipped when the composer allows it.
        if (restartComposer.shouldExecute(changed != 0, changed and 1)) {
            ContainerCard(
                null,
                null,
                j2_2.b(0f, 0f, 0f, 20f, 7),
                false,
                null,
                0L,
                0L,
                firstComposable,
                null,
                null,
                secondComposable,
                restartComposer,
                12583296,
                6,
                891
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // updateScope is registered only when endRestartGroup returns a scope, since it may return
        // null.
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposableLambdaSwitch(changed, 8) as (Composer, Int) -> Unit)
        }
    }

    fun ButtonBlock(onButtonClick: Function0<Unit>, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-770033287)
        val dirty: Int
        // When both bits of mask 6 are zero, the caller could not tell whether onButtonClick
        // changed, so the composer compares the instance. The result marks it 4 for different or 2
        // for the same.
        if (changed and 6 == 0) {
            dirty = (if (restartComposer.changedInstance(onButtonClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skipping is possible only when dirty and 3 equals 2, meaning the lambda is the same and
        // the force bit is clear. For example, changed 0 with the same instance gives dirty 2.
        if (restartComposer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
            val contentPadding = j2_2.a(24f, 0f, 2)
            val footerPadding = j2_2.b(0f, 0f, 0f, 20f, 7)
            // Unlike the shared fields, the footer is built from onButtonClick inside this call.
            val footer = ComposerUtils.rememberLambda(
                227266855,
                ScreenComposable(onButtonClick, 11),
                restartComposer
            )
            ContainerCard(
                null,
                contentPadding,
                footerPadding,
                false,
                null,
                0L,
                0L,
                thirdComposable,
                null,
                null,
                footer,
                restartComposer,
                12583344,
                6,
                889
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart scope captures the incoming changed value rather than dirty.
            endRestartGroup.updateScope(ComposableActionWrapper(onButtonClick, changed, 12) as (Composer, Int) -> Unit)
        }
    }

    fun BottomPointsList(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1533522319)
        // Each row gets changed 0, so PointItem compares its own icon and string ids itself. Rows
        // appear in call order.
        if (restartComposer.shouldExecute(changed != 0, changed and 1)) {
            SybeZaInsuranceContent.PointItem(
                ViennaIconIds.vienna_icon_rouble_currency,
                SybeZaStringIds.sybeza_ins_info_bottom_point_price,
                restartComposer,
                0
            )
            SybeZaInsuranceContent.PointItem(
                ViennaIconIds.vienna_icon_calendar,
                SybeZaStringIds.sybeza_ins_info_bottom_point_decline_period,
                restartComposer,
                0
            )
            SybeZaInsuranceContent.PointItem(
                ViennaIconIds.vienna_icon_percent,
                SybeZaStringIds.sybeza_ins_info_bottom_point_decline_fee,
                restartComposer,
                0
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposableLambdaSwitch(
                    changed,
                    9
                ) as (Composer, Int) -> Unit)
        }
    }

    fun PointItem(iconRes: Int, stringRes: Int, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1994667194)
        // iconRes owns bits 1 to 3 (4 for different, 2 for same) and stringRes owns bits 4 to 6
        // (32 for different, 16 for same). Both comparisons run whatever the caller passed.
        val dirty = (if (restartComposer.changed(iconRes)) 4 else 2) or changed or
            (if (restartComposer.changed(stringRes)) 32 else 16)
        // Mask 0x13 keeps the force bit and the same-bit of each slot, so 18 means both ids are
        // unchanged. For example, changed 0 with only iconRes new gives 4 or 16, which is 20,
        // masked to 16, so the row redraws.
        if (restartComposer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
            // dirty and 14 forwards the iconRes change bits as the first slot of the mask that
            // painterResource receives.
            val painter: BasePainter = BundleFactory.painterResource(iconRes, restartComposer, dirty and 14)
            val iconBackground = ColorTokens.iconBackground(restartComposer)
            val disabledIconBackground = ColorTokens.disabledIconBackground(restartComposer)
            val iconTint = ColorTokens.iconTint(restartComposer)
            val disabledIconTint = ColorTokens.disabledIconTint(restartComposer)
            val squircleColors = DefaultViennaSquircleColors(
                iconBackground,
                iconTint,
                disabledIconBackground,
                disabledIconTint
            )
            val squircleIconModel: SquircleIconModel = SquircleIconModel(
                painter,
                squircleColors,
                null,
                false,
                false,
                null,
                60
            )
            val title = StringResources.stringResource(restartComposer, stringRes)
            val titleValue = TextValue(title)
            ViennaSquircleCell(
                squircleIconModel,
                TitleFirstContent(titleValue, null),
                null,
                null,
                false,
                false,
                null,
                null,
                createListItemStyle(
                    null,
                    0f,
                    j2_2.a(0f, 12f, 1),
                    0f,
                    null,
                    null,
                    null,
                    null,
                    restartComposer,
                    32763
                ),
                null,
                restartComposer,
                384,
                760
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The scope re-runs this row with the same two ids and the incoming changed value.
            endRestartGroup.updateScope(ComposableArgsWrapper(iconRes, stringRes, changed, 5) as (Composer, Int) -> Unit)
        }
    }
}
