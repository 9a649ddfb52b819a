/*
 * Implements one two-argument callback whose behaviour is fixed at construction by an integer kind
 * and a captured payload, so a single class can stand for many different lambdas. Most kinds treat
 * the first argument as a Compose Composer and draw one screen or item for the payload, always
 * passing k_2.w(1) as the trailing argument. Kinds 5 and 12 read the incoming changed bits and may
 * skip their body. Kinds 25 and 26 call the payload with an integer (and a layout direction) and
 * return that call's result instead of Unit. Kind 27 scans a set of changed objects and forwards
 * the set to a channel source when at least one element qualifies.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.address.ApplicationStatusXSellViewModel;
import app.address.CityToPickUpCardViewModel;
import app.address.DeliveryGeoAreasViewModel;
import app.address.FlowLauncherViewModel;
import app.address.NoDeliveryToChosenAddressViewModel;
import app.address.NoOfficeCloseToYouViewModel;
import app.address.WhereWishToGetCardViewModel;
import app.address.XSellProductDetailsViewModel;
import app.async.work.CardCloseViewModel;
import app.async.work.OnboardingViewModel;
import app.async.work.OperationsCheckViewModel;
import app.garronia.ui.CardCloseScreen;
import app.garronia.ui.OnboardingScreen;
import app.garronia.ui.OperationsCheckComposables;
import app.channels.ChannelSource;
import app.valvolio.ui.ValvoLioScreen;
import app.collection.PackedHashSet;
import app.compose.screens.ChooseAccountCurrencyScreenKt;
import app.coroutines.ChooseAccountCurrencyViewModel;
import app.core.di.AppHelpers;
import app.info.CoroutineScopeHolder;
import app.info.TrackedStateObject;
import app.galtemex.GalteMexComposables;
import app.selfemployed.login.ChangeLoginViewModel;
import selfemployed.ui.ChangeLoginScreenKt;
import app.sets.HashSetView;
import app.sheets.QuitSheetHost;
import valvolio.viewmodel.ValvoLioViewModel;
import teldara.ui.MonthHistoryContentKt;
import teldara.ui.TeldaRaScreen;
import teldara.ui.FenveRoKt;
import teldara.ui.UpgradeComposablesKt;
import teldara.upgrade.MonthHistoryViewModel;
import teldara.upgrade.TeldaRaViewModel;
import teldara.upgrade.FenveRoViewModel;
import teldara.upgrade.UpgradeViewModel;
import zenlavik.QuitZalreRaSurveyPresenter;

import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel;
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel;
import ru.telvoro.talsara.presentation.model.DorriVanItemModel;
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity;
import ru.telvoro.teldara.presentation.model.ConditionModel;
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Both fields are final, so one instance always runs the same branch with the same payload. Every
 * branch casts the payload to its own type, so kind and payload must be created as a matching pair
 * or the cast throws ClassCastException.
 */
