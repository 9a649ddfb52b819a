/*
 * Composes one screen picked by an integer id, wiring most screens to a view model built from a
 * navigation Bundle; the file-level opt-in allows calls to Compose runtime APIs marked
 * InternalComposeApi. invoke routes to one of fourteen private builders, and each builder writes
 * its screen into the given Composer. Most builders run the same steps: skip when Compose allows
 * it, remember a factory lambda built from args, pass it through CommonUtils2.createViewModel,
 * fetch the view model through obtainViewModel for a store owner, then hand the model to a screen
 * composable. Two builders read a typed value from args by key instead and throw
 * IllegalArgumentException when the value is missing or has the wrong type. The only state carried
 * between calls is the two constructor fields plus the remembered slots the Composer keeps across
 * recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codec.constants

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import advent.presenter.AdventViewModel
import advent.prizes.AdventStateRenderer
import advent.ui.AdventComposables
import app.analytics6.PortfolioReferenceAdapter
import app.brokerage.BankContinuationRoot
import app.state3.InitializerRegistry
import app.common3.CommonUtils2
import app.viewmodel.extras.EmptyCreationExtras
import app.compose9.ViewModelStoreOwners
import app.ixtario.content.ScreenComponents
import app.belvalio.BraveTroDetailsViewModel
import app.ui.callbacks.ValidationAlertSection
import app.lambdas4.BundleViewModelFactory
import app.ui6.SupportScreens
import app.zalvoria.viewmodel.BrokerSupportViewModel
import app.viewmodel.factory.ViewModelFactory
import dalberel.presentation.viewmodel.ValidationAlertViewModel
import cardorder.presentation.CardOrderViewModel
import contactbook.ContactBookScreen
import initializers.BrokerTariffParams
import privilege.commission.PrivilegeStateLambda
import promotions.navigation.PromotionsComponentHolder
import promotions.presentation.bonus.PromotionsBaseViewModel
import promotions.presentation.bonus.PromotionsPresenter
import promotions.presentation.bonus.PromotionsProgressViewModel
import promotions.ui.PromotionFaqScreens
import promotions.ui.PromotionsContent
import promotions.ui.ProgressScreen
import ru.telvoro.advent.presentation.model.AdventState
import ru.telvoro.advent.presentation.ui.activity.AdventActivity
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.mvvm.BaseViewModel
import app.common.util.CommonFactories
import alledex.ui.AddressComposables
import alledex.ui.AddressSearchScreen
import alledex.ui.CopyAmountComposables
import alledex.viewmodel.ChooseAddressViewModel
import alledex.viewmodel.CopyAmountViewModel
import alledex.viewmodel.SearchAddressViewModel
import tariffdetails.CommonUtils4
import ui.screen.CardOrderScreen
import viewmodels.obtainViewModel

/** Composable content of the screen selected by [screenId], built from the navigation [args]. */
class RouteScreen(private val screenId: Int, private val args: Bundle) : Function2<Composer, Int, Unit> {

    /**
     * Implements Function2 so an instance can be passed wherever a composable lambda taking
     * (Composer, Int) is expected; changed is forwarded to the chosen builder unchanged.
     */
    override operator fun invoke(composer: Composer, changed: Int) {

        // Ids 0 through 12 each map to their own builder, and any other value falls to the else
        // branch; for example screenId 13 or -1 both render BrokerSupportScreen through
        // ListItemView.
        when (screenId) {
            0 -> SingleColumn(composer, changed)
            1 -> SingleColumn2(composer, changed)
            2 -> ColumnContainer(composer, changed)
            3 -> ColumnView(composer, changed)
            4 -> ToolBarView(composer, changed)
            5 -> ToolBarView2(composer, changed)
            6 -> ToolBarView3(composer, changed)
            7 -> ToolBarView4(composer, changed)
            8 -> ToolBarView5(composer, changed)
            9 -> ToolBarView6(composer, changed)
            10 -> RowView(composer, changed)
            11 -> ColumnView2(composer, changed)
            12 -> ToolBarView7(composer, changed)
            else -> ListItemView(composer, changed)
        }
    }

