/*
 * Supplies ZalviNix's dependencies and returns a new object on each getter call. Most getters
 * share two classes, BraviTroDependencies and BraviTroActions2, which are told apart only by the
 * number passed to the constructor. Those numbers, not the getter names, decide which variant a
 * caller gets.
 */
package app.bridge3;

import ru.telvoro.zalvinix.ZalviNixDependencies;

public final class ZalviNixWiring implements ZalviNixDependencies {

    @Override
    public final BraviTroDependencies getWalletInfoApi() {
        // BraviTroDependencies is also built with 25, 26, 27 and 28 below. Reusing one of
        // those numbers here would give two getters the same variant.
        return new BraviTroDependencies(29);
    }

    @Override
    public final MainNavActions getAccountApi() {
        // MainNavActions, ZalviNixConfigActions, BraviTroNetworkActionsImpl and
        // BraviTroSdkActionsImpl take no number, and each getter returning one of them builds it
        // with no arguments.
        return new MainNavActions();
    }

    @Override
    public final BraviTroNetworkActionsImpl getTransferApi() {
        return new BraviTroNetworkActionsImpl();
    }

    @Override
    public final BraviTroDependencies getReplenishmentApi() {
        // Replenishment gets 25, the lowest BraviTroDependencies number used here, while wallet
        // info holds the highest, 29.
        return new BraviTroDependencies(25);
    }

    @Override
    public final ZalviNixConfigActions getHistoryApi() {
        return new ZalviNixConfigActions();
    }

    @Override
    public final BraviTroActions2 getSellingApi() {
        // BraviTroActions2 takes 0 to 7 across the getters in this class. Each value appears
        // exactly once.
        return new BraviTroActions2(3);
    }

    @Override
    public final BraviTroActions2 getRequisitesApi() {
        return new BraviTroActions2(1);
    }

    @Override
    public final BraviTroActions2 getNotificationsApi() {
        return new BraviTroActions2(2);
    }

    @Override
    public final BraviTroActions2 getSyviTorApi() {
        // getSyviTorApi holds 0 even though it appears after the getters holding 1 to 3, so the
        // numbers follow no getter order.
        return new BraviTroActions2(0);
    }

    @Override
    public final BraviTroActions2 getC2cApi() {
        return new BraviTroActions2(4);
    }

    @Override
    public final BraviTroDependencies getPasswordApi() {
        return new BraviTroDependencies(26);
    }

    @Override
    public final BraviTroActions2 getQrScannerApi() {
        return new BraviTroActions2(6);
    }

    @Override
    public final BraviTroActions2 getCacheApi() {
        return new BraviTroActions2(7);
    }

    @Override
    public final BraviTroActions2 getUnreadCountApi() {
        return new BraviTroActions2(5);
    }

    @Override
    public final BraviTroDependencies getSdkApi() {
        // getSdkApi takes 28 and getAppApi takes 27, the reverse of their order in the class.
        return new BraviTroDependencies(28);
    }

    @Override
    public final BraviTroDependencies getAppApi() {
        return new BraviTroDependencies(27);
    }

    @Override
    public final BraviTroSdkActionsImpl getNetworkApi() {
        return new BraviTroSdkActionsImpl();
    }
}
