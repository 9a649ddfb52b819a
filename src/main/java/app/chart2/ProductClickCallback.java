/*
 * Click handler that sends a product event carrying the held cell's cellId to the callback, with
 * kind choosing which event is sent.
 */
package app.chart2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import productcell.model.ProductCellContainerModel2;

import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent;

public final class ProductClickCallback implements Function0 {
  public final Function1 callback;
  public final ProductCellContainerModel2 productHolder;
  public final int kind;

  public ProductClickCallback(Function1 function1, ProductCellContainerModel2 productCellContainerModel, int i) {
    this.kind = i;
    this.callback = function1;
    this.productHolder = productCellContainerModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Kinds 0 and 1 both send OnProductItemClick; every other value, negatives included, sends
    // HideProductClick.
    switch (this.kind) {
      case 0:
        // cellId is read at click time, not captured at construction.
        this.callback.invoke(new ZenlaTorEvent.OnProductItemClick(this.productHolder.cellId));
        return Unit.INSTANCE;
      case 1:
        this.callback.invoke(new ZenlaTorEvent.OnProductItemClick(this.productHolder.cellId));
        return Unit.INSTANCE;
      default:
        this.callback.invoke(new ZenlaTorEvent.HideProductClick(this.productHolder.cellId));
        return Unit.INSTANCE;
    }
  }
}
