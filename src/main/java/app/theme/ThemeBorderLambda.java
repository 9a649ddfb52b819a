/*
 * Captures the content, two colors and an elevation for one DatePickerComposables.DayDot call so
 * the call can be replayed later as a two-argument function. invoke casts its first argument to
 * the Composer, ignores the second, forwards the captured values and returns Unit.INSTANCE.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.picker.state.ToggleFlags;

public final class ThemeBorderLambda implements Function2 {
  public final ToggleFlags content;

  public final long contentColor;

  public final long containerColor;

  public final float elevation;

  public ThemeBorderLambda(final ToggleFlags content, final long contentColor,
      final long containerColor, final float elevation, final int flags) {
    this.content = content;
    this.contentColor = contentColor;
    this.containerColor = containerColor;
    this.elevation = elevation;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    final Composer composer = (Composer) p1;
    DatePickerComposables.DayDot(content, contentColor, containerColor, elevation, composer, k_2.w(1));
    return Unit.INSTANCE;
  }
}
