/*
 * Renders a fragment's Compose content. It first resolves a BiometricsErrorViewModel through the
 * current ViewModelStoreOwner, then emits one layout node with a themed background whose only
 * child is a circular progress indicator. The initializer passed to the model factory comes from a
 * remembered slot, filled with ContentLambdas.viewModelInitializer on first use. The order
 * matters: the owner check can abort before any node is emitted, and the node's start, property
 * updates, child and end form one bracketed sequence.
 */
package app.ui8;

import app.bundle.BundleFactory;
import android.os.Bundle;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.valnovia.mapping.BiometricsErrorViewModel;
import composegroups.GroupHelpers;
import app.viewmodel.extras.EmptyCreationExtras;
import helpers.UiHelpers;
import app.compose6.BackgroundModifiers;
import app.compose9.ViewModelStoreOwners;
import helpers.AppHelpers;
import app.animation.coroutines.ViennaCircularProgressDefaults;
import shapes.Shapes;
import theme.ColorTokens;
import app.data.ModifierDefaults;
import viewmodels.ViewModels;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;
import app.common3.CommonUtils2;
import app.state3.InitializerRegistry;

public final class ArgumentsFragmentContent implements ComposeFragmentContent {
  @Override
  public final void render(Bundle args, Composer composer, int $changed) {
    Object initializer = GroupHelpers.rememberInGroups(args, "arguments", composer, -1795199364, -2086526055);
    // ContentLambdas.viewModelInitializer is stored with updateRememberedValue only when the
    // remembered value equals Composer.Companion.getEmpty(). Any other value is used as it is.
    if (initializer == Composer.Companion.getEmpty()) {
      initializer = ContentLambdas.viewModelInitializer;
      composer.updateRememberedValue(initializer);
    }
    // A remembered value that is not a Function1 makes this cast throw ClassCastException.
    Function1 function = (Function1) initializer;
    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
    // With no owner, rendering stops here, before the model lookup and before any node is started.
    if (owner == null) {
      throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
    // Creation extras come from the owner's defaults when it implements
    // HasDefaultViewModelProviderFactory and are EMPTY otherwise. This method does not use the
    // returned model.
    ViewModels.obtain(Reflection.getOrCreateKotlinClass(BiometricsErrorViewModel.class), owner, null,
        CommonUtils2.createViewModel(BiometricsErrorViewModel.class, new InitializerRegistry(2), function),
        owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : EmptyCreationExtras.EMPTY,
        composer);
    Modifier fill = b3_2.c;
    ColorTokens colorTokens = ColorTokens.INSTANCE;
    Modifier modifier = BackgroundModifiers.background(fill, ColorTokens.backgroundColor(composer), Shapes.DEFAULT);
    MeasurePolicy policy = s_2.d(androidx.compose.ui.b.e, false);
    // Long.hashCode folds the 64-bit key to an int as (int)(x ^ (x >>> 32)). For x = 4294967297
    // both halves are 1, so the result is 0.
    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
    Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
    var constructor = ModifierDefaults.defaultLayoutScope;
    // A layout node can only be emitted when an applier is present.
    if (composer.getApplier() == null) {
      k_2.j();
      throw null;
    }
    composer.startReusableNode();
    // On first composition the node is built from constructor; on recomposition the existing node
    // is reused and constructor is not called again.
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
    k_2.q(composer, ModifierDefaults.defaultPointerScope);
    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
    // The progress indicator is emitted between startReusableNode and endNode, which makes it the
    // node's child.
    AppHelpers.CircularProgress(null, null, null, ViennaCircularProgressDefaults.DEFAULT, composer, 0, 7);
    composer.endNode();
    composer.endReplaceGroup();
    composer.endReplaceGroup();
  }

  /**
   * Returns whatever GroupHelpers.readInGroups yields for the two fixed keys, and $changed is
   * ignored.
   */
  @Override
  public final boolean isDarkTheme(Composer composer, int $changed) {
    return GroupHelpers.readInGroups(composer, -509656954, -1072295161, composer);
  }
}
