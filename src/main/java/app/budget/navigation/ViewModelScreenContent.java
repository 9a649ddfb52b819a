/*
 * Renders one of six budget screens, chosen by the screen value, each with its own view model.
 * Every branch follows the same path: open groups keyed to the branch, cache an initializer in the
 * composer slot, fetch the current ViewModelStoreOwner or throw, obtain the view model through
 * ComposeSupportHelpers with a CommonUtils2 factory, call the screen composable, and close two
 * replace groups. The branches differ in the view model class, the composable, and what the
 * initializer is built from: the whole bundle, one BudgetEntity argument, or nothing.
 */
package app.budget.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.budget.ui2.AddCategoryContent;
import app.budget.ui2.AmountInputKt;
import app.budget.ui2.BudgetCreateScreenKt;
import app.budget.ui2.BudgetDetailsComponents;
import app.budget.ui2.CategoryAmountScreenKt;
import app.budget.ui2.OtherCategoriesContent;

import app.budget.viewmodel.AddCategoryViewModel;
import app.budget.viewmodel.AmountInputViewModel;
import app.budget.viewmodel.BudgetCreateViewModel;
import app.budget.viewmodel.BudgetDetailsViewModel;
import app.budget.viewmodel.CategoryAmountViewModel;
import app.budget.viewmodel.OtherCategoriesViewModel;

import bundlelambdas.BundleLambda;
import composehelpers.StringFormatter;
import app.compose.support.ComposeSupportHelpers;
import app.viewmodel.extras.EmptyCreationExtras;
import app.common3.CommonUtils2;
import app.state3.InitializerRegistry;
import app.channels.ViewModelLambda;
import app.compose9.ViewModelStoreOwners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.budget.domain.entity.BudgetEntity;
import ru.telvoro.core.view.ComposeFragmentContent;

public final class ViewModelScreenContent implements ComposeFragmentContent {
    /**
     * Selects the branch: 0 add category, 1 amount input, 2 budget details, 3 budget creation from
     * a stored entity, 4 category amount. Any other value, negative ones included, falls to the
     * default OtherCategories branch.
     */
    public final int screen;

