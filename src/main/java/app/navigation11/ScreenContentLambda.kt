/*
 * Renders one of many screen, sheet or cell bodies through a single three-argument function
 * object, picking the body from caseIndex in a when with numbered branches 0 to 28 and an else
 * branch for every other value. Each call receives a route, bundle, scope or plain value as p1,
 * the Composer as p2 and an Int of change flags as p3, and each branch casts them to the types it
 * expects, so passing the wrong type for an index fails with ClassCastException. Screen branches
 * remember a view-model initializer in the composer, rebuilt when their input changes, obtain the
 * view model from the current ViewModelStoreOwner through a factory that calls that initializer,
 * and pass it to a screen composable. Cell branches ask composer.shouldExecute whether to emit
 * their content or call skipToGroupEnd. The rememberedValue and updateRememberedValue calls inside
 * a branch must keep the same order on every pass, because the composer hands back slots by
 * position.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation11

import text.TextComposables
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.cache.state.composeIn
import cashorder2.StringIds
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.CreationExtras
import amountinput.AmountInputScreenKt
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import app.common3.CommonUtils2
import bundleinit.BundleViewModelInitializer
import bundlescreens.ScreenLambdaAlt
import cashorder.ui.DetailsList
import screens.CategoryManagementScreensKt
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import celltitle.ViennaCellTitleColors
import app.checkdata.CheckDataViewModel
import checkdatainit.BundleArgumentsInitializer
import checkdataui.CheckDataContainer
import conditionsinit.BillingRouteFactory
import conditionsui.AdventConditionsSheet
import advent.presenter.ConditionsBottomSheetViewModel
import containers.AtmStub
import callatro.DetailsScreen
import privivo.onboarding2.DetailsViewModel
import app.dispatch3.LambdaDispatcher
import interactionsources.InteractionSourceUtils
import app.command.ViennaNotifications
import app.openapp.compose.OpenAppScreen
import app.openapp.viewmodel.OpenAppViewModel
import philanthropyinit.ParamsViewModelInitializer
import philanthropypreview.TransferContentProvider
import norleren.ui.FundsListScreen
import norleren.ui.InfoScreen
import norleren.ui.NorlerenTermsSection
import norleren.ui.TransferScreen
import norleren.transfer.viewmodel.FundsListViewModel
import norleren.transfer.viewmodel.InfoViewModel
import norleren.transfer.viewmodel.TransferViewModel
import placeholderui.PlaceholderScreen
import alralix.AlraLixComposables
import app.requisites2.RequisitesViewModel
import app.utils.StringResources
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetModel
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent
import ru.telvoro.norlafen.presentation.ui.goal.GoalContent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import app.zenlator.ZenlaTorStrings
import app.authsettings.flow.StateReducer2
import app.snackbar2.SnackBarDefaults
import app.snackbar2.ViennaSnackBar
import app.common.util.CommonFactories
import strategypreview.StrategyContentProvider
import cylafen.strategy.ui.BindStrategyScreen
import norlafen.state.StrategyViewModel
import galtemex.GalteMexList
import galtemex.GalteMexModel
import termscallbacks.TermsCallbackLambda
import app.brokerage.TestTagModifier
import textcontent.TextContent
import textvalues.TextContent2
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import lorvimex.router.TransactionStrings
import app.ui.compose12.UiHelpers
import uikit.UiKitComponents
import app.data.ModifierDefaults
import app.vienna.tips.ViennaTip
import app.compose9.ViewModelStoreOwners
import ru.telvoro.norleren.presentation.navigation.InfoRoute

/**
 * Composable content shared by several screens; [caseIndex] selects which screen is shown.
 * The third argument is the Compose change-flags bitmask.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only caseIndex picks the branch, and it is a val, so one instance takes the same branch on
     * every call. The casts of p1, p2 and p3 happen inside the branch, which means a mismatched
     * argument is only detected once that branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Read once per call and used as the starting value for the modifier helpers in cases 5,
        // 18, 22, 23 and 28. All other branches ignore it.
        val modifierCompanion = androidx.compose.ui.j_2.b
        // Marker returned by the composer when nothing has been remembered yet
        val empty = androidx.compose.runtime.Composer.Empty
        // Each index expects its own p1 type. Any index outside 0 to 28, including negative
        // values, falls through to the else branch, which casts p1 to Bundle.
        when (caseIndex) {
            0 -> {
                // The route is only type-checked and never passed on, so every TermsRoute shows
                // the same full terms section.
                p1 as TermsRoute
                val composer = p2 as Composer
                // The flags are cast but not read, so this branch has no skip check and calls
                // FullTermsSection on every invocation.
                p3 as Int
                // The close callback is built only when composer.rememberedValue() returns the empty marker. It
                // has no key, so it is created once and then reused.
                var onClose = composer.rememberedValue()
                if (onClose === empty) {
                    onClose = TermsCallbackLambda(29)
                    composer.updateRememberedValue(onClose)
                }
                // Because the remembered close callback is the same instance on each
                // recomposition, FullTermsSection always receives an identical lambda.
                NorlerenTermsSection.FullTermsSection(onClose as Function0<Unit>, composer, 6)
            }
            1 -> {
                // The params value feeds the change bits used for the skip decision, and it also
                // decides whether the cached initializer is replaced.
                val params = p1 as FundsListParams
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 (mask 6) are both clear, no change state was supplied for
                // params. composer.changed(params) then fills it in: 4 when it returns true, 2 when it
                // returns false.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(params)) 4 else 2
                }
                // (flags and 0x13) equals 18 only when bits 1 and 4 are set and bit 0 is clear.
                // For example, flags 0x12 gives false here and flags 0x14 gives true. When
                // composer.shouldExecute returns false, the only call made is composer.skipToGroupEnd().
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The result is true only when the change bits report params as different from
                    // the last composition. For example, flags 0x14 masked with 0xe gives 4, so
                    // the result is true, while flags 0x12 gives 2 and so false.
                    val paramsChanged = (flags and 0xe) == 4
                    var initializer = composer.rememberedValue()
                    // A changed params value replaces the cached initializer. Otherwise the one
                    // from the earlier composition is reused, so the factory lambda below keeps
                    // calling the same object.
                    if (paramsChanged || initializer === empty) {
                        initializer = ParamsViewModelInitializer(params, 3)
                        composer.updateRememberedValue(initializer)
                    }
                    // A missing owner throws IllegalStateException before any view model is
                    // requested, so this branch needs an owner provided above it in the tree.
                    val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The factory registers a single initializer for FundsListViewModel. It calls
                    // the remembered initializer with the CreationExtras it receives and casts the
                    // result, so an initializer that returns another type fails with
                    // ClassCastException when the view model is created.
                    val viewModel = ComposeSupportHelpers.obtainViewModel(
                        FundsListViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(FundsListViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as FundsListViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) {
                            // Owners that supply default creation extras pass them on. All
                            // other owners fall back to CreationExtras.Empty.
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composer,
                    ) as FundsListViewModel
                    // The screen is emitted only inside the shouldExecute branch. On a skipped
                    // pass skipToGroupEnd leaves the earlier output of this group in place.
                    composeIn(composer) { FundsListScreen(viewModel) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // This follows case 1 step for step, with TransferParams, TransferViewModel and a
                // different constant for ParamsViewModelInitializer.
                val params = p1 as TransferParams
                val composer = p2 as Composer
                var flags = p3 as Int
                // As in case 1, the change bits are filled in from params only when the caller
                // left the bits of mask 6 clear.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(params)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // For example, flags 0x14 gives 4 here and makes the initializer below be
                    // rebuilt, while flags 0x12 keeps the cached one unless the slot is still
                    // empty.
                    val paramsChanged = (flags and 0xe) == 4
                    var initializer = composer.rememberedValue()
                    if (paramsChanged || initializer === empty) {
                        initializer = ParamsViewModelInitializer(params, 2)
                        composer.updateRememberedValue(initializer)
                    }
                    // The owner lookup and its IllegalStateException on null are the same as in
                    // case 1.
                    val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val transferViewModel = ComposeSupportHelpers.obtainViewModel(
                        TransferViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(TransferViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as TransferViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composer,
                    ) as TransferViewModel
                    // The transfer content has no key, so it is built on the first pass only and
                    // reused even when params change. Only the view-model initializer follows
                    // params.
                    var content = composer.rememberedValue()
                    if (content === empty) {
                        // Whatever the Defaults provider returns at this moment is kept for the
                        // life of this slot, so later changes to the provider do not reach a
                        // screen that is already composed.
                        content = TransferContentProvider.Defaults.create("").transferScreenContent()
                        composer.updateRememberedValue(content)
                    }
                    // The view model and the remembered content are both passed to TransferScreen
                    // on each executed pass.
                    composeIn(composer) { TransferScreen(transferViewModel, content as TransferScreenContent) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // This branch has no shouldExecute call, so its body runs on every invocation and
                // it never calls skipToGroupEnd.
                val route = p1 as InfoRoute
                val composer = p2 as Composer
                p3 as Int
                // Here the route is compared directly through composer.changedInstance rather than through the
                // bits in p3, which this branch ignores.
                val routeChanged = composer.changedInstance(route)
                var initializer = composer.rememberedValue()
                // A changed route or the first pass creates a new initializer. Otherwise the one
                // returned by composer.rememberedValue() is reused.
                if (routeChanged || initializer === empty) {
                    // The route goes straight into the initializer with the constant 1, and the
                    // factory below calls it when InfoViewModel has to be created.
                    initializer = ParamsViewModelInitializer(route, 1)
                    composer.updateRememberedValue(initializer)
                }
                // The owner must be present here or an IllegalStateException is thrown. The view
                // model is then built through the same factory pattern as in case 1.
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    InfoViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(InfoViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as InfoViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
                    composer,
                ) as InfoViewModel
                // InfoScreen receives only the view model. The route reaches it only through the
                // initializer.
                composeIn(composer) { InfoScreen(viewModel) }
            }
            4 -> {
                // A Bundle carries this screen's arguments, and the branch runs its body on every
                // call with no skip check.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The bundle is compared directly through composer.changedInstance, and p3 is not read.
                val bundleChanged = composer.changedInstance(bundle)
                var initializer = composer.rememberedValue()
                if (bundleChanged || initializer === empty) {
                    // BundleArgumentsInitializer holds the bundle, and the factory below calls it
                    // when CheckDataViewModel has to be created. A new bundle instance therefore
                    // gives a new initializer.
                    initializer = BundleArgumentsInitializer(29, bundle)
                    composer.updateRememberedValue(initializer)
                }
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val checkDataViewModel = ComposeSupportHelpers.obtainViewModel(
                    CheckDataViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(CheckDataViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CheckDataViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
                    composer,
                ) as CheckDataViewModel
                // The collected state is cast to a nullable CheckDataState. A null value means
                // only an empty group is emitted and no container is shown, while the back handler
                // below is still registered.
                val state = composeIn(composer) { CommonFactories.collectState(checkDataViewModel.state()) }.value as CheckDataState?
                if (state != null) {
                    // Each branch passes its own constant to composer.startReplaceGroup and ends with composer.endReplaceGroup.
                    // Keep every r call paired with an o call in the same branch.
                    composer.startReplaceGroup(-1365598376)
                    // perform is rebuilt as a bound reference whenever the view model instance
                    // changes, so the container never keeps calling an older view model.
                    val viewModelChanged = composer.changedInstance(checkDataViewModel)
                    var perform = composer.rememberedValue()
                    if (viewModelChanged || perform === empty) {
                        perform = checkDataViewModel::perform
                        composer.updateRememberedValue(perform)
                    }
                    // The container receives the non-null state together with the cached perform
                    // reference.
                    CheckDataContainer.Content(state, perform as Function1<Any?, Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // The empty group under its own constant keeps the structure of the null path
                    // apart from the content path, so switching between null and non-null state
                    // replaces the group rather than reusing the slots of the other path.
                    composer.startReplaceGroup(-1365510925)
                    composer.endReplaceGroup()
                }
                // The back callback has no key and is created once. It comes after both state
                // paths, so its slot position is the same whether or not state is null.
                var onBack = composer.rememberedValue()
                if (onBack === empty) {
                    onBack = ScreenCallbackLambda(4)
                    composer.updateRememberedValue(onBack)
                }
                // The back handler is installed on every pass of this branch, whatever the
                // collected state is.
                composeIn(composer) { BackHandler(onBack = onBack as () -> Unit) }
            }
            5 -> {
                // The scope is only type-checked and then unused. The two cell titles below are
                // emitted in order into the caller's column.
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // This branch adds no change bits for p1, so it tests mask 0x11 against 16. For
                // example, flags 0x10 compares equal and passes false, while flags 0x11 or 0
                // passes true.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The title and the subtitle carry separate tag strings, so each can be looked
                    // up on its own.
                    val titleModifier: Modifier =
                        TestTagModifier.tag(b3_2.d(modifierCompanion, 1.0f), "savings_delta_info_title_tag")
                    // The same horizontal value is passed on both sides for the title and the
                    // subtitle, which keeps the two texts aligned.
                    val horizontalPadding = 24f
                    val titleParams = GarroVoDefaults.titleParams(
                        j2_2.b(horizontalPadding, 16f, horizontalPadding, 0.0f, 8),
                        null,
                        null,
                        0.0f,
                        16382,
                    )
                    // The content object gets a title TextContent and a null second slot, so this
                    // cell shows title text only.
                    GarroVoTitle.CellTitle(
                        TitleAndSubtitleContent(
                            TextContent(
                                StringResources.string(composer, ZenlaTorStrings.zenlator_delta_dynamics_title),
                            ),
                            null,
                            2,
                        ),
                        null,
                        titleModifier,
                        null,
                        titleParams,
                        null,
                        composer,
                        384,
                        42,
                    )
                    val subtitleModifier: Modifier =
                        TestTagModifier.tag(b3_2.d(modifierCompanion, 1.0f), "savings_delta_info_text_tag")
                    // The subtitle builds its own parameter set from the shared horizontal value
                    // and different vertical values from the title.
                    val subtitleParams = GarroVoDefaults.titleParams(
                        p2_2(horizontalPadding, 20f, horizontalPadding, 12f),
                        null,
                        null,
                        0.0f,
                        16382,
                    )
                    // Only the second argument carries a real color, taken from mainTextColor. The
                    // other color slots are passed as 0L and null.
                    val subtitleColors = ViennaCellTitleColors.colors(
                        0L,
                        ColorTokens.mainTextColor(composer),
                        0L,
                        0L,
                        null,
                        null,
                        composer,
                        253,
                    )
                    // This content leaves the first slot null and puts the subtitle text in the
                    // second, the reverse of the title cell above.
                    GarroVoTitle.CellTitle(
                        TitleAndSubtitleContent(
                            null,
                            TextContent(
                                StringResources.string(composer, ZenlaTorStrings.zenlator_delta_dynamics_subtitle),
                            ),
                            1,
                        ),
                        null,
                        subtitleModifier,
                        null,
                        subtitleParams,
                        subtitleColors,
                        composer,
                        384,
                        10,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                // The String is only type-checked. The placeholder is drawn with its default
                // arguments whatever the value is.
                p1 as String
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Nothing else is emitted when shouldExecute returns true, and skipToGroupEnd
                    // runs otherwise.
                    PlaceholderScreen.Content(null, false, null, false, null, false, composer, 384, 59)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // CommonUtils2.bundleChanged works out from p3, the composer and the bundle
                // whether the bundle counts as changed. That result, together with the empty
                // marker, alone controls rebuilding the initializer.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var initializer = composer.rememberedValue()
                if (bundleChanged || initializer === empty) {
                    // The constant 0 passed to BundleViewModelInitializer differs from the
                    // constants used in cases 8 and 20 and in the else branch.
                    initializer = BundleViewModelInitializer(0, bundle)
                    composer.updateRememberedValue(initializer)
                }
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The owner lookup and factory match case 1. Here the view model type is
                // DetailsViewModel.
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    DetailsViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(DetailsViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as DetailsViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
                    composer,
                ) as DetailsViewModel
                // DetailsScreen receives only the view model, and this branch has no skip path.
                composeIn(composer) { DetailsScreen(viewModel) }
            }
            8 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The change check and initializer caching are the same as in case 7. Only the
                // initializer constant and the view-model class differ.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var initializer = composer.rememberedValue()
                if (bundleChanged || initializer === empty) {
                    initializer = BundleViewModelInitializer(1, bundle)
                    composer.updateRememberedValue(initializer)
                }
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The view model is obtained inline as the first argument of RequisitesScreen
                // rather than held in a local variable.
                AlraLixComposables.RequisitesScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        RequisitesViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(RequisitesViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as RequisitesViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composer,
                    ) as RequisitesViewModel,
                    composer,
                    0,
                )
            }
            9 -> {
                // The animation scope is only type-checked. VisibleContent takes just the
                // composer, and the flags are not forwarded.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                AmountInputScreenKt.VisibleContent(composer, 0)
            }
            10 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The bundle is captured in a new ScreenLambdaAlt on each call.
                // rememberUpdatedFunction receives it together with a fixed Int, and its result is
                // passed to the container as the content argument.
                AtmStub.Container(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(-809757120, ScreenLambdaAlt(0, bundle), composer),
                    composer,
                    3072,
                    7,
                )
            }
            11 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // This mirrors case 10 with a different fixed Int and a ScreenLambdaAlt built with
                // 1 instead of 0.
                AtmStub.Container(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(199182786, ScreenLambdaAlt(1, bundle), composer),
                    composer,
                    3072,
                    7,
                )
            }
            12 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The model is read from the bundle under arg_model. A missing key or a value of
                // another type makes the as? cast yield null, and that leads to the
                // IllegalArgumentException below.
                val argument = bundle.get("arg_model")
                val model = argument as? ConditionsBottomSheetModel
                    ?: throw IllegalArgumentException("No value found by key: arg_model. Check argument KEY and value type")
                var initializer = composer.rememberedValue()
                // The initializer has no key, so it is created once and reused even when the
                // bundle changes. Only the model argument follows new bundle contents.
                if (initializer === empty) {
                    initializer = BillingRouteFactory(26)
                    composer.updateRememberedValue(initializer)
                }
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The sheet receives both the model read from the bundle and a view model whose
                // initializer was built without the bundle.
                AdventConditionsSheet.ConditionsSheet(
                    model,
                    ComposeSupportHelpers.obtainViewModel(
                        ConditionsBottomSheetViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ConditionsBottomSheetViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as ConditionsBottomSheetViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composer,
                    ) as ConditionsBottomSheetViewModel,
                    composer,
                    0,
                )
            }
            13 -> {
                // The padding is only type-checked. Nothing in this branch uses it.
                p1 as PaddingValues
                val composer = p2 as Composer
                val flags = p3 as Int
                // This branch emits nothing. Only composer.skipToGroupEnd() runs, and only when composer.shouldExecute
                // returns false.
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // The list is cast to List<*> without checking its element type. The elements are
                // passed on as they are.
                val details = p1 as List<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                // Only the bits of mask 0xe for the first parameter are forwarded. For example,
                // flags 0x17 passes 6.
                UiHelpers.DetailsList(details, composer, flags and 0xe)
            }
            15 -> {
                // The Boolean drives the change bits below and is also passed to DetailsList as
                // the selection state.
                val isSelected = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                // The change state is filled in from the Boolean through composer.changed when p3 has
                // none. That gives 4 when s returns true and 2 when it returns false.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(isSelected)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The string lookups and list creation run on each executed pass, so
                    // DetailsList receives new list objects every time this branch is not skipped.
                    val conditions = arrayOf(
                        StringResources.string(composer, StringIds.cashorder_qr_code_conditions),
                    ).asList()
                    val advantages = arrayOf(
                        StringResources.string(composer, StringIds.cashorder_no_commission),
                        StringResources.string(composer, StringIds.cashorder_seven_days_a_week),
                    ).asList()
                    // The conditions list, the advantages list and the selection flag are passed
                    // in that order.
                    composeIn(composer) { DetailsList(conditions, advantages, isSelected) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                // This is case 15 again except for the conditions string. The advantages and the
                // flag handling are identical.
                val isSelected = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(isSelected)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // This single condition is the only difference from case 15.
                    val conditions = arrayOf(
                        StringResources.string(composer, StringIds.cashorder_atm_conditions),
                    ).asList()
                    val advantages = arrayOf(
                        StringResources.string(composer, StringIds.cashorder_no_commission),
                        StringResources.string(composer, StringIds.cashorder_seven_days_a_week),
                    ).asList()
                    composeIn(composer) { DetailsList(conditions, advantages, isSelected) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                // This follows the same flag handling as cases 15 and 16. Only the strings in the
                // two lists differ.
                val isSelected = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(isSelected)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // This branch shows two conditions and one advantage, the reverse of the
                    // counts in cases 15 and 16.
                    val conditions = arrayOf(
                        StringResources.string(composer, StringIds.cashorder_branch_condition_1),
                        StringResources.string(composer, StringIds.cashorder_branch_condition_2),
                    ).asList()
                    val advantages = arrayOf(
                        StringResources.string(composer, StringIds.cashorder_according_branch_hours),
                    ).asList()
                    composeIn(composer) { DetailsList(conditions, advantages, isSelected) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                // The padding is only type-checked. The node below is emitted without using it.
                p1 as PaddingValues
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Emits an empty layout node
                    val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    // The key hash and the composition local map are read before the node is
                    // opened, because the setters below apply them to that node.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the composer before the node is
                    // started, and it is applied last among the setters.
                    val modifier = BundleFactory.materializeModifier(composer, modifierCompanion)
                    val nodeConstructor = ModifierDefaults.defaultLayoutScope
                    // A null from composer.applier leads to k_2.j() and then a NullPointerException,
                    // so node creation never goes ahead in that state.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // This must follow the applier check and come before createNode or useNode.
                    // Otherwise the node would be opened with no applier to receive it.
                    composer.startReusableNode()
                    // composer.inserting selects between composer.createNode with the node constructor and
                    // composer.useNode(). Exactly one of them runs before the setters below.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, local map, key hash, initializeNode and modifier setters
                    // run in this order, between composer.startReusableNode() and composer.endNode().
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    // composer.endNode() closes the node opened by composer.startReusableNode(). Keep the two paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                // The scope is only type-checked and otherwise unused.
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The list is always empty, so GalteMexList is given no items even though
                    // isLoaded is true.
                    val items = emptyList<GalteMexModel>()
                    var onSelect = composer.rememberedValue()
                    if (onSelect === empty) {
                        // The selection callback has no key and is created once, then reused on
                        // every later pass.
                        onSelect = StateReducer2(18)
                        composer.updateRememberedValue(onSelect)
                    }
                    // The modifier, the selected index and the style keep their defaults.
                    composeIn(composer) {
                        // The callback is cast to (Int) -> Unit here. A remembered value of
                        // another function shape would fail at this cast.
                        GalteMexList(galteMexModels = items, isLoaded = true, onCheckedListener = onSelect as (Int) -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The change check is the same as in cases 7 and 8, with the initializer constant
                // 4.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var initializer = composer.rememberedValue()
                if (bundleChanged || initializer === empty) {
                    initializer = BundleViewModelInitializer(4, bundle)
                    composer.updateRememberedValue(initializer)
                }
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The owner lookup and factory match case 1. Here the view model type is
                // OpenAppViewModel.
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    OpenAppViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(OpenAppViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as OpenAppViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
                    composer,
                ) as OpenAppViewModel
                // OpenAppScreen receives only the view model, and this branch has no skip path.
                composeIn(composer) { OpenAppScreen(viewModel) }
            }
            21 -> {
                // The item scope is used both for the change bits and as the argument of
                // CategoryHeader.
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // This is the same change setup as case 1, but it checks the LazyItemScope
                    // through composer.changed.
                    flags = flags or if (composer.changed(lazyItemScope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Only the bits of mask 0xe for the scope are passed on. For example, flags
                    // 0x16 passes 6.
                    CategoryManagementScreensKt.CategoryHeader(lazyItemScope, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                // The item scope is only type-checked. The tip below is emitted without it.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val padding = 16f
                    // The message is resolved before composeIn, so the string lookup happens in
                    // this branch's composition.
                    val message = StringResources.string(composer, TransactionStrings.transactionchangecategory_v3_cashback_tip_message)
                    composeIn(composer) {
                        // The same padding value is passed three times with a 0 in between. The
                        // second argument of ViennaTip is null.
                        ViennaTip(j2_2.q(modifierCompanion, padding, 0.0f, padding, padding, 2), null, message)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // The column scope is only type-checked. The single text below is emitted into the
                // caller's column.
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = StringResources.string(composer, TransactionStrings.transactionhistory_v3_ntb_top_up_title)
                    // The typography is read through composer.consume and cast. A provided value
                    // of another type therefore fails with ClassCastException before any text is
                    // emitted.
                    val titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).titleText
                    // The title text gets the title style from the typography and the chained
                    // modifier. The remaining arguments are defaults.
                    TextComposables.text(
                        title,
                        j2_2.q(j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20f, 7),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        titleStyle,
                        composer,
                        48,
                        508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                // This branch has no shouldExecute check, so it runs on every call, and p3 is cast
                // but ignored.
                val data = p1 as ViennaNotificationData
                val composer = p2 as Composer
                p3 as Int
                // Only the text field of the notification data is shown. No other field of data is
                // read here.
                val text = TextContent2(data.text)
                val horizontalPadding = 8f
                val verticalPadding = 16f
                // The same horizontal and vertical values are passed in both positions, so
                // opposite sides get equal padding.
                ViennaNotifications.Notification(
                    text,
                    null,
                    p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    null,
                    null,
                    StringResources.defaultNotificationStyle(),
                    null,
                    composer,
                    3504,
                    368,
                )
            }
            25 -> {
                val data = p1 as ViennaSnackBarData
                val composer = p2 as Composer
                p3 as Int
                // The fields are read before the remembered slots, so the values shown come from
                // the data passed on this call.
                val subtitle = data.subtitle
                val title = data.title
                // The interaction source from composer.rememberedValue() is reused unless it is the empty
                // marker. Only in that case is rememberSource called, and its result is not passed
                // to composer.updateRememberedValue here.
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (
                    if (rememberedSource === empty) InteractionSourceUtils.rememberSource(composer) else rememberedSource
                    ) as MutableInteractionSource
                val buttonText = data.buttonText
                // Because performAction is keyed on the data instance, a new ViennaSnackBarData
                // always gets a new bound reference, and the button calls the current data's
                // action.
                val dataChanged = composer.changedInstance(data)
                var performAction = composer.rememberedValue()
                if (dataChanged || performAction === empty) {
                    val reference = data::performAction
                    composer.updateRememberedValue(reference)
                    performAction = reference
                }
                val horizontalPadding = 8f
                val verticalPadding = 16f
                // The style is built on every pass from the shared padding values. It is not
                // remembered.
                val snackBarStyle = SnackBarDefaults.style(
                    p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    null,
                    0L,
                    composer,
                    8190,
                )
                // The modifier and the icon keep their defaults.
                composeIn(composer) {
                    // subtitle and interactionSource are passed by position and the rest by name.
                    // The button callback comes from the remembered reference.
                    ViennaSnackBar(
                        subtitle,
                        interactionSource,
                        title = title,
                        buttonText = buttonText,
                        buttonClick = performAction as () -> Unit,
                        style = snackBarStyle,
                    )
                }
            }
            26 -> {
                // The Boolean is only type-checked. Cases 26 and 27 differ only in the string
                // resource they show.
                p1 as Boolean
                val composer = p2 as Composer
                val flags = p3 as Int
                // The text is drawn only when composer.shouldExecute returns true, and otherwise composer.skipToGroupEnd()
                // runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The description is drawn with the secondary body style from the typography,
                    // and the other arguments keep their defaults.
                    TextComposables.text(
                        StringResources.string(
                            composer,
                            belbevik.StringResources.additional_card_registration_card_recipient_confidant_person_description,
                        ),
                        null,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).secondaryBodyText,
                        composer,
                        0,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                // This is the same as case 26, using the
                // additional_card_registration_card_recipient_myself_description string instead.
                p1 as Boolean
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    TextComposables.text(
                        StringResources.string(
                            composer,
                            belbevik.StringResources.additional_card_registration_card_recipient_myself_description,
                        ),
                        null,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).secondaryBodyText,
                        composer,
                        0,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                // The column scope is only type-checked. A title, a description and a button are
                // emitted in that order.
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = StringResources.string(composer, belbevik.StringResources.belbevik_check_passport_title)
                    val titleColor = ColorTokens.mainTextColor(composer)
                    // The local is kept in a variable, so the title and body styles below are both
                    // read from the same CompositionLocal.
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).titleText
                    val horizontalPadding = 24f
                    val verticalPadding = 12f
                    // The title uses the shared horizontal and vertical values and the main text
                    // color.
                    TextComposables.text(
                        title,
                        j2_2.n(modifierCompanion, horizontalPadding, verticalPadding),
                        titleColor,
                        0,
                        0,
                        0,
                        null,
                        null,
                        titleStyle,
                        composer,
                        48,
                        504,
                    )
                    // The description repeats the title's padding and color, but uses the body
                    // style.
                    val description = StringResources.string(
                        composer,
                        belbevik.StringResources.belbevik_check_passport_description,
                    )
                    val descriptionColor = ColorTokens.mainTextColor(composer)
                    val descriptionStyle = (composer.consume(typographyLocal) as ViennaTypography).bodyText
                    TextComposables.text(
                        description,
                        j2_2.n(modifierCompanion, horizontalPadding, verticalPadding),
                        descriptionColor,
                        0,
                        0,
                        0,
                        null,
                        null,
                        descriptionStyle,
                        composer,
                        48,
                        504,
                    )
                    // The dispatcher owner may be absent. In that case onBackPressedDispatcher is
                    // null, and that null is what LambdaDispatcher receives.
                    val backPressedOwner: OnBackPressedDispatcherOwner? = composeIn(composer) { LocalOnBackPressedDispatcherOwner.current }
                    val onBackPressedDispatcher = backPressedOwner?.onBackPressedDispatcher
                    val buttonPadding = 16f
                    val buttonModifier = b3_2.d(j2_2.n(modifierCompanion, buttonPadding, buttonPadding), 1.0f)
                    val buttonText = StringResources.string(
                        composer,
                        belbevik.StringResources.belbevik_check_passport_button,
                    )
                    // The click callback is keyed on the dispatcher instance, so a different
                    // dispatcher, or a change to or from null, produces a new LambdaDispatcher.
                    val dispatcherChanged = composer.changedInstance(onBackPressedDispatcher)
                    var onClick = composer.rememberedValue()
                    if (dispatcherChanged || onClick === empty) {
                        onClick = LambdaDispatcher(onBackPressedDispatcher, 20)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button receives the remembered click callback and the padded modifier.
                    // The other arguments are defaults.
                    UiKitComponents.PrimaryButton(
                        buttonText,
                        onClick as Function0<Unit>,
                        buttonModifier,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        1016,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here, and p1 must then be a Bundle.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // As in case 4, the bundle is compared through composer.changedInstance while p3 is ignored.
                val bundleChanged = composer.changedInstance(bundle)
                var initializer = composer.rememberedValue()
                if (bundleChanged || initializer === empty) {
                    // The constant 5 passed to BundleViewModelInitializer differs from the ones
                    // used in cases 7, 8 and 20.
                    initializer = BundleViewModelInitializer(5, bundle)
                    composer.updateRememberedValue(initializer)
                }
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val strategyViewModel = ComposeSupportHelpers.obtainViewModel(
                    StrategyViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(StrategyViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as StrategyViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
                    composer,
                ) as StrategyViewModel
                val contentProvider = StrategyContentProvider
                // The chart content is fetched from the provider on every pass and is not
                // remembered.
                val chartContent = contentProvider.content().chartContent()
                var goalContent = composer.rememberedValue()
                // The goal content, unlike the chart content, is remembered with no key, so it is
                // built once and reused.
                if (goalContent === empty) {
                    goalContent = contentProvider.content().goalContent()
                    composer.updateRememberedValue(goalContent)
                }
                // BindStrategyScreen receives the view model, the chart content fetched on this
                // pass and the remembered goal content.
                composeIn(composer) { BindStrategyScreen(strategyViewModel, chartContent, goalContent as GoalContent) }
            }
        }
    }
}
