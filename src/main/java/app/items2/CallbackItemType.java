/*
 * Component base whose subclasses build an item list from a one-argument callback; the constructor
 * arguments pass straight to ComponentBase.
 */
package app.items2;

import app.analytics2.ComponentBase;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CallbackItemType extends ComponentBase {
    public CallbackItemType(int i, boolean z) {
        super(i, z);
    }

    public abstract List buildItems(Function1 block);
}
