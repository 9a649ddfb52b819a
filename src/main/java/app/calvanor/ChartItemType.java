/*
 * Marker base for chart list items that adds nothing to DelegateAdapter.ItemType.
 */
package app.calvanor;

import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class ChartItemType implements DelegateAdapter.ItemType {
}
