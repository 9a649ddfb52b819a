/*
 * Component base whose subclasses build an item list from a no-argument block; the int and boolean
 * pass straight to ComponentBase.
 */
package app.items2;

import app.analytics2.ComponentBase;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class BlockItemType extends ComponentBase {
    public BlockItemType(int i, boolean z) {
        super(i, z);
    }

    public abstract List buildItems(Function0 block);
}
