@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose11

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.amountinput2.TransferCardsScreen
import app.animation.coroutines.ShapeDefaults
import app.brokerage.TestTagModifier
import app.cards.newcard.CardsViewModel
import app.cashorder.CashOrderAtmScreens
import app.dorvidor.BrimeMexDrawables
import app.dorvidor.BrimeMexStrings
import app.common5.IntValueWrapper
import app.common5.IntValueWrapperV2
import app.common5.PairValueWrapper
import app.compose.state.FlowStates
import app.compose.support.ComposeSupportHelpers
import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier
import app.compose9.ViewModelStoreOwners
import app.data.ModifierDefaults
import app.cylevia.api.DrawableRes2
import app.cylevia.api.StringRes2
import app.dispatch.IndexedLambda
import app.feature.banner.BannerScreen
import app.feature.details.DetailsScreen
import app.feature.footer.FooterScreen
import app.feature.history.HistoryScreen
import app.feature.overview.OverviewScreen
import app.feature.panel.PanelScreen
import app.feature.screen.FeatureScreen
import app.feature.summary.SummaryScreen
import app.feature.viewmodel.FeatureViewModel
import app.placeholder.PlaceholderLambdas
import app.progress.ProgressLambdas
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.state3.InitializerRegistry
import app.ui.info.InfoScreen
import app.ui.loading.LoadingIndicator
import app.ui.progress.IndicatorColors
import app.ui.scaffold.ScreenContainer
import app.ui.theme.ThemeLocals
import theme.ColorTokens
import app.utils.StringResources
import app.viewmodel.ViewModelProviders
import app.viewmodel.extras.EmptyCreationExtras
import app.viewmodel.init.FactoryLambda
import cashorder2.StringIds
import ru.telvoro.c2cv2.presentation.model.cards.CardsState
import systembar.ui.BarColorEffect
import lorvimex.router.TransactionStrings
import ui.lambdas.LambdaDispatcher
import brideren.IconSquircle
import brideren.StatusItemComposables
import kotlin.reflect.KFunction

