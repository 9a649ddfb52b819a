/*
 * Renders one of eight screen branches, chosen by screenType, inside a ComposeFragment, taking its
 * inputs from the fragment's arguments Bundle. Most branches follow the same path. They open
 * argument groups, remember an initializer keyed on its inputs, and require a ViewModelStoreOwner
 * from the composition. They then obtain a view model through a factory built from that
 * initializer, hand it to the screen composable, and close two groups. Type 6 is the exception: it
 * builds a back-navigation callback for ConfirmDialog and obtains no view model. isDarkTheme
 * returns one shared result regardless of type.
 */
package app.lambdas;

import app.ui.compose.ApplicationStatusXSellKt;
import app.ui.compose.FlowLauncherKt;
import app.ui.compose.DispatchingInitializer;
import app.ui.compose.ConfirmDialogKt;
import app.ui.compose.DeliveryGeoAreasUi;
import app.ui.compose.XSellProductDetailsKt;
import app.ui.compose.CityToPickUpComposables;
import app.ui.compose.NoDeliveryScreens;
import app.ui.compose.NoOfficeCloseToYouScreen;

import app.address.FlowLauncherViewModel;
import app.address.DeliveryGeoAreasViewModel;
import app.address.NoDeliveryToChosenAddressViewModel;
import app.address.XSellProductDetailsViewModel;
import app.address.CityToPickUpCardViewModel;
import app.address.NoOfficeCloseToYouViewModel;
import app.address.ApplicationStatusXSellViewModel;

import app.argument.ViewModelInitializer;
import app.channels.ViewModelLambda;
import app.state3.InitializerRegistry;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.compose.host.OnBackPressedOwnerResolver;
import app.support.StringFormatter;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity;
import ru.telvoro.talsara.presentation.model.DorriVanItemModel;

// Each screenType renders one screen of the product order flow inside a compose fragment.
public final class ScreenContent implements ComposeFragmentContent {
    /**
     * Fixed at construction. The values 0 to 6 each have their own case, and any other value, such
     * as 7 or -1, falls through to the product-details branch in default.
     */
    public final int screenType;

    public ScreenContent(int i) {
        this.screenType = i;
    }

