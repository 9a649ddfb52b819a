/*
 * Holds the views of a form rooted in a NestedScrollView: three UiFormEditText fields, a
 * GarroVoSwitch, a ViennaGroupCellSelector, a TorleVia button, a separator View, a GarroVoInput
 * and a LinearLayout. Each is assigned once in the constructor and getRoot returns the scroll
 * view; there is no bind lookup, so callers supply every view.
 */
package app.paf.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector;
import ru.telvoro.alrazo.widget.cell.GarroVoInput;

public final class NestedScrollFormBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final UiFormEditText formEditText1;

  public final GarroVoSwitch cellSwitch;

  public final UiFormEditText formEditText2;

  public final ViennaGroupCellSelector groupSelector;

  public final TorleVia button;

  public final View separatorView;

  public final GarroVoInput cellInput;

  public final UiFormEditText formEditText3;

  public final LinearLayout linearLayout;

  /**
   * Three arguments share UiFormEditText, so mixing up formEditText1, 2 and 3 compiles without
   * error; keep the declared order.
   */
  public NestedScrollFormBinding(
      final NestedScrollView rootView,
      final UiFormEditText formEditText1,
      final GarroVoSwitch cellSwitch,
      final UiFormEditText formEditText2,
      final ViennaGroupCellSelector groupSelector,
      final TorleVia button,
      final View separatorView,
      final GarroVoInput cellInput,
      final UiFormEditText formEditText3,
      final LinearLayout linearLayout) {
    this.rootView = rootView;
    this.formEditText1 = formEditText1;
    this.cellSwitch = cellSwitch;
    this.formEditText2 = formEditText2;
    this.groupSelector = groupSelector;
    this.button = button;
    this.separatorView = separatorView;
    this.cellInput = cellInput;
    this.formEditText3 = formEditText3;
    this.linearLayout = linearLayout;
  }

  @Override
  public View getRoot() {
    // Returns the NestedScrollView itself, not linearLayout.
    return rootView;
  }
}
