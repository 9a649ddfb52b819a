/*
 * Runs one of many Jetpack Compose bodies behind a single three-argument function, picking the
 * body from the caseIndex fixed at construction. Indexes 0 to 28 each have a branch, and any other
 * value falls to the connected-devices screen. Every branch casts p2 to Composer and p3 to Int,
 * and casts p1 to its own type (Bundle, a layout scope, PaddingValues, a data class, String,
 * Boolean or Modifier), so a mismatched index and argument pairing throws ClassCastException.
 * Branches 5, 16, 28 and the fallback obtain a ViewModel from the current ViewModelStoreOwner.
 * Branches 10 and 15 return a Modifier, 17 to 19 return their delegate's result, and the rest
 * return Unit or the result of composer.skipToGroupEnd().
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package sybeza.insurance2

import text.TextComposables
import app.navigation.routes4.AccountDetailsNavigationLambda
import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import animation.AnimationSpecs
import app.bindings.DispatchingFunction
import app.cardblock3.CardBlockStrings
import app.ui.bank.TorteZoScreens
import tortezo.NavigationBar
import cardreissueres.StringIds
import app.showcase.ui.CardShowcaseComposables
import cell.CellTitleData
import ui.cell.CellTitleSizeDefaults
import ui.text.MaxLinesText
import certificatecreate.ui.CreateScreenComposables
import certificateres.CertificateStrings
import app.codeword.api.CodeWordStringResources
import app.animation3.AnimatedColor
import com.bumptech.glide.c_2
import app.utils.StringResources
import app.cache.state.ComposerUtils
import app.bundle.BundleFactory
import corners.PaddingFactory
import app.viewmodel.extras.EmptyCreationExtras
import app.common3.CommonUtils2
import graphics.ColorValue
import graphics.Shapes
import app.resources8.ViennaIconIds
import app.state3.InitializerRegistry
import app.screens2.SybeZaInsuranceContent
import app.coroutine.context.DeepLinkArgs
import app.ui.util.UiUtils
import kotlin.text.g_2
import app.velsavel.compose.StateUpdateFunction
import loanrepayment3.LoanRepaymentScreenKt
import app.loanrepayment3.LoanRepaymentViewModel
import app.carddelivery.map2.StateMapper
import app.compose6.BackgroundModifiers
import navargs.StringFormatter
import app.command.ViennaNotifications
import app.compose9.ViewModelStoreOwners
import app.ui.helpers3.AppHelpers
import app.investments.res.TorraVanLocator
import app.rootcheck.ui.RootCheckScreen
import rootcheck.actions.RootedDeviceActionHandler
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.`ComposableSingletons$ChatsCellMessageOperatorKt`
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.`ComposableSingletons$ChatsCellMessageUserKt`
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import evlaren.connectaccount.compose.ConnectAccountScreensKt
import evlaren.connectaccount.compose.ConnectedDevicesScreenKt
import app.alrorio.ConnectAccountToEvlarenViewModel
import app.alrorio.ConnectedDevicesListViewModel
import app.evlaren.di2.BankStrings
import vienna.skeleton.SkeletonStyles
import app.snackbar2.SnackBarDefaults
import app.snackbar2.SnackBarKt
import app.authsettings.ui.ViennaSnackBarContent
import app.squircle.compose.SquircleDimensionsKt
import paging.CylaLiaComposables
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import theme.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.mortgage.occupation.ScreenStateUpdater

/**
 * Shared composable lambda body; [caseIndex] selects which of the bodies runs.
 */
