/*
 * Packs many zero-argument suppliers into one Function0 class, where the index given at
 * construction picks which static entity method invoke calls. Indices 0 to 20 call methods of
 * DiagramDetailsEntity, SaveFiltersRequestEntity, SavingProductIncomeEntity,
 * SavingsProductGroupEntity, SavingsProductsChartEntity and ZenlaTorEntity or their nested types.
 * Indices 21 to 28 call the brarera entity methods. Any other index falls to u_2.b, so the switch
 * has no unmatched case.
 */
package app.savings.factory;

import app.channels.a_2;

import app.flow.u_2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brarera.domain.entity.BulletPointEntity;
import ru.telvoro.brarera.domain.entity.CloseResultEntity;
import ru.telvoro.brarera.domain.entity.ClosingEntity;
import ru.telvoro.brarera.domain.entity.DebtEntity;
import ru.telvoro.brarera.domain.entity.DebtsEntity;
import ru.telvoro.brarera.domain.entity.GardeVelTextsEntity;
import ru.telvoro.brarera.domain.entity.InstallmentClosingTxEntity;
import ru.telvoro.brarera.domain.entity.StatusCode;
import ru.telvoro.zenlator.domain.entity.DiagramDetailsEntity;
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity;
import ru.telvoro.zenlator.domain.entity.SavingProductIncomeEntity;
import ru.telvoro.zenlator.domain.entity.SavingsProductGroupEntity;
import ru.telvoro.zenlator.domain.entity.SavingsProductsChartEntity;
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity;

/**
 * Implements the raw Function0, so invoke returns Object and each caller must cast to the type its
 * chosen index produces.
 */
public final class SavingsEntityFactory implements Function0 {
    /**
     * Set only in the constructor, so every invoke on one instance takes the same branch.
     */
    public final int switchIndex;

    /**
     * Any int is accepted; values outside 0 to 28, negatives included, reach the default branch on
     * each invoke.
     */
    public SavingsEntityFactory(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke() {
        // Each call runs the selected static method again; for example, new
        // SavingsEntityFactory(9).invoke() calls SavingsProductGroupEntity.b().
        switch (this.switchIndex) {
            case 0:
                return DiagramDetailsEntity.a();
            case 1:
                return DiagramDetailsEntity.b();
            case 2:
                return DiagramDetailsEntity.DiagramItem.a();
            case 3:
                return DiagramDetailsEntity.DiagramItem.b();
            case 4:
                return DiagramDetailsEntity.DiagramItem.Group.a();
            case 5:
                return SaveFiltersRequestEntity.a();
            case 6:
                return SaveFiltersRequestEntity.ProductGroupEntity.a();
            case 7:
                return SavingProductIncomeEntity.a();
            case 8:
                return SavingsProductGroupEntity.a();
            case 9:
                return SavingsProductGroupEntity.b();
            case 10:
                // Here, and for SavingsProductsChartEntity just below, b takes the lower index and
                // a the higher, unlike the a-then-b order elsewhere, so indices cannot be inferred
                // from method names.
                return SavingsProductGroupEntity.Item.b();
            case 11:
                return SavingsProductGroupEntity.Item.a();
            case 12:
                return SavingsProductsChartEntity.b();
            case 13:
                return SavingsProductsChartEntity.a();
            case 14:
                return SavingsProductsChartEntity.BarEntity.a();
            case 15:
                return SavingsProductsChartEntity.BarWidthType.a();
            case 16:
                return SavingsProductsChartEntity.PropertiesEntity.a();
            case 17:
                return ZenlaTorEntity.a();
            case 18:
                return ZenlaTorEntity.b();
            case 19:
                return ZenlaTorEntity.DeltaEntity.a();
            case 20:
                return ZenlaTorEntity.SummaryEntity.a();
            // From index 21 onward the entities come from the brarera package rather
            // than zenlator.
            case 21:
                return BulletPointEntity.a();
            case 22:
                return CloseResultEntity.a();
            case 23:
                return ClosingEntity.a();
            case 24:
                return DebtEntity.a();
            case 25:
                return DebtsEntity.a();
            case 26:
                return GardeVelTextsEntity.a();
            case 27:
                return InstallmentClosingTxEntity.a();
            case 28:
                return StatusCode.a();
            default:
                // Reached for every index not listed above; passes 0, 1, a_2.DROP_OLDEST and 1 to
                // u_2.b.
                return u_2.b(0, 1, a_2.DROP_OLDEST, 1);
        }
    }
}