public final class ComposeContentLambda3
        implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value, such as 29
     * or -1, falls to the default branch.
     */
    public final int kind;
    /**
     * The captured value for the chosen branch: a view model, a model item, an array, an Integer
     * that may be null, or an object from the named packages.
     */
    public final Object payload;

    /**
     * The middle int is never stored, so this constructor builds the same state as the
     * two-argument one.
     */
    public ComposeContentLambda3(Object payload, int ignored, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ComposeContentLambda3(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * How the two arguments are read depends on kind. In the rendering branches, first must be a
     * Composer and second a Number; in kind 27 they are a Set and a CoroutineScopeHolder.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Reached for every kind without a case; it renders the ValvoLio screen, so a wrong
            // kind fails only at the payload cast.
            default: {
                ValvoLioViewModel valvoLioViewModel = (ValvoLioViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // In branches like this one the incoming number is converted but never used: the
                // callee always gets the constant k_2.w(1).
                ValvoLioScreen.Screen(valvoLioViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 draws the change-login route; the same cast-then-render pattern repeats
                // through kinds 0 to 24 except 5 and 12.
                ChangeLoginViewModel changeLoginViewModel = (ChangeLoginViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ChangeLoginScreenKt.ChangeLoginRoute(changeLoginViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                // The scope holder in second is cast but not used. Only the set and the captured
                // channel source decide the outcome.
                ChannelSource channelSource = (ChannelSource)payload;
                Set set = (Set)first;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)second;
                // When the set is a HashSetView, its backing arrays are read directly. Metadata
                // bytes are grouped eight to a long, and slot i of group g maps to elements[g * 8
                // + i].
                if (set instanceof HashSetView) {
                    PackedHashSet backing = ((HashSetView)set).backing;
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    // Only groups 0 to metadata.length - 2 are scanned. With fewer than two
                    // metadata words, lastGroup is negative and nothing is checked.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Only groups that contain at least one occupied slot are scanned
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last one.
                                // For example, with group 0 and lastGroup 2, ~(-2) is 1 and shifts
                                // to 0, giving 8. With group equal to lastGroup, ~0 is -1, shifts
                                // to 1, and gives 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; ++slot) {
                                    // A low byte below 128 marks this slot as holding an element;
                                    // other byte values are passed over.
                                    if ((255 & word) < 128) {
                                        // The index is group * 8 + slot; for example, group 2,
                                        // slot 3 reads elements[19].
                                        Object element = elements[(group << 3) + slot];
                                        // An element qualifies if it is not a TrackedStateObject,
                                        // or if isReadIn(4) returns true for it. The first
                                        // qualifying element ends the scan.
                                        if (!(element instanceof TrackedStateObject) || ((TrackedStateObject)element).isReadIn(4)) {
                                            // The whole set is sent, not the matching element, and
                                            // at most once per call.
                                            channelSource.trySend(set);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Shifts the next slot's byte into the low eight bits for the
                                    // test above.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this return ends
                                // the scan after the last group.
                                if (slotCount != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // Also reached when a group holds no elements at all and its slots
                            // were not scanned.
                            if (group == lastGroup) {
                                return Unit.INSTANCE;
                            }
                            ++group;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Any other Set is walked with an iterator, using the same qualification rule as
                // the fast path.
                Iterable iterable = (Iterable)set;
                // An empty collection returns at once without creating an iterator.
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Non-tracked elements always qualify, so a set with any plain object is
                    // forwarded.
                    if (!(element instanceof TrackedStateObject) || ((TrackedStateObject)element).isReadIn(4)) {
                        channelSource.trySend(set);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Kinds 26 and 25 return the value produced by the payload's a method rather than
                // Unit. first must be an Integer here.
                androidx.compose.ui.c_2 alignment = (androidx.compose.ui.c_2)payload;
                // The first argument to a is the constant 0, the Integer is passed second, and the
                // layout direction comes last.
                return alignment.a(0, (Integer)first, (LayoutDirection)second);
            }
            case 25: {
                androidx.compose.ui.d_2 alignment = (androidx.compose.ui.d_2)payload;
                // Same as kind 26, but with no layout direction argument.
                return alignment.a(0, (Integer)first);
            }
            case 24: {
                UpgradeViewModel upgradeViewModel = (UpgradeViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                UpgradeComposablesKt.UpgradeRoute(upgradeViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Kinds 23, 22, 17 and 9 render a single list item from a model object rather than
                // a whole screen from a view model.
                ConditionModel conditionModel = (ConditionModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                UpgradeComposablesKt.ConditionItem(conditionModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                PrivilegeDescriptionEntity privilegeDescriptionEntity = (PrivilegeDescriptionEntity)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // The privilege item is drawn through AppHelpers rather than a screen class, with
                // the same constant flags.
                AppHelpers.privilegeDescriptionItem(privilegeDescriptionEntity, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                FenveRoViewModel fenveRoViewModel = (FenveRoViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                FenveRoKt.FenveRoScreen(fenveRoViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                TeldaRaViewModel teldaRaViewModel = (TeldaRaViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                TeldaRaScreen.Screen(teldaRaViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                MonthHistoryViewModel monthHistoryViewModel = (MonthHistoryViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                MonthHistoryContentKt.MonthHistoryScreen(monthHistoryViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                GalteMexScreenContent galteMexScreenContent = (GalteMexScreenContent)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                GalteMexComposables.GalteMexForm(galteMexScreenContent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // The payload is the nested DateItemModel type, not the enclosing
                // OperationsCheckModel.
                OperationsCheckModel.DateItemModel dateItemModel = (OperationsCheckModel.DateItemModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                OperationsCheckComposables.DateItem(dateItemModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                OperationsCheckViewModel operationsCheckViewModel = (OperationsCheckViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                OperationsCheckComposables.OperationsCheckScreen(operationsCheckViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                OnboardingScreen.showOnboarding(onboardingViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                CardCloseViewModel cardCloseViewModel = (CardCloseViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CardCloseScreen.showCardClose(cardCloseViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // The quit sheet receives the survey presenter as its view model.
                QuitZalreRaSurveyPresenter quitZalreRaSurveyPresenter = (QuitZalreRaSurveyPresenter)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                QuitSheetHost.QuitSheetForViewModel(quitZalreRaSurveyPresenter, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                a8.i_2 scene = (a8.i_2)payload;
                Composer composer = (Composer)first;
                // Unlike most branches, this one keeps the changed value and uses it to decide
                // whether to run.
                int changed = ((Number)second).intValue();
                // The first argument is false only when changed & 3 equals 2; for example, changed
                // 2 gives false, while changed 0 or 3 gives true. The low bit is passed as the
                // second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Delegates drawing to the payload's b field with a constant 0, not k_2.w(1).
                    scene.b.a(composer, 0);
                    return Unit.INSTANCE;
                }
                // When the body does not run, the composer is told to skip to the end of the
                // current group.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                ChooseAccountCurrencyViewModel chooseAccountCurrencyViewModel = (ChooseAccountCurrencyViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // Kind 11 renders the account-currency screen; kinds 10 and 9 use the same
                // product-details helper for the screen and for one benefit row.
                ChooseAccountCurrencyScreenKt.ChooseAccountCurrencyScreen(chooseAccountCurrencyViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                XSellProductDetailsViewModel xSellProductDetailsViewModel = (XSellProductDetailsViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                XSellProductDetailsKt.ProductDetailsScreen(xSellProductDetailsViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                DorriVanItemModel.ProductDetailsData.Benefit benefit = (DorriVanItemModel.ProductDetailsData.Benefit)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                XSellProductDetailsKt.BenefitItem(benefit, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                WhereWishToGetCardViewModel whereWishToGetCardViewModel = (WhereWishToGetCardViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                WhereWishToGetCardScreenKt.WhereWishToGetCardScreen(whereWishToGetCardViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                NoOfficeCloseToYouViewModel noOfficeCloseToYouViewModel = (NoOfficeCloseToYouViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                NoOfficeCloseToYouScreen.NoOfficeCloseToYouRoute(noOfficeCloseToYouViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                NoDeliveryToChosenAddressViewModel noDeliveryToChosenAddressViewModel = (NoDeliveryToChosenAddressViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                NoDeliveryScreens.NoDeliveryRoute(noDeliveryToChosenAddressViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // The payload may be null; only whether it is present matters below.
                Integer slot = (Integer)payload;
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                // Uses the same skip test as kind 12: changed 2 skips, any value with other low
                // bits runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null Integer gives false, any non-null value gives true, whatever the
                    // number.
                    boolean hasSlot = slot != null;
                    // The slot value itself is never passed on, only its presence, along with 0
                    // and a null argument.
                    MeetingAppointmentScreenKt.SlotPickerBar(0, composer, null, hasSlot);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                FlowLauncherViewModel flowLauncherViewModel = (FlowLauncherViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // Kinds 4, 3 and 2 draw the flow launcher, the delivery-area screen and the
                // pick-up city screen respectively.
                FlowLauncherKt.FlowLauncher(flowLauncherViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                DeliveryGeoAreasViewModel deliveryGeoAreasViewModel = (DeliveryGeoAreasViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                DeliveryGeoAreasUi.DeliveryGeoAreasScreen(deliveryGeoAreasViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                CityToPickUpCardViewModel cityToPickUpCardViewModel = (CityToPickUpCardViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CityToPickUpComposables.CityToPickUpScreen(cityToPickUpCardViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ApplicationStatusXSellViewModel applicationStatusXSellViewModel = (ApplicationStatusXSellViewModel)payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // Kind 1 draws the cross-sell application-status screen from its view model.
                DorriVanComposables.ApplicationStatusXSellScreen(applicationStatusXSellViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 0: {
                // The whole array of stages is passed as one argument; its length is not checked
                // here.
                ApplicationStatusModel.ApplicationInWorkModel.Type.ProcessStage[] processStages = (ApplicationStatusModel.ApplicationInWorkModel.Type.ProcessStage[])payload;
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ApplicationStatusScreensKt.ProcessStages(processStages, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
