/*
 * Adapts a two-argument spec factory to SizeTransform. b wraps both packed long sizes in
 * UnsignedInt and passes them to specFactory. a reports the clip flag fixed at construction.
 */
package app.animation3;

import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;

import app.swipe.math.UnsignedInt;
import kotlin.jvm.functions.Function2;

public final class ClippedSizeTransform implements SizeTransform {

  public final boolean clip;
  public final Function2<UnsignedInt, UnsignedInt, FiniteAnimationSpec<UnsignedInt>> specFactory;

  public ClippedSizeTransform(boolean clip, Function2<UnsignedInt, UnsignedInt, FiniteAnimationSpec<UnsignedInt>> specFactory) {
    this.clip = clip;
    this.specFactory = specFactory;
  }

  @Override
  public final FiniteAnimationSpec<UnsignedInt> b(long initialSize, long targetSize) {
    UnsignedInt initial = new UnsignedInt(initialSize);
    UnsignedInt target = new UnsignedInt(targetSize);
    // Nothing is cached, so the factory is called again on every size change and may return a new
    // spec each time.
    return specFactory.invoke(initial, target);
  }

  @Override
  public final boolean a() {
    return clip;
  }
}