    public ViewModelScreenContent(int i) {
        this.screen = i;
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // Each case returns right after closing its groups, so no branch falls through. The second
        // startGroups key differs per branch, which keeps each branch's remembered values apart
        // when the screen value changes.
        switch (this.screen) {
            case 0:
                // The initializer that wraps the bundle is cached. A new BundleLambda is built
                // only when the bundle check reports a change or the stored value is still Composer.Companion.getEmpty().
                // Otherwise the stored one is reused, so recomposing with the same bundle does not
                // create a new lambda.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -1877510094);
                boolean changed = composer.changedInstance(bundle);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new BundleLambda(29, bundle);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                // A missing owner means the view model has no store. The same check repeats in
                // every branch and throws IllegalStateException.
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // obtainViewModel receives five values: the Kotlin class, the owner, a null key,
                // and a factory from CommonUtils2.createViewModel that wraps the cached
                // initializer. The fifth is the creation extras, which are the owner's defaults
                // when it implements HasDefaultViewModelProviderFactory and
                // EmptyCreationExtras.EMPTY otherwise. The result is cast to the requested class,
                // so the class and the cast must change together.
                Object obtainViewModel = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AddCategoryViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(AddCategoryViewModel.class, new InitializerRegistry(2), function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                AddCategoryContent.AddCategoryRoute((AddCategoryViewModel) obtainViewModel, composer, 0);
                composer.endReplaceGroup();
                // Two closes balance the two keys opened by startGroups; every branch ends this
                // way.
                composer.endReplaceGroup();
                return;
            case 1:
                // Amount input uses the same caching as case 0, but its initializer is
                // BundleArgumentLambda with selector 0. BundleArgumentLambda selectors run 0, 1, 2
                // across cases 1, 2 and 4, so they do not equal the screen value.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 697745509);
                boolean changed2 = composer.changedInstance(bundle);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new BundleArgumentLambda(0, bundle);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function12 = (Function1) rememberedValue2;
                ViewModelStoreOwner currentViewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Object obtainViewModel2 = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AmountInputViewModel.class), currentViewModelStoreOwner2, null, CommonUtils2.createViewModel(AmountInputViewModel.class, new InitializerRegistry(2), function12), currentViewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                // The composable receives the view model and the composer with zero change flags,
                // as every screen call here does.
                AmountInputKt.AmountInputRoute((AmountInputViewModel) obtainViewModel2, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 2:
                // Budget details uses BundleArgumentLambda selector 1 and renders
                // BudgetDetailsComponents.Screen.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 262603172);
                boolean changed3 = composer.changedInstance(bundle);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new BundleArgumentLambda(1, bundle);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 function13 = (Function1) rememberedValue3;
                ViewModelStoreOwner currentViewModelStoreOwner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Object obtainViewModel3 = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BudgetDetailsViewModel.class), currentViewModelStoreOwner3, null, CommonUtils2.createViewModel(BudgetDetailsViewModel.class, new InitializerRegistry(2), function13), currentViewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner3).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                BudgetDetailsComponents.Screen((BudgetDetailsViewModel) obtainViewModel3, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 3:
                // Budget creation reads only arg_budget_entity from the bundle, so this branch
                // checks the entity instance for changes rather than the bundle.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 1479958425);
                // Bundle.get returns the raw value without a type check; the next line does that
                // check.
                Object obj = bundle.get("arg_budget_entity");
                // The instanceof guard turns both a missing key and a value of another type into
                // null, and null becomes IllegalArgumentException. For example, a bundle whose
                // arg_budget_entity holds a String fails here instead of with a
                // ClassCastException.
                BudgetEntity budgetEntity = (BudgetEntity) (obj instanceof BudgetEntity ? obj : null);
                if (budgetEntity == null) {
                    throw new IllegalArgumentException("No value found by key: arg_budget_entity. Check argument KEY and value type");
                }
                // The cache is keyed on the entity instance: a new ViewModelLambda with selector
                // 17 is built only when a different entity object arrives or the slot is empty.
                boolean changed4 = composer.changedInstance(budgetEntity);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new ViewModelLambda(budgetEntity, 17);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 function14 = (Function1) rememberedValue4;
                ViewModelStoreOwner currentViewModelStoreOwner4 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Object obtainViewModel4 = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BudgetCreateViewModel.class), currentViewModelStoreOwner4, null, CommonUtils2.createViewModel(BudgetCreateViewModel.class, new InitializerRegistry(2), function14), currentViewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner4).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                // This is the same route that FlaggedScreenContent renders, fed here by an
                // entity-based initializer.
                BudgetCreateScreenKt.BudgetCreateRoute((BudgetCreateViewModel) obtainViewModel4, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 4:
                // Category amount uses BundleArgumentLambda selector 2 and the
                // CategoryAmountScreen composable.
                StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -1998363388);
                boolean changed5 = composer.changedInstance(bundle);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new BundleArgumentLambda(2, bundle);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function15 = (Function1) rememberedValue5;
                ViewModelStoreOwner currentViewModelStoreOwner5 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner5 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Object obtainViewModel5 = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CategoryAmountViewModel.class), currentViewModelStoreOwner5, null, CommonUtils2.createViewModel(CategoryAmountViewModel.class, new InitializerRegistry(2), function15), currentViewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner5).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                CategoryAmountScreenKt.CategoryAmountScreen((CategoryAmountViewModel) obtainViewModel5, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            default:
                // This screen takes nothing from the bundle. Its initializer is the shared
                // ViewModelInitializer.INSTANCE, stored only while the slot still holds Composer.Companion.getEmpty() and
                // never rebuilt when the bundle changes.
                Object rememberedValue6 = StringFormatter.startGroupsRemembered(bundle, "arguments", composer, -1795199364, 454010315);
                // The value checked here comes from startGroupsRemembered, which in this branch
                // takes the place of the separate rememberedValue call.
                if (rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = ViewModelInitializer.INSTANCE;
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function1 function16 = (Function1) rememberedValue6;
                ViewModelStoreOwner currentViewModelStoreOwner6 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner6 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Unlike the other branches, the factory here wraps the one shared initializer
                // instance.
                Object obtainViewModel6 = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(OtherCategoriesViewModel.class), currentViewModelStoreOwner6, null, CommonUtils2.createViewModel(OtherCategoriesViewModel.class, new InitializerRegistry(2), function16), currentViewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner6).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                OtherCategoriesContent.OtherCategoriesRoute((OtherCategoriesViewModel) obtainViewModel6, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
        }
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The switch has only a default label, so every screen value gives the same
        // StringFormatter.isDarkTheme result.
        switch (this.screen) {
            default:
                return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }
}
