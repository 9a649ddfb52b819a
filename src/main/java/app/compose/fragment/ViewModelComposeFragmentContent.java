/*
 * Implements ComposeFragmentContent in two steps: isDarkTheme delegates to StringFormatter, and
 * render reads the arguments bundle, obtains the view model and shows it. render closes with two
 * endReplaceGroup calls that match the groups opened at its start, which keeps the composer's
 * group stack balanced.
 */
package app.compose.fragment;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;
import composegroups.StringFormatter;
import app.viewmodel.extras.EmptyCreationExtras;
import app.state3.InitializerRegistry;
import bralavel.BralaVelViewModel;
import subscriptionhelpui.BralaVelScreens;
import viewmodelowners.LocalViewModelStoreOwners;
import viewmodels.ViewModelCover;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

/**
 * Renders the subscription help screens with a BralaVelViewModel scoped to the
 * ViewModelStoreOwner supplied through composition.
 */
public final class ViewModelComposeFragmentContent implements ComposeFragmentContent {
	@Override
	public final boolean isDarkTheme(Composer composer, int $changed) {
		// The theme decision is delegated entirely; the $changed mask is not passed on, only the
		// composer and two fixed integers.
		return StringFormatter.isDarkThemeEnabled(composer, -509656954, -1072295161, composer);
	}

	@Override
	public final void render(Bundle bundle, Composer composer, int $changed) {
		// Opens the content groups and reads the remembered initializer slot
		Object next = StringFormatter.startContentGroups(bundle, "arguments", composer, -1795199364, 2068080239);
		// On the first composition the slot is empty, so the shared initializer from
		// ContentLambdas is stored. Later recompositions read it back and reuse that same function
		// object.
		if (next == Composer.Companion.getEmpty()) {
			next = ContentLambdas.viewModelInitializer;
			composer.updateRememberedValue(next);
		}
		Function1 function1 = (Function1) next;

		ViewModelStoreOwner store = LocalViewModelStoreOwners.currentViewModelStoreOwner(composer);
		// A missing owner is a hard error, because the view model cannot be scoped without one.
		if (store == null) {
			throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
		}

		// Creation extras come from the owner's default factory when it implements
		// HasDefaultViewModelProviderFactory, and otherwise from EmptyCreationExtras. The factory
		// is built from the remembered initializer.
		BralaVelViewModel viewModel = (BralaVelViewModel) ViewModelCover.obtainViewModel(
			Reflection.getOrCreateKotlinClass(BralaVelViewModel.class),
			store, null, CommonUtils2.createViewModel(BralaVelViewModel.class, new InitializerRegistry(2), function1),
			store instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) store).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
		BralaVelScreens.showScreen(viewModel, composer, 0);

		// Removing either end call would leave a group opened at the start unclosed.
		composer.endReplaceGroup();
		composer.endReplaceGroup();
	}
}
