/*
 * Stateless DelegateAdapter.ItemType marker with no equals override, so two values match only when
 * they are the shared INSTANCE.
 */
package adapter2;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class ButtonItemType implements DelegateAdapter.ItemType {
    public static final ButtonItemType INSTANCE = new ButtonItemType();
}
