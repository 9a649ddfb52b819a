/*
 * Maps an integer id to one of several composable bodies and runs it with the argument, Composer
 * and change mask passed to invoke. Most ids build a screen view model in the same steps: remember
 * an initializer lambda in the composition, look up the current ViewModelStoreOwner, get the view
 * model through ComposeSupportHelpers.viewModel with a factory built from that initializer, and
 * pass the result to a screen composable. Other ids render a text, a notification, a card back
 * side with fixed values or a scrolling layout node directly, and the rest forward all three
 * arguments to other composable singletons. An instance holds no state besides id. The values kept
 * between recompositions live in the composer's slot table.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens8

import text.TextComposables
import app.bundle.BundleFactory
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import zalsavan.ZalsaVanStrings
import app.carddetails6.BelbeTiaV3BackSideKt
import app.carddetails6.SwitchingLambda
import melrinex.cashback.CardAdvantagesViewModel
import melrinex.cashback.CardSelectionViewModel
import melrinex.cashback.CashbackDetailsViewModel
import cashback.ui3.AccrualScreenKt
import cashback.ui3.CashbackAdvantagesSheetKt
import cashback.ui3.ScreenLambdas
import coil3.compose.SubcomposeAsyncImageScope
import app.common3.CommonUtils2
import composeutils.StringFormatter
import app.viewmodel.extras.EmptyCreationExtras
import app.accountdetails2.DispatchLambda
import app.marital.FamilyInfoViewModel
import app.compose.familyinfo.FamilyInfoScreen
import app.solrevo.SolreVoContentKt
import talmevel.presentation.viewmodel.FaqListViewModel
import talmevel.presentation.viewmodel.SingleQuestionViewModel
import talmevel.navigation.SolreVoByEntity
import talmevel.navigation.SolreVoViewModelInitializer
import talmevel.navigation.TalmeVel
import talmevel.navigation.TalmeVelFullscreen
import talmevel.TalmeVelComponentHolder
import app.coroutine.dispatch.CommentViewModel
import app.coroutine.dispatch.FeedbackBottomSheetViewModel
import app.coroutine.dispatch.FeedbackViewModel
import pelbezo.navigation.CommentRoute
import pelbezo.navigation.FeedbackBottomSheetRoute
import pelbezo.navigation.FeedbackRoute
import feedback.ui4.CommentScreens
import feedback.ui4.FeedbackSheetUi
import feedback.ui4.FeedbackUi
import app.milarel.ui.ComponentViewModelFactory2
import app.command.ViennaNotifications
import sybeza.resources.SybeZaStringIds
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.`ComposableSingletons$ChatScreenRootKt`
import ru.telvoro.brivilix3.presentation.chat.ui.cell.`ComposableSingletons$ChatCellMessageOperatorKt`
import ru.telvoro.brivilix3.presentation.premium.ui.component.`ComposableSingletons$PelbeZoWidgetKt`
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import app.compose6.BackgroundModifiers
import vienna.skeleton.IconType2
import vienna.skeleton.SkeletonLocals
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.ui4.TypographyTokens
import app.actions3.UiHelpers
import uinode.NodeFactory
import app.data.ModifierDefaults
import app.utils.StringResources
import app.kyc.status.VerificationBottomViewModel
import kyc.result.ui.VerificationBottomScreens
import app.compose.support.ComposeSupportHelpers
import viewmodelinit.FactoryBuilderLambda
import app.compose9.ViewModelStoreOwners
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Composable lambda bodies, selected by [id].
 */
