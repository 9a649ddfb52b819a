/*
 * Composable lambda that redraws a status badge, a cell title section or a selectable box. Each
 * constructor sets variant to 0, 1 or 2 and stores the widget's two type-specific arguments in the
 * shared size and style fields, which are typed as Object. invoke casts them back according to
 * variant and passes them to the matching composable, together with the modifier, both booleans
 * and both change-flag ints. The int that Compose passes as the second argument is read and not
 * used.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bottomsheet2.ButtonDefaults;

import app.flows2.WhoCallsSdkFacade;

import app.ui.checkmark.CheckSquareStyle;

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize;
import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors;
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize;
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeStyle;

public final class WidgetComposableCallback implements Function2 {
  public final boolean enabled;
  public final Modifier modifier;
  public final boolean selected;
  /**
   * Holds a ViennaStatusBadgeSize, a GarroVoTitleSize or a SelectableBoxColors, depending on
   * variant.
   */
  public final Object size;
  /**
   * Holds a ViennaStatusBadgeStyle, the title's content Function2 or a CheckSquareStyle, depending
   * on variant.
   */
  public final Object style;
  /**
   * Sent through updateChangedFlags with bit 1 set on every call, while changedFlagsExtra is
   * passed as given.
   */
  public final int changedFlags;
  public final int changedFlagsExtra;
  public final int variant;

  public WidgetComposableCallback(ViennaStatusBadgeSize size, ViennaStatusBadgeStyle style, Modifier modifier, boolean enabled, boolean selected, int changedFlags, int changedFlagsExtra) {
    this.variant = 0;
    this.size = size;
    this.style = style;
    this.modifier = modifier;
    this.enabled = enabled;
    this.selected = selected;
    this.changedFlags = changedFlags;
    this.changedFlagsExtra = changedFlagsExtra;
  }

  /**
   * The title variant keeps its content lambda in style, so style holds a Function2 here rather
   * than a style object.
   */
  public WidgetComposableCallback(boolean enabled, Modifier modifier, boolean selected, GarroVoTitleSize size, Function2 content, int changedFlags, int changedFlagsExtra) {
    this.variant = 1;
    this.enabled = enabled;
    this.modifier = modifier;
    this.selected = selected;
    this.size = size;
    this.style = content;
    this.changedFlags = changedFlags;
    this.changedFlagsExtra = changedFlagsExtra;
  }

  /**
   * The argument order differs from the other constructors: selected comes before modifier here.
   */
  public WidgetComposableCallback(boolean enabled, boolean selected, Modifier modifier, SelectableBoxColors colors, CheckSquareStyle checkStyle, int changedFlags, int changedFlagsExtra) {
    this.variant = 2;
    this.enabled = enabled;
    this.selected = selected;
    this.modifier = modifier;
    this.size = colors;
    this.style = checkStyle;
    this.changedFlags = changedFlags;
    this.changedFlagsExtra = changedFlagsExtra;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The casts below hold because each constructor sets variant together with matching argument
    // types, so a new constructor has to keep the two in step.
    switch (this.variant) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WhoCallsSdkFacade.StatusBadge((ViennaStatusBadgeSize) this.size, (ViennaStatusBadgeStyle) this.style, this.modifier, this.enabled, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsExtra);
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        CellTitleComposables.cellTitleSection(this.enabled, this.modifier, this.selected, (GarroVoTitleSize) this.size, (Function2) this.style, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsExtra);
        return Unit.INSTANCE;
      // Every variant other than 0 and 1 takes this branch, and only the third constructor sets
      // such a value, 2.
      default:
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        ButtonDefaults.SelectableBox(this.enabled, this.selected, this.modifier, (SelectableBoxColors) this.size, (CheckSquareStyle) this.style, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
  }
}
