/*
 * Maps a fixed integer id to one of thirty serializer-producing static calls, so a single class
 * can stand in for many zero-argument Kotlin functions. The id is stored at construction and never
 * changes, so every invoke on one instance calls the same static method. Ids 0 to 2 cover
 * ValviNexPrivilegeEntity, 3 and 4 CashAndTransfersEntity, 5 PrivilegeSafeBoxEntity, 6 to 11
 * TextWidgetEntity, 12 to 16 WidgetActionEntity, and 17 onward the goal entities.
 */
package ru.telvoro.fenvero.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity;
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity;
import ru.telvoro.pririnix.domain.entity.GoalCategoriesEntity;
import ru.telvoro.pririnix.domain.entity.GoalChartEntity;
import ru.telvoro.pririnix.domain.entity.GoalDataEntity;
import ru.telvoro.pririnix.domain.entity.GoalInfoEntity;
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity;
import ru.telvoro.pririnix.domain.entity.GoalsSummaryEntity;

public final class PrivilegeEntityFactory implements Function0 {

    /**
     * Selects the branch in invoke; ids are positional, so renumbering a case changes what every
     * holder of that number receives.
     */
    public final int id;

    /**
     * Accepts any int without checking; ids outside 0 to 28 are not rejected here but fall to the
     * default branch.
     */
    public PrivilegeEntityFactory(int id) {
        this.id = id;
    }

    /**
     * Returns Object, so a caller must know which value its id yields and cast it; nothing is
     * cached here, and each call runs the static method again.
     */
    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                return ValviNexPrivilegeEntity.Button.polymorphicSerializer();
            }
            case 1: {
                return ValviNexPrivilegeEntity.IntroEntity.tariffPointsSerializer();
            }
            case 2: {
                return ValviNexPrivilegeEntity.IntroEntity.TariffPoint.Details.detailPointsSerializer();
            }
            case 3: {
                return CashAndTransfersEntity.buttonsSerializer();
            }
            case 4: {
                return CashAndTransfersEntity.ButtonEntity.Description.pointsSerializer();
            }
            case 5: {
                return PrivilegeSafeBoxEntity.createStatusSerializer();
            }
            case 6: {
                return TextWidgetEntity.HintLink.typeSerializer();
            }
            case 7: {
                return TextWidgetEntity.HintLink.actionSerializer();
            }
            case 8: {
                return TextWidgetEntity.Link.typeSerializer();
            }
            case 9: {
                return TextWidgetEntity.Link.actionSerializer();
            }
            case 10: {
                return TextWidgetEntity.Text.typeSerializer();
            }
            case 11: {
                return TextWidgetEntity.Unknown.objectSerializer();
            }
            case 12: {
                return WidgetActionEntity.Dialog.getTypeSerializer();
            }
            case 13: {
                return WidgetActionEntity.Link.getTypeSerializer();
            }
            case 14: {
                return WidgetActionEntity.PdfLink.getTypeSerializer();
            }
            case 15: {
                return WidgetActionEntity.RelativeLink.getTypeSerializer();
            }
            case 16: {
                return WidgetActionEntity.UnknownEntity.getUnknownEntitySerializer();
            }
            case 17: {
                return GoalCategoriesEntity.childSerializers();
            }
            case 18: {
                return GoalChartEntity.childSerializers();
            }
            case 19: {
                return GoalChartEntity.Dot.childSerializers();
            }
            case 20: {
                return GoalDataEntity.bigDecimalSerializer();
            }
            case 21: {
                return GoalInfoEntity.productsSerializer();
            }
            case 22: {
                return GoalInfoEntity.pendingProductsSerializer();
            }
            case 23: {
                // GoalInfoEntity.GoalDataEntity is a nested class, distinct from the top-level
                // GoalDataEntity imported for id 20.
                return GoalInfoEntity.GoalDataEntity.targetBalanceSerializer();
            }
            case 24: {
                return GoalInfoEntity.GoalDataEntity.actualBalanceSerializer();
            }
            case 25: {
                return GoalSettingsEntity.bigDecimalSerializer();
            }
            case 26: {
                return GoalsSummaryEntity.goalListSerializer();
            }
            case 27: {
                return GoalsSummaryEntity.Goal.productTypeSerializer();
            }
            case 28: {
                return GoalsSummaryEntity.Goal.currentBalanceSerializer();
            }
            // Reached for 29 and for every other unlisted id, such as -1 or 100, so an
            // out-of-range id yields the target balance serializer instead of an exception.
            default: {
                return GoalsSummaryEntity.Goal.targetBalanceSerializer();
            }
        }
    }
}