/** Saver and composable bodies selected by [index]. */
class ScreenLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored, and only index selects the body. Both constructors produce
     * the same object for the same index.
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Each branch casts scope and value to the types it expects, so an argument of the wrong type
     * for the chosen index throws ClassCastException. Any index not listed, including a negative
     * one, falls through to the else body.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Any?, value: Any?): Any? {
        // Both values are read once before the when, so every branch shares them. empty is only
        // ever compared by identity (===), never by equals.
        val modifierCompanion = androidx.compose.ui.j_2.b
        val empty = androidx.compose.runtime.Composer.Empty
        return when (index) {
            // The list order is fixed: content first, then the saved AmountFormatter built from
            // amount. Code that restores an AmountEntry from this list depends on that order.
            0 -> {
                val saverScope = scope as SaverScope
                val entry = value as AmountEntry
                arrayListOf(
                    entry.content,
                    ConnectionBlock.save(AmountFormatter(entry.amount), ActionButton2.amountFormatterSaver, saverScope)
                )
            }
            // Indices 1, 2 and 4 save a wrapper by returning its wrapped value alone, and they
            // ignore scope.
            1 -> (value as AmountFormatter).value
            2 -> (value as IntValueWrapper).value
            // The list order is fixed here too: the saved IntValueWrapperV2 of first comes first,
            // and the raw second comes after it.
            3 -> {
                val saverScope = scope as SaverScope
                val pair = value as PairValueWrapper
                arrayListOf(
                    ConnectionBlock.save(IntValueWrapperV2(pair.first), ActionButton2.intValueWrapperV2Saver, saverScope),
                    pair.second
                )
            }
            4 -> (value as IntValueWrapperV2).value
            5 -> {
                val composer = scope as Composer
                val changed = value as Int
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, which is false, while changed = 3 gives
                // true. The first argument is bit 0, so 2 passes 0 and 3 passes 1. When A returns
                // false, only composer.skipToGroupEnd runs and nothing is drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A new LambdaDispatcher(18) is built and handed to composer.updateRememberedValue only when
                    // composer.rememberedValue returns the empty marker. Otherwise the returned value is used as
                    // the initializer as it is.
                    var initializer = composer.rememberedValue()
                    if (initializer === empty) {
                        initializer = LambdaDispatcher(18)
                        composer.updateRememberedValue(initializer)
                    }
                    val function = initializer as Function1<*, *>
                    // This throws IllegalStateException with the quoted message when no owner is
                    // current, before any view model lookup.
                    val owner = ViewModelStoreOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Creation extras come from the owner only when it implements
                    // HasDefaultViewModelProviderFactory. Every other owner gets
                    // EmptyCreationExtras.instance.
                    val viewModel = ViewModelProviders.get(
                        CardsViewModel::class,
                        owner,
                        null,
                        InitializerRegistry.factoryOf(CardsViewModel::class.java, FactoryLambda(2), function),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.instance,
                        composer
                    ) as CardsViewModel
                    // CardsState.Initial supplies the state until the flow emits, so the screen
                    // always receives a CardsState and never null.
                    val cardsState = FlowStates.collectAsState(
                        viewModel.state(),
                        CardsState.Initial.invoke(),
                        composer,
                        0
                    ).value as CardsState
                    // A new method reference to perform is stored whenever viewModel differs by
                    // composer.changedInstance, or when nothing was stored yet. Otherwise the value from
                    // composer.rememberedValue is passed on as it is.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var perform = composer.rememberedValue()
                    if (viewModelChanged || perform === empty) {
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        perform = reference
                    }
                    // This is an unchecked cast of the method reference to Function1<Any?, Unit>.
                    // Its argument type is not checked until perform is called.
                    TransferCardsScreen.content(
                        cardsState,
                        (perform as KFunction<*>) as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // The delegating branches (6, 9, 10, 15, 16, 20, 22, 25, 26) use scope only and
                // ignore value.
                OverviewScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            7 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branches 7 and 8 differ only in the title and subtitle strings. Any change
                    // to the icon or the InfoScreen arguments has to be made in both.
                    val title = StringResources.string(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_money_received_title
                    )
                    val subtitle = StringResources.string(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_money_received_subtitle
                    )
                    InfoScreen.content(
                        null, null, ComposeSupportHelpers.painter(ViennaIconIds.vienna_icon_history, composer, 0),
                        null, null, title, subtitle, null, null, composer, 512, 411
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = StringResources.string(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_money_not_received_title
                    )
                    val subtitle = StringResources.string(
                        composer,
                        TransactionStrings.lorvimex_foreign_transfer_tracker_report_money_not_received_subtitle
                    )
                    InfoScreen.content(
                        null, null, ComposeSupportHelpers.painter(ViennaIconIds.vienna_icon_history, composer, 0),
                        null, null, title, subtitle, null, null, composer, 512, 411
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                PanelScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            10 -> {
                SummaryScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            11 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The system bar and the background below both read
                    // ColorTokens.backgroundColor, so the bar matches the screen behind the
                    // indicator.
                    BarColorEffect.apply(ColorTokens.backgroundColor(composer), true, composer, 48)
                    val modifier = BackgroundModifiers.background(
                        b3_2.c,
                        ColorTokens.backgroundColor(composer),
                        ShapeDefaults.rectangle
                    )
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    // keyHash, localMap and materialized are all taken before the node calls
                    // below, and then passed to the setters that follow.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeSupportHelpers.materialize(composer, modifier)
                    val nodeConstructor = ModifierDefaults.defaultLayoutScope
                    // If composer.applier returns null, k_2.j runs first and then NullPointerException
                    // is thrown, before any node work starts.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // composer.createNode with nodeConstructor runs only when composer.inserting is true.
                    // Otherwise composer.useNode runs instead.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in this order: measure policy, local map, key hash, init
                    // block, modifier. All of them run after the branch above and before
                    // LoadingIndicator.show.
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val accent = ColorTokens.accentColor(composer)
                    val indicatorColors = IndicatorColors(accent)
                    val alignment = androidx.compose.ui.b.e
                    LoadingIndicator.show(
                        null,
                        androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, alignment),
                        indicatorColors,
                        null,
                        composer,
                        6,
                        8
                    )
                    // composer.endNode runs only after LoadingIndicator.show, on the same path that
                    // began with composer.startReusableNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ScreenContainer.show(null, null, 0.0f, PlaceholderLambdas.body, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = scope as Composer
                val changed = value as Int
                // Branches 13, 14 and 27 draw nothing. Their only effect is calling composer.skipToGroupEnd
                // when A returns false.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                CashOrderAtmScreens.primaryContent(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            16 -> {
                CashOrderAtmScreens.secondaryContent(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            17 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = ComposeSupportHelpers.painter(ViennaIconIds.vienna_icon_closecancelx, composer, 0)
                    val surface = ColorTokens.surfaceColor(composer)
                    val secondary = ColorTokens.secondaryColor(composer)
                    val primary = ColorTokens.primaryColor(composer)
                    val tertiary = ColorTokens.tertiaryColor(composer)
                    // Argument order matters here: primary is passed before secondary, even though
                    // secondary is read first.
                    val squircleColors = DefaultViennaSquircleColors(surface, primary, secondary, tertiary)
                    StatusItemComposables.iconStatus(
                        null,
                        IconSquircle(painter, squircleColors),
                        StringResources.string(composer, StringIds.cashorder_error_title),
                        StringResources.string(composer, StringIds.cashorder_error_desc),
                        null, null, null, composer, 0, 113
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val modifier = scope as Modifier
                val onClick = value as Function0<Unit>
                // This branch returns the clickable modifier, not Unit, so callers get the
                // modifier built from scope and onClick.
                ClickableModifier.clickable(modifier, false, null, null, onClick, 15)
            }
            19 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tag is a literal string, so renaming it changes what a testTag lookup
                    // for this screen has to match.
                    val modifier = TestTagModifier.testTag(modifierCompanion, "not_debt_screen_content_tag")
                    StatusItemComposables.imageStatus(
                        ComposeSupportHelpers.painter(BrimeMexDrawables.brimemex_img_nodebt, composer, 0),
                        modifier,
                        StringResources.string(composer, BrimeMexStrings.brimemex_debtstruct_nodebt_title),
                        StringResources.string(
                            composer,
                            BrimeMexStrings.brimemex_debtstruct_nodebt_description
                        ),
                        null, 0L, null, composer, 56, 240
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                DetailsScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            21 -> {
                val composer = scope as Composer
                // This branch ignores value and returns the ThemeLocals value instead of Unit. The
                // read sits between composer.startReplaceGroup with a fixed key and composer.endReplaceGroup.
                composer.startReplaceGroup(-2124506204)
                val theme = ThemeLocals.current(composer)
                composer.endReplaceGroup()
                theme
            }
            22 -> {
                HistoryScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            // value is ignored, and scope is returned unchanged. A scope that is not an Int throws
            // ClassCastException.
            23 -> scope as Int
            24 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    StatusItemComposables.imageStatus(
                        ComposeSupportHelpers.painter(DrawableRes2.cylevia_office_illustration, composer, 0),
                        null,
                        StringResources.string(composer, StringRes2.cylevia_delivery_deactivation_title),
                        StringResources.string(composer, StringRes2.cylevia_delivery_deactivation_subtitle),
                        null, 0L, null, composer, 8, 242
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                BannerScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            26 -> {
                FooterScreen.content(scope as Composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
            27 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This follows the same pattern as index 5, with IndexedLambda(6) as the
                    // initializer and FeatureViewModel as the class. No state is collected: the
                    // view model goes straight to FeatureScreen.content.
                    var initializer = composer.rememberedValue()
                    if (initializer === empty) {
                        initializer = IndexedLambda(6)
                        composer.updateRememberedValue(initializer)
                    }
                    val function = initializer as Function1<*, *>
                    val owner = ViewModelStoreOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    FeatureScreen.content(
                        ViewModelProviders.get(
                            FeatureViewModel::class,
                            owner,
                            null,
                            InitializerRegistry.factoryOf(FeatureViewModel::class.java, FactoryLambda(2), function),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras.instance,
                            composer
                        ) as FeatureViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // This is the fallback for every index not listed above. It shows ScreenContainer
                // with ProgressLambdas.body.
                val composer = scope as Composer
                val changed = value as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ScreenContainer.show(null, null, 0.0f, ProgressLambdas.body, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

}
