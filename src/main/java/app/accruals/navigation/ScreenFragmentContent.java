/*
 * Renders one of five Compose screens for a fragment, chosen by id. Ids 0 to 3 give the
 * add-address, address-remove, address-accruals and rename-accrual screens, and every other int
 * gives the toll road screen. Each render branch turns the argument Bundle into a remembered
 * factory and looks up the ViewModelStoreOwner from the composition. It then obtains the screen's
 * ViewModel through ComposeSupportHelpers.obtainViewModel and passes it to the screen's
 * composable. isDarkTheme gives the same answer for every id, so id only affects render.
 */
package app.accruals.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import accruals.ui.AddAddressScreens;
import accruals.ui.AddressAccrualsComposablesKt;
import accruals.ui.AddressRemoveScreens;
import accruals.ui.RenameAccrualKt;
import accruals.ui.TollRoadKt;

import accruals.viewmodel.AddAddressViewModel;
import accruals.viewmodel.AddressAccrualsViewModel;
import accruals.viewmodel.AddressRemoveViewModel;
import accruals.viewmodel.RenameAccrualViewModel;
import accruals.viewmodel.TollRoadViewModel;

import app.budget.navigation.ArgumentViewModelFactory;

import app.compose.support.ComposeSupportHelpers;

import app.viewmodel.extras.EmptyCreationExtras;

import formatting.StringFormatter;

import app.state3.InitializerRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

import app.compose9.ViewModelStoreOwners;

import app.common3.CommonUtils2;

public final class ScreenFragmentContent implements ComposeFragmentContent {
    // selects which screen render() shows
    public final int id;

    /**
     * The id is stored unchecked, so any int is accepted; for example 4, 99 or -1 all end in
     * render's default branch.
     */
    public ScreenFragmentContent(int i) {
        this.id = i;
    }

    /**
     * Every branch has the same shape. It opens groups, remembers an argument factory, finds the
     * ViewModelStoreOwner, obtains the screen's ViewModel and renders it, then makes two
     * composer.endReplaceGroup() calls. Keep that shape when adding a screen.
     */
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // Only 0, 1, 2 and 3 have their own case; other values raise no error and go to the toll
        // road branch.
        switch (id) {
            case 0: {
                // Opens the groups that the two composer.endReplaceGroup() calls at the end of
                // this case close. The bundle and the "arguments" label go in with two int keys;
                // the first key is the same in all five branches and the second differs in each.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 825059152);
                // changedInstance compares by instance, so a new Bundle object with the same
                // contents still counts as changed and forces a new factory.
                boolean invalid = composer.changedInstance(bundle);
                Object remembered = composer.rememberedValue();
                // The factory captures bundle, so it is rebuilt when composer.changedInstance(bundle) is true or
                // the stored value is Composer.Companion.getEmpty(). Otherwise the stored factory is reused across
                // recompositions.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // The int given to ArgumentViewModelFactory is 11 here and rises by one per
                    // case: 12, 13 and 14 for cases 1 to 3.
                    remembered = new ArgumentViewModelFactory(11, bundle);
                    // Storing the factory in the slot lets the next recomposition with the same
                    // Bundle skip this block and reuse it.
                    composer.updateRememberedValue(remembered);
                }
                Function1 innerFactory = (Function1) remembered;
                // Looked up from the composition on every render rather than remembered, so the
                // owner in scope at this point is the one used.
                ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                // With no owner in scope the screen cannot get its ViewModel, so rendering stops
                // here with IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // obtainViewModel receives the ViewModel's KClass, the owner, a null key and a
                // factory that CommonUtils2.createViewModel builds from the class, a fresh
                // InitializerRegistry(2) and innerFactory. It also receives creation extras: the
                // owner's default extras when it implements HasDefaultViewModelProviderFactory,
                // else EmptyCreationExtras.INSTANCE. The result is cast to AddAddressViewModel and
                // handed to AddAddressRoute with 0 as its last argument.
                AddAddressScreens.AddAddressRoute((AddAddressViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AddAddressViewModel.class), current, null,
                        CommonUtils2.createViewModel(AddAddressViewModel.class, new InitializerRegistry(2), innerFactory),
                        current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                // These two ends close the groups opened by startGroups at the top of this case;
                // changing one side without the other leaves the groups unbalanced.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 1: {
                // Same steps as case 0 for the address-remove screen, with its own second key and
                // factory int 12.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -932233049);
                boolean invalid = composer.changedInstance(bundle);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ArgumentViewModelFactory(12, bundle);
                    composer.updateRememberedValue(remembered);
                }
                Function1 innerFactory = (Function1) remembered;
                ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Obtained as in case 0, but typed as AddressRemoveViewModel and shown by
                // showAddressRemoveScreen.
                AddressRemoveScreens.showAddressRemoveScreen((AddressRemoveViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AddressRemoveViewModel.class), current, null,
                        CommonUtils2.createViewModel(AddressRemoveViewModel.class, new InitializerRegistry(2), innerFactory),
                        current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 2: {
                // Case 2 follows the same shape for the address-accruals screen, with factory int
                // 13.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -1415293990);
                boolean invalid = composer.changedInstance(bundle);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ArgumentViewModelFactory(13, bundle);
                    composer.updateRememberedValue(remembered);
                }
                Function1 innerFactory = (Function1) remembered;
                ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                AddressAccrualsComposablesKt.AddressAccrualsRoute((AddressAccrualsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AddressAccrualsViewModel.class), current, null,
                        CommonUtils2.createViewModel(AddressAccrualsViewModel.class, new InitializerRegistry(2), innerFactory),
                        current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            case 3: {
                // Case 3 follows the same shape for the rename-accrual screen, with factory int
                // 14.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 130353789);
                boolean invalid = composer.changedInstance(bundle);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ArgumentViewModelFactory(14, bundle);
                    composer.updateRememberedValue(remembered);
                }
                Function1 innerFactory = (Function1) remembered;
                ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                RenameAccrualKt.RenameAccrualScreen((RenameAccrualViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(RenameAccrualViewModel.class), current, null,
                        CommonUtils2.createViewModel(RenameAccrualViewModel.class, new InitializerRegistry(2), innerFactory),
                        current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            default: {
                // The toll road factory is the AuthAction.INSTANCE singleton and does not depend
                // on bundle. Unlike cases 0 to 3, there is no composer.changedInstance(bundle) check, and the
                // stored value is kept unless it is Composer.Companion.getEmpty().
                Object remembered = StringFormatter.startGroupsAndRemember(bundle, "arguments", composer, -1795199364, 1559322726);
                if (remembered == Composer.Companion.getEmpty()) {
                    // Stored once; later renders find AuthAction.INSTANCE in the slot and skip
                    // this block, even when bundle changes.
                    remembered = AuthAction.INSTANCE;
                    composer.updateRememberedValue(remembered);
                }
                Function1 innerFactory = (Function1) remembered;
                ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // TollRoadViewModel is obtained with the same arguments as in the other cases;
                // bundle reaches this branch only through startGroupsAndRemember, not through the
                // factory.
                TollRoadKt.TollRoadScreen((TollRoadViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(TollRoadViewModel.class), current, null,
                        CommonUtils2.createViewModel(TollRoadViewModel.class, new InitializerRegistry(2), innerFactory),
                        current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                // Closes the groups opened by startGroupsAndRemember.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
        }
    }

    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The switch has only a default arm, so every id gets the same result.
        switch (id) {
            default:
                // Passes composer twice, with two int keys, to StringFormatter.isSystemInDarkTheme
                // and returns its answer unchanged.
                return StringFormatter.isSystemInDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }
}
