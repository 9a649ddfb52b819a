/*
 * Maps an integer case to one fragment class and one view model class, then asks an androidx
 * ViewModelProvider for that model. Each call casts storeOwner to the case's fragment type and
 * reads its ViewModelStore, wraps fragment in one of two factory types with a fixed integer, and
 * passes empty creation extras. Cases 0 to 15 use FragmentViewModelFactory with integers 14 to 29,
 * while cases 16 to 28 and the fallback use ScreenViewModelFactory with integers 0 to 13. Because
 * the class is a Function0, an instance can be handed to anything expecting a () -> Any?, such as
 * lazy, and does its work only when invoked.
 */
package app.viewmodel4

import androidx.fragment.app.Fragment
import app.viewmodel3.FragmentViewModelFactory
import app.pribenor.ScreenViewModelFactory

/**
 * Creates the view model of one fragment screen, picked by [caseIndex]: the model is taken from the
 * store of [storeOwner] and built by a factory bound to [fragment].
 */
class FragmentViewModelInitializer(
    private val storeOwner: Fragment,
    private val fragment: Fragment,
    private val caseIndex: Int
) : Function0<Any?> {
    /**
     * Any caseIndex from 0 to 28 selects a numbered branch, and every other value, negative or
     * above 28, falls to else and builds the HistoryFragment model. In each branch both casts run
     * before the provider is built, so a storeOwner or fragment of another class throws
     * ClassCastException and nothing is created. ViewModelProvider.get keys the model by its class
     * in the store: if the store already holds one, that instance is returned and the factory is
     * not asked, so repeated calls against the same store yield the same object. The result is
     * typed Any?, so callers cast it back themselves.
     */
    override operator fun invoke(): Any? = when (caseIndex) {
        // The store comes from storeOwner and the factory is bound to fragment, so when the two
        // differ the model lives as long as storeOwner's store but is built from fragment. In the
        // FragmentViewModelFactory branches the integer is caseIndex plus 14, so case 0 passes 14.
        0 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelTariffSelectFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelTariffSelectFragment,
                    14),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(dalberel.presentation.viewmodel.TariffSelectViewModel::class.java)
        // Same shape as case 0, with integer 15 from the plus-14 offset and the
        // StartErrorFragment's own store.
        1 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.dalberel.presentation.ui.fragment.StartErrorFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.dalberel.presentation.ui.fragment.StartErrorFragment,
                    15),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(dalberel.presentation.viewmodel.StartErrorViewModel::class.java)
        // Case 2 passes 16; each branch owns a distinct integer, so moving a branch to another
        // caseIndex without changing its integer breaks the plus-14 pattern the other cases
        // follow.
        2 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.dranevia.presentation.ui.fragment.RefillFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.dranevia.presentation.ui.fragment.RefillFragment,
                    16),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(dranevia.presentation.flow.RefillViewModel::class.java)
        // Case 3 is one of several lanroria fragments; it uses FragmentViewModelFactory with 17,
        // while the lanroria SignFragment in case 20 uses ScreenViewModelFactory, so the factory
        // type is chosen per case and not per package.
        3 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment,
                    17),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(garsaro.GarsaRoViewModel::class.java)
        // Case 4 requests CylaLiaViewModel from the CheckBrokerAccountFragment store with integer
        // 18; the model class is the key, so this store holds at most one CylaLiaViewModel.
        4 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.CheckBrokerAccountFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.CheckBrokerAccountFragment,
                    18),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.cylalia.CylaLiaViewModel::class.java)
        // Case 5 passes 19 and keeps the model in the TransfersFragment's own store.
        5 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.transfersv2.presentation.ui.fragment.TransfersFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.transfersv2.presentation.ui.fragment.TransfersFragment,
                    19),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.transfers.mapping.TransfersViewModel::class.java)
        // Cases 6 through 11 all cast to fragments from the same ixberix package and request
        // models from app.coroutine4, each from its own fragment's store, so those screens do not
        // share model instances with each other.
        6 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment,
                    20),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.coroutine4.ErrorUpdatePassportViewModel::class.java)
        7 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment,
                    21),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.coroutine4.IxberixWebViewModel::class.java)
        // Case 8 passes 22; the bottom fragment's own store holds its ReUpdatingViewModel, so the
        // model goes away with that fragment's store.
        8 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment,
                    22),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.coroutine4.ReUpdatingViewModel::class.java)
        9 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment,
                    23),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.coroutine4.SuccessfulConsentViewModel::class.java)
        10 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment,
                    24),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.coroutine4.UpdateMethodsViewModel::class.java)
        // Case 11 passes 25, closing the run of ixberix cases at the same plus-14 offset.
        11 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment,
                    25),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.coroutine4.UpdatingBottomSheetViewModel::class.java)
        // Case 12 passes 26 to FragmentViewModelFactory for PointSelectionFragment.
        12 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.alledex.presentation.ui.fragment.PointSelectionFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.alledex.presentation.ui.fragment.PointSelectionFragment,
                    26),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(alledex.viewmodel.PointSelectionViewModel::class.java)
        // Case 13 is the ixtario fragment built by FragmentViewModelFactory with 27; the ixtario
        // fragments in cases 18 and 19 go through ScreenViewModelFactory instead.
        13 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment,
                    27),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.survey.event.SurveyTestingViewModel::class.java)
        // Case 14 passes 28 and keeps OwnerInfoViewModel in the OwnerInfoFragment's store.
        14 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment,
                    28),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(ownerinfo.OwnerInfoViewModel::class.java)
        // Last FragmentViewModelFactory branch: 15 plus 14 gives 29, the top of that factory's
        // range.
        15 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragment).getViewModelStore(),
                FragmentViewModelFactory(fragment as ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragment,
                    29),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(zallelix.presenters.CashbackCategoryViewModel::class.java)
        // From here the factory is ScreenViewModelFactory and its integer is caseIndex minus 16,
        // so case 16 passes 0; this offset holds through case 28, and the else branch continues it
        // with 13.
        16 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment,
                    0),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(checks.handlers.PribeNorViewModel::class.java)
        // Case 17 passes 1, following 17 minus 16.
        17 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.privoria.presentation.ui.strategy.operations.iia.close.typebdeduction.IiaHowToTypeBFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.privoria.presentation.ui.strategy.operations.iia.close.typebdeduction.IiaHowToTypeBFragment,
                    1),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(events.IiaHowToTypeBViewModel::class.java)
        // Case 18 passes 2 and case 19 passes 3; both read from their own fragment's store, so the
        // open and result screens each hold a separate model.
        18 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyOpenFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyOpenFragment,
                    2),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(ixtario.highrisk.SurveyOpenViewModel::class.java)
        19 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyResultFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyResultFragment,
                    3),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(ixtario.highrisk.SurveyResultViewModel::class.java)
        // Case 20 passes 4 for SignFragment and keeps SignViewModel in that fragment's store.
        20 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.lanroria.presentation.ui.sign.SignFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.lanroria.presentation.ui.sign.SignFragment,
                    4),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(torvavo.SignViewModel::class.java)
        // Only this branch takes the store of the host activity through requireActivity, so the
        // OpenDepositConfigViewModel outlives the fragment, and any code asking the same
        // activity's store for this class gets the same instance. requireActivity throws
        // IllegalStateException when the fragment is not attached, so invoking this case before
        // attach or after detach fails.
        21 ->
            androidx.lifecycle.ViewModelProvider((storeOwner as ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment).requireActivity().getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment,
                    5),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.opendeposit.details.OpenDepositConfigViewModel::class.java)
        // Case 22 returns to the fragment's own store even though its fragment sits in the same
        // telratec package as case 21; the integer is 6.
        22 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.telratec.presentation.ui.fragment.TelraTecFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.telratec.presentation.ui.fragment.TelraTecFragment,
                    6),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.opendeposit.details.TelraTecViewModel::class.java)
        // Case 23 passes 7 and keeps RalbeVanViewModel in the OpenRalbeVanFragment's store.
        23 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment,
                    7),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.opendeposit.details.RalbeVanViewModel::class.java)
        // Case 24 passes 8 for the marital status bottom sheet fragment.
        24 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.sybeza.presentation.ui.fragment.family.MortgageFamilyMaritalStatusBottomSheetFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.sybeza.presentation.ui.fragment.family.MortgageFamilyMaritalStatusBottomSheetFragment,
                    8),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.marital.MaritalStatusViewModel::class.java)
        // Case 25 passes 9 and keeps IiaCloseViewModel in the IiaCloseFragment's store.
        25 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment,
                    9),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(app.otp.continuations.IiaCloseViewModel::class.java)
        // Cases 26 and 27 both come from the melrinex package with integers 10 and 11, and each
        // model sits in its own fragment's store.
        26 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment,
                    10),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(melrinex.cashback.PromoDetailsViewModel::class.java)
        27 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment,
                    11),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(melrinex.cashback.CardDiscountsViewModel::class.java)
        // Case 28 passes 12; the else branch after it handles every remaining caseIndex with
        // HistoryFragment and integer 13, so an out-of-range index is not reported and instead
        // builds that model or fails on the cast.
        28 ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.zennelio.presentation.ui.fragment.HistoryDetailsV2Fragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.zennelio.presentation.ui.fragment.HistoryDetailsV2Fragment,
                    12),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(zennelio.presenter.HistoryDetailsPresenter::class.java)
        else ->
            androidx.lifecycle.ViewModelProvider(
                (storeOwner as ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment).getViewModelStore(),
                ScreenViewModelFactory(fragment as ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment,
                    13),
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            ).get(zennelio.presenter.HistoryListViewModel::class.java)
    }
}
