/*
 * On first use of the class, its static initializer builds a single ComposeFragment whose
 * arguments hold an ArgumentsFragmentContent and an empty tag, and shares that one instance
 * through the final field.
 */
package app.ui8;

import android.os.Bundle;

import arguments.ArgumentsHelper;
import helpers.UiHelpers;

import ru.telvoro.core.view.ComposeFragment;

public abstract class ComposeFragmentHolder {
  public static final ComposeFragment fragment;

  static {
    Bundle bundle = UiHelpers.newBundle();
    ArgumentsHelper.putContent(bundle, new ArgumentsFragmentContent());
    ArgumentsHelper.putTag(bundle, "");
    ComposeFragment composeFragment = new ComposeFragment();
    composeFragment.setArguments(bundle);
    fragment = composeFragment;
  }
}
