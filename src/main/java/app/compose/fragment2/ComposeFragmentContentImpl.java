/*
 * Composes the reissue-in-chat screen inside a fragment. render remembers a callback, resolves a
 * ReissueInChatViewModel from the nearest ViewModelStoreOwner using a factory built around that
 * callback, and draws ReissueInChatScreen with it. isDarkTheme leaves its answer to
 * StringFormatter.openGroupsAndTest.
 */
package app.compose.fragment2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions3.ReissueInChatScreenKt;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import tortezo.presentation.ReissueInChatViewModel;

import formatting.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

/**
 * Fragment content that shows the reissue-in-chat screen.
 */
public final class ComposeFragmentContentImpl implements ComposeFragmentContent
{

	@Override
	public void render(Bundle bundle, Composer composer, int $changed)
	{
		// Opens composition groups with the two keys and returns the slot value tied to the
		// arguments bundle; the slots read and written after this must keep the same order on
		// every recomposition.
		Object local = StringFormatter.openGroupsAndRemember(bundle, "arguments", composer, -1795199364, -562596469);
		// A new callback is stored only when the remembered slot equals Composer.Companion.getEmpty(); otherwise the stored
		// one is reused.
		if(local == Composer.Companion.getEmpty())
		{
			local = AuthAction.INSTANCE;
			composer.updateRememberedValue(local);
		}
		final Function1 onOpenFullCardNumber = (Function1) local;
		final ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(
				composer);
		// Composing this content with no ViewModelStoreOwner fails at once with this exception,
		// before any view model is requested.
		if(owner == null) throw new IllegalStateException(
				"No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

		// The factory receives the remembered callback; creation extras come from the owner's
		// defaults when it provides them, otherwise the empty set is used.
		final ReissueInChatViewModel viewModel = (ReissueInChatViewModel) ComposeSupportHelpers.obtainViewModel(
				Reflection.getOrCreateKotlinClass(ReissueInChatViewModel.class), owner, null,
				CommonUtils2.createViewModel(ReissueInChatViewModel.class, new InitializerRegistry(2), onOpenFullCardNumber),
				owner instanceof HasDefaultViewModelProviderFactory
						? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
						: androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer);

		ReissueInChatScreenKt.ReissueInChatScreen(viewModel, composer, 0);
		// Two replace groups close here after the screen is drawn, so any change to the groups
		// opened at the top of render needs a matching change here.
		composer.endReplaceGroup();
		composer.endReplaceGroup();
	}

	@Override
	public boolean isDarkTheme(Composer composer, int $changed)
	{
		return StringFormatter.openGroupsAndTest(composer, -509656954, -1072295161, composer);
	}
}
