/*
 * Answers isEnabled with true only for variant 0; any other value, negative ones included, yields
 * false.
 */
package app.broker.main;

import ru.telvoro.elrarix.ui.TabScreenStyle;

public final class TabStyleImpl implements TabScreenStyle {
  public final int variant;

  public TabStyleImpl(int variant) {
    this.variant = variant;
  }
  
  @Override
  public final boolean isEnabled() {
    switch (this.variant) {
      default:
        return false;
      case 0:
        break;
    } 
    return true;
  }
}
