/*
 * Renders one of four Compose screens from a fragment's argument Bundle, picked by the variant
 * fixed at construction. Variants 0, 1 and the default remember a view-model initializer keyed on
 * their arguments, look up the current ViewModelStoreOwner, request the view model through
 * ComposeSupportHelpers.viewModel and pass it to the screen composable. Variant 2 instead
 * remembers app actions and an analytics manager from ValnoViaComponentHolder, gives the
 * biometrics processing screen a logout callback and hands a tracking lambda to n0_2.d. Every
 * branch starts with a StringFormatter call and ends with two endReplaceGroup calls.
 */
package ui.content;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.biometrics.auth.ValnoViaComponentHolder;
import app.budget.navigation.ArgumentViewModelFactory;
import app.bravanix.compose.DeeplinkScreens;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.dispatch7.ProductDetailsComposables;
import app.dispatch8.ChartFunctionReference;
import app.qualification.QualificationInfoViewModel;
import app.qualification.sign.QualificationInfoScreen;
import app.referral.ProductDetailsViewModel;
import app.viewmodel.extras.EmptyCreationExtras;

import app.state3.InitializerRegistry;

import valnovia.analytics.ValnoViaTrackingLambda;

import composeutil.StringFormatter;

import app.deeplink2.DeeplinkViewModel;

import modelfactory.ProductDetailsViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.di.AppActions;
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager;
import ru.telvoro.core.view.ComposeFragmentContent;
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel;

import garnenix.ui.ViennaComposables;

public final class ScreenContentRenderer implements ComposeFragmentContent {
    /**
     * Chosen at construction: 0 is product details, 1 is qualification info, 2 is biometrics
     * processing, and any other value is the deeplink route.
     */
    public final int variant;

    public ScreenContentRenderer(int i) {
        this.variant = i;
    }

