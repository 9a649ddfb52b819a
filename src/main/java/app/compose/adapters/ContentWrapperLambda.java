/*
 * Wraps one of two header composables as a two-argument function. Variant 0 draws
 * SearchAddressScreenKt.PageHeader, and any other variant draws AddressSearchScreen.BackHeader,
 * each given the captured scope, content and flags. The second invoke argument is never read; only
 * the composer comes from the call.
 */
package app.compose.adapters;

import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import alledex.ui.AddressSearchScreen;

public final class ContentWrapperLambda implements Function2 {
  public final int variant;
  public final z1_2 scope;
  public final Function1 content;
  public final int changed;

  public ContentWrapperLambda(z1_2 scope, Function1 content, int changed, int variant) {
    this.variant = variant;
    this.scope = scope;
    this.content = content;
    this.changed = changed;
  }
  
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int variant = this.variant;
    Composer composer = (Composer) composerArg;
    switch (variant) {
      case 0: {
        // The lowest bit of the captured changed value is forced on before k_2.w receives it, for
        // example 4 becomes 5 and 5 stays 5.
        int updatedFlags = k_2.w(changed | 1);
        SearchAddressScreenKt.PageHeader(scope, content, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default: {
        int updatedFlags = k_2.w(changed | 1);
        AddressSearchScreen.BackHeader(scope, content, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