class ComposeScreenLambda(@JvmField val id: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch first casts the untyped arguments to the types its body expects, so a caller
     * must pair an id with a matching value type. A mismatch, or a null cast to a non-null type,
     * throws at the cast before anything is emitted. Branches that render return Unit, while
     * forwarding branches return whatever their target function returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // Where a body uses changedObject as a bitmask, bit 0 is passed on to composer.shouldExecute, and
        // higher bits carry per-argument change state. The else branch of each check skips the
        // whole group without emitting anything.
        return when (id) {
            // Id 0 has no shouldExecute check, so its body runs on every call. It hands the Bundle
            // value and the raw mask to a helper that returns the stored slot value.
            0 -> {
                val bundle = value as Bundle
                val composer = composerObject as Composer
                var remembered = StringFormatter.checkAndGetRemembered(changedObject as Int?, bundle, "it", composer)
                // The comparison with Composer.Empty treats the slot as holding nothing yet, as on
                // the first composition. Only then is a new ScreenLambdas initializer created and
                // stored, so later recompositions reuse the same instance.
                if (remembered === Composer.Empty) {
                    remembered = ScreenLambdas(21)
                    composer.updateRememberedValue(remembered)
                }
                // The stored object is used as a one-argument function, and initializerFactory
                // receives it as the view model initializer.
                val function = remembered as Function1<Any?, Any?>
                // Without a ViewModelStoreOwner in the composition locals there is nothing to
                // scope the view model to, so the body throws IllegalStateException instead of
                // rendering.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // A null key is passed. The creation extras come from the owner when it provides
                // defaults, and otherwise the empty instance is used.
                BiometricsWelcomeScreenKt.BiometricsWelcomeScreen(
                    ComposeSupportHelpers.viewModel(
                        BiometricsWelcomeViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(BiometricsWelcomeViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as BiometricsWelcomeViewModel,
                    composer,
                    0
                )
                Unit
            }

            // Ids 1 to 3 share one shape. They differ only in the route type, the StateTransformer
            // id, and the screen and view model they build.
            1 -> {
                val route = value as FeedbackRoute
                val composer = composerObject as Composer
                var changed = changedObject as Int
                // The two bits above bit 0 hold the route's change state. When both are 0 the
                // caller did not know it, so the composer is asked: bit 8 set selects
                // changedInstance, otherwise changed is used. The answer ORs in 4 for changed or 2
                // for unchanged. For example, changed = 0 with composer.changed(route) true gives
                // changed = 4.
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                // Masking with 0x13 keeps bits 0, 1 and 4. The first argument is false only when
                // bits 1 and 4 are set and bit 0 is clear. For example, 18 and 22 give false,
                // while 19 and 20 give true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The initializer is recreated when the route argument changed
                    val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
                    var remembered = composer.rememberedValue()
                    // The initializer captures the route, so it is replaced when the route is
                    // reported as changed. This keeps the factory in step with the route now shown
                    // rather than the one from the first composition.
                    if (routeChanged || remembered === Composer.Empty) {
                        remembered = StateTransformer(route, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The FeedbackViewModel is requested with a null key, so the lookup goes by
                    // its class within the owner.
                    FeedbackUi.FeedbackButtonContent(
                        ComposeSupportHelpers.viewModel(
                            FeedbackViewModel::class, owner, null,
                            CommonUtils2.initializerFactory(FeedbackViewModel::class.java, FactoryBuilderLambda(2), function),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras.instance,
                            composer
                        ) as FeedbackViewModel,
                        composer,
                        0
                    )
                } else {
                    // On the skip path nothing is remembered or looked up, so the slots written by
                    // the last run stay as they are.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same steps as id 1, here for a FeedbackBottomSheetRoute with StateTransformer id 10.
            2 -> {
                val route = value as FeedbackBottomSheetRoute
                val composer = composerObject as Composer
                var changed = changedObject as Int
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
                    var remembered = composer.rememberedValue()
                    if (routeChanged || remembered === Composer.Empty) {
                        remembered = StateTransformer(route, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    FeedbackSheetUi.FeedbackBottomSheetContent(
                        ComposeSupportHelpers.viewModel(
                            FeedbackBottomSheetViewModel::class, owner, null,
                            CommonUtils2.initializerFactory(FeedbackBottomSheetViewModel::class.java, FactoryBuilderLambda(2), function),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras.instance,
                            composer
                        ) as FeedbackBottomSheetViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same steps as id 1, here for a CommentRoute with StateTransformer id 8.
            3 -> {
                val route = value as CommentRoute
                val composer = composerObject as Composer
                var changed = changedObject as Int
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
                    var remembered = composer.rememberedValue()
                    if (routeChanged || remembered === Composer.Empty) {
                        remembered = StateTransformer(route, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CommentScreens.CommentScreen(
                        ComposeSupportHelpers.viewModel(
                            CommentViewModel::class, owner, null,
                            CommonUtils2.initializerFactory(CommentViewModel::class.java, FactoryBuilderLambda(2), function),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras.instance,
                            composer
                        ) as CommentViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Forwards all three arguments, cast to the expected types, and returns the callee's
            // result.
            4 -> `ComposableSingletons$PelbeZoWidgetKt`.b(
                value as SubcomposeAsyncImageScope,
                composerObject as Composer,
                changedObject as Int
            )

            // Ids 5 and 6 take no value and ignore the first argument. They differ only in the
            // string resource shown.
            5 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                // With no parameter slot, the mask is tested against 0x11. The first argument is
                // false only when bit 4 is set and bit 0 is clear, so 16 gives false and 17 gives
                // true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text style is the descriptionStyle of the current LocalViennaTypography
                    // value, read through consume, rather than a fixed style. The text itself is
                    // resolved from resources on each run.
                    TextComposables.text(
                        StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_uniqr_in_digital_rubles_button_description),
                        null, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography.local) as ViennaTypography).descriptionStyle,
                        composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same as id 5, with the via-SBP button description string.
            6 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextComposables.text(
                        StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_uniqr_via_sbp_button_description),
                        null, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography.local) as ViennaTypography).descriptionStyle,
                        composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Id 7 does not read the mask and has no skip path, so it emits the notification on
            // every call.
            7 -> {
                val data = value as ViennaNotificationData
                val composer = composerObject as Composer
                val text = data.text
                val horizontal = 8f
                val vertical = 16f
                // The horizontal value 8 and the vertical value 16 are passed in the order
                // horizontal, vertical, horizontal, vertical.
                val padding = p2_2(horizontal, vertical, horizontal, vertical)
                val colors = StringResources.defaultNotificationColors()
                val modifier: Modifier = j2_2.s(Modifier)
                // Only the text and the type come from the data. The padding, the default
                // notification colors and the modifier are the same for every notification.
                ViennaNotifications.ViennaNotificationPadded(text, padding, data.type, modifier, colors, null, composer, 3504, 320)
                Unit
            }

            // Id 8 has an empty body. When execution is requested nothing is emitted, and
            // otherwise the group is skipped.
            8 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Id 9 renders the card back side from a state built only from literal values, with
            // false as the second argument to BackSideState.
            9 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val state = BelbeTiaV3State.BackSideState(
                        BelbeTia(
                            "4276 3800 0000 0000",
                            "07/22",
                            "645",
                            "IVAN IVANOV"
                        ),
                        false
                    )
                    val empty = Composer.Empty
                    // The three rememberedValue calls read three consecutive slots, so their order
                    // and count must stay the same on every run. Reordering them, or making one
                    // conditional, would hand a call another slot's lambda.
                    var first = composer.rememberedValue()
                    if (first === empty) {
                        // SwitchingLambda ids 0, 1 and 2 become BackSideContent's three function
                        // arguments, in that order.
                        first = SwitchingLambda(0)
                        composer.updateRememberedValue(first)
                    }
                    val firstFunction = first as Function1<Any?, Any?>
                    var second = composer.rememberedValue()
                    if (second === empty) {
                        second = SwitchingLambda(1)
                        composer.updateRememberedValue(second)
                    }
                    val secondFunction = second as Function1<Any?, Any?>
                    var third = composer.rememberedValue()
                    if (third === empty) {
                        third = SwitchingLambda(2)
                        composer.updateRememberedValue(third)
                    }
                    BelbeTiaV3BackSideKt.BackSideContent(
                        state,
                        firstFunction,
                        secondFunction,
                        third as Function1<Any?, Any?>,
                        composer,
                        3504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Id 10 builds the family info view model from two argument keys, read as string
            // resources, and the bundle.
            10 -> {
                val bundle = value as Bundle
                val composer = composerObject as Composer
                val appNumberKey = StringResources.stringResource(composer, SybeZaStringIds.sybeza_argument_app_number)
                val borrowerIdKey = StringResources.stringResource(composer, SybeZaStringIds.sybeza_argument_borrower_id)
                // The non-short-circuit or runs all three change checks on every call, so the
                // composer makes the same three comparisons each time. With ||, a changed bundle
                // would skip the two string checks and shift the slots they use.
                val changed = composer.changedInstance(bundle) or composer.changed(appNumberKey) or composer.changed(borrowerIdKey)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    // The factory captures both key strings and the bundle, so it is rebuilt when
                    // any of the three differs from the last run.
                    remembered = ComponentViewModelFactory2(2, appNumberKey, borrowerIdKey, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                FamilyInfoScreen.Content(
                    ComposeSupportHelpers.viewModel(
                        FamilyInfoViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(FamilyInfoViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as FamilyInfoViewModel,
                    composer,
                    0
                )
                Unit
            }

            // Ids 11, 12, 13 and 18 share this shape: a Bundle value, a change check from
            // CommonUtils2, and a BundleViewModelFactory with ids 6, 7, 8 and 9 respectively. The
            // screen and view model type differ for each id.
            11 -> {
                val bundle = value as Bundle
                val composer = composerObject as Composer
                // The helper gets the raw mask, the bundle, its parameter name and the bundle
                // again. Its Boolean result, together with the empty-slot test, decides whether
                // the factory is rebuilt.
                val changed = CommonUtils2.checkAndChangedInstance(changedObject as Int?, bundle, "bundle", composer, bundle)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = BundleViewModelFactory(6, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AccrualScreenKt.CashbackAdvantagesScreen(
                    ComposeSupportHelpers.viewModel(
                        CashbackDetailsViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(CashbackDetailsViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as CashbackDetailsViewModel,
                    composer,
                    0
                )
                Unit
            }

            // Same shape as id 11, building a CardAdvantagesViewModel for AdvantagesSheet with
            // factory id 7.
            12 -> {
                val bundle = value as Bundle
                val composer = composerObject as Composer
                val changed = CommonUtils2.checkAndChangedInstance(changedObject as Int?, bundle, "bundle", composer, bundle)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = BundleViewModelFactory(7, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CashbackAdvantagesSheetKt.AdvantagesSheet(
                    ComposeSupportHelpers.viewModel(
                        CardAdvantagesViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(CardAdvantagesViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as CardAdvantagesViewModel,
                    composer,
                    0
                )
                Unit
            }

            // Same shape as id 11, building a CardSelectionViewModel for CashbackAllCardsScreen
            // with factory id 8.
            13 -> {
                val bundle = value as Bundle
                val composer = composerObject as Composer
                val changed = CommonUtils2.checkAndChangedInstance(changedObject as Int?, bundle, "bundle", composer, bundle)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = BundleViewModelFactory(8, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AccrualScreenKt.CashbackAllCardsScreen(
                    ComposeSupportHelpers.viewModel(
                        CardSelectionViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(CardSelectionViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as CardSelectionViewModel,
                    composer,
                    0
                )
                Unit
            }

            // Id 14 remembers a DispatchLambda built from the entity and rebuilds it when
            // changedInstance reports a different instance than last time.
            14 -> {
                val entity = value as TalmeVelFullscreen
                val composer = composerObject as Composer
                val changed = composer.changedInstance(entity)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = DispatchLambda(entity, 13)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The key is null, so the view model is looked up by class alone. There is one
                // FaqListViewModel per owner for every TalmeVelFullscreen shown there.
                UiHelpers.FullscreenFaqScreen(
                    ComposeSupportHelpers.viewModel(
                        FaqListViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(FaqListViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as BaseViewModel,
                    composer,
                    0
                )
                Unit
            }

            15 -> {
                val entity = value as SolreVoByEntity
                val composer = composerObject as Composer
                // One view model per entity, keyed by its hash code
                val key = entity.hashCode().toString()
                // Two entities with equal hash codes give the same key and so share one view
                // model. A hash code of -7, for example, gives the key "-7".
                val changed = composer.changedInstance(entity)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = SolreVoViewModelInitializer(entity, 1)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Unlike the single-argument screens, SolreVoScreen also takes the screen router,
                // fetched from the TalmeVelComponentHolder component on every run, and null as its
                // third argument.
                SolreVoContentKt.SolreVoScreen(
                    ComposeSupportHelpers.viewModel(
                        SingleQuestionViewModel::class, owner, key,
                        CommonUtils2.initializerFactory(SingleQuestionViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as BaseViewModel,
                    TalmeVelComponentHolder.instance.getComponent().screenRouter(),
                    null,
                    composer,
                    0
                )
                Unit
            }

            // Id 16 builds a FaqListViewModel with a null key, as id 14 does, but for a TalmeVel
            // and with DispatchLambda id 12. It shows the result in SolreVoScreen with the router.
            16 -> {
                val entity = value as TalmeVel
                val composer = composerObject as Composer
                val changed = composer.changedInstance(entity)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = DispatchLambda(entity, 12)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                SolreVoContentKt.SolreVoScreen(
                    ComposeSupportHelpers.viewModel(
                        FaqListViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(FaqListViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as BaseViewModel,
                    TalmeVelComponentHolder.instance.getComponent().screenRouter(),
                    null,
                    composer,
                    0
                )
                Unit
            }

            // Id 17 matches id 15 except that SolreVoViewModelInitializer gets id 0 instead of 1.
            // Both use the hash-code key and SingleQuestionViewModel, so the same entity under one
            // owner maps to the same key in either branch.
            17 -> {
                val entity = value as SolreVoByEntity
                val composer = composerObject as Composer
                val key = entity.hashCode().toString()
                val changed = composer.changedInstance(entity)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = SolreVoViewModelInitializer(entity, 0)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                SolreVoContentKt.SolreVoScreen(
                    ComposeSupportHelpers.viewModel(
                        SingleQuestionViewModel::class, owner, key,
                        CommonUtils2.initializerFactory(SingleQuestionViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as BaseViewModel,
                    TalmeVelComponentHolder.instance.getComponent().screenRouter(),
                    null,
                    composer,
                    0
                )
                Unit
            }

            // Same shape as id 11, building a VerificationBottomViewModel for
            // VerificationBottomScreen with factory id 9.
            18 -> {
                val bundle = value as Bundle
                val composer = composerObject as Composer
                val changed = CommonUtils2.checkAndChangedInstance(changedObject as Int?, bundle, "bundle", composer, bundle)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = BundleViewModelFactory(9, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                VerificationBottomScreens.VerificationBottomScreen(
                    ComposeSupportHelpers.viewModel(
                        VerificationBottomViewModel::class, owner, null,
                        CommonUtils2.initializerFactory(VerificationBottomViewModel::class.java, FactoryBuilderLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as VerificationBottomViewModel,
                    composer,
                    0
                )
                Unit
            }

            // Id 19 lays out a scrolling container inside the given padding. Its mask handling
            // follows ids 1 to 3, but it always uses changed and never changedInstance, since
            // there is no check of bit 8.
            19 -> {
                val paddingValues = value as PaddingValues
                val composer = composerObject as Composer
                var changed = changedObject as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The value 8f is given to build the arrangement that the measure policy below
                    // uses.
                    val arrangement: h_2 = i_2.g(8f)
                    // The padding values are applied to the modifier before the scroll. The scroll
                    // state is remembered with initial value 0, so the scroll position lasts
                    // across recompositions.
                    val modifier = BackgroundModifiers.verticalScroll(
                        j2_2.l(b3_2.c, paddingValues),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val measurePolicy: MeasurePolicy = z_2.a(arrangement, androidx.compose.ui.b.m, composer, 6)
                    // The composite key hash, the local map and the materialized modifier are all
                    // read before the node is started, and each is written onto the node after it
                    // is created or reused.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory: NodeFactory = ModifierDefaults.defaultLayoutScope
                    // Emits the column layout node and fills in its properties
                    if (composer.applier == null) {
                        // Emitting a node needs an applier. Without one, this branch ends in a
                        // NullPointerException before any node is started.
                        k_2.j()
                        throw NullPointerException()
                    }
                    // startReusableNode and endNode must pair up. An exit between them, such as an
                    // exception, would leave the node's group open.
                    composer.startReusableNode()
                    // During the first composition inserting is true and a new node comes from the
                    // factory. On recomposition the existing node is taken up again instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the local map, the key hash, the modifier default and
                    // the materialized modifier are each passed with their own ModifierDefaults
                    // scope, in that order.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The children are emitted between the node's start and end: the skeleton
                    // style for IconType2.Default together with the skeleton content from
                    // TypographyTokens.
                    k_2.a(SkeletonLocals.LocalSkeletonStyle.a(IconType2.Default), TypographyTokens.skeletonContent, composer, 56)
                    // Closing the node here ends the group opened by startReusableNode. Only after
                    // this can the skip branch below, or the caller, move on to the next group.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Ids 20 to 26 forward to ChatScreenRoot singletons. Each casts the value to String
            // except id 24, which takes a ChatMediaUrl.
            20 -> `ComposableSingletons$ChatScreenRootKt`.d(value as String, composerObject as Composer, changedObject as Int)

            21 -> `ComposableSingletons$ChatScreenRootKt`.e(value as String, composerObject as Composer, changedObject as Int)

            22 -> `ComposableSingletons$ChatScreenRootKt`.o(value as String, composerObject as Composer, changedObject as Int)

            23 -> `ComposableSingletons$ChatScreenRootKt`.j(value as String, composerObject as Composer, changedObject as Int)

            24 -> `ComposableSingletons$ChatScreenRootKt`.h(value as ChatMediaUrl, composerObject as Composer, changedObject as Int)

            25 -> `ComposableSingletons$ChatScreenRootKt`.m(value as String, composerObject as Composer, changedObject as Int)

            26 -> `ComposableSingletons$ChatScreenRootKt`.g(value as String, composerObject as Composer, changedObject as Int)

            // Ids 27 and 28 forward to ChatCellMessageOperator singletons, with a String and a
            // ChatMediaUrl respectively.
            27 -> `ComposableSingletons$ChatCellMessageOperatorKt`.i(value as String, composerObject as Composer, changedObject as Int)

            // Every id not listed above falls to the else branch, including 29, larger ids and
            // negative ids. That branch treats the value as a String, so any other value type
            // throws at the cast.
            28 -> `ComposableSingletons$ChatCellMessageOperatorKt`.a(value as ChatMediaUrl, composerObject as Composer, changedObject as Int)

            else -> `ComposableSingletons$ChatCellMessageOperatorKt`.b(value as String, composerObject as Composer, changedObject as Int)
        }
    }
}
