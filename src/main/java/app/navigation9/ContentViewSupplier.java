/*
 * Supplies a view on demand. Kind 0 returns the view of the current bottom fragment, which is null
 * when there is no such fragment or it has no view yet; every other kind returns the activity's
 * content root.
 */
package app.navigation9;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.view.CoreActivity;

public final class ContentViewSupplier implements Function0 {

  public final CoreActivity activity;
  public final int kind;

  public ContentViewSupplier(CoreActivity coreActivity, int i) {
    kind = i;
    activity = coreActivity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = kind;
    CoreActivity coreActivity = activity;
    switch (i) {
      case 0 -> {
        Fragment fragment = coreActivity.bottomFragments.getCurrentFragment();
        if (fragment != null) {
          return fragment.getView();
        }
        return null;
      }
      default -> {
        int flag = CoreActivity.instanceFlag;
        return coreActivity.getContentRoot();
      }
    }
  }
}
