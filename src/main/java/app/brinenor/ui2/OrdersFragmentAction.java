/*
 * Callbacks for the orders screen, where the variant chooses what a call does. Variant 0 builds
 * the list's CompositeAdapter, wiring in further instances of this class: variant 2 as the error
 * delegate's retry and variant 3 as the empty-state action. Variant 1 shows loading by replacing
 * the adapter's items with a single loading item. Variant 2 sends Retry to the view model, and
 * every other variant sends ToBuyScreenClick.
 */
package app.brinenor.ui2;

import app.amountinput.EmptyOrdersDelegate;
import app.amountinput.OrderItemDelegate;

import app.galrivex.BrineNorComponentHolder;
import app.brinenor.format.OrderFormatter;
import app.brinenor.resources.OrderResourceProvider;

import mapping.MultiRoleCallback;

import elrarix.delegates.ErrorDelegate;
import app.listdelegates.LoadingDelegate;

import app.items.LoadingItemType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brinenor.presentation.model.OrdersEvent;
import ru.telvoro.brinenor.presentation.ui.fragment.OrdersFragment;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

public final class OrdersFragmentAction implements Function0 {
    public final int variant;
    public final OrdersFragment fragment;

    public OrdersFragmentAction(OrdersFragment ordersFragment, int i) {
        this.variant = i;
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        OrdersFragment ordersFragment = this.fragment;
        switch (i) {
            case 0: {
                MultiRoleCallback companion = OrdersFragment.Companion;
                LoadingDelegate loadingDelegate = new LoadingDelegate();
                // Retry from the error row goes back through this class as variant 2, which sends
                // OrdersEvent.Retry.
                OrdersFragmentAction retryAction = new OrdersFragmentAction(ordersFragment, 2);
                ErrorDelegate errorDelegate = new ErrorDelegate(retryAction);
                BrineNorComponentHolder componentHolder = BrineNorComponentHolder.INSTANCE;
                // Formatter and resource provider both come from the same shared component in
                // BrineNorComponentHolder.
                OrderFormatter formatter = componentHolder.getComponent32().getOrderFormatter();
                OrderResourceProvider resources = componentHolder.getComponent32().getOrderResourceProvider();
                OrdersFragmentLambda ordersFragmentLambda = new OrdersFragmentLambda(ordersFragment, 2);
                // The delegates are passed in the order loading, error, order item, empty; the
                // empty delegate's action is variant 3, which lands in the default branch.
                return new CompositeAdapter(new DelegateAdapter[]{loadingDelegate, errorDelegate, new OrderItemDelegate(formatter, resources, ordersFragmentLambda), new EmptyOrdersDelegate(new OrdersFragmentAction(ordersFragment, 3))});
            }
            case 1: {
                MultiRoleCallback companion = OrdersFragment.Companion;
                // The list is replaced, not appended to, so any earlier rows disappear while
                // loading.
                ordersFragment.getAdapter().setItems(CollectionsKt.listOf(LoadingItemType.INSTANCE));
                return Unit.INSTANCE;
            }
            case 2: {
                MultiRoleCallback companion = OrdersFragment.Companion;
                ordersFragment.getViewModel().onEvent(OrdersEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            }
            // Covers variant 3 and any other value not matched above.
            default: {
                MultiRoleCallback companion = OrdersFragment.Companion;
                ordersFragment.getViewModel().onEvent(OrdersEvent.ToBuyScreenClick.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
