@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation6

import app.mainv2.MainV2Strings
import app.torratix.QualeTraStrings
import app.resources8.ViennaIconIds
import androidx.lifecycle.viewmodel.viewModelFactory
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import miletia.wiring.MileTiaComponentHolder
import navigation.SerializableNavRoute
import borders.GradientBorders
import app.accruals.ui.ViewModelArgsFactory
import buttons.ButtonIcon
import cashback.CashbackScreens
import cells.CellDefaults
import cells.CellStyles
import cells.TextCellContent
import app.ui.layout.TextValue as CellText
import app.common3.CommonUtils2
import compat.BundleParcels
import app.compose.support.ComposeSupportHelpers
import app.bravitro.BraviTroStrings
import eventrefs.EventFunctionReference
import app.viewmodel.extras.EmptyCreationExtras
import gradients.GradientStops
import app.compose7.IconComposable
import interactions.InteractionSources
import fenlelio.di.FenleLioStrings
import lambdas.CapturingLambda
import listutils.ListHelpers
import notifications.NotificationViews
import app.compose9.ViewModelStoreOwners
import painters.PainterResources
import paddings.PaddingHelpers
import app.compose.screens4.MiteBexComposablesKt
import placement.PlacementLambda
import progress.ProgressIndicators
import app.prirelix.ActionFunctionReference
import requisites.AccountRequisitesScreens
import alralix.presentation.AlraLixViewModel
import app.callbacks3.SavingShowcaseViewModel
import shapes.CornerShapes
import app.showcase.lambdas.ShowcaseWidgetsKt
import app.nav.NavigationLambda
import skeletons.SkeletonSingletons
import snackbarcontent.PrimarySnackbar
import snackbarcontent.SecondarySnackbar
import snackbars.SnackBarStyles
import snackbars.SnackBarViews
import states.StateCollectors
import strategysign.StrategySignScreens
import app.document.events.StrategySignViewModel
import app.brokerage.TestTagModifier
import app.ui.compose11.TextStyle2
import app.utils.StringResources
import textwidgets.TextComposables
import theme.ThemeColors
import theme.LocalViennaTypography
import trusthandres.CyteLixStrings
import app.ixtario.content.TypographyStyle
import units.ConstraintsValue
import units.DpValue
import vaultdi.QualeLixComponentHolder
import app.navigation.routes2.BalanceDescriptionRoute
import app.navigation.routes2.BalanceHistoryRoute
import vaultroutes.GiftToBuyRoute
import vaultroutes.VaultInfoRoute
import vaultscreens.BalanceDescriptionScreens
import vaultscreens.BalanceHistoryScreens
import vaultscreens.GiftToBuyScreens
import vaultscreens.VaultInfoScreens
import app.privilege.gifts.BalanceHistoryViewModel
import app.privilege.gifts.GiftToBuyViewModel

import kotlin.reflect.KFunction

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.meldalia.presentation.model.cashback.CashbackReplenishmentInfoModel
import ru.telvoro.miletia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.qualelix.presentation.model.BalanceDescriptionParams
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCells
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData

