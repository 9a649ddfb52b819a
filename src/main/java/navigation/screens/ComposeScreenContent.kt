/*
 * Renders one navigation destination chosen by an integer index. Each route branch of invoke casts
 * the untyped arguments to the composable scope, back-stack entry and Composer. It then keeps a
 * factory function in the composition, keyed on scopedId and, where a route has them, on decoded
 * route arguments. Next it asks the current ViewModelStoreOwner for a view model built by that
 * function and passes the view model to the screen's composable. The sticky-header branch instead
 * reads change flags and may skip its group, and any index without a branch of its own falls
 * through to the storefront screen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package navigation.screens

import app.benefit.ui.ActivatedSubscriptionScreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import app.ui.compose.StringArgAction

import backstack.BackStackEntry

import app.jalraria.JalraRiaHolder

import ralvalix.rememberContentLambda

import app.web.ContentLambda

import app.viewmodel.extras.EmptyCreationExtras

import app.ui.lambda2.DispatchingLambda

import lansaria.ui.DispatchingFunction1

import exchangerate.presentation.ExchangeRateViewModel

import exchangerate.widget.exchangeRateScreen

import app.finpicker.FinPicker

import app.finpicker.ui2.FinPickerViewModel

import finpickerui.FinPickerRoute

import headers.headerContainer


import brasavo.viewmodel.BrasaVoCardViewModel

import brasavo.card.BrasaVoCardContainer


import app.coverage.MbbCoverageRoute

import app.loading.LorbeVoScreen

import mbbmodels.MbbCoverageViewModel
import mbbmodels.LorbeVoViewModel
import mbbmodels.PurchaseViewModel

import app.purchase.ui.PurchaseScreen

import renraria.RenraRiaHolder

import ru.telvoro.lorbevo.presentation.navigation.PurchaseRoute

import routearguments.decodeRouteArguments

import ru.telvoro.finpicker.CommonUiWidgetActions

import app.core.mvvm.SbpLinkViewModel

import scopedlambdas.ScopedIdLambda

import app.residence2.ScreenActionLambda

import app.coroutines9.SearchStateUpdater

import stateupdaters.ScreenStateUpdater

import storefront.presentation.StorefrontViewModel

import renraria.ui.StorefrontScreen2

import subscriptiondetails.SubscriptionViewModel

import subscriptionlist.SubscriptionsListViewModel

import app.subscription.mapping3.ActivatedSubscriptionViewModel
import subscriptionmodels.SubscriptionOfferViewModel

import subscriptionoffer.SubscriptionOfferScreen

import subscriptionroutes.SbpLinkArgs
import subscriptionroutes.SubscriptionArgs

import subscriptions.ui.SbpLinkComposables
import subscriptionsui.SubscriptionRoute
import subscriptions.ui.SubscriptionsComposables


import app.compose9.ViewModelStoreOwners

import app.viewmodel5.obtainViewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Content of a navigation destination, selected by [screenIndex]; each screen gets a view model
 * built with parameters derived from [scopedId].
 */
