/*
 * Packs the arguments of one of five composable calls into a Function2 so the call can be run
 * later with a Composer. Each constructor fixes switchId and spreads its twelve arguments over the
 * same shared fields. invoke() switches on switchId, casts those fields back to the types that
 * constructor stored, and calls the matching composable with the composer it was given. The
 * integer passed as invoke's second argument is not used; the stored changedFlags and defaultFlags
 * are forwarded instead.
 */
package app.compose2;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ixtario.content.ScreenComponents;
import app.ixtario.content.ToggleButtonKt;
import app.compose.util.UiHelpers;
import app.lambdas3.GridContentHolder;
import app.navbar.NavBarLayouts;

import graphics.paint.BasePainter;

import grid.ComponentBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.stepper.CashbackIntents;

import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

public final class ComposeSlot implements Function2 {
  // Selects which composable invoke() renders; set by the constructor used.
  public final int switchId;
  /**
   * The fields are generic argument slots, and the type each one holds depends on switchId. A
   * constructor's assignments and the casts in the matching invoke case must change together, or
   * invoke throws ClassCastException.
   */
  public final Object first;
  public final Modifier modifier;
  public final Object seventh;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  /**
   * enabled carries each variant's only boolean argument, whatever its role there.
   */
  public final boolean enabled;
  public final Object sixth;
  public final Object function;
  /**
   * changedFlags and defaultFlags take the last two constructor ints. invoke ORs changedFlags with
   * 1 and passes it through updateChangedFlags.
   */
  public final int changedFlags;
  public final int defaultFlags;

