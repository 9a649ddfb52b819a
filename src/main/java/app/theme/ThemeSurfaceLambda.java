/*
 * Captures the selection state, two colors, an elevation and a border value for one
 * DatePickerComposables.DayBackground call so the call can be replayed later as a two-argument
 * function. invoke treats its first argument as the Composer and ignores the second.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.picker.state.SelectionState;

import app.cache.state.l_2;

public final class ThemeSurfaceLambda implements Function2 {
  public final SelectionState content;

  public final long contentColor;

  public final long containerColor;

  public final float elevation;

  public final l_2 border;

  public ThemeSurfaceLambda(final SelectionState content, final long contentColor,
      final long containerColor, final float elevation, final l_2 border,
      final int flags) {
    this.content = content;
    this.contentColor = contentColor;
    this.containerColor = containerColor;
    this.elevation = elevation;
    this.border = border;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    final Composer composer = (Composer) p1;
    // Each call passes the same fixed 24577 to k_2.w, and the value returned is always
    // Unit.INSTANCE.
    DatePickerComposables.DayBackground(content, contentColor, containerColor, elevation, border, composer, k_2.w(24577));
    return Unit.INSTANCE;
  }
}