    /**
     * Runs within composition on the given composer; each screen composable receives 0 as its
     * flags rather than $changed.
     */
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final void render(Bundle bundle, Composer composer, int $changed) {
        switch (this.variant) {
            case 0:
                {
                    // The last key differs per branch, so each screen's groups keep a distinct
                    // identity in the slot table; the first key is shared by all four.
                    StringFormatter.beginGroups(bundle, "arguments", composer, -1795199364, -530923872);
                    // The value is read with the untyped Bundle.get, so it comes back as Object
                    // and is type-checked on the next line.
                    Object value = bundle.get("product_details_model");
                    // A value of another type is treated like a missing one, so both a missing key
                    // and a wrong type end in the IllegalArgumentException below.
                    ProductDetailsModel model = (ProductDetailsModel) (!(value instanceof ProductDetailsModel) ? null : value);
                    if (model == null) {
                        throw new IllegalArgumentException("No value found by key: product_details_model. Check argument KEY and value type");
                    }
                    // The factory is rebuilt only when composer.changed(model) returns true or the
                    // stored value is Composer.Companion.getEmpty(); otherwise the one from composer.rememberedValue() is reused.
                    boolean changed = composer.changed(model);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ProductDetailsViewModelFactory(model, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 initializer = (Function1) rememberedValue;
                    // The owner comes from the composition, and a null owner ends rendering with
                    // IllegalStateException.
                    ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    if (currentViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The view model is requested for its class from the owner with a null key,
                    // using a factory from createViewModel over InitializerRegistry(2) and the
                    // remembered initializer; creation extras come from the owner when it
                    // implements HasDefaultViewModelProviderFactory, else
                    // EmptyCreationExtras.INSTANCE.
                    ProductDetailsComposables.ProductDetailsScreen((ProductDetailsViewModel) ComposeSupportHelpers.viewModel(Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), currentViewModelStoreOwner, null,
                            CommonUtils2.createViewModel(ProductDetailsViewModel.class, new InitializerRegistry(2), initializer),
                            currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    // Every branch makes two composer.endReplaceGroup() calls after its beginGroups call; a
                    // return or throw before them skips both.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
            case 1:
                {
                    StringFormatter.beginGroups(bundle, "arguments", composer, -1795199364, 587714882);
                    // Here the factory depends on the whole bundle: it is rebuilt when
                    // composer.changedInstance(bundle) returns true, with 15 as its first argument.
                    boolean changed = composer.changedInstance(bundle);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ArgumentViewModelFactory(15, bundle);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Variant 1 passes the whole bundle rather than one extracted value, so no key
                    // is checked and a missing argument is not caught in this branch.
                    Function1 initializer = (Function1) rememberedValue;
                    ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    if (currentViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // This is the same owner check and view-model request as variant 0, here for
                    // QualificationInfoViewModel, whose initializer was built from the bundle.
                    QualificationInfoScreen.InfoScreen((QualificationInfoViewModel) ComposeSupportHelpers.viewModel(Reflection.getOrCreateKotlinClass(QualificationInfoViewModel.class), currentViewModelStoreOwner, null,
                            CommonUtils2.createViewModel(QualificationInfoViewModel.class, new InitializerRegistry(2), initializer),
                            currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
            case 2:
                {
                    // Unlike beginGroups in the other branches, this call also returns a
                    // remembered value, which stands in for the first composer.rememberedValue()
                    // read.
                    Object rememberedValue = StringFormatter.beginGroupsRemembered(bundle, "arguments", composer, -1795199364, 1576849731);
                    // Composer.Companion.getEmpty() is read once and compared against all four
                    // remembered slots.
                    Object empty = Composer.Companion.getEmpty();
                    // The app actions and, below, the analytics manager are fetched from
                    // ValnoViaComponentHolder only when the stored value is Composer.Companion.getEmpty(); no argument
                    // is compared, so later passes reuse what composer.rememberedValue() returns.
                    if (rememberedValue == empty) {
                        rememberedValue = ValnoViaComponentHolder.instance.getValnoViaComponent2().getAppActions();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AppActions appActions = (AppActions) rememberedValue;
                    // Each composer.rememberedValue() call reads the next stored slot, so the four
                    // remember blocks must keep this order and run on every pass, or values would
                    // be read from the wrong slots.
                    Object rememberedManager = composer.rememberedValue();
                    if (rememberedManager == empty) {
                        rememberedManager = ValnoViaComponentHolder.instance.getValnoViaComponent2().getAnalyticsManager();
                        composer.updateRememberedValue(rememberedManager);
                    }
                    ValnoViaAnalyticsManager valnoViaAnalyticsManager = (ValnoViaAnalyticsManager) rememberedManager;
                    boolean actionsChanged = composer.changedInstance(appActions);
                    Object rememberedLogout = composer.rememberedValue();
                    // The logoutUser reference is recreated when composer.changedInstance(appActions) returns
                    // true, so it follows the actions object in use.
                    if (actionsChanged || rememberedLogout == empty) {
                        // The reference binds logoutUser on the current appActions and is passed
                        // on as a callback.
                        ChartFunctionReference logoutReference = new ChartFunctionReference(0, appActions, AppActions.class, "logoutUser", "logoutUser()V", 0, 16);
                        composer.updateRememberedValue(logoutReference);
                        rememberedLogout = logoutReference;
                    }
                    // The cast to Function0 relies on the remembered logout reference taking no
                    // arguments, as its logoutUser()V signature states.
                    ViennaComposables.BiometricsProcessingScreen((Function0) (KFunction) rememberedLogout, composer, 0);
                    Unit unit = Unit.INSTANCE;
                    boolean managerChanged = composer.changedInstance(valnoViaAnalyticsManager);
                    Object rememberedTracking = composer.rememberedValue();
                    // The tracking lambda is rebuilt when
                    // composer.changedInstance(valnoViaAnalyticsManager) returns true, and is handed to
                    // n0_2.d together with Unit.INSTANCE.
                    if (managerChanged || rememberedTracking == empty) {
                        rememberedTracking = new ValnoViaTrackingLambda(valnoViaAnalyticsManager, null, 1);
                        composer.updateRememberedValue(rememberedTracking);
                    }
                    n0_2.d(composer, unit, (Function2) rememberedTracking);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
            default:
                {
                    // Variant 3 and every other unmatched value land here: the bundle-keyed
                    // factory takes 21 as its first argument, and the view model is a
                    // DeeplinkViewModel, handed to DeeplinkRoute.
                    StringFormatter.beginGroups(bundle, "arguments", composer, -1795199364, -1530445128);
                    boolean changed = composer.changedInstance(bundle);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ArgumentViewModelFactory(21, bundle);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 initializer = (Function1) rememberedValue;
                    ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    if (currentViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras follow the same rule as variant 0: the owner's defaults if
                    // it provides them, otherwise the empty set.
                    DeeplinkScreens.DeeplinkRoute((DeeplinkViewModel) ComposeSupportHelpers.viewModel(Reflection.getOrCreateKotlinClass(DeeplinkViewModel.class), currentViewModelStoreOwner, null,
                            CommonUtils2.createViewModel(DeeplinkViewModel.class, new InitializerRegistry(2), initializer),
                            currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
        }
    }

    /**
     * Every variant takes the default case, so the flag always comes from
     * StringFormatter.resolveFlag with its two fixed keys and the composer passed twice, whatever
     * variant or $changed hold.
     */
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (this.variant) {
            default:
                return StringFormatter.resolveFlag(composer, -509656954, -1072295161, composer);
        }
    }
}
