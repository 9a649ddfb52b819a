/*
 * Renders one of five Compose screens inside a fragment, chosen by the integer given to the
 * constructor. For each screen, render opens the argument groups and remembers a function built
 * from the Bundle. It then looks up the current ViewModelStoreOwner and gets the screen's view
 * model through a factory that wraps that function. It passes the view model to the screen
 * composable and closes two replace groups. isDarkTheme ignores the id and reads one flag from the
 * composer.
 */
package app.composefragment;

import app.async.work.CodeWordViewModel;
import app.async.work.LoadingDisputeViewModel;
import app.async.work.OperationsCheckViewModel;
import app.async.work.ResultViewModel;
import app.budget.navigation.ArgumentViewModelFactory;
import app.cardflow.ui.CodeWordComponentsKt;
import app.cardflow.ui.CodeWordScreensKt;
import app.garronia.ui.OperationsCheckComposables;
import app.compose9.ViewModelStoreOwners;
import app.composeutils.ComposeGroupHelper;
import app.jallarix.DisputeScreenKt;
import app.factory.FactoryLambda;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;
import app.viewmodels.ComposeViewModels;
import ui.compose.ResultScreen;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class FragmentComposeContent implements ComposeFragmentContent {
    /**
     * Selects the screen: 0 is the code word route, 1 the code word screen, 2 the dispute screen,
     * 3 the operations check screen, and any other value the result screen. It is fixed at
     * construction.
     */
    public final int contentId;

    public FragmentComposeContent(int i) {
        this.contentId = i;
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // All branches have one shape. Only the group key, the number passed to
        // ArgumentViewModelFactory, the view model class and the screen differ, so a change to the
        // shape has to be made in every branch.
        switch (this.contentId) {
            case 0:
                ComposeGroupHelper.startGroups(bundle, "arguments", composer, -1795199364, 843483096);
                // changedInstance compares the bundle with the one seen in the previous
                // composition by identity, so a new Bundle with equal contents still counts as
                // changed and rebuilds the factory.
                boolean changed = composer.changedInstance(bundle);
                Object remembered = composer.rememberedValue();
                // The factory is rebuilt when the bundle changed or when the slot holds Composer.Companion.getEmpty(), so it
                // never keeps an earlier bundle.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The number 17 goes in with the bundle; case 1, case 2 and the default pass
                    // 18, 19 and 20 in the same position.
                    remembered = new ArgumentViewModelFactory(17, bundle);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                // The owner comes from the composition. Without one no view model can be scoped,
                // so the call fails at once with IllegalStateException instead of passing null on.
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory combines the remembered function with FactoryLambda(2) for
                // CodeWordViewModel, and the key argument is null. Creation extras come from the
                // owner's defaults when it implements HasDefaultViewModelProviderFactory, and are
                // EmptyCreationExtras otherwise.
                CodeWordComponentsKt.CodeWordRoute((CodeWordViewModel) ComposeViewModels.viewModel(Reflection.getOrCreateKotlinClass(CodeWordViewModel.class), currentViewModelStoreOwner, null,
                        InitializerRegistry.createFactory(CodeWordViewModel.class, new FactoryLambda(2), function1),
                        currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                // The two endReplaceGroup calls end this branch's groups, and the return right
                // after keeps control from falling into the next case.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 1:
                ComposeGroupHelper.startGroups(bundle, "arguments", composer, -1795199364, 2124347354);
                boolean changed2 = composer.changedInstance(bundle);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ArgumentViewModelFactory(18, bundle);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 function12 = (Function1) remembered2;
                ViewModelStoreOwner currentViewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Uses the same view model class as case 0, but hands it to CodeWordScreen instead
                // of CodeWordRoute, with factory number 18.
                CodeWordScreensKt.CodeWordScreen((CodeWordViewModel) ComposeViewModels.viewModel(Reflection.getOrCreateKotlinClass(CodeWordViewModel.class), currentViewModelStoreOwner2, null,
                        InitializerRegistry.createFactory(CodeWordViewModel.class, new FactoryLambda(2), function12),
                        currentViewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner2).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 2:
                ComposeGroupHelper.startGroups(bundle, "arguments", composer, -1795199364, 814743171);
                boolean changed3 = composer.changedInstance(bundle);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new ArgumentViewModelFactory(19, bundle);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 function13 = (Function1) remembered3;
                ViewModelStoreOwner currentViewModelStoreOwner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Here the view model is LoadingDisputeViewModel, built from factory number 19,
                // and it goes to DisputeScreen.
                DisputeScreenKt.DisputeScreen((LoadingDisputeViewModel) ComposeViewModels.viewModel(Reflection.getOrCreateKotlinClass(LoadingDisputeViewModel.class), currentViewModelStoreOwner3, null,
                        InitializerRegistry.createFactory(LoadingDisputeViewModel.class, new FactoryLambda(2), function13),
                        currentViewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner3).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 3:
                // Unlike the other cases, there is no bundle check here. The initializer is stored
                // only when the slot holds Composer.Companion.getEmpty() and is not replaced when the bundle changes.
                Object remembered4 = ComposeGroupHelper.startGroupsAndGetRemembered(bundle, "arguments", composer, -1795199364, -517235809);
                if (remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = NoArgumentsInitializer.INSTANCE;
                    composer.updateRememberedValue(remembered4);
                }
                // The bundle still goes to startGroupsAndGetRemembered, but the
                // OperationsCheckViewModel factory is built without reading it.
                Function1 function14 = (Function1) remembered4;
                ViewModelStoreOwner currentViewModelStoreOwner4 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                OperationsCheckComposables.OperationsCheckScreen((OperationsCheckViewModel) ComposeViewModels.viewModel(Reflection.getOrCreateKotlinClass(OperationsCheckViewModel.class), currentViewModelStoreOwner4, null,
                        InitializerRegistry.createFactory(OperationsCheckViewModel.class, new FactoryLambda(2), function14),
                        currentViewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner4).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            default:
                // Any contentId outside 0 to 3, negative values included, lands here and shows the
                // result screen with ResultViewModel and factory number 20.
                ComposeGroupHelper.startGroups(bundle, "arguments", composer, -1795199364, -1842538427);
                boolean changed5 = composer.changedInstance(bundle);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = new ArgumentViewModelFactory(20, bundle);
                    composer.updateRememberedValue(remembered5);
                }
                Function1 function15 = (Function1) remembered5;
                ViewModelStoreOwner currentViewModelStoreOwner5 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner5 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ResultScreen.ResultContent((ResultViewModel) ComposeViewModels.viewModel(Reflection.getOrCreateKotlinClass(ResultViewModel.class), currentViewModelStoreOwner5, null,
                        InitializerRegistry.createFactory(ResultViewModel.class, new FactoryLambda(2), function15),
                        currentViewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner5).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
        }
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The switch has only a default branch, so every contentId gives the same answer, read
        // through readGroupFlag with two fixed group keys.
        switch (this.contentId) {
            default:
                return ComposeGroupHelper.readGroupFlag(composer, -509656954, -1072295161, composer);
        }
    }
}
