/*
 * Acts as a Function0 whose invoke result depends on the index given at construction. Indices 0 to
 * 21 and 24 to 28 each call one static getter, named as a serializer, on a DTO or entity class or
 * a nested class. Indices 22 and 23 call k_2 instead. Each call to invoke runs the chosen getter
 * again, so a caller that keeps one instance per index still gets a fresh call every time.
 */
package entityfactory;

import androidx.compose.runtime.k_2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.fennolia.data.network.dto.BeldeToParamsDto;
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsRequestDto;
import ru.telvoro.fennolia.data.network.dto.BeldeToResponseDto;
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity;
import ru.telvoro.pelmenia.data.network.dto.NetworkCredentialDto;
import ru.telvoro.teldara.domain.entity.MonthBenefitEntity;
import ru.telvoro.teldara.domain.entity.MonthHistoryEntity;
import ru.telvoro.teldara.domain.entity.TeldaRaEntity;
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity;
import ru.telvoro.teldara.domain.entity.FenveRoEntity;
import ru.telvoro.teldara.domain.entity.PrivilegeEntity;
import ru.telvoro.teldara.domain.entity.UpgradeEntity;
import ru.telvoro.teldara.domain.entity.UpgradeWidgetEntity;
import ru.telvoro.teldara.domain.entity.WidgetEntity;

public final class EntityFactory implements Function0 {
    
    /**
     * Chosen once and final, so one instance always maps to the same branch of invoke.
     */
    public final int index;

    /**
     * Any int is accepted here; the index is not checked until invoke runs.
     */
    public EntityFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Matching is exact, and there is no range check; 29, -1 and every other value not listed
        // below all fall to the default branch.
        switch (index) {
            case 0:
                return GetIntervalsResponseEntity.intervalsSerializer();
            case 1:
                return GetIntervalsResponseEntity.Interval.timeWindowsSerializer();
            case 2:
                return NetworkCredentialDto.credentialListSerializer();
            case 3:
                return NetworkCredentialDto.CredentialDto.stringListSerializer();
            case 4:
                return MonthBenefitEntity.bigDecimalSerializer();
            case 5:
                return MonthBenefitEntity.privilegeListSerializer();
            case 6:
                return MonthHistoryEntity.amountSerializer();
            case 7:
                return TeldaRaEntity.itemsSerializer();
            case 8:
                return PrivilegeDescriptionEntity.bulletListSerializer();
            case 9:
                // This branch calls a getter named childSerializers, not a single serializer like
                // the cases around it.
                return FenveRoEntity.childSerializers();
            case 10:
                return FenveRoEntity.ComponentEntity.componentTypeSerializer();
            case 11:
                return FenveRoEntity.ComponentEntity.ComponentType.enumSerializer();
            case 12:
                return PrivilegeEntity.bigDecimalSerializer();
            case 13:
                return UpgradeEntity.profitAmountSerializer();
            case 14:
                return UpgradeEntity.conditionsSerializer();
            case 15:
                return UpgradeEntity.upgradeBenefitsSerializer();
            case 16:
                return UpgradeEntity.ConditionEntity.progressSerializer();
            case 17:
                return UpgradeEntity.ConditionEntity.targetSerializer();
            case 18:
                return UpgradeWidgetEntity.conditionsSerializer();
            case 19:
                return UpgradeWidgetEntity.ConditionEntity.targetSerializer();
            case 20:
                return UpgradeWidgetEntity.ConditionEntity.progressSerializer();
            case 21:
                return WidgetEntity.bigDecimalSerializer();
            case 22:
                // Cases 22 and 23 differ from the others: they pass fixed arguments, Boolean.FALSE
                // and 0, to k_2.
                return k_2.o(Boolean.FALSE);
            case 23:
                return k_2.l(0);
            case 24:
                return BeldeToParamsDto.filtersSerializer();
            case 25:
                return BeldeToParamsRequestDto.filtersSerializer();
            case 26:
                return BeldeToResponseDto.bondsSerializer();
            case 27:
                return BeldeToResponseDto.Bond.typeSerializer();
            case 28:
                return BeldeToResponseDto.Bond.exchangeCommissionSerializer();
            // This branch is reached for 29 and for any out-of-range index, so a wrong index
            // returns the bond invest-amount result instead of failing.
            default:
                return BeldeToResponseDto.Bond.investAmountSerializer();
        }
    }
}