class ComposeScreenContent(
    private val scopedId: String,
    private val screenIndex: Int,
    ) : Function4<Any?, Any?, Any?, Any?, Any?> {
        /**
         * Arguments arrive untyped and each branch casts them to the types it expects, so a caller
         * that passes anything else fails with ClassCastException before any screen is drawn. Only
         * the sticky-header branch reads p4. Every branch ends in Unit, which is what invoke
         * returns.
         */
        @Suppress("UNUSED_PARAMETER")
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (screenIndex) {
            // Index 0 shows the exchange-rate screen. Indices 1 and 3 to 11 and the fallback
            // repeat its steps: cast, remember a qualifier, find the view model owner, then obtain
            // and render.
            0 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                // A new qualifier is built only when this check on scopedId returns true or
                // composer.rememberedValue() yields Composer.Empty. Otherwise the value from composer.rememberedValue() is reused as it
                // is.
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = StringArgAction(scopedId, 9)
                    // Stored in the composition, the same qualifier instance survives
                    // recompositions. The viewModelFactory wrapper below is still rebuilt on each
                    // pass, but its initializer calls this remembered function.
                    composer.updateRememberedValue(qualifier)
                }
                // error throws IllegalStateException when no ViewModelStoreOwner is found for this
                // composer, so the destination only works where an owner is available to the
                // composition.
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                // The initializer reads qualifier at the moment it runs, invokes it with the
                // creation extras and casts the result. If the remembered value is not a function
                // of CreationExtras, or it returns another type, a ClassCastException is thrown
                // there. Whether the initializer runs at all is left to obtainViewModel.
                val viewModel = obtainViewModel(
                    ExchangeRateViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(ExchangeRateViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as ExchangeRateViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as ExchangeRateViewModel
                exchangeRateScreen(viewModel, composer, 0)

                Unit
            }

            // Index 1 differs from index 0 in its view model type, in building StringArgAction
            // with 11 instead of 9, and in rendering a card container that needs two navigation
            // objects.
            1 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = StringArgAction(scopedId, 11)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    BrasaVoCardViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(BrasaVoCardViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as BrasaVoCardViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as BrasaVoCardViewModel

                // The holder and both navigation objects are looked up again on every composition
                // of this branch. They are not remembered, so each recomposition uses whatever the
                // holder's component returns at that time.
                val holder = JalraRiaHolder.shared
                BrasaVoCardContainer(
                    viewModel,
                    holder.jalraRiaComponent.deleteFragmentNavigation(),
                    holder.jalraRiaComponent.editNameFragmentNavigation(),
                    composer,
                    0
                )

                Unit
            }

            // Index 2 is a lazy-list sticky header, not a route. Its arguments are the item scope,
            // an Int index and an Int of change flags, and it obtains no view model.
            2 -> {
                val `$this$stickyHeader` = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int

                // Mark whether the header scope changed, then skip when nothing needs recomposing.
                if ((flags and 6) == 0) {
                    // Bits 2 and 4 are filled in only when the caller passed neither. From flags
                    // 0, an unchanged scope gives 2 and a changed one gives 4, while a caller
                    // value such as 0x84 is kept as it is.
                    flags = flags or (if (composer.changed(`$this$stickyHeader`)) 4 else 2)
                }
                // Worked example: with flags 0x82, 0x82 and 0x83 is 130, so the second argument is
                // false; with flags 0x02 it is true. When the call returns false, composer.skipToGroupEnd()
                // runs and the header is not emitted.
                if (composer.shouldExecute((flags and 0x83) != 130, flags and 1)) {
                    // Tracing from flags 0: the value becomes 2 or 4. 2 and 0x83 gives 2, and 4
                    // and 0x83 gives 0, neither equal to 130, so shouldExecute receives true as
                    // its first argument and 0 as flags and 1. The header content is a new
                    // ContentLambda over scopedId, passed through rememberContentLambda.
                    headerContainer(
                        `$this$stickyHeader`.d(), null, 0L, 0L, 0.0F,
                        rememberContentLambda(431015096, ContentLambda(scopedId, 3), composer),
                        composer, 1572864, 62
                    )
                } else {
                    // Skipping leaves the header group emitted by an earlier composition in place
                    // instead of drawing it again.
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Index 3 remembers a ScopedIdLambda. Like every route branch that decodes no
            // arguments, it rebuilds the qualifier only when scopedId changes or nothing is
            // remembered yet.
            3 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = ScopedIdLambda(scopedId, 16)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    ActivatedSubscriptionViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(ActivatedSubscriptionViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as ActivatedSubscriptionViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as ActivatedSubscriptionViewModel
                ActivatedSubscriptionScreen(viewModel, composer, 0)

                Unit
            }

            // Index 4 uses the same ScopedIdLambda type as index 3, built with 15 instead of 16,
            // and resolves SubscriptionOfferViewModel through the same owner lookup.
            4 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = ScopedIdLambda(scopedId, 15)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    SubscriptionOfferViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(SubscriptionOfferViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as SubscriptionOfferViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as SubscriptionOfferViewModel
                SubscriptionOfferScreen.render(viewModel, composer, 0)

                Unit
            }

            // Index 5 remembers a ScreenStateUpdater built from scopedId and 20. Index 8 uses the
            // same type with 22.
            5 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = ScreenStateUpdater(scopedId, 20)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    SubscriptionsListViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(SubscriptionsListViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as SubscriptionsListViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as SubscriptionsListViewModel
                SubscriptionsComposables.SubscriptionsListScreen(viewModel, composer, 0)

                Unit
            }

            // Index 6 is the first route whose factory also depends on arguments decoded from the
            // back-stack entry, so its qualifier is tied to both scopedId and SubscriptionArgs.
            6 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                // decodeRouteArguments runs on every composition, and a result that is not
                // SubscriptionArgs makes this cast throw ClassCastException.
                val arguments = decodeRouteArguments(backStackEntry, SubscriptionArgs::class) as SubscriptionArgs
                val parametersDefinition = arguments
                // changed compares by equality, so an equal SubscriptionArgs decoded again keeps
                // the remembered qualifier, while a new scopedId or different arguments rebuild
                // it. The non-short-circuit or makes both checks run on every pass, keeping the
                // composer's record of compared values in the same order.
                val changed = composer.changed(scopedId) or composer.changed(parametersDefinition)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    // The qualifier captures scopedId and the arguments current at this point. A
                    // view model created later from it sees those values until a change rebuilds
                    // the qualifier.
                    qualifier = DispatchingLambda(11, scopedId, parametersDefinition)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    SubscriptionViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(SubscriptionViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as SubscriptionViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as SubscriptionViewModel

                SubscriptionRoute(viewModel, composer, 0)

                Unit
            }

            // Index 7 compares the arguments by identity through changedInstance. If
            // decodeRouteArguments returns a new SbpLinkArgs object equal to the previous one,
            // that still counts as changed and replaces the qualifier.
            7 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val arguments = decodeRouteArguments(backStackEntry, SbpLinkArgs::class) as SbpLinkArgs
                val parametersDefinition = arguments
                // The arguments are checked with composer.changedInstance here, not composer.changed as in index 6.
                // Both checks still run because of `or`.
                val changed = composer.changedInstance(parametersDefinition) or composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = DispatchingLambda(10, parametersDefinition, scopedId)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    SbpLinkViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(SbpLinkViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as SbpLinkViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as SbpLinkViewModel

                SbpLinkComposables.screen(viewModel, composer, 0)

                Unit
            }

            // Index 8 fetches CommonUiWidgetActions from the FinPicker singleton on every
            // composition, before the remember step, and hands it to FinPickerRoute directly. It
            // plays no part in the qualifier.
            8 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val commonUiWidgetActions: CommonUiWidgetActions =
                    FinPicker.INSTANCE.finPickerComponent.commonUiWidgetActions()
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = ScreenStateUpdater(scopedId, 22)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    FinPickerViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(FinPickerViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as FinPickerViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as FinPickerViewModel

                FinPickerRoute(
                    commonUiWidgetActions,
                    viewModel,
                    composer,
                    0
                )

                Unit
            }

            // Indices 9 and 10 both remember a SearchStateUpdater over scopedId, built with 21 and
            // 22, and differ only in view model type and screen.
            9 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = SearchStateUpdater(scopedId, 21)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    LorbeVoViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(LorbeVoViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as LorbeVoViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as LorbeVoViewModel

                LorbeVoScreen(viewModel, composer, 0)

                Unit
            }

            10 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = SearchStateUpdater(scopedId, 22)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    MbbCoverageViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(MbbCoverageViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as MbbCoverageViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as MbbCoverageViewModel

                MbbCoverageRoute(viewModel, composer, 0)

                Unit
            }

            // Index 11 follows index 6. PurchaseRoute is decoded from the back-stack entry,
            // compared by equality along with scopedId, and captured with it in a
            // DispatchingFunction1.
            11 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                // A back-stack entry whose arguments do not decode to PurchaseRoute fails at this
                // cast.
                val arguments = decodeRouteArguments(backStackEntry, PurchaseRoute::class) as PurchaseRoute
                val parametersDefinition = arguments
                val changed = composer.changed(scopedId) or composer.changed(parametersDefinition)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = DispatchingFunction1(26, scopedId, parametersDefinition)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    PurchaseViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(PurchaseViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as PurchaseViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as PurchaseViewModel
                PurchaseScreen(viewModel, composer, 0)

                Unit
            }

            else -> {
                // Every screenIndex not matched above lands here, for example 12 or -1, and
                // renders the storefront, so an out-of-range index shows this screen instead of
                // throwing.
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = composer.changed(scopedId)
                var qualifier: Any? = composer.rememberedValue()
                if (changed || qualifier === Composer.Empty) {
                    qualifier = ScreenActionLambda(scopedId, 7)
                    composer.updateRememberedValue(qualifier)
                }
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val viewModel = obtainViewModel(
                    StorefrontViewModel::class,
                    current,
                    null,
                    viewModelFactory { addInitializer(StorefrontViewModel::class) { (qualifier as (CreationExtras) -> Any?)(this) as StorefrontViewModel } },
                    if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    },
                    composer
                ) as StorefrontViewModel
                // Storefront parameters come from RenraRiaHolder.instance on every composition and
                // are passed straight to the screen. Only the view model goes through the
                // remembered qualifier.
                StorefrontScreen2.Storefront(
                    viewModel,
                    RenraRiaHolder.instance.renraRiaV2Component.storefrontParams(),
                    composer,
                    0
                )

                Unit
            }
        }
    }
