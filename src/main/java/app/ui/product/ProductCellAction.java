/*
 * Wraps a product cell model and a one-argument callback as a no-argument action: invoking it
 * hands the model's ProductId to onSelect, except kind 2, which hands over the status data and
 * skips the call when it is null. Kinds 0, 1, 3 and any other value run identical code, and each
 * path returns Unit.
 */
package app.ui.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.mainv2.presentation.model.ProductId;

public final class ProductCellAction implements Function0 {

	public final int kind;
	public final Function1 onSelect;
	public final ProductCellContainerModel model;

	public ProductCellAction(Function1 onSelect, ProductCellContainerModel model, int kind) {
		this.kind = kind;
		this.onSelect = onSelect;
		this.model = model;
	}

	@Override
    public final Object invoke() {
    	switch (kind) {
		case 0: {
	        // The ProductId is read from the model each time invoke runs, not captured when the
	        // action is built.
	        ProductId productId = model.getProductId();
	        onSelect.invoke(productId);
	        return Unit.INSTANCE;
		}
		case 1: {
	        ProductId productId = model.getProductId();
	        onSelect.invoke(productId);
	        return Unit.INSTANCE;
		}
		case 2: {
            // Forwards the product's status data only when it is present
            ProductId.StatusData statusData = model.getProductId().getStatusData();
            if (statusData != null) {
                onSelect.invoke(statusData);
            }
            return Unit.INSTANCE;
		}
		case 3: {
            ProductId productId = model.getProductId();
            onSelect.invoke(productId);
            return Unit.INSTANCE;
		}
		default: {
			 ProductId productId = model.getProductId();
		      onSelect.invoke(productId);
		      return Unit.INSTANCE;
		}
		}
	}

	/**
	 * Shortcut for kind 2; its argument order, model before callback, is the reverse of the
	 * three-argument constructor.
	 */
	public ProductCellAction(ProductCellContainerModel model, Function1 onSelect) {
		this.kind = 2;
		this.model = model;
		this.onSelect = onSelect;
	}
}
