/*
 * Serves as an id-keyed, no-argument provider that mostly hands out serializers exposed as static
 * methods on DTO and entity classes. Ids 0 to 11 return the statement entity's big-decimal
 * serializers, 14 to 28 return serializers of address and transfer DTOs, and any other id returns
 * the error-pam serializer. Two ids differ: 12 returns the TelraTec view model factory and 13
 * builds a small list adapter. The result is typed as Object, so each caller must know which id it
 * passed.
 */
package providers.statement;

import app.country.LogTag;
import app.infotypes.AccrualSchemeDelegate;
import app.resources.TelraTecComponentHolder;
import kotlin.jvm.functions.Function0;
import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto;
import ru.telvoro.addressv2.data.network.dto.details.common.CashDto;
import ru.telvoro.addressv2.data.network.dto.details.common.MetroStationDto;
import ru.telvoro.cardblockV2.domain.entity.StatementEntity;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositDocumentFragment;
import ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment;
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorCreateDto;
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorDto;
import ru.telvoro.valnodexV2.data.network.dto.BanksDto;
import ru.telvoro.valnodexV2.data.network.dto.CommissionRequestDtoV2;
import ru.telvoro.valnodexV2.data.network.dto.ErrorPamDto;
import ru.telvoro.valnodexV2.data.network.dto.LastTransferDto;
import ru.telvoro.valnodexV2.data.network.dto.PamDto;
import ru.telvoro.valnodexV2.data.network.dto.PamsDto;

public final class DtoFactory implements Function0 {

    public final int id;

    public DtoFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        switch (i) {
            case 0:
                // Ids do not match the serializer suffixes: ids 0 to 6 map to suffixes 6 to 12 and
                // ids 7 to 11 map to suffixes 0 to 4, so id 0 gives bigDecimalSerializer6 and id 7
                // gives bigDecimalSerializer0.
                return StatementEntity.bigDecimalSerializer6();
            case 1:
                return StatementEntity.bigDecimalSerializer7();
            case 2:
                return StatementEntity.bigDecimalSerializer8();
            case 3:
                return StatementEntity.bigDecimalSerializer9();
            case 4:
                return StatementEntity.bigDecimalSerializer10();
            case 5:
                return StatementEntity.bigDecimalSerializer11();
            case 6:
                return StatementEntity.bigDecimalSerializer12();
            case 7:
                return StatementEntity.bigDecimalSerializer0();
            case 8:
                return StatementEntity.bigDecimalSerializer1();
            case 9:
                return StatementEntity.bigDecimalSerializer2();
            case 10:
                return StatementEntity.bigDecimalSerializer3();
            case 11:
                return StatementEntity.bigDecimalSerializer4();
            case 12:
                {
                    LogTag companion = OpenDepositDocumentFragment.Companion;
                    // The factory is fetched through the holder's shared instance on every call,
                    // so the component it holds at that moment decides which factory is returned.
                    return TelraTecComponentHolder.instance.getComponent().getViewModelFactory();
                }
            case 13:
                {
                    LogTag companion = OpenRalbeVanFragment.Companion;
                    AccrualSchemeDelegate accrualSchemeDelegate = new AccrualSchemeDelegate();
                    // This adapter holds only the accrual-scheme delegate, so it renders just that
                    // one row type.
                    DelegateAdapter[] adapterDelegates = {accrualSchemeDelegate};
                    return new CompositeAdapter(adapterDelegates);
                }
            case 14:
                // Ids 14 to 19 cover the address detail DTOs: availability periods and time
                // ranges, cash stocks and denominations, deposit currencies and metro station
                // colors.
                return AvailabilityDto.detailedPeriodListSerializer();
            case 15:
                return AvailabilityDto.DetailedPeriodDto.timeRangeListSerializer();
            case 16:
                return CashDto.cashStocksSerializer();
            case 17:
                return CashDto.CashStockDto.denominationsSerializer();
            case 18:
                return CashDto.DepositDto.currenciesSerializer();
            case 19:
                return MetroStationDto.colorsSerializer();
            case 20:
                return BelnoLorCreateDto.bigDecimalSerializer();
            case 21:
                return BelnoLorDto.rulesSerializer();
            case 22:
                return BanksDto.channelSerializer();
            case 23:
                return CommissionRequestDtoV2.bigDecimalSerializer();
            case 24:
                return ErrorPamDto.stringListSerializer();
            case 25:
                return LastTransferDto.accountListSerializer();
            case 26:
                return PamDto.LimitDto.minAmountSerializer();
            case 27:
                return PamDto.LimitDto.maxAmountSerializer();
            case 28:
                return PamsDto.pamSerializer();
            // Every id from 29 upward and every negative id reaches this branch.
            default:
                return PamsDto.errorPamSerializer();
        }
    }
}
