/*
 * A zero-argument factory whose result depends on the $id fixed at construction. One invoke switch
 * returns one of several things: a value from a static accessor on an offer, insurance or cell DTO
 * class, a new state or mapper object, a new tooltip id, a k_2.o result, or Unit. Each id is a
 * contract with the code that builds the factory with it, so renumbering the cases changes what
 * those callers receive.
 */
package app.factory3;

import accountselection.AccountSelectionState2;
import accountselection.EmptyAccountSelectionState;

import androidx.compose.runtime.k_2;

import app.ixberix.impl.IxberixCacheStateImpl;

import app.tooltip.TooltipComposables;

import ixberix.analytics.EntryPointType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.melrinex.domain.entity.OfferEntity;
import ru.telvoro.melrinex.domain.entity.OfferEntityNew;
import ru.telvoro.melrinex.domain.entity.OfferType;
import ru.telvoro.melrinex.domain.entity.PeriodItem;
import ru.telvoro.ixberix.domain.entity.BannerType;
import ru.telvoro.velbezo.domain.entity.InsuranceEntity;
import ru.telvoro.soldetra.data.network.dto.ActionDto;
import ru.telvoro.soldetra.data.network.dto.CellDto;

import evlaren.devices.mapper.ConnectedDeviceMapper;

public final class EntityFactory implements Function0 {
    public final int $id;

    public EntityFactory(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        // There is no range check: any id outside 0 to 28, negatives included, reaches default.
        switch ($id) {
            case 0:
                // Cases 0 to 4 read static accessors on the offer entity classes; cases 14 and 15
                // do the same on InsuranceEntity.
                return OfferEntity.privateAmountSerializer();
            case 1:
                return OfferEntityNew.offerTypeSerializer();
            case 2:
                return OfferEntityNew.bigDecimalSerializer();
            case 3:
                return OfferType.enumSerializer();
            case 4:
                return PeriodItem.statusSerializer();
            case 5:
                // Ids 5, 6, 8, 9, 10, 12, 16, 17, 18 and 20 return Unit, so those factories act
                // only as callbacks with no value.
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 11 draw from the shared TooltipComposables.nextId counter.
                // getAndIncrement returns the current value and moves the counter on, so calls
                // return 0, then 1, and so on, and any other user of the counter sees those
                // numbers as taken.
                return TooltipComposables.nextId.getAndIncrement();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return TooltipComposables.nextId.getAndIncrement();
            case 12:
                return Unit.INSTANCE;
            case 13:
                {
                    // Every call builds a new cache state, with entry point BANNER and banner type
                    // NONE set before it is returned.
                    IxberixCacheStateImpl ixberixCacheStateImpl = new IxberixCacheStateImpl();
                    ixberixCacheStateImpl.entryPointType = EntryPointType.BANNER;
                    ixberixCacheStateImpl.bannerType = BannerType.NONE;
                    return ixberixCacheStateImpl;
                }
            case 14:
                return InsuranceEntity.createFeatureSerializer();
            case 15:
                return InsuranceEntity.createCodeNameSerializer();
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // k_2.o is called again on every invoke; nothing is kept between calls.
                return k_2.o(Boolean.TRUE);
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Cases 21 to 23 build a new object on every invoke, with no caching.
                return new AccountSelectionState2();
            case 22:
                return new ConnectedDeviceMapper();
            case 23:
                return new EmptyAccountSelectionState();
            case 24:
                // Case 24 reads an accessor on ActionDto; cases 25 to 28 and default read
                // accessors on nested CellDto types.
                return ActionDto.typeSerializer();
            case 25:
                return CellDto.ActionButton.styleSerializer();
            case 26:
                return CellDto.TalvaTra.orientationSerializer();
            case 27:
                return CellDto.TalvaTra.buttonsSerializer();
            case 28:
                return CellDto.ExpandableCell.cellListSerializer();
            default:
                return CellDto.InputDate.validationRuleListSerializer();
        }
    }
}
