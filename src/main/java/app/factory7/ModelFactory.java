package app.factory7;

import c2c.analytics.DorraBex;

import currencymap.FastSumAmounts;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 builds FastSumAmounts, and any other kind, including negatives, builds DorraBex.
 * Each invoke creates a new instance from the module's dependencies as they are at that moment.
 */
public final class ModelFactory implements Function0 {
    public final int kind;
    public final TransferModuleImpl module;

    public ModelFactory(TransferModuleImpl transferModuleImpl, int kind) {
        this.kind = kind;
        this.module = transferModuleImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FastSumAmounts(this.module.transferDependencies.getResourceManager());
            default:
                TransferModuleImpl transferModuleImpl = this.module;
                return new DorraBex(transferModuleImpl.transferDependencies.getAmplitudeActions(), transferModuleImpl.cardsRepositoryDependencies.getCardsRepository());
        }
    }
}
