/*
 * Chooses and renders one loan-account screen in Compose, selected by the int passed to the
 * constructor. render switches on that int. Every branch enters keyed groups, remembers a view
 * model initializer, looks up the ViewModelStoreOwner from the composition, obtains the screen's
 * view model and renders it. Screens 2, 5, 6 and the default branch observe the view model's state
 * and pass it, with a remembered perform callback, to a composable that takes no view model. The
 * other branches pass the view model itself. isDarkTheme ignores the screen and returns one shared
 * flag.
 */
package loanaccount.fragment.content;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.util.CommonFactories;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.composegroups.StringFormatter;
import app.bravitro.nav.BundleViewModelInitializer;
import app.zenmetix.ReferenceInvoker;
import app.loan.ui.PridaVexSettingsScreenKt;
import app.loan.ui.PridaVexUi;
import app.loan.ui.ConfirmLoanAccountScreenKt;
import app.loan.ui.ThirdPersonChooseAccountScreen;
import app.loan.ui.ThirdPersonConfirmScreen;
import app.loan.ui.ThirdPersonContactsComposables;
import app.loan.ui.ThirdPersonDetailsContent;
import app.loan.ui.ThirdPersonLinkedLoanScreenKt;
import app.loan.ui.ThirdPersonPromoContent;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import pridavex.presentation.PridaVexSettingsViewModel;
import pridavex.presentation.PridaVexViewModel;
import pridavex.presentation.ChooseAccountViewModel;
import pridavex.presentation.ConfirmLoanAccountViewModel;
import pridavex.presentation.ThirdPersonConfirmViewModel;
import pridavex.presentation.ThirdPersonContactsViewModel;
import pridavex.presentation.ThirdPersonDetailsViewModel;
import pridavex.presentation.ThirdPersonLinkedLoanViewModel;
import pridavex.presentation.ThirdPersonPromoViewModel;

import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.core.view.ComposeFragmentContent;
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsState;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoState;

/**
 * The class keeps no mutable state. Its only field is the final screen selector, so one instance
 * renders the same branch on every call.
 */
public final class LoanAccountScreenContent implements ComposeFragmentContent {
    /**
     * Cases cover 0 to 7. Any other value, such as 8, 42 or -1, falls through to the default
     * branch and shows the promo screen.
     */
    public final int screen;

    /**
     * No range check is made, so an out-of-range value shows up only in which screen appears.
     */
    public LoanAccountScreenContent(int screen) {
        this.screen = screen;
    }