// Composable content lambdas; [contentId] selects which one runs.
class ScreenContentLambda(val contentId: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Every branch casts its three arguments to the types that branch expects, so a contentId
     * paired with arguments of other types throws ClassCastException. Any id outside 0 to 28,
     * negatives included, falls to the last branch, which expects a Bundle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any = when (contentId) {
        0 -> run {
            val params = arg1 as CredentialsChanger
            val proto = arg2 as Composer
            val flags = arg3 as Int
            var mask = flags
            // The bits under 6 describe the first argument. When both are clear its state is
            // unknown, so it is compared here and the mask gets 4 if it changed or 2 if not. For
            // example, flags 0 with an unchanged argument becomes 2.
            if ((mask and 6) == 0) mask = mask or (if (proto.changed(params)) 4 else 2)
            // The second condition is false only when the bits under 0x13 equal 18: the argument
            // is marked unchanged, bit 16 is set and bit 1 is clear. Flags 18 makes it false and
            // the group is skipped, while 19 or 20 keep it true.
            if (proto.shouldExecute((mask and 0x13) != 18, mask and 1)) {
                var resolver = proto.rememberedValue()
                // The resolver is stored at this position on the first run and reused afterwards,
                // so NavigationLambda(25) is built once per position rather than on each
                // recomposition.
                if (resolver === Composer.Empty) {
                    resolver = NavigationLambda(25)
                    proto.updateRememberedValue(resolver)
                }
                // This throws when no owner is provided through LocalViewModelStoreOwner, so this
                // content cannot run outside such an owner.
                val vmOwner = ViewModelStoreOwners.currentViewModelStoreOwner(proto)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners without a default factory contribute no extras, so EmptyCreationExtras is
                // passed in their place.
                ShowcaseWidgetsKt.ViewModelScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        SavingShowcaseViewModel::class,
                        vmOwner, null,
                        viewModelFactory { addInitializer(SavingShowcaseViewModel::class) { (resolver as (CreationExtras) -> Any?)(this) as SavingShowcaseViewModel } },
                        (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                            ?: EmptyCreationExtras.instance,
                        proto
                    ),
                    params.navigateBack, params.showSnack, proto, 0
                )
            } else proto.skipToGroupEnd()
            // Composable branches return Unit only to satisfy the Function3 result. Branches 9, 10
            // and 14 return values the caller uses.
            Unit
        }
        1 -> run {
            arg1 as SerializableNavRoute
            val proto = arg2 as Composer
            val flags = arg3 as Int
            // These flags carry no argument-change bits, so only bits 16 and 1 decide. Flags 16
            // skips the group, and flags 17 runs it.
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val router = MileTiaComponentHolder.provideComponent().router
                // The back reference is rebuilt whenever the component hands out a different
                // router instance, so it never keeps calling back() on an earlier router.
                val changed = proto.changedInstance(router)
                var cached = proto.rememberedValue()
                if (changed || cached === Composer.Empty) {
                    cached = ActionFunctionReference(0, router, Router::class.java, "back", "back()V", 0, 7)
                    proto.updateRememberedValue(cached)
                }
                CommonWidgets.BackScreen((cached as KFunction<*>) as Function0<Unit>, proto, 0)
            } else proto.skipToGroupEnd()
            Unit
        }
        2 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                MiteBexComposablesKt.PlaceholderLine(DpValue(180f), 24f, 6f, j2_2.b(0.0f, 24f, 0.0f, 0.0f, 13), proto, 3510)
                MiteBexComposablesKt.PlaceholderLine(DpValue(240f), 12f, 4f, j2_2.b(0.0f, 16f, 0.0f, 20f, 5), proto, 3510)
                // The last two placeholder rows are identical, and this count sets how many of
                // them appear.
                repeat(2) {
                    MiteBexComposablesKt.PlaceholderLine(DpValue(240f), 12f, 4f, j2_2.a(0.0f, 4f, 1), proto, 3510)
                }
            } else proto.skipToGroupEnd()
            Unit
        }
        3 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                MiteBexComposablesKt.PlaceholderLine(DpValue(144f), 18f, 5f, p2_2(16f, 24f, 16f, 12f), proto, 438)
            } else proto.skipToGroupEnd()
            Unit
        }
        4 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                // The default title style's padding is read here as the base that the next call
                // adjusts.
                val basePadding = CellStyles.titleStyle(null, null, null, 0.0f, 16383).padding
                TitleCells.TitleCellSlot(
                    false, null, false,
                    CellStyles.titleStyle(PaddingHelpers.copyPadding(basePadding, 24f, 0.0f, 24f, 15f, 2), null, null, 0.0f, 16382),
                    SkeletonSingletons.titleContent,
                    proto, 24582, 6
                )
                MiteBexComposablesKt.PlaceholderLine(DpValue(240f), 12f, 4f, p2_2(24f, 15f, 24f, 3f), proto, 438)
                MiteBexComposablesKt.PlaceholderLine(DpValue(240f), 12f, 4f, p2_2(24f, 3f, 24f, 15f), proto, 438)
            } else proto.skipToGroupEnd()
            Unit
        }
        // Branches 5 and 6 are identical. Both show the same loader and ignore the scope and
        // flags.
        5 -> run {
            arg1 as AnimatedVisibilityScope
            val proto = arg2 as Composer
            arg3 as Int
            ProgressIndicators.Loader(0, 3, proto, null, false)
            Unit
        }
        6 -> run {
            arg1 as AnimatedVisibilityScope
            val proto = arg2 as Composer
            arg3 as Int
            ProgressIndicators.Loader(0, 3, proto, null, false)
            Unit
        }
        7 -> run {
            arg1 as AnimatedVisibilityScope
            val proto = arg2 as Composer
            arg3 as Int
            val text = StringResources.resolveString(proto, MainV2Strings.main_v2_empty_products_list_description)
            val color = ThemeColors.secondaryTextColor(proto)
            val style = proto.consume(LocalViennaTypography).bodyStyle
            TextComposables.PlainText(
                text,
                b3_2.d(j2_2.n(Modifier, 24f, 32f), 1.0f),
                color, 3, 0, 0, null, null,
                style, proto, 0, 496
            )
            Unit
        }
        8 -> run {
            val data = arg1 as ViennaNotificationData
            val proto = arg2 as Composer
            arg3 as Int
            NotificationViews.Notification(
                TextStyle2(data.text),
                PainterResources.painter(ViennaIconIds.vienna_icon_heart, proto, 0),
                p2_2(8f, 16f, 8f, 16f),
                null, null, TextComposables.notificationStyle(proto), null,
                proto, 3520, 368
            )
            Unit
        }
        9 -> run {
            val modifier = arg1 as Modifier
            val proto = arg2 as Composer
            arg3 as Int
            proto.startReplaceGroup(-340353228)
            val shape = CornerShapes.rounded(16f)
            val edgeColor = ThemeColors.gradientEdgeColor
            // The stops cover only the upper half, 0.5 to 1.0. The edge color sits at both ends
            // and the middle color spans 0.55 to 0.95.
            val bordered = GradientBorders.gradientBorder(
                modifier,
                1f,
                ListHelpers.toList(
                    GradientStops.stop(edgeColor, 0.5f),
                    GradientStops.stop(ThemeColors.gradientMiddleColor(proto), 0.55f),
                    GradientStops.stop(ThemeColors.gradientMiddleColor(proto), 0.95f),
                    GradientStops.stop(edgeColor, 1.0f)
                ),
                shape
            )
            proto.endReplaceGroup()
            // This branch returns the bordered modifier rather than Unit, so the caller has to use
            // the result and not the modifier it passed in.
            bordered
        }
        10 -> run {
            val modifier = arg1 as Modifier
            val proto = arg2 as Composer
            arg3 as Int
            // Same border as branch 9, but the stops lie over 0.0 to 0.5, with the middle color
            // spanning 0.05 to 0.45.
            proto.startReplaceGroup(-1860335729)
            val shape = CornerShapes.rounded(16f)
            val edgeColor = ThemeColors.gradientEdgeColor
            val bordered = GradientBorders.gradientBorder(
                modifier,
                1f,
                ListHelpers.toList(
                    GradientStops.stop(edgeColor, 0.0f),
                    GradientStops.stop(ThemeColors.gradientMiddleColor(proto), 0.05f),
                    GradientStops.stop(ThemeColors.gradientMiddleColor(proto), 0.45f),
                    GradientStops.stop(edgeColor, 0.5f)
                ),
                shape
            )
            proto.endReplaceGroup()
            // Like branch 9, this branch returns the new modifier.
            bordered
        }
        11 -> run {
            val data = arg1 as ViennaSnackBarData
            val proto = arg2 as Composer
            arg3 as Int
            val modifier = j2_2.k(Modifier)
            val subtitle = data.subtitle
            val remembered = proto.rememberedValue()
            // A stored source is reused when this position already holds one; otherwise
            // rememberSource supplies it.
            val source = (if (remembered === Composer.Empty) InteractionSources.rememberSource(proto) else remembered) as MutableInteractionSource
            SnackBarViews.SnackBar(
                subtitle,
                source,
                modifier,
                null, null, null, null,
                SnackBarStyles.style(p2_2(16f, 16f, 16f, 16f), null, ThemeColors.snackbarBackground, proto, 8186),
                proto, 48, 120
            )
            Unit
        }
        12 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val text = StringResources.resolveString(proto, BraviTroStrings.zalvinix_cert_revocation_title)
                val style = proto.consume(LocalViennaTypography).titleStyle
                TextComposables.PlainText(
                    text,
                    j2_2.q(Modifier, 24f, 0.0f, 24f, 8f, 2), 0L, 0, 0, 0, null, null,
                    style, proto, 48, 508
                )
            } else proto.skipToGroupEnd()
            Unit
        }
        13 -> run {
            arg1 as String
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val icon = PainterResources.painter(ViennaIconIds.vienna_icon_digital_ruble, proto, 0)
                IconComposable.Icon(icon, null, Modifier, ThemeColors.contentPrimary(proto), proto, 440, 0)
            } else proto.skipToGroupEnd()
            Unit
        }
        // Measures the content and reports a height reduced by a 10-unit offset.
        14 -> run {
            val scope = arg1 as MeasureScope
            val measurable = arg2 as Measurable
            val constraints = arg3 as ConstraintsValue
            val offset = scope.a1(10f)
            val placeable = measurable.i0(constraints.value)
            MeasureScope.A1(scope, placeable.o, placeable.p - offset, PlacementLambda(placeable, offset, 0))
        }
        15 -> run {
            val bundle = arg1 as Bundle
            val proto = arg2 as Composer
            // When the bundle changes, the args factory is rebuilt, so a newly created view model
            // reads the current arguments rather than earlier ones.
            val changed = CommonUtils2.changedAfterCheck(arg3 as Int, bundle, "bundle", proto, bundle)
            var cached = proto.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = ViewModelArgsFactory(7, bundle)
                proto.updateRememberedValue(cached)
            }
            val vmOwner = ViewModelStoreOwners.currentViewModelStoreOwner(proto)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            StrategySignScreens.Screen(ComposeSupportHelpers.obtainViewModel(
                StrategySignViewModel::class,
                vmOwner,
                null,
                viewModelFactory { addInitializer(StrategySignViewModel::class) { (cached as (CreationExtras) -> Any?)(this) as StrategySignViewModel } },
                (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras.instance,
                proto
            ), proto, 0)
            Unit
        }
        16 -> run {
            arg1 as RowScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) CommonWidgets.SnackbarIcon(
                PainterResources.painter(ViennaIconIds.vienna_icon_checkmark, proto, 0),
                null, ButtonIcon(null), null, 0L, proto, 440, 24
            ) else proto.skipToGroupEnd()
            Unit
        }
        17 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) TextComposables.TypographyText(
                StringResources.resolveString(proto, CyteLixStrings.trust_hand_transaction_confirm_faq_title),
                TypographyStyle.H2,
                j2_2.q(j2_2.o(Modifier, 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16f, 7),
                0L, 0, 0, 0, null, null, proto, 432, 1016
            ) else proto.skipToGroupEnd()
            Unit
        }
        18 -> run {
            val data = arg1 as SnackbarData
            val proto = arg2 as Composer
            arg3 as Int
            PrimarySnackbar.Content(data.b(), proto, 0)
            Unit
        }
        19 -> run {
            val data = arg1 as SnackbarData
            val proto = arg2 as Composer
            arg3 as Int
            SecondarySnackbar.Content(data.b(), proto, 0)
            Unit
        }
        20 -> run {
            val bundle = arg1 as Bundle
            val proto = arg2 as Composer
            arg3 as Int
            // The model has to be stored under "params_key". A missing or null entry throws
            // IllegalArgumentException instead of showing the screen.
            val parcelable: Parcelable = BundleParcels.getParcelable(bundle, "params_key", CashbackReplenishmentInfoModel::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            CashbackScreens.CashbackReplenishmentInfo(parcelable as CashbackReplenishmentInfoModel, proto, 0)
            Unit
        }
        21 -> run {
            arg1 as PaddingValues
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val content = TextCellContent(
                    null,
                    CellText(StringResources.resolveString(proto, FenleLioStrings.fenlelio_request_certificate_info)),
                    1
                )
                val colors = CellDefaults.colors(0L, ThemeColors.contentPrimary(proto), 0L, 0L, null, null, proto, 253)
                val style = CellStyles.textStyle(
                    PaddingHelpers.copyPadding(CellStyles.textStyle(null, 16383).padding, 24f, 0.0f, 24f, 0.0f, 10),
                    16382
                )
                TitleCells.TitleCell(
                    content, null,
                    TestTagModifier.testTag(Modifier, "request_tax_certificate_screen_main_text_tag"),
                    null, style, colors,
                    proto, 384, 10
                )
            } else proto.skipToGroupEnd()
            Unit
        }
        22 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val text = StringResources.resolveString(proto, QualeTraStrings.qualetra_how_does_it_work)
                val style = proto.consume(LocalViennaTypography).titleStyle
                TextComposables.PlainText(
                    text,
                    j2_2.q(j2_2.o(b3_2.d(Modifier, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20f, 7), 0L, 0, 0, 0, null, null,
                    style, proto, 48, 508
                )
            } else proto.skipToGroupEnd()
            Unit
        }
        23 -> run {
            arg1 as ColumnScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                // This tag text is the key that lookups by test tag match against, so changing it
                // changes what those lookups find.
                val modifier = TestTagModifier.testTag(j2_2.n(Modifier, 24f, 12f), "lounges_registering_status_tag")
                TextComposables.AnnotatedText(
                    TextStyle2(StringResources.resolveString(proto, app.telbetec.StringResources.telbetec_suspended_subtitle)),
                    modifier,
                    ThemeColors.statusTextColor,
                    0, 0, 0, null, null,
                    proto.consume(LocalViennaTypography).subtitleStyle,
                    proto, 48, 504
                )
                j2_2.c(proto, b3_2.e(j2_2.k(Modifier), 80f))
            } else proto.skipToGroupEnd()
            Unit
        }
        24 -> run {
            val route = arg1 as GiftToBuyRoute
            val proto = arg2 as Composer
            arg3 as Int
            // The capturing lambda is rebuilt whenever a different route instance arrives, so the
            // view model factory captures the current route.
            val changed = proto.changedInstance(route)
            var cached = proto.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = CapturingLambda(route, 25)
                proto.updateRememberedValue(cached)
            }
            val vmOwner = ViewModelStoreOwners.currentViewModelStoreOwner(proto)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            GiftToBuyScreens.GiftToBuyScreen(ComposeSupportHelpers.obtainViewModel(
                GiftToBuyViewModel::class,
                vmOwner,
                null,
                viewModelFactory { addInitializer(GiftToBuyViewModel::class) { (cached as (CreationExtras) -> Any?)(this) as GiftToBuyViewModel } },
                (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras.instance,
                proto
            ), proto, 0)
            Unit
        }
        25 -> run {
            val route = arg1 as VaultInfoRoute
            val proto = arg2 as Composer
            arg3 as Int
            VaultInfoScreens.VaultInfoScreen(route.args, proto, 0)
            Unit
        }
        26 -> run {
            val route = arg1 as BalanceHistoryRoute
            val proto = arg2 as Composer
            arg3 as Int
            // As in branch 24, a different BalanceHistoryRoute instance rebuilds the lambda, so
            // the factory never holds an earlier route.
            val changed = proto.changedInstance(route)
            var cached = proto.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = CapturingLambda(route, 24)
                proto.updateRememberedValue(cached)
            }
            val vmOwner = ViewModelStoreOwners.currentViewModelStoreOwner(proto)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            BalanceHistoryScreens.BalanceHistoryScreen(ComposeSupportHelpers.obtainViewModel(
                BalanceHistoryViewModel::class,
                vmOwner,
                null,
                viewModelFactory { addInitializer(BalanceHistoryViewModel::class) { (cached as (CreationExtras) -> Any?)(this) as BalanceHistoryViewModel } },
                (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras.instance,
                proto
            ), proto, 0)
            Unit
        }
        27 -> run {
            val route = arg1 as BalanceDescriptionRoute
            val proto = arg2 as Composer
            val flags = arg3 as Int
            var mask = flags
            if ((mask and 6) == 0) {
                // Bit 8 chooses how the route is compared: by instance when set, and through
                // changed otherwise. Either way the mask then gets 4 or 2, as in branch 0.
                val changed = if ((mask and 8) == 0) proto.changed(route) else proto.changedInstance(route)
                mask = mask or (if (changed) 4 else 2)
            }
            if (proto.shouldExecute((mask and 0x13) != 18, mask and 1)) {
                val resolver = QualeLixComponentHolder.instance.component().router()
                val params: BalanceDescriptionParams = route.params
                // A different router instance rebuilds the callback passed to the screen, so it
                // always targets the router the component currently returns.
                val changed = proto.changedInstance(resolver)
                var cached = proto.rememberedValue()
                if (changed || cached === Composer.Empty) {
                    cached = CapturingLambda(resolver, 23)
                    proto.updateRememberedValue(cached)
                }
                BalanceDescriptionScreens.BalanceDescriptionScreen(params, cached as Function1<Any?, Unit>, proto, 0)
            } else proto.skipToGroupEnd()
            Unit
        }
        28 -> run {
            arg1 as LazyItemScope
            val proto = arg2 as Composer
            val flags = arg3 as Int
            if (proto.shouldExecute((flags and 0x11) != 16, flags and 1)) s_2.a(b3_2.e(Modifier, 1f), proto, 6) else proto.skipToGroupEnd()
            Unit
        }
        else -> run {
            val bundle = arg1 as Bundle
            val proto = arg2 as Composer
            arg3 as Int
            // A different bundle instance rebuilds the args factory, so a newly created view model
            // receives the current bundle.
            val changed = proto.changedInstance(bundle)
            var cached = proto.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = ViewModelArgsFactory(8, bundle)
                proto.updateRememberedValue(cached)
            }
            val vmOwner = ViewModelStoreOwners.currentViewModelStoreOwner(proto)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val resolved: BaseViewModel = ComposeSupportHelpers.obtainViewModel(
                AlraLixViewModel::class,
                vmOwner,
                null,
                viewModelFactory { addInitializer(AlraLixViewModel::class) { (cached as (CreationExtras) -> Any?)(this) as AlraLixViewModel } },
                (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras.instance,
                proto
            )
            // The state starts as AlraLixState.Loading until the view model's state
            // emits, so the screen always receives a value to render.
            val state = StateCollectors.collect(resolved.state(), AlraLixState.Loading, proto, 48).value as AlraLixState
            // The perform reference is tied to the resolved view model instance, so events from
            // the screen reach the current view model and not a replaced one.
            val viewModelChanged = proto.changedInstance(resolved)
            var perform = proto.rememberedValue()
            if (viewModelChanged || perform === Composer.Empty) {
                // These name and signature strings describe AlraLixViewModel.perform.
                // They go out of step if that method or its event type is renamed or moved.
                perform = EventFunctionReference(
                    1, resolved, AlraLixViewModel::class.java, "perform",
                    "perform(Lru/telvoro/accountrequisitesv2/presentation/ui/accountrequisitesv2/model/AlraLixEventV2;)V",
                    0, 4
                )
                proto.updateRememberedValue(perform)
            }
            // The commands are passed through from the same view model instance that the state and
            // perform reference come from.
            AccountRequisitesScreens.AlraLixScreen(
                state,
                (perform as KFunction<*>) as Function1<Any?, Unit>,
                resolved.commands, proto, 512
            )
            Unit
        }
    }
}
