/*
 * Holds two shared slot lambdas, built once in the static initializer from SlotContent variants 10
 * and 11 and wrapped in ComposableLambda with fixed keys.
 */
package app.transfer.compose;

import app.cache.state.ComposableLambda;

import slots.SlotContent;

public abstract class ComposableSlots {
    public static final ComposableLambda closeSlot;
    public static final ComposableLambda placeholderSlot;

    static {
        SlotContent placeholderLambda = new SlotContent(10);
        placeholderSlot = new ComposableLambda(placeholderLambda, false, 813474092);
        SlotContent closeLambda = new SlotContent(11);
        // ScreenTopBar passes closeSlot as the second content slot of its ThreeSlotContainer.
        closeSlot = new ComposableLambda(closeLambda, false, -103779797);
    }

    public ComposableSlots() {
    }
}
