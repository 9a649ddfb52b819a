/*
 * Supplies the transfers dependencies, with every getter building a new object per call. Sixteen
 * of the 21 getters return TransferActionsImpl2: fifteen pass distinct integers that cover 15 to
 * 29 once each, and one passes this object. The other five return BannersAdapter, PrileTraBridge,
 * A2DActionsImpl2, LegacyTransfersRouter and StoriesActionsImpl.
 */
package app.bridge3;

import ru.telvoro.transfersv2.TransfersV2Dependencies;

/**
 * Implements TransfersV2Dependencies.
 */
public final class TransfersV2DependenciesImpl implements TransfersV2Dependencies {
    @Override
    public final TransferActionsImpl2 getTransferActions() {
        // No two getters pass the same integer, so no two build identically configured
        // TransferActionsImpl2 objects.
        return new TransferActionsImpl2(27);
    }

    @Override
    public final BannersAdapter getDependencyB() {
        // This is the only getter that passes an integer to something other than
        // TransferActionsImpl2.
        return new BannersAdapter(4);
    }

    @Override
    public final TransferActionsImpl2 getDependencyA2() {
        return new TransferActionsImpl2(22);
    }

    @Override
    public final PrileTraBridge getDependencyH() {
        return new PrileTraBridge();
    }

    @Override
    public final A2DActionsImpl2 getDependencyI() {
        return new A2DActionsImpl2();
    }

    @Override
    public final TransferActionsImpl2 getDependencyC() {
        return new TransferActionsImpl2(21);
    }

    @Override
    public final TransferActionsImpl2 getDependencyD() {
        return new TransferActionsImpl2(16);
    }

    @Override
    public final TransferActionsImpl2 getDependencyF() {
        return new TransferActionsImpl2(18);
    }

    @Override
    public final TransferActionsImpl2 getDependencyJ() {
        return new TransferActionsImpl2(15);
    }

    @Override
    public final TransferActionsImpl2 getDependencyK() {
        return new TransferActionsImpl2(19);
    }

    @Override
    public final TransferActionsImpl2 getDependencyL() {
        return new TransferActionsImpl2(26);
    }

    @Override
    public final TransferActionsImpl2 getDependencyM() {
        return new TransferActionsImpl2(24);
    }

    @Override
    public final LegacyTransfersRouter getDependencyN() {
        return new LegacyTransfersRouter();
    }

    @Override
    public final TransferActionsImpl2 getDependencyO() {
        return new TransferActionsImpl2(20);
    }

    @Override
    public final TransferActionsImpl2 getDependencyP() {
        return new TransferActionsImpl2(17);
    }

    @Override
    public final TransferActionsImpl2 getDependencyQ() {
        return new TransferActionsImpl2(23);
    }

    @Override
    public final TransferActionsImpl2 getDependencyP2() {
        return new TransferActionsImpl2(29);
    }

    @Override
    public final TransferActionsImpl2 getDependencyQ0() {
        return new TransferActionsImpl2(28);
    }

    @Override
    public final StoriesActionsImpl getDependencyS() {
        return new StoriesActionsImpl();
    }

    @Override
    public final TransferActionsImpl2 getDependencyU() {
        // Unlike the other TransferActionsImpl2 getters, this one passes this dependencies object
        // rather than an integer, so it goes through a different constructor.
        return new TransferActionsImpl2(this);
    }

    @Override
    public final TransferActionsImpl2 getDependencyY0() {
        return new TransferActionsImpl2(25);
    }
}
