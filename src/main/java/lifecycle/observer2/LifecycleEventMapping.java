package lifecycle.observer2;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the branch numbers of a when expression.
public abstract class LifecycleEventMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Events other than ON_CREATE and ON_DESTROY keep the default 0, which matches no numbered
    // branch.
    int[] mapping = new int[Lifecycle.Event.values().length];
    try {
      // NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot 0 instead
      // of failing class initialization.
      mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