    /**
     * Id 0: builds an AdventViewModel from args and passes it to AdventStateRenderer.bind.
     */
    private fun SingleColumn(composer: Composer, changed: Int) {
        // Runs the body only when the low two bits of changed are not binary 10, or when bit 0x1
        // forces it; otherwise skipToGroupEnd reuses the previous output. For example, changed = 2
        // lets the body be skipped, while changed = 0 or 3 makes it run.
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            // Uses the activity read from BankContinuationRoot.localContext as the store owner,
            // where most other builders use currentViewModelStoreOwner; the hard cast throws
            // ClassCastException if that local holds anything other than an AdventActivity.
            val MainActivity = composer.consume(BankContinuationRoot.localContext) as AdventActivity
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            // The factory captures args, so it is rebuilt when cond is true or when remembered
            // equals Composer.Empty; otherwise the value from composer.rememberedValue() is reused as is.
            if (cond || remembered == Composer.Empty) {
                // Each call site passes its own integer alongside args; the result is only used as
                // the one-argument function given to createViewModel.
                remembered = BrokerTariffParams(2, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            // Wraps the remembered lambda into the factory object that obtainViewModel uses when
            // no AdventViewModel exists yet for this owner.
            val createViewModel = CommonUtils2.createViewModel(
                AdventViewModel::class.java, InitializerRegistry(2), function
            )
            // Arguments are, in order: model class, owner, null in the third position, the
            // factory, creation extras taken from the activity, and the composer.
            val obtainedModel = obtainViewModel<AdventViewModel>(
                AdventViewModel::class, MainActivity, null, createViewModel, if (MainActivity != null) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )
            val congifureAnalyticsProvider = obtainedModel as AdventViewModel
            AdventStateRenderer.bind(congifureAnalyticsProvider, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 1: same view-model setup as SingleColumn but with a different integer for
     * BrokerTariffParams; it also observes the model's state and passes an event callback down.
     */
    private fun SingleColumn2(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val MainActivity = composer.consume(BankContinuationRoot.localContext) as AdventActivity
            val cond = composer.changedInstance(args)
            // The two rememberedValue reads in this method come in a fixed order, and Compose
            // matches remembered slots by position; reordering them or adding one in between would
            // hand each read the other's cached object on the next recomposition.
            var remembered = composer.rememberedValue()
            // Composer.Empty is the marker for a slot that has never been written; it is stored in
            // a local because both remember checks below use it.
            val Empty = Composer.Empty
            if (cond || remembered == Empty) {
                remembered = BrokerTariffParams(3, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val createViewModel = CommonUtils2.createViewModel(
                AdventViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<AdventViewModel>(
                AdventViewModel::class, MainActivity, null, createViewModel, if (MainActivity != null) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )
            val congifureAnalyticsProvider = obtainedModel as AdventViewModel

            // Turns the model's state() LiveData into Compose state, starting at
            // AdventState.Loading until a value is emitted, so the first frame always shows the
            // loading state.
            val collectAsStateWithLifecycle = CommonFactories.rememberLiveDataStateOf(
                congifureAnalyticsProvider.state(), AdventState.Loading, composer, 48
            )
            // Reading value here subscribes this composition to the state, so each new emission
            // recomposes the screen with the latest AdventState.
            val adventState = collectAsStateWithLifecycle.value as AdventState

            // The perform callback is keyed on the view model's identity: it is rebuilt only when
            // obtainViewModel returns a different instance, so recompositions caused by state
            // changes pass the same callback object.
            val cond2 = composer.changedInstance(congifureAnalyticsProvider)
            var performReference = composer.rememberedValue()
            if (cond2 || performReference == Empty) {
                // The arguments name the target as AdventViewModel.perform with an AdventEvent
                // parameter, so invoking the adapter forwards each event to that method on the
                // captured view model.
                val paging = PortfolioReferenceAdapter(1, congifureAnalyticsProvider, AdventViewModel::class.java, "perform", "perform(Lru/telvoro/advent/presentation/model/AdventEvent;)V", 0, 15)
                composer.updateRememberedValue(paging)
                performReference = paging
            }

            // Passes the current state and the event callback; the cast matches the adapter's use
            // as a one-argument function.
            AdventComposables.AdventStateContent(adventState, performReference as Function1<*, *>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 2: builds a BraveTroDetailsViewModel from args and hands it to
     * CommonUtils4.handleToolbarNavigation.
     */
    private fun ColumnContainer(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            // changedInstance compares by identity, so a new Bundle with the same contents still
            // counts as changed and rebuilds the factory lambda.
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BrokerTariffParams(20, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            // Resolves the nearest ViewModelStoreOwner from the composition; with none provided
            // the builder throws IllegalStateException rather than creating a model with no owner.
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                BraveTroDetailsViewModel::class.java, InitializerRegistry(2), function
            )
            // Creation extras come from the owner only when it implements
            // HasDefaultViewModelProviderFactory; any other owner gets
            // EmptyCreationExtras.INSTANCE.
            val obtainedModel = obtainViewModel<BraveTroDetailsViewModel>(
                BraveTroDetailsViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            CommonUtils4.handleToolbarNavigation(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 3: same owner lookup and factory setup, producing a ValidationAlertViewModel that
     * ValidationAlertHost renders.
     */
    private fun ColumnView(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BrokerTariffParams(26, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                ValidationAlertViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<ValidationAlertViewModel>(
                ValidationAlertViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            ValidationAlertSection.ValidationAlertHost(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 4: no view model here; the screen's input is read directly from args.
     */
    private fun ToolBarView(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            // The safe cast makes a missing key and a value of another type fail the same way,
            // throwing IllegalArgumentException with the key name in the message.
            val resolveParams = args.get("contact_book_params") as? ContactBookParams
                ?: throw IllegalArgumentException("No value found by key: contact_book_params. Check argument KEY and value type")
            // The null, 0 and 2 are passed as given to ContactBook along with the parsed
            // parameters.
            ContactBookScreen.ContactBook(resolveParams, null, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 5: builds a ChooseAddressViewModel from a BundleViewModelFactory lambda and shows
     * ChooseAddressScreen.
     */
    private fun ToolBarView2(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                // BundleViewModelFactory serves ids 5 through 9 and 10, each with its own integer,
                // and every one captures args, which is why each is rebuilt when changedInstance
                // reports a new Bundle.
                remembered = BundleViewModelFactory(0, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                ChooseAddressViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<ChooseAddressViewModel>(
                ChooseAddressViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            AddressComposables.ChooseAddressScreen(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 6: the same steps as ToolBarView2, except the factory is built inline in the
     * obtainViewModel call for CopyAmountViewModel.
     */
    private fun ToolBarView3(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BundleViewModelFactory(1, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val obtainedModel = obtainViewModel<CopyAmountViewModel>(
                CopyAmountViewModel::class, MainActivity, null, CommonUtils2.createViewModel(CopyAmountViewModel::class.java, InitializerRegistry(2), function), if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            CopyAmountComposables.CopyAmountScreen(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 7: the same inline-factory steps, producing a SearchAddressViewModel for
     * SearchAddressRoute.
     */
    private fun ToolBarView4(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BundleViewModelFactory(2, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val obtainedModel = obtainViewModel<SearchAddressViewModel>(
                SearchAddressViewModel::class, MainActivity, null, CommonUtils2.createViewModel(SearchAddressViewModel::class.java, InitializerRegistry(2), function), if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            AddressSearchScreen.SearchAddressRoute(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 8: builds a PromotionsProgressViewModel and shows ProgressScreen.
     */
    private fun ToolBarView5(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BundleViewModelFactory(21, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                PromotionsProgressViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<PromotionsProgressViewModel>(
                PromotionsProgressViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            ProgressScreen(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 9: builds a PromotionsBaseViewModel for the promotion FAQ screen.
     */
    private fun ToolBarView6(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BundleViewModelFactory(22, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                PromotionsBaseViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<PromotionsBaseViewModel>(
                PromotionsBaseViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            // The changed argument passed here is BaseViewModel's stability value, not the literal
            // 0 used by most other screens.
            PromotionFaqScreens.PromotionFaqScreen(obtainedModel, composer, BaseViewModel.`$stable`)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 10: builds a PromotionsPresenter and also reads the demo mode from the promotions
     * component.
     */
    private fun RowView(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = BundleViewModelFactory(23, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val obtainedModel = obtainViewModel<PromotionsPresenter>(
                PromotionsPresenter::class, MainActivity, null, CommonUtils2.createViewModel(PromotionsPresenter::class.java, InitializerRegistry(2), function), if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            // The component is fetched from the holder on every execution of this body and is not
            // remembered, so whatever the holder returns at recomposition time is used.
            val resolvePromotionsComponent = PromotionsComponentHolder.INSTANCE.getPromotionsComponent()
            // The changed argument is DemoMode's stability value shifted left by 3 bits, passed as
            // is.
            PromotionsContent.PromotionsRoute(obtainedModel, resolvePromotionsComponent.demoMode(), composer, DemoMode.`$stable` shl 3)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 11: builds a CardOrderViewModel through a ViewModelFactory lambda and shows the card
     * order route.
     */
    private fun ColumnView2(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = ViewModelFactory(0, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                CardOrderViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<CardOrderViewModel>(
                CardOrderViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            CardOrderScreen.showRoute(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Id 12: reads a list from args and renders it with a callback that does not depend on args.
     */
    private fun ToolBarView7(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            // Only checks that the value is some List; element types are not checked here, and a
            // missing key or a non-list value throws IllegalArgumentException.
            val resolveHolderCurrency = args.get("phones_key") as? List<*>
                ?: throw IllegalArgumentException("No value found by key: phones_key. Check argument KEY and value type")
            // This lambda does not capture args, so it is built only when remembered equals Composer.Empty; a
            // new args does not replace it.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = PrivilegeStateLambda(4)
                composer.updateRememberedValue(remembered)
            }

            val renderPhonesList = remembered as Function1<*, *>
            // Passes the list, the remembered callback and 0x30 as the changed argument.
            ScreenComponents.renderPhonesList(resolveHolderCurrency, renderPhonesList, composer, 0x30)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Default branch for every id outside 0 to 12: builds a BrokerSupportViewModel through
     * ViewModelFactory and shows BrokerSupportScreen.
     */
    private fun ListItemView(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)
        ) {
            // Same identity check as the other builders: replacing the Bundle instance rebuilds
            // the factory lambda, while recompositions with the same Bundle reuse the remembered
            // one.
            val cond = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (cond || remembered == Composer.Empty) {
                remembered = ViewModelFactory(22, args)
                composer.updateRememberedValue(remembered)
            }

            val function = remembered as Function1<*, *>
            val MainActivity = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createViewModel = CommonUtils2.createViewModel(
                BrokerSupportViewModel::class.java, InitializerRegistry(2), function
            )
            val obtainedModel = obtainViewModel<BrokerSupportViewModel>(
                BrokerSupportViewModel::class, MainActivity, null, createViewModel, if (MainActivity is HasDefaultViewModelProviderFactory) MainActivity.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer
            )

            SupportScreens.BrokerSupportScreen(obtainedModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