    @Override
    public final void render(Bundle arguments, Composer composer, int $changed) {
        switch (this.screenType) {
            case 0: {
                StringFormatter.startArgumentGroups(arguments, "arguments", composer, -1795199364, -458991133);
                // The status entity is the only input this branch needs, and it is read under the
                // key APPLICATION_STATUS_DATA_ARG.
                Object statusArgument = arguments.get("APPLICATION_STATUS_DATA_ARG");
                // The instanceof test turns both a missing key and a value of the wrong type into
                // null. Either case ends in the IllegalArgumentException just below.
                ApplicationStatusResultEntity applicationStatusResult = (ApplicationStatusResultEntity) (!(statusArgument instanceof ApplicationStatusResultEntity)
                        ? null : statusArgument);
                if (applicationStatusResult == null) {
                    throw new IllegalArgumentException("No value found by key: APPLICATION_STATUS_DATA_ARG. Check argument KEY and value type");
                }
                // The initializer is rebuilt when a different status entity instance arrives or on
                // first composition. Otherwise the remembered one is reused.
                boolean invalid = composer.changedInstance(applicationStatusResult);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ViewModelLambda(applicationStatusResult, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                // A view model has to be scoped to an owner found in the composition. Without one,
                // rendering stops with IllegalStateException.
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory comes from CommonUtils2.createViewModel with the remembered
                // initializer. The creation extras are the owner's defaults when the owner
                // implements HasDefaultViewModelProviderFactory, and the empty set otherwise.
                FlowLauncherViewModel obtainedViewModel = (FlowLauncherViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(FlowLauncherViewModel.class), owner, null,
                        CommonUtils2.createViewModel(FlowLauncherViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                // The obtained view model is the screen's only input besides the composer.
                FlowLauncherKt.FlowLauncher(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 1: {
                StringFormatter.startArgumentGroups(arguments, "arguments", composer, -1795199364, 940752757);
                // The initializer is keyed on the whole arguments Bundle instance. Passing a
                // different Bundle object rebuilds it, even if its contents are equal.
                boolean invalid = composer.changedInstance(arguments);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // The first constructor argument differs across cases 1, 2 and 4, taking the
                    // values 1, 2 and 3. It goes with the view model class each of those cases
                    // requests.
                    remembered = new ViewModelInitializer(1, arguments);
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The same owner check, factory and extras choice as case 0 apply here, with only
                // the view model class changed.
                CityToPickUpCardViewModel obtainedViewModel = (CityToPickUpCardViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CityToPickUpCardViewModel.class), owner, null,
                        CommonUtils2.createViewModel(CityToPickUpCardViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                CityToPickUpComposables.CityToPickUpScreen(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 2: {
                StringFormatter.startArgumentGroups(arguments, "arguments", composer, -1795199364, -1013803149);
                boolean invalid = composer.changedInstance(arguments);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // Here too a new arguments Bundle instance invalidates the remembered
                    // initializer.
                    remembered = new ViewModelInitializer(2, arguments);
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                DeliveryGeoAreasViewModel obtainedViewModel = (DeliveryGeoAreasViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(DeliveryGeoAreasViewModel.class), owner, null,
                        CommonUtils2.createViewModel(DeliveryGeoAreasViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                // The view model obtained above is passed straight to the screen.
                DeliveryGeoAreasUi.DeliveryGeoAreasScreen(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 3: {
                // This variant returns the current slot value directly instead of comparing
                // inputs. The initializer depends on no argument, so it is stored once when the
                // slot is empty and never replaced.
                Object remembered = StringFormatter.startArgumentGroupsRemembered(arguments, "arguments", composer, -1795199364, -1207284885);
                if (remembered == Composer.Companion.getEmpty()) {
                    // A shared constant initializer, so every composition of this type stores the
                    // same object.
                    remembered = ApplicationFlowInteractor.APPLICATION_STATUS_X_SELL_INITIALIZER;
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ApplicationStatusXSellViewModel obtainedViewModel = (ApplicationStatusXSellViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ApplicationStatusXSellViewModel.class), owner, null,
                        CommonUtils2.createViewModel(ApplicationStatusXSellViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                // Although arguments is passed to the group call, this screen's view model is
                // built from the constant initializer alone.
                ApplicationStatusXSellKt.ApplicationStatusXSellScreen(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 4: {
                StringFormatter.startArgumentGroups(arguments, "arguments", composer, -1795199364, -647106424);
                boolean invalid = composer.changedInstance(arguments);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // The initializer receives the Bundle so that
                    // NoDeliveryToChosenAddressViewModel can be built from the fragment arguments.
                    remembered = new ViewModelInitializer(3, arguments);
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                NoDeliveryToChosenAddressViewModel obtainedViewModel = (NoDeliveryToChosenAddressViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(NoDeliveryToChosenAddressViewModel.class), owner, null,
                        CommonUtils2.createViewModel(NoDeliveryToChosenAddressViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                // This case calls a route composable rather than a screen, with the same view
                // model and composer inputs.
                NoDeliveryScreens.NoDeliveryRoute(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 5: {
                // As in case 3, nothing here depends on changing inputs, so the slot is filled
                // only when it is empty.
                Object remembered = StringFormatter.startArgumentGroupsRemembered(arguments, "arguments", composer, -1795199364, -1968848385);
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = ApplicationFlowInteractor.NO_OFFICE_CLOSE_TO_YOU_INITIALIZER;
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                NoOfficeCloseToYouViewModel obtainedViewModel = (NoOfficeCloseToYouViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(NoOfficeCloseToYouViewModel.class), owner, null,
                        CommonUtils2.createViewModel(NoOfficeCloseToYouViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                // The view model from the constant initializer is handed to the route composable.
                NoOfficeCloseToYouScreen.NoOfficeCloseToYouRoute(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 6: {
                StringFormatter.startArgumentGroups(arguments, "arguments", composer, -1795199364, 1330187758);
                // The back-press owner may be missing, in which case the dispatcher is null and is
                // still passed on to DispatchingInitializer.
                OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = OnBackPressedOwnerResolver.resolveOnBackPressedOwner(composer);
                OnBackPressedDispatcher dispatcher = onBackPressedDispatcherOwner != null ? onBackPressedDispatcherOwner.getOnBackPressedDispatcher() : null;
                // The back callback is rebuilt whenever the resolved dispatcher instance changes,
                // including a change between null and non-null.
                boolean invalid = composer.changedInstance(dispatcher);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DispatchingInitializer(dispatcher, 16);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                // ComposeFragmentHolder builds its fragment with this type, so that fragment shows
                // this dialog with only the back callback as input.
                ConfirmDialogKt.ConfirmDialog(onBack, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            default: {
                StringFormatter.startArgumentGroups(arguments, "arguments", composer, -1795199364, -1762102309);
                // Both the product details and the status entity are required. A missing or
                // wrongly typed value for either key throws before anything is remembered.
                Object detailsArgument = arguments.get("X_SELL_PRODUCT_DETAILS_DATA");
                DorriVanItemModel.ProductDetailsData productDetailsData = (DorriVanItemModel.ProductDetailsData) (!(detailsArgument instanceof DorriVanItemModel.ProductDetailsData)
                        ? null : detailsArgument);
                if (productDetailsData == null) {
                    throw new IllegalArgumentException("No value found by key: X_SELL_PRODUCT_DETAILS_DATA. Check argument KEY and value type");
                }
                Object statusArgument = arguments.get("APPLICATION_STATUS_DATA_ARG");
                // This ternary is written the other way round from case 0 but gives the same
                // result: the value when it has the right type, otherwise null.
                ApplicationStatusResultEntity applicationStatusResultEntity = (ApplicationStatusResultEntity) (statusArgument instanceof ApplicationStatusResultEntity
                        ? statusArgument : null);
                if (applicationStatusResultEntity == null) {
                    throw new IllegalArgumentException("No value found by key: APPLICATION_STATUS_DATA_ARG. Check argument KEY and value type");
                }
                // The non-short-circuit | makes both changedInstance calls run on every
                // composition, so both values are recorded each time. With || the second call
                // would be skipped whenever the first reported a change, and the recorded values
                // would fall out of step.
                boolean invalid = composer.changedInstance(productDetailsData) | composer.changedInstance(applicationStatusResultEntity);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // Captures both required arguments, so the initializer for
                    // XSellProductDetailsViewModel has them when the view model is created.
                    remembered = new ProductDetailsViewModelModule(productDetailsData, applicationStatusResultEntity);
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                XSellProductDetailsViewModel obtainedViewModel = (XSellProductDetailsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(XSellProductDetailsViewModel.class), owner, null,
                        CommonUtils2.createViewModel(XSellProductDetailsViewModel.class, new InitializerRegistry(2), initializer),
                        owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE, composer);
                // This is the only case that feeds two fragment arguments into its view model.
                XSellProductDetailsKt.ProductDetailsScreen(obtainedViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
        }
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The switch has only a default arm, so every screen type, including 6 and default, gets
        // the same dark-theme answer from StringFormatter.rememberDarkTheme.
        switch (this.screenType) {
            default:
                return StringFormatter.rememberDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }
}
