/*
 * Builds one ComposeFragment when the class loads. Its arguments hold SybeZaComponent2(5) as the
 * fragment content plus a VelveLiaBanner value. Every reader of instance shares that single
 * fragment.
 */
package app.lambdas;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.util.BundleCompat;
import ru.telvoro.core.view.ComposeFragment;

public abstract class PlaceholderComposeFragment {
  public static final ComposeFragment instance;

  static {
    Bundle composable = BundleFactory.createBundle();
    BundleCompat.putFragmentContent(composable, new SybeZaComponent2(5));
    BundleCompat.putVelveLiaBanner(composable, "");
    ComposeFragment variable1 = new ComposeFragment();
    variable1.setArguments(composable);
    instance = variable1;
  }
}