    // Each case obtains the screen's view model and renders its composable.
    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // Every branch follows the same shape. It opens groups with the shared first key
        // -1795199364 and its own second key, builds or reuses an initializer, obtains the view
        // model, renders, and ends with two composer.endReplaceGroup() calls. Keep that count and a distinct
        // second key when adding a branch.
        switch (screen) {
            case 0: {
                // Case 0 pairs PridaVexViewModel with a bundle-based initializer. The branch key
                // -1819578699 differs from every other branch key in this switch.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -1819578699);
                // The initializer is rebuilt only when composer.changedInstance(bundle) is true or composer.rememberedValue()
                // returns Composer.Companion.getEmpty(), and the new one is passed to composer.updateRememberedValue. Otherwise the instance
                // from an earlier pass is reused with the earlier bundle.
                boolean changed = composer.changedInstance(bundle);
                // On the first pass rememberedValue returns Composer.Companion.getEmpty(), so
                // creation never depends on changedInstance alone.
                Object viewModelInitializer1 = composer.rememberedValue();
                // changedInstance compares by reference, so a new Bundle object with the same
                // extras still counts as changed and replaces the stored initializer.
                if (changed || viewModelInitializer1 == Composer.Companion.getEmpty()) {
                    viewModelInitializer1 = new BundleViewModelInitializer(16, bundle);
                    composer.updateRememberedValue(viewModelInitializer1);
                }
                // The cast relies on this slot holding what this branch stores in it, a
                // BundleViewModelInitializer.
                Function1 initializer = (Function1)viewModelInitializer1;
                // The owner is looked up on every pass rather than remembered, so the owner of the
                // current composition is used.
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                // Rendering needs a composition that supplies a ViewModelStoreOwner. Without one
                // the branch stops here with IllegalStateException, before any view model is
                // requested and before the two groups are closed.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The call receives the Kotlin class, the owner, null, and a factory from
                // CommonUtils2.createViewModel that wraps the remembered initializer with a new
                // InitializerRegistry(2). The last argument is the creation extras: the owner's
                // defaults when it implements HasDefaultViewModelProviderFactory, and
                // EmptyCreationExtras.INSTANCE otherwise. The same expression recurs in every
                // branch with only the class changing.
                PridaVexViewModel viewModel = (PridaVexViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(PridaVexViewModel.class), owner, null, CommonUtils2.createViewModel(PridaVexViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // This screen receives the view model itself, so this branch remembers no state
                // and no event callback.
                PridaVexUi.PridaVexScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 1: {
                // Unlike the other branches, this initializer does not depend on the bundle. It is
                // a shared singleton, only the Composer.Companion.getEmpty() check decides whether it goes to composer.updateRememberedValue,
                // and a changed bundle produces no new initializer.
                Object viewModelInitializer2 = StringFormatter.startGroupsRemembered(bundle, "arguments", composer, -1795199364, -603327516);
                if (viewModelInitializer2 == Composer.Companion.getEmpty()) {
                    viewModelInitializer2 = PridaVexViewModelInitializer.INSTANCE;
                    composer.updateRememberedValue(viewModelInitializer2);
                }
                Function1 initializer = (Function1)viewModelInitializer2;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Only the class and the remembered singleton initializer differ from the call in
                // case 0.
                PridaVexSettingsViewModel viewModel = (PridaVexSettingsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(PridaVexSettingsViewModel.class), owner, null, CommonUtils2.createViewModel(PridaVexSettingsViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // SettingsScreen takes the view model directly, as the screens in cases 0, 3, 4
                // and 7 do.
                PridaVexSettingsScreenKt.SettingsScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 2: {
                // Case 2 is the first branch that reads state and passes a callback. Its group
                // holds two remembered slots: the initializer first, then the perform reference.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -1986793870);
                boolean changed = composer.changedInstance(bundle);
                // The same identity rule as case 0 applies: a new Bundle instance rebuilds the
                // initializer, here with first argument 17.
                Object viewModelInitializer4 = composer.rememberedValue();
                if (changed || viewModelInitializer4 == Composer.Companion.getEmpty()) {
                    viewModelInitializer4 = new BundleViewModelInitializer(17, bundle);
                    composer.updateRememberedValue(viewModelInitializer4);
                }
                Function1 initializer = (Function1)viewModelInitializer4;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The view model is held as BaseViewModel, so state() below is called through that
                // base type. The cast still checks that the object is a
                // ConfirmLoanAccountViewModel.
                BaseViewModel viewModel = (ConfirmLoanAccountViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ConfirmLoanAccountViewModel.class), owner, null, CommonUtils2.createViewModel(ConfirmLoanAccountViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // The state is seeded with ConfirmLoanAccountState.InitialLoading.INSTANCE. Unlike
                // cases 5, 6 and default there is no null check, so ConfirmScreen is called on
                // every pass.
                ConfirmLoanAccountState value = (ConfirmLoanAccountState) CommonFactories.rememberLiveDataStateOf(viewModel.state(), ConfirmLoanAccountState.InitialLoading.INSTANCE, composer, 48).getValue();
                boolean viewModelChanged = composer.changedInstance(viewModel);
                // This second rememberedValue reads the slot after the initializer's. Compose
                // matches remembered values by position, so adding or removing a remember call
                // above would make this one read the wrong slot.
                Object viewModelInitializer5 = composer.rememberedValue();
                // The perform reference is rebuilt only when composer.changedInstance(viewModel) is true or H
                // returns Composer.Companion.getEmpty(). The callback passed to the screen therefore stays bound to the
                // current view model.
                if (viewModelChanged || viewModelInitializer5 == Composer.Companion.getEmpty()) {
                    // The receiver, class, method name perform and its descriptor taking a
                    // ConfirmLoanAccountEvent are fixed here. Renaming perform or changing its
                    // parameter type would leave this string out of step with the method.
                    ReferenceInvoker referenceInvoker = new ReferenceInvoker(1, viewModel, ConfirmLoanAccountViewModel.class, "perform", "perform(Lru/telvoro/plchangeloanaccount/presentation/model/ConfirmLoanAccountEvent;)V", 0, 15);
                    composer.updateRememberedValue(referenceInvoker);
                    viewModelInitializer5 = referenceInvoker;
                }
                // The remembered Object is cast through KFunction to Function1 because
                // ConfirmScreen takes a one-argument function. On a recomposition with an
                // unchanged view model the same reference object is passed, so the callback
                // argument stays identical between passes.
                ConfirmLoanAccountScreenKt.ConfirmScreen(value, (Function1) (KFunction) viewModelInitializer5, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 3: {
                // Case 3 repeats the case 0 pattern for ChooseAccountViewModel, with its own
                // branch key and BundleViewModelInitializer first argument 18.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 2104846127);
                boolean changed = composer.changedInstance(bundle);
                Object viewModelInitializer3 = composer.rememberedValue();
                if (changed || viewModelInitializer3 == Composer.Companion.getEmpty()) {
                    viewModelInitializer3 = new BundleViewModelInitializer(18, bundle);
                    composer.updateRememberedValue(viewModelInitializer3);
                }
                Function1 initializer = (Function1)viewModelInitializer3;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ChooseAccountViewModel viewModel = (ChooseAccountViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ChooseAccountViewModel.class), owner, null, CommonUtils2.createViewModel(ChooseAccountViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // The account chooser gets the view model itself, so this branch remembers no
                // state slot and no callback slot.
                ThirdPersonChooseAccountScreen.renderScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 4: {
                // Case 4 repeats the same pattern for ThirdPersonConfirmViewModel, with first
                // argument 19.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 1105266307);
                boolean changed = composer.changedInstance(bundle);
                Object viewModelInitializer6 = composer.rememberedValue();
                if (changed || viewModelInitializer6 == Composer.Companion.getEmpty()) {
                    viewModelInitializer6 = new BundleViewModelInitializer(19, bundle);
                    composer.updateRememberedValue(viewModelInitializer6);
                }
                Function1 initializer = (Function1)viewModelInitializer6;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ThirdPersonConfirmViewModel viewModel = (ThirdPersonConfirmViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ThirdPersonConfirmViewModel.class), owner, null, CommonUtils2.createViewModel(ThirdPersonConfirmViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                ThirdPersonConfirmScreen.renderScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 5: {
                // Case 5 combines the bundle initializer with a nullable observed state and a
                // perform callback for the contacts screen.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -51904930);
                boolean changed = composer.changedInstance(bundle);
                Object viewModelInitializer7 = composer.rememberedValue();
                if (changed || viewModelInitializer7 == Composer.Companion.getEmpty()) {
                    viewModelInitializer7 = new BundleViewModelInitializer(20, bundle);
                    composer.updateRememberedValue(viewModelInitializer7);
                }
                Function1 initializer = (Function1)viewModelInitializer7;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BaseViewModel viewModel = (ThirdPersonContactsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ThirdPersonContactsViewModel.class), owner, null, CommonUtils2.createViewModel(ThirdPersonContactsViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // No initial value is passed, and the value is checked for null just below. A null
                // state draws nothing from this branch on that pass.
                ThirdPersonContactsState value = (ThirdPersonContactsState) CommonFactories.rememberLiveDataState(viewModel.state(), composer).getValue();
                // The null and non-null arms each call composer.startReplaceGroup with their own key and end with
                // composer.endReplaceGroup. Keep both halves of each arm together when editing either side.
                if (value == null) {
                    // The empty group has its own key, so the null and non-null arms occupy
                    // different groups. When the state switches from null to a value, the composer
                    // replaces this group instead of reusing its slots.
                    composer.startReplaceGroup(-51599334);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-51599333);
                    // The callback is remembered inside the group keyed -51599333, so it is
                    // created only on a pass that has state.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object viewModelInitializer8 = composer.rememberedValue();
                    if (viewModelChanged || viewModelInitializer8 == Composer.Companion.getEmpty()) {
                        ReferenceInvoker referenceInvoker = new ReferenceInvoker(1, viewModel, ThirdPersonContactsViewModel.class, "perform", "perform(Lru/telvoro/plchangeloanaccount/presentation/model/ThirdPersonContactsEvent;)V", 0, 16);
                        composer.updateRememberedValue(referenceInvoker);
                        viewModelInitializer8 = referenceInvoker;
                    }
                    // The contacts composable receives the state and the remembered callback, not
                    // the view model.
                    ThirdPersonContactsComposables.renderContactsScreen(value, (Function1) (KFunction) viewModelInitializer8, composer, 0);
                    composer.endReplaceGroup();
                }
                // These two calls close the outer groups for both arms, since each arm has already
                // closed its own group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 6: {
                // Case 6 has the same shape as case 5, for ThirdPersonDetailsViewModel, with arm
                // keys 232927035 and 232927036.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 232540715);
                boolean changed = composer.changedInstance(bundle);
                Object viewModelInitializer9 = composer.rememberedValue();
                if (changed || viewModelInitializer9 == Composer.Companion.getEmpty()) {
                    viewModelInitializer9 = new BundleViewModelInitializer(21, bundle);
                    composer.updateRememberedValue(viewModelInitializer9);
                }
                Function1 initializer = (Function1)viewModelInitializer9;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BaseViewModel viewModel = (ThirdPersonDetailsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ThirdPersonDetailsViewModel.class), owner, null, CommonUtils2.createViewModel(ThirdPersonDetailsViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // The state is read as in case 5, and nothing is drawn while it is null.
                ThirdPersonDetailsState value = (ThirdPersonDetailsState) CommonFactories.rememberLiveDataState(viewModel.state(), composer).getValue();
                if (value == null) {
                    composer.startReplaceGroup(232927035);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(232927036);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object viewModelInitializer10 = composer.rememberedValue();
                    if (viewModelChanged || viewModelInitializer10 == Composer.Companion.getEmpty()) {
                        // The reference is bound to ThirdPersonDetailsViewModel.perform with a
                        // ThirdPersonDetailsEvent parameter. It is remembered under the same
                        // changedInstance rule as in case 5.
                        ReferenceInvoker referenceInvoker = new ReferenceInvoker(1, viewModel, ThirdPersonDetailsViewModel.class, "perform", "perform(Lru/telvoro/plchangeloanaccount/presentation/model/ThirdPersonDetailsEvent;)V", 0, 17);
                        composer.updateRememberedValue(referenceInvoker);
                        viewModelInitializer10 = referenceInvoker;
                    }
                    ThirdPersonDetailsContent.ThirdPersonDetailsContentScreen(value, (Function1) (KFunction) viewModelInitializer10, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 7: {
                // Case 7 returns to the case 0 pattern: ThirdPersonLinkedLoanViewModel is obtained
                // through the bundle initializer and given straight to LinkedLoanScreen.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -422054467);
                boolean changed = composer.changedInstance(bundle);
                Object viewModelInitializer11 = composer.rememberedValue();
                if (changed || viewModelInitializer11 == Composer.Companion.getEmpty()) {
                    viewModelInitializer11 = new BundleViewModelInitializer(22, bundle);
                    composer.updateRememberedValue(viewModelInitializer11);
                }
                Function1 initializer = (Function1)viewModelInitializer11;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ThirdPersonLinkedLoanViewModel viewModel = (ThirdPersonLinkedLoanViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ThirdPersonLinkedLoanViewModel.class), owner, null, CommonUtils2.createViewModel(ThirdPersonLinkedLoanViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                ThirdPersonLinkedLoanScreenKt.LinkedLoanScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            default: {
                // The default branch also serves every unlisted value. For example, screen = 12 or
                // screen = -3 ends here and builds a ThirdPersonPromoViewModel.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 1415244279);
                boolean changed = composer.changedInstance(bundle);
                Object viewModelInitializer12 = composer.rememberedValue();
                if (changed || viewModelInitializer12 == Composer.Companion.getEmpty()) {
                    viewModelInitializer12 = new BundleViewModelInitializer(23, bundle);
                    composer.updateRememberedValue(viewModelInitializer12);
                }
                Function1 initializer = (Function1)viewModelInitializer12;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BaseViewModel viewModel = (ThirdPersonPromoViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ThirdPersonPromoViewModel.class), owner, null, CommonUtils2.createViewModel(ThirdPersonPromoViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                // The state is read without an initial value, as in cases 5 and 6, so this branch
                // draws nothing on passes where the value is null.
                ThirdPersonPromoState value = (ThirdPersonPromoState) CommonFactories.rememberLiveDataState(viewModel.state(), composer).getValue();
                if (value == null) {
                    composer.startReplaceGroup(1415547953);
                    composer.endReplaceGroup();
                } else {
                    // The non-null arm uses key 1415547954, and its group also holds the
                    // remembered perform callback.
                    composer.startReplaceGroup(1415547954);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object viewModelInitializer13 = composer.rememberedValue();
                    if (viewModelChanged || viewModelInitializer13 == Composer.Companion.getEmpty()) {
                        ReferenceInvoker referenceInvoker = new ReferenceInvoker(1, viewModel, ThirdPersonPromoViewModel.class, "perform", "perform(Lru/telvoro/plchangeloanaccount/presentation/model/ThirdPersonPromoEvent;)V", 0, 18);
                        composer.updateRememberedValue(referenceInvoker);
                        viewModelInitializer13 = referenceInvoker;
                    }
                    // The promo composable is given only the state and the callback, not the view
                    // model.
                    ThirdPersonPromoContent.ThirdPersonPromoScreen(value, (Function1) (KFunction) viewModelInitializer13, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
        }
    }

    /**
     * The theme choice is the same for every screen: the switch below has no case labels, only
     * default.
     */
    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (screen) {
            default:
                // The composer is passed as both the first and the last argument, with two fixed
                // keys. The boolean from StringFormatter.readFlag is returned unchanged.
                return StringFormatter.readFlag(composer, -509656954, -1072295161, composer);
        }
    }
}
