/*
 * Supplies the card-block feature's dependencies. Three of them come from slots of the injected
 * MultiHolder, and the rest are built fresh on each call.
 */
package app.bridge3;

import app.data.MultiHolder;
import ru.telvoro.cardblockV2.CardBlockDependencies;

public final class CardBlockWiring implements CardBlockDependencies {

    /**
     * Its first, second and third slots are read as the network monitor, card repository and crash
     * reporter. The casts run at each call, so a wrong type fails then, not at construction.
     */
    public final MultiHolder source;

    public CardBlockWiring(MultiHolder holder) {
        source = holder;
    }

    @Override
    public final CardBlockActions2 getCardRepository() {
        return (CardBlockActions2) source.second;
    }

    @Override
    public final AppDependencies12 getNetworkMonitor() {
        return (AppDependencies12) source.first;
    }

    @Override
    public final LazyRowItemContent getResourceProvider() {
        return new LazyRowItemContent();
    }

    @Override
    public final CardDeliveryActionsImpl getAnalytics() {
        // Analytics and logger share CardDeliveryActionsImpl and differ only by the number passed,
        // 3 here and 4 below.
        return new CardDeliveryActionsImpl(3);
    }

    @Override
    public final CardDeliveryActionsImpl getLogger() {
        return new CardDeliveryActionsImpl(4);
    }

    @Override
    public final ActionsRegistry getCrashReporter() {
        return (ActionsRegistry) source.third;
    }
}