  // -------------------- Slot Component 0 --------------------
  public ComposeSlot(Modifier modifier, BrideRenStyle style, BasePainter painter, ViennaSquircleColors colors,
      ViennaSquircleDimensions dimensions, String title, String text, String body, boolean isVertical,
      Function0 layoutOption, int isRightAligned, int isBottomAligned) {
    // The painter goes to seventh, and title, text and body go to fourth, fifth and sixth.
    // isRightAligned and isBottomAligned become the two flag fields.
    this.switchId = 0;
    this.modifier = modifier;
    this.first = style;
    this.seventh = painter;
    this.second = colors;
    this.third = dimensions;
    this.fourth = title;
    this.fifth = text;
    this.sixth = body;
    this.enabled = isVertical;
    this.function = layoutOption;
    this.changedFlags = isRightAligned;
    this.defaultFlags = isBottomAligned;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    ((Number) changed).intValue();
    // Constructors set switchId only to 0 through 4, so default handles variant 4.
    switch (this.switchId) {
      case 0:
        // StatusItem takes the painter from seventh and the three strings from fourth, fifth and
        // sixth, matching constructor 0.
        UiHelpers.StatusItem((Modifier) this.modifier,
            (BrideRenStyle) this.first, (BasePainter) this.seventh,
            (ViennaSquircleColors) this.second, (ViennaSquircleDimensions) this.third,
            (String) this.fourth, (String) this.fifth, (String) this.sixth,
            this.enabled, (Function0) this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
            this.defaultFlags);
        return Unit.INSTANCE;
      case 1:
        // Variant 1 keeps its PaddingValues in third and its BasePainter in seventh, in a
        // different order from variant 0.
        NavBarLayouts.TextContainerNavBar((ViennaNavBarTextContainerType) this.first,
            (ViennaNavBarScrollBehavior) this.second, (Modifier) this.modifier,
            (PaddingValues) this.third, (BasePainter) this.seventh,
            (ViennaClickableIconModel) this.fourth, (ViennaNavBarActions) this.fifth,
            this.enabled, (ViennaTopAppBarStyle) this.sixth,
            (ViennaTextContainerStyle) this.function, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
      case 2:
        // ToggleButton receives Integers from first and seventh and Function0 values from function
        // and second, as constructor 2 stored them.
        ToggleButtonKt.ToggleButton((Modifier) this.modifier, (String) this.fourth,
            (String) this.fifth, (Integer) this.first, (Function0) this.function,
            (Integer) this.seventh, (Function0) this.second,
            (PaddingValues) this.third, this.enabled,
            (ScreenComponents) this.sixth, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
      case 3:
        // VerticalGrid gets the grid content holder from seventh and the padding from second, as
        // stored by constructor 3.
        CashbackIntents.VerticalGrid((GridCells) this.first, (Modifier) this.modifier,
            (GridContentHolder) this.seventh, (PaddingValues) this.second,
            (Arrangement$Vertical) this.third, (Arrangement$Horizontal) this.fourth,
            (FlingBehavior) this.fifth, this.enabled,
            (OverscrollEffect) this.sixth, (Function1) this.function,
            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
      default:
        // Only this branch also passes defaultFlags through updateChangedFlags; the other four
        // forward it unchanged.
        ComponentBuilders.LazyGrid((Modifier) this.modifier,
            (GridContentHolder) this.first, (LazyGridSlotsProvider) this.seventh,
            (PaddingValues) this.second, (FlingBehavior) this.third,
            this.enabled, (OverscrollEffect) this.fourth,
            (Arrangement$Vertical) this.fifth, (Arrangement$Horizontal) this.sixth,
            (Function1) this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
  }

  // -------------------- Slot Component 1 --------------------
  public ComposeSlot(ViennaNavBarTextContainerType viennaNavBarTextContainerType,
      ViennaNavBarScrollBehavior viennaNavBarScrollBehavior, Modifier modifier,
      PaddingValues selectedColumns, BasePainter scrollHost,
      ViennaClickableIconModel overscrollEffect, ViennaNavBarActions contentHolder,
      boolean height, ViennaTopAppBarStyle header, ViennaTextContainerStyle focusedIndex,
      int reverseLayout, int columnProvider) {
    // Values are stored by type, whatever the parameter names. The PaddingValues goes in third,
    // the BasePainter in seventh, the icon model in fourth, the actions in fifth, the top bar
    // style in sixth and the text container style in function.
    this.switchId = 1;
    this.first = viennaNavBarTextContainerType;
    this.second = viennaNavBarScrollBehavior;
    this.modifier = modifier;
    this.third = selectedColumns;
    this.seventh = scrollHost;
    this.fourth = overscrollEffect;
    this.fifth = contentHolder;
    this.enabled = height;
    this.sixth = header;
    this.function = focusedIndex;
    this.changedFlags = reverseLayout;
    this.defaultFlags = columnProvider;
  }

  // -------------------- Slot Component 2 --------------------
  public ComposeSlot(Modifier modifier, String title, String text, Integer startIcon, Function0 endIcon,
      Integer buttonModifier, Function0 buttonEnabled, PaddingValues paddingValues, boolean isError, ScreenComponents screenComponents,
      int composeFlags, int defaultFlags) {
    // startIcon and buttonModifier, both Integers, land in first and seventh; endIcon and
    // buttonEnabled, both Function0, land in function and second.
    this.switchId = 2;
    this.modifier = modifier;
    this.fourth = title;
    this.fifth = text;
    this.first = startIcon;
    this.function = endIcon;
    this.seventh = buttonModifier;
    this.second = buttonEnabled;
    this.third = paddingValues;
    this.enabled = isError;
    this.sixth = screenComponents;
    this.changedFlags = composeFlags;
    this.defaultFlags = defaultFlags;
  }

  // -------------------- Slot Component 3 --------------------
  public ComposeSlot(GridCells columns, Modifier modifier, GridContentHolder gridContent, PaddingValues paddingValues,
      Arrangement$Vertical vertical, Arrangement$Horizontal horizontal2, FlingBehavior fling,
      boolean is , OverscrollEffect overscrollEffect2, Function1 content,
      int composeFlags, int defaultFlags) {
    // columns goes in first, gridContent in seventh, paddingValues in second, the two arrangements
    // in third and fourth, and fling in fifth.
    this.switchId = 3;
    this.first = columns;
    this.modifier = modifier;
    this.seventh = gridContent;
    this.second = paddingValues;
    this.third = vertical;
    this.fourth = horizontal2;
    this.fifth = fling;
    this.enabled = is;
    this.sixth = overscrollEffect2;
    this.function = content;
    this.changedFlags = composeFlags;
    this.defaultFlags = defaultFlags;
  }

  // -------------------- Slot Component 4 --------------------
  public ComposeSlot(Modifier modifier, GridContentHolder gridContent, LazyGridSlotsProvider lazyGridSlotsProvider,
      PaddingValues paddingValues, FlingBehavior fling, boolean is, OverscrollEffect overscrollEffect,
      Arrangement$Vertical vertical, Arrangement$Horizontal horizontal,
      Function1 modifier2, int composeFlags, int defaultFlags) {
    // This uses the same field set as variant 3 in a different order, with the
    // LazyGridSlotsProvider in seventh and the two arrangements in fifth and sixth.
    this.switchId = 4;
    this.modifier = modifier;
    this.first = gridContent;
    this.seventh = lazyGridSlotsProvider;
    this.second = paddingValues;
    this.third = fling;
    this.enabled = is;
    this.fourth = overscrollEffect;
    this.fifth = vertical;
    this.sixth = horizontal;
    this.function = modifier2;
    this.changedFlags = composeFlags;
    this.defaultFlags = defaultFlags;
  }
}