class ComposeLambdaDispatcher(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each call runs exactly one branch, and the only field read is caseIndex, so one instance can
     * be invoked on every recomposition. The meaning of the three untyped parameters differs per
     * branch, as the casts in each branch show.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is read once before the when, including by branches that ignore it. Branches 2, 10
        // and 15 pass it as the shape of their background.
        val composeModifierScope = Shapes.defaultShape
        // This is the starting Modifier that branches extend with padding, sizes, test tags and
        // backgrounds. Branch 13 materializes it unchanged.
        val modifierCompanion = j_2.b
        // Results of composer.rememberedValue() are compared with this marker by identity. Seeing
        // it means nothing has been remembered in that slot yet, which is the first-composition
        // case.
        val emptyMarker = Composer.Empty
        // Indexes 0 to 28 are matched one by one. Any other value, negative or above 28, goes to
        // the final else branch, which expects a Bundle holding ARG_ACCOUNT.
        return when (caseIndex) {
            0 -> {
                // The bundle and flags are cast but never read. The casts still throw
                // ClassCastException if p1 is not a Bundle or p3 is not an Int.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // No shouldExecute check guards this call, so the preview block is composed on
                // every call with 0 as its flags.
                SybeZaInsuranceContent.PreviewBottomBlock(composer, 0)
                Unit
            }
            1 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Worked flags: changedFlags = 0x10 gives 0x10 and 0x11 = 16, so the second
                // argument is false. 0x11 or 0x01 give 17 or 1, so it is true. The bit tested in
                // the first argument is 1 in both of those. When composer.shouldExecute returns false, the
                // result of composer.skipToGroupEnd() is what this branch returns.
                if (!composer.shouldExecute(if ((changedFlags and 0x11) != 16) true else false, changedFlags and 1)) {
                    composer.skipToGroupEnd()
                } else Unit
            }
            2 -> {
                val insets = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                var flags = changedFlags
                // The 4-or-2 bit is added only when bits 1 and 2 (mask 6) arrive clear. Worked:
                // changedFlags = 0 and composer.changed(insets) true gives flags = 4, and 4 and 0x13 =
                // 0, which is not 18. changedFlags = 0x12 is left as is, and 0x12 and 0x13 = 18
                // makes the second argument false.
                if ((changedFlags and 6) == 0) flags = flags or (if (composer.changed(insets)) 4 else 2)
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The outer box is padded by the incoming insets. That is why insets goes to
                    // composer.changed when the caller leaves bits 1 and 2 clear.
                    val columnModifier = j2_2.l(modifierCompanion, insets)
                    // The measure policy, the composite key hash folded to Int, the composition
                    // locals and the materialized modifier are all gathered before the node opens.
                    // They are written into that node right after createNode or useNode.
                    val columnMeasurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val highResSystemTimeNanos = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val pointerInputEventHandler = composer.currentCompositionLocalMap
                    val columnComposedModifier = BundleFactory.materializeModifier(composer, columnModifier)
                    val layoutNodeConstructor = ModifierDefaults.defaultLayoutScope
                    // The same null test runs before every composer.startReusableNode() in this file. When
                    // composer.applier is null, k_2.j() is called and a NullPointerException is
                    // thrown, so nothing after it is emitted.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Each composer.startReusableNode() in this branch is matched by a composer.endNode() further down.
                    // The box opens here, the row opens at the second composer.startReusableNode(), and the two
                    // trailing composer.endNode() calls close them in reverse order. Adding or dropping
                    // one of these calls breaks that pairing.
                    composer.startReusableNode()
                    // On first insertion, a new node is built from layoutNodeConstructor. On later
                    // passes the existing node is reused, so the calls that follow update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(layoutNodeConstructor)
                    } else composer.useNode()
                    // These five calls hand the gathered values to the open node, each with its
                    // own ModifierDefaults entry. The row below repeats them in the same order,
                    // with one g_2.t call taking the place of k_2.i and k_2.q.
                    k_2.t(composer, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, pointerInputEventHandler, ModifierDefaults.defaultLookaheadScope)
                    k_2.i(composer, highResSystemTimeNanos, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, columnComposedModifier, ModifierDefaults.defaultPlacementScope)
                    // barModifier holds the colour returned by ColorTokens.backgroundColor. It is
                    // painted over b3_2.c with the default shape, padded with 24 and 16 through
                    // j2_2.n, and then made scrollable with a scroll state remembered at position
                    // 0.
                    val barModifier = ColorTokens.backgroundColor(composer)
                    val barSizeModifier = BackgroundModifiers.scroll(
                        j2_2.n(BackgroundModifiers.background(b3_2.c, barModifier, composeModifierScope), 24f, 16f),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    // The row's measure policy is built with the composer from i_2.c and
                    // androidx.compose.ui.b.m, unlike the box's s_2.d policy. Its modifier is the
                    // scrollable bar built just above.
                    val rowMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val rowHighResSystemTime = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowPointerInput = composer.currentCompositionLocalMap
                    val rowComposedModifier = BundleFactory.materializeModifier(composer, barSizeModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutNodeConstructor)
                    } else composer.useNode()
                    k_2.t(composer, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, rowPointerInput, ModifierDefaults.defaultLookaheadScope)
                    g_2.t(rowHighResSystemTime, composer, ModifierDefaults.defaultDrawScope, composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, rowComposedModifier, ModifierDefaults.defaultPlacementScope)
                    // The key 1547158089 is passed to composer.r() and paired with composer.endReplaceGroup()
                    // after the loop. Both calls stay outside the loop, so the five items sit
                    // between one r/o pair.
                    composer.startReplaceGroup(1547158089)
                    // Five identical placeholder items are emitted with flags 0. Changing the
                    // count only changes how many sit inside the replace group.
                    for (i in 0 until 5) {
                        NavigationBar.PlaceholderItem(composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // The Boolean is cast only for its type check. Branches 3, 4 and 25 never read it.
                p1 as Boolean
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Branches 3 and 4 are the same except for the string id. Both wrap the
                    // resolved string in AnnotatedText before handing it to DescriptionText.
                    val descriptionText = AnnotatedText(StringResources.stringResource(composer, StringIds.tortezo_blockingold_card_1_description))
                    TorteZoScreens.DescriptionText(descriptionText, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p1 as Boolean
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val descText = AnnotatedText(StringResources.stringResource(composer, StringIds.tortezo_blockingold_card_2_description))
                    TorteZoScreens.DescriptionText(descText, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // No shouldExecute gate guards this branch, so every call reaches the ViewModel
                // lookup and RootCheckScreen.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val resId = p3 as Int
                // p3 is passed as resId to StringFormatter.rememberedValue together with the
                // bundle and the name "it". Only the Composer.Empty marker value triggers building and
                // storing a new StateMapper(29).
                var rootCheckState = StringFormatter.rememberedValue(resId, bundle, "it", composer)
                if (rootCheckState === emptyMarker) {
                    rootCheckState = StateMapper(29)
                    composer.updateRememberedValue(rootCheckState)
                }
                // The remembered value becomes the initializer passed to
                // CommonUtils2.createViewModel, so it has to be a Function1 or the cast throws.
                // StateMapper(29) is what gets stored on first use.
                val rootCheckAction = rootCheckState as Function1<*, *>
                val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                // Here viewModel is the ViewModelStoreOwner itself. Without a
                // LocalViewModelStoreOwner in scope, composition stops with IllegalStateException.
                val viewModel = viewModelStoreOwner ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val rootedDeviceHandlerFactory = CommonUtils2.createViewModel(RootedDeviceActionHandler::class.java, InitializerRegistry(2), rootCheckAction)
                val extrasLambda = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
                // Owners that also provide a default factory contribute their creation extras. Any
                // other owner gets EmptyCreationExtras.empty.
                val extras = extrasLambda?.defaultViewModelCreationExtras ?: EmptyCreationExtras.empty
                // The key argument is null, and the factory built above is passed along with the
                // owner and extras. The result is cast to RootedDeviceActionHandler before it
                // reaches the screen.
                val screenViewModel = ComposeSupportHelpers.obtainViewModel(RootedDeviceActionHandler::class, viewModel, null, rootedDeviceHandlerFactory, extras, composer) as RootedDeviceActionHandler
                RootCheckScreen.RootCheckScreen(screenViewModel, composer, 0)
                Unit
            }
            6 -> {
                val viennaSnackBarData = p1 as ViennaSnackBarData
                val composer = p2 as Composer
                val changed = p3 as Int
                val description = viennaSnackBarData.subtitle
                val title = viennaSnackBarData.title
                var interactionSource = composer.rememberedValue()
                // The interaction source is created when the held value is the Composer.Empty marker. Unlike
                // the action lambda below, it is not passed to composer.updateRememberedValue here.
                if (interactionSource === emptyMarker) {
                    interactionSource = DeepLinkArgs.createInteractionSource(composer)
                }
                val interaction = interactionSource as MutableInteractionSource
                val buttonTitle = viennaSnackBarData.buttonText
                // composer.changedInstance compares by identity. A new ViennaSnackBarData object
                // therefore rebuilds the action even when its fields equal the previous one.
                val flagCheck = composer.changedInstance(viennaSnackBarData)
                var lambda = composer.rememberedValue()
                // The performAction lambda is rebuilt and stored with composer.updateRememberedValue only when
                // composer.changedInstance(viennaSnackBarData) is true or the held value is the Composer.Empty marker.
                // Otherwise the earlier instance is reused.
                if (flagCheck || lambda === emptyMarker) {
                    // DispatchingFunction is given the data instance along with the performAction
                    // name and signature. The result is cast to Function0 and passed to SnackBar
                    // as the button action.
                    lambda = DispatchingFunction(0, viennaSnackBarData, ViennaSnackBarData::class.java, "performAction", "performAction()V", 0, 20)
                    composer.updateRememberedValue(lambda)
                }
                val action = lambda as Function0<Unit>
                // Padding of 8, 16, 8, 16 goes into snackBarStyle, and its result is passed as
                // SnackBar's style argument. Branch 27 builds the same padding for its
                // notification.
                val paddingValues = p2_2(8f, 16f, 8f, 16f)
                val snackbarColors = SnackBarDefaults.snackBarStyle(paddingValues, null, 0L, composer, 8190)
                // The content object is wrapped by ComposerUtils.composableLambda under a fixed
                // key, so the lambda keeps the same group identity across recompositions.
                val snackbarContent = ViennaSnackBarContent(viennaSnackBarData, 2)
                SnackBarKt.SnackBar(
                    description,
                    interaction,
                    TestTagModifier.testTag(modifierCompanion, "family_policy_snackbar_tag"),
                    title,
                    buttonTitle,
                    action,
                    ComposerUtils.composableLambda(521392630, snackbarContent, composer),
                    snackbarColors,
                    composer,
                    1573296,
                    0
                )
                Unit
            }
            7 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                var flagsChanged = changed
                // Worked: changed = 3 has bit 2 set, since 3 and 6 = 2, so composer.changed is not
                // asked. Then 3 and 0x13 = 3, not 18, so the body runs.
                if ((changed and 6) == 0) flagsChanged = flagsChanged or (if (composer.changed(columnScope)) 4 else 2)
                if (composer.shouldExecute((flagsChanged and 0x13) != 18, flagsChanged and 1)) {
                    val baseModifier = modifierCompanion
                    val gapModifier = j2_2.q(baseModifier, 0.0f, 50f, 0.0f, 0.0f, 13)
                    // The icon modifier comes from columnScope.b with androidx.compose.ui.b.n and
                    // the gap modifier, so the body reads p1. That is why p1 takes part in the
                    // changed check above.
                    val iconModifier = columnScope.b(androidx.compose.ui.b.n, gapModifier)
                    val iconPainter = BundleFactory.painter(ViennaIconIds.vienna_icon_mobile_my_devices, composer, 0)
                    val squircleColorValue = ColorTokens.iconBackgroundColor(composer)
                    val highlight = ColorTokens.iconTintColor(composer)
                    val squircleColors = SquircleDimensionsKt.colors(squircleColorValue, highlight, 0L, 0L, composer, 12)
                    val squircleShape = SquircleDimensionsKt.shape(composer)
                    // The painter is drawn inside the squircle shape, with colours built from the
                    // icon background and icon tint tokens.
                    c_2.r(iconPainter, squircleShape, iconModifier, null, false, false, squircleColors, null, null, null, composer, 8, 952)
                    val gapModifier2 = j2_2.q(b3_2.d(baseModifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
                    val typographyKey = LocalViennaTypography
                    // The typography local is consumed again for the body text. Both reads take
                    // the value current for this composer, using the title style here and the body
                    // style below.
                    val typography = composer.consume(typographyKey)
                    val headingTypography = (typography as ViennaTypography).title
                    val headingText = StringResources.stringResource(composer, BankStrings.dalvinia_evlaren_how_add_account_info_title)
                    TextComposables.text(headingText, gapModifier2, 0L, 3, 0, 0, null, null, headingTypography, composer, 48, 500)
                    val bodyModifier = b3_2.d(j2_2.q(baseModifier, 0.0f, 10f, 0.0f, 70f, 5), 1.0f)
                    val typography2 = composer.consume(typographyKey)
                    val bodyTypography = (typography2 as ViennaTypography).body
                    val textColor = ColorTokens.secondaryTextColor(composer)
                    val bodyText = StringResources.stringResource(composer, BankStrings.dalvinia_evlaren_how_add_account_info_message)
                    // The body text differs from the heading by using the secondary text colour.
                    // It also passes 2 where the heading passes 0.
                    TextComposables.text(bodyText, bodyModifier, textColor, 3, 2, 0, null, null, bodyTypography, composer, 196656, 464)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                var flags = changed
                if ((changed and 6) == 0) flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The shimmer colour is a state whose value is read separately for the two
                    // shapes in each row, so every placeholder shape shares one colour.
                    val shimmerEffect = SkeletonStyles.rememberShimmerColor(null, composer, 1)
                    // The column is padded by the incoming insets. This makes the insets argument
                    // a layout input, and it is why it is passed to composer.changed above.
                    val topLevelModifier = j2_2.l(modifierCompanion, paddingValues)
                    val columnMeasure = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val highResTime = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val pointerModifier = composer.currentCompositionLocalMap
                    val topLevelComposed = BundleFactory.materializeModifier(composer, topLevelModifier)
                    val layoutBuilder = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutBuilder)
                    } else composer.useNode()
                    k_2.t(composer, columnMeasure, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, pointerModifier, ModifierDefaults.defaultLookaheadScope)
                    k_2.i(composer, highResTime, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, topLevelComposed, ModifierDefaults.defaultPlacementScope)
                    // The key 907309494 brackets the whole loop with composer.endReplaceGroup() below. Each loop
                    // pass opens one row with composer.startReusableNode() and closes it with its own
                    // composer.endNode(), so the r/o pair and the l/i pairs nest strictly.
                    composer.startReplaceGroup(907309494)
                    // Two skeleton rows are emitted. Each row repeats the node setup inside the
                    // loop, with its own padding of 24 and 12 and a spacing arrangement of 16.
                    for (i in 0 until 2) {
                        val skeletonModifier = j2_2.n(modifierCompanion, 24f, 12f)
                        val rowLayout = v2_2.a(i_2.g(16f), androidx.compose.ui.b.k, composer, 54)
                        val rowHighResTime = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val rowPointerInput = composer.currentCompositionLocalMap
                        val rowComposed = BundleFactory.materializeModifier(composer, skeletonModifier)
                        val rowLayoutBuilder = ModifierDefaults.defaultLayoutScope
                        if (composer.applier == null) {
                            k_2.j()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowLayoutBuilder)
                        } else composer.useNode()
                        k_2.t(composer, rowLayout, ModifierDefaults.defaultMeasureScope)
                        k_2.t(composer, rowPointerInput, ModifierDefaults.defaultLookaheadScope)
                        k_2.i(composer, rowHighResTime, ModifierDefaults.defaultDrawScope)
                        k_2.q(composer, ModifierDefaults.defaultPointerScope)
                        k_2.t(composer, rowComposed, ModifierDefaults.defaultPlacementScope)
                        // Each row holds a shape sized 48 through b3_2.m with corner radius 16,
                        // and a shape sized 180 by 18 through b3_2.o with radius 5. Both are
                        // filled with the current shimmer colour and emitted by s_2.a.
                        val circleModifier = BackgroundModifiers.background(b3_2.m(modifierCompanion, 48f), (shimmerEffect.value as ColorValue).value, PaddingFactory.roundedShape(16f))
                        s_2.a(circleModifier, composer, 0)
                        val lineModifier = BackgroundModifiers.background(b3_2.o(modifierCompanion, 180f, 18f), (shimmerEffect.value as ColorValue).value, PaddingFactory.roundedShape(5f))
                        s_2.a(lineModifier, composer, 0)
                        // This closes the row opened in this pass. The outer column stays open
                        // until the composer.endNode() after the loop.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val notificationData = p1 as ViennaNotificationData
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only the notification's text is used from the data. Padding of 8 and 16 is
                // applied through j2_2.n on top of j2_2.s, and the style comes from
                // StringResources.defaultNotificationStyle().
                val message = notificationData.text
                val backgroundStyle = StringResources.defaultNotificationStyle()
                val paddingModifier = j2_2.n(j2_2.s(modifierCompanion), 8f, 16f)
                // As in branch 6, the interaction source is created when the slot holds the empty
                // marker. In this branch it is not handed to updateRememberedValue either.
                var interactionSource = composer.rememberedValue()
                if (interactionSource === emptyMarker) {
                    interactionSource = DeepLinkArgs.createInteractionSource(composer)
                }
                // borderShape holds the interaction source and is passed to TextNotification in
                // the slot after the null.
                val borderShape = interactionSource as MutableInteractionSource
                ViennaNotifications.TextNotification(message, null, borderShape, paddingModifier, null, backgroundStyle, null, composer, 3504, 160)
                Unit
            }
            10 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch returns a Modifier rather than Unit. The composer.startReplaceGroup(-642161096) here
                // is closed by the composer.endReplaceGroup() just before resultModifier is returned.
                composer.startReplaceGroup(-642161096)
                var interactionImpl = composer.rememberedValue()
                if (interactionImpl === emptyMarker) {
                    interactionImpl = DeepLinkArgs.createInteractionSource(composer)
                }
                val clickSource = interactionImpl as MutableInteractionSource
                // Each colour lookup below sits in its own replace group with its own key.
                // Switching between pressed and not pressed swaps one group for the other, so the
                // slot table stays aligned.
                val isLoading = UiUtils.collectPressedState(clickSource, composer, 6).value as Boolean
                val backgroundColor: Long
                if (isLoading) {
                    composer.startReplaceGroup(-836677142)
                    backgroundColor = ColorTokens.pressedBackgroundColor(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-836607764)
                    backgroundColor = ColorTokens.backgroundColor(composer)
                    composer.endReplaceGroup()
                }
                // The colour change is animated with a spec built from 0.5f and 1500f. The
                // animated value, not the target token, is painted, so the background moves
                // between the two tokens over time.
                val effectDuration = AnimationSpecs.animationSpec(0.5f, 1500.0f, null, 4)
                val shimmerAnim = AnimatedColor.animateColor(backgroundColor, effectDuration, null, null, composer, 48, 12)
                val shimmerColor = shimmerAnim.value as ColorValue
                val resultModifier = BackgroundModifiers.background(modifier, shimmerColor.value, composeModifierScope)
                composer.endReplaceGroup()
                // The result is the caller's modifier with the animated background added on, not a
                // new modifier chain.
                resultModifier
            }
            11 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only when the second argument is true does the title cell get built. For
                // example, changed = 0x10 skips it and calls composer.skipToGroupEnd().
                if (composer.shouldExecute(if ((changed and 0x11) != 16) true else false, changed and 1)) {
                    // The certificates title is wrapped in MaxLinesText and then in CellTitleData,
                    // with 2 as its last argument.
                    val titleText = StringResources.stringResource(composer, CertificateStrings.certificatecreatev2_account_certificates_title)
                    val maxLineTitle = MaxLinesText(titleText)
                    val annotatedTitle = CellTitleData(maxLineTitle, null, 2)
                    // The default cell title size is read only for its padding.
                    // AppHelpers.copyPadding sets 24 in the first and third slots, and that
                    // padding then builds the size handed to TitleCell.
                    val label = CellTitleSizeDefaults.cellTitleSize(null, null, null, 0.0f, 16383).padding
                    val defaultLabelColor = AppHelpers.copyPadding(label, 24.0f, 0.0f, 24.0f, 0.0f, 10)
                    val customLabelColor = CellTitleSizeDefaults.cellTitleSize(defaultLabelColor, null, null, 0.0f, 16382)
                    val titleModifier = TestTagModifier.testTag(modifierCompanion, "account_certificates.title_tag")
                    CellTitleComposables.TitleCell(annotatedTitle, null, titleModifier, null, customLabelColor, null, composer, 384, 42)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                // Branches 1, 14, 20, 21 and 24 render nothing. They only call composer.skipToGroupEnd() when
                // composer.shouldExecute returns false, and otherwise return Unit.
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // CreateScreenComposables.Content receives null as its first argument and 0 as
                    // its flags.
                    CreateScreenComposables.Content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This box gets the unmodified companion and has no children. The node is
                    // created or reused, filled in and closed straight away.
                    val columnMeasurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val highResTime = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val pointerModifier = composer.currentCompositionLocalMap
                    val modifierComposed = BundleFactory.materializeModifier(composer, modifierCompanion)
                    val builder = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(builder)
                    } else composer.useNode()
                    k_2.t(composer, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, pointerModifier, ModifierDefaults.defaultLookaheadScope)
                    k_2.i(composer, highResTime, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifierComposed, ModifierDefaults.defaultPlacementScope)
                    // A single composer.endNode() closes the single box opened by composer.startReusableNode() above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.shouldExecute(if ((changed and 0x11) != 16) true else false, changed and 1)) {
                    composer.skipToGroupEnd()
                } else Unit
            }
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                // These are the same steps as branch 10, with different group keys. The result is
                // again the caller's modifier with an animated pressed or normal background.
                composer.startReplaceGroup(1267366496)
                var soItem = composer.rememberedValue()
                if (soItem === emptyMarker) {
                    soItem = DeepLinkArgs.createInteractionSource(composer)
                }
                val soInteractionSource = soItem as MutableInteractionSource
                val soLoading = UiUtils.collectPressedState(soInteractionSource, composer, 6).value as Boolean
                val soColor: Long
                if (soLoading) {
                    composer.startReplaceGroup(-942019390)
                    soColor = ColorTokens.pressedBackgroundColor(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-941950012)
                    soColor = ColorTokens.backgroundColor(composer)
                    composer.endReplaceGroup()
                }
                val soDuration = AnimationSpecs.animationSpec(0.5f, 1500.0f, null, 4)
                val soAnim = AnimatedColor.animateColor(soColor, soDuration, null, null, composer, 48, 12)
                val soStart = soAnim.value as ColorValue
                val soModifier = BackgroundModifiers.background(modifier, soStart.value, composeModifierScope)
                composer.endReplaceGroup()
                soModifier
            }
            16 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // StringFormatter.argument reads loan_arg using the flags in p3 and the name
                // bundle. A missing value, or one that is not a Loan, becomes null through as? and
                // then an IllegalArgumentException.
                val loan = StringFormatter.argument(p3 as Int, bundle, "bundle", "loan_arg") as? Loan
                val loanVal = loan ?: throw IllegalArgumentException("No value found by key: loan_arg. Check argument KEY and value type")
                // The repayment type is read straight from the bundle, without p3. A missing key
                // or a wrong type throws IllegalArgumentException in the same way.
                val repayment = bundle.get("repayment_type_arg") as? LoanRepaymentTypeEntity
                val repaymentVal = repayment ?: throw IllegalArgumentException("No value found by key: repayment_type_arg. Check argument KEY and value type")
                val loanCheck = composer.changedInstance(loanVal)
                val repaymentCheck = composer.changed(repaymentVal.ordinal)
                // viewModel here is a Boolean that is true when either input changed. Both changed
                // calls have already run before the or, so each has recorded its value in the
                // composer.
                val viewModel = loanCheck or repaymentCheck
                var vm = composer.rememberedValue()
                // The factory lambda is rebuilt when either the loan or the repayment type
                // changes, or on the first pass when the held value is the Composer.Empty marker. The
                // repayment type is compared by ordinal, not by identity.
                if (viewModel || vm === emptyMarker) {
                    // The factory closure captures the current loan and repayment type. While
                    // neither reports a change, the closure built with the earlier values is
                    // reused.
                    vm = StateUpdateFunction(19, loanVal, repaymentVal)
                    composer.updateRememberedValue(vm)
                }
                val viewModelFactory = vm as Function1<*, *>
                val storeOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                val viewModelStoreOwner = storeOwner ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = CommonUtils2.createViewModel(LoanRepaymentViewModel::class.java, InitializerRegistry(2), viewModelFactory)
                val creationExtrasProvider = storeOwner as? HasDefaultViewModelProviderFactory
                val loanCreationExtras = creationExtrasProvider?.defaultViewModelCreationExtras ?: EmptyCreationExtras.empty
                // This lookup follows the same steps as branch 5, using LoanRepaymentViewModel and
                // the loan factory. The screen receives the ViewModel with flags 0.
                val loanVm = ComposeSupportHelpers.obtainViewModel(LoanRepaymentViewModel::class, viewModelStoreOwner, null, factory, loanCreationExtras, composer) as LoanRepaymentViewModel
                LoanRepaymentScreenKt.LoanRepaymentScreen(loanVm, composer, 0)
                Unit
            }
            17 -> {
                val text = p1 as String
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The flags from p3 are forwarded unchanged, and the delegate's return value
                // becomes this branch's result instead of Unit.
                `ComposableSingletons$ChatsCellMessageOperatorKt`.a(text, composer, changedFlags)
            }
            18 -> {
                val chatMedia = p1 as ChatMediaUrl
                val composer = p2 as Composer
                val flags = p3 as Int
                // Operator and user media cells go to different singleton holders. Each receives
                // the ChatMediaUrl and the forwarded flags, and its result is returned.
                `ComposableSingletons$ChatsCellMessageOperatorKt`.b(chatMedia, composer, flags)
            }
            19 -> {
                val chatMedia = p1 as ChatMediaUrl
                val composer = p2 as Composer
                val flags = p3 as Int
                `ComposableSingletons$ChatsCellMessageUserKt`.a(chatMedia, composer, flags)
            }
            20 -> {
                val insetsValue = p1 as PaddingValues
                val composerInstance = p2 as Composer
                val flags = p3 as Int
                if (!composerInstance.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composerInstance.skipToGroupEnd()
                } else Unit
            }
            21 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val flags = p3 as Int
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                } else Unit
            }
            22 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val titleText = StringResources.stringResource(composer, CodeWordStringResources.codeword_hints_bottom_sheet_title)
                    val typographyKey = LocalViennaTypography
                    val typography = composer.consume(typographyKey)
                    val bodyTypography = (typography as ViennaTypography).title
                    // Padding of 24, 0, 24, 20 is added through j2_2.q after b3_2.d(1.0f), and the
                    // hint title uses the title style from the typography local.
                    val titleModifier = j2_2.q(b3_2.d(modifierCompanion, 1.0f), 24.0f, 0.0f, 24.0f, 20f, 2)
                    TextComposables.text(titleText, titleModifier, 0L, 0, 0, 0, null, null, bodyTypography, composer, 48, 508)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // Branch 23 takes its dependencies from TorraVanLocator.instance instead of a
                // ViewModel, and it ignores the flags in p3. component() is called twice, once for
                // the network actions and once for the router.
                val locator = TorraVanLocator.instance
                val deps = locator.component().networkActions()
                val router = locator.component().router()
                // The operation is read directly from the bundle. A missing or mistyped value
                // throws IllegalArgumentException before anything is composed.
                val operation = arguments.get("strategy_operation_details_operation_v4") as? StrategyOperationEntity
                val strategyOp = operation ?: throw IllegalArgumentException("No value found by key: strategy_operation_details_operation_v4. Check argument KEY and value type")
                // StrategyOperationEntity.$stable is passed as the flags argument, not p3.
                CylaLiaComposables.StrategyOperationDetails(strategyOp, deps, router, composer, StrategyOperationEntity.`$stable`)
                Unit
            }
            24 -> {
                val text = p1 as String
                val composerParam = p2 as Composer
                val flags = p3 as Int
                if (!composerParam.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composerParam.skipToGroupEnd()
                } else Unit
            }
            25 -> {
                p1 as Boolean
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The money option description is shown in the body style, with a null
                    // modifier and flags 0.
                    val text = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_what_to_block_money_option_description)
                    val typography = composer.consume(LocalViennaTypography)
                    val bodyTypography = (typography as ViennaTypography).body
                    TextComposables.text(text, null, 0L, 0, 0, 0, null, null, bodyTypography, composer, 0, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val lazyScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The LazyItemScope is cast but not read, and the showcase item is emitted
                    // with flags 0.
                    CardShowcaseComposables.ShowcaseItem(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val notificationData = p1 as ViennaNotificationData
                val composer = p2 as Composer
                val flags = p3 as Int
                // The text is wrapped in AnnotatedText for AnnotatedTextNotification. Unlike
                // branch 9, no interaction source is remembered, and padding values take that
                // argument position instead.
                val notificationText = notificationData.text
                val annotatedText = AnnotatedText(notificationText)
                val notificationPadding = p2_2(8f, 16f, 8f, 16f)
                val backgroundColor = StringResources.defaultNotificationStyle()
                val modifierWithMatchParentSize = j2_2.s(modifierCompanion)
                ViennaNotifications.AnnotatedTextNotification(annotatedText, null, notificationPadding, modifierWithMatchParentSize, null, backgroundColor, null, composer, 3504, 352)
                Unit
            }
            28 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The token id is read through StringFormatter.argument under the name bundle. A
                // missing value or a non-String throws IllegalArgumentException.
                val mimeNexId = StringFormatter.argument(p3 as Int, bundle, "bundle", "ARG_TOKEN_INTENT_ID") as? String
                val tokenId = mimeNexId ?: throw IllegalArgumentException("No value found by key: ARG_TOKEN_INTENT_ID. Check argument KEY and value type")
                // composer.changed compares the token by equality, so an equal string arriving in
                // a new bundle keeps the stored factory.
                val composerHasChanged = composer.changed(tokenId)
                var viewModel = composer.rememberedValue()
                // The ScreenStateUpdater factory is rebuilt when composer.changed(tokenId) is true or on
                // the first pass with the Composer.Empty marker. Otherwise the held factory is reused.
                if (composerHasChanged || viewModel === emptyMarker) {
                    viewModel = ScreenStateUpdater(tokenId, 11)
                    composer.updateRememberedValue(viewModel)
                }
                val viewModelFactory = viewModel as Function1<*, *>
                val storeOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                val viewModelStoreOwner = storeOwner ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // These are the same factory, owner and extras steps as branch 5, here for
                // ConnectAccountToEvlarenViewModel.
                val factory = CommonUtils2.createViewModel(ConnectAccountToEvlarenViewModel::class.java, InitializerRegistry(2), viewModelFactory)
                val creationExtrasProvider = storeOwner as? HasDefaultViewModelProviderFactory
                val creationExtras = creationExtrasProvider?.defaultViewModelCreationExtras ?: EmptyCreationExtras.empty
                val resultVm = ComposeSupportHelpers.obtainViewModel(ConnectAccountToEvlarenViewModel::class, viewModelStoreOwner, null, factory, creationExtras, composer) as ConnectAccountToEvlarenViewModel
                ConnectAccountScreensKt.ConnectAccountScreen(resultVm, composer, 0)
                Unit
            }
            else -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The account is read under the name args rather than bundle. Any missing or
                // non-Account value throws IllegalArgumentException.
                val accountArg = StringFormatter.argument(p3 as Int, bundle, "args", "ARG_ACCOUNT") as? Account
                val account = accountArg ?: throw IllegalArgumentException("No value found by key: ARG_ACCOUNT. Check argument KEY and value type")
                // composer.changedInstance compares by identity, so a new Account object rebuilds
                // the lambda even when it equals the previous one.
                val accountChanged = composer.changedInstance(account)
                var lambda = composer.rememberedValue()
                // The navigation lambda is rebuilt when composer.changedInstance(account) reports a change.
                // Otherwise the stored AccountDetailsNavigationLambda is reused for the ViewModel
                // factory.
                if (accountChanged || lambda === emptyMarker) {
                    lambda = AccountDetailsNavigationLambda(account, 2)
                    composer.updateRememberedValue(lambda)
                }
                val navigationAction = lambda as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                val viewModelStoreOwner = owner ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The navigation lambda is the initializer for ConnectedDevicesListViewModel. The
                // lookup then follows the same owner and extras steps as branch 5.
                val factory = CommonUtils2.createViewModel(ConnectedDevicesListViewModel::class.java, InitializerRegistry(2), navigationAction)
                val extrasProvider = owner as? HasDefaultViewModelProviderFactory
                val extras = extrasProvider?.defaultViewModelCreationExtras ?: EmptyCreationExtras.empty
                val connectedDevicesViewModel = ComposeSupportHelpers.obtainViewModel(ConnectedDevicesListViewModel::class, viewModelStoreOwner, null, factory, extras, composer) as ConnectedDevicesListViewModel
                ConnectedDevicesScreenKt.ConnectedDevicesScreen(connectedDevicesViewModel, composer, 0)
                Unit
            }
        }
    }
}
