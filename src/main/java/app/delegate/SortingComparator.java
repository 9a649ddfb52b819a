/*
 * Compares two objects by a rule picked from the integer kind set at construction. Each case casts
 * both arguments to one model type and compares a single property, mostly through Kotlin's
 * compareValues, which ranks null before any non-null value. Callers must pass only objects of the
 * type their kind expects, or the cast throws ClassCastException. Kind 0 uses natural ordering,
 * and kinds above 28 or below 0 fall to the recommendation priority rule. Checks keeps a shared
 * kind-0 instance as its default comparator.
 */
package app.delegate;

import app.units.UnitValues;

import app.cardsettings.CardSettingsItem;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

import vienna.skeleton.SkeletonSize;

import currency.CurrencyDisplayUtils;

import ru.telvoro.advent.domain.entity.AdventSpecialPrizeEntity;
import ru.telvoro.authsettings.domain.entity.AuthorizedDeviceEntity;
import ru.telvoro.dalrarel.domain.entity.CouponEntity;
import ru.telvoro.dalrarel.domain.entity.OfferEntity;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.CardMainType;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.exchangerateV2.data.network.dto.ExchangeRateDto;
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity;
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.lanroria.presentation.model.welcome.ContinueStepEnum;
import ru.telvoro.teldara.presentation.model.PrivilegeModel;
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel;
import ru.telvoro.mimemex.domain.entity.TermsEntity;
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType;
import ru.telvoro.search.domain.entity.RecommendationsEntity;
import ru.telvoro.torririo.domain.entity.MessageEntity;
import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity;

// One comparator per kind; cases with swapped arguments sort in descending order.
public final class SortingComparator implements Comparator {
    /**
     * Selects the comparison rule; the field is final, so one instance always sorts by the same
     * key.
     */
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.kind) {
            case 0:
                // Natural ordering via the first argument's compareTo; unlike the compareValues
                // cases, a null first argument throws NullPointerException here.
                return ((Comparable)first).compareTo(second);
            case 1:
                return ComparisonsKt.compareValues(((InvitationsDetailsType.HasInvitations.Condition)first).getOrder(), ((InvitationsDetailsType.HasInvitations.Condition)second).getOrder());
            case 2:
                return ComparisonsKt.compareValues(((TermsEntity.Question)first).getOrder(), ((TermsEntity.Question)second).getOrder());
            case 3:
                // Arguments are swapped, so devices with the latest last-login value come first.
                return ComparisonsKt.compareValues(((AuthorizedDeviceEntity)second).getLastLoggedIn(), ((AuthorizedDeviceEntity)first).getLastLoggedIn());
            case 4:
                // Each rate's position comes from CurrencyDisplayUtils.pairOrder of its source and
                // destination currencies. A rate with no source currency gets a null position,
                // which compareValues places ahead of every ranked pair.
                Currency.Name srcCurrency = ((ExchangeRateDto)first).getSrcCurrency();
                Integer firstOrder = srcCurrency != null ? Integer.valueOf(CurrencyDisplayUtils.pairOrder(srcCurrency, ((ExchangeRateDto)first).getDstCurrency())) : null;
                srcCurrency = ((ExchangeRateDto)second).getSrcCurrency();
                Integer secondOrder = srcCurrency != null ? Integer.valueOf(CurrencyDisplayUtils.pairOrder(srcCurrency, ((ExchangeRateDto)second).getDstCurrency())) : null;
                return ComparisonsKt.compareValues(firstOrder, secondOrder);
            case 5:
                return ComparisonsKt.compareValues(((PrivilegeModel)first).getSort(), ((PrivilegeModel)second).getSort());
            case 6:
                // Orders skeleton sizes by the results of UnitValues.valueOf applied to each
                // line-height threshold, not by the raw getter values.
                return ComparisonsKt.compareValues(UnitValues.valueOf(((SkeletonSize)first).getLineHeightThreshold_XSAIIZE()), UnitValues.valueOf(((SkeletonSize)second).getLineHeightThreshold_XSAIIZE()));
            case 7:
                // Kinds 7 through 12 share this exact rule, ascending by the sortOrder field of
                // CardSettingsItem, so any of them yields the same order.
                return ComparisonsKt.compareValues(((CardSettingsItem)first).sortOrder, ((CardSettingsItem)second).sortOrder);
            case 8:
                return ComparisonsKt.compareValues(((CardSettingsItem)first).sortOrder, ((CardSettingsItem)second).sortOrder);
            case 9:
                return ComparisonsKt.compareValues(((CardSettingsItem)first).sortOrder, ((CardSettingsItem)second).sortOrder);
            case 10:
                return ComparisonsKt.compareValues(((CardSettingsItem)first).sortOrder, ((CardSettingsItem)second).sortOrder);
            case 11:
                return ComparisonsKt.compareValues(((CardSettingsItem)first).sortOrder, ((CardSettingsItem)second).sortOrder);
            case 12:
                return ComparisonsKt.compareValues(((CardSettingsItem)first).sortOrder, ((CardSettingsItem)second).sortOrder);
            case 13:
                // Swapped arguments give the largest getCreatedAtForUi value first, judged by that
                // value's own natural ordering.
                return ComparisonsKt.compareValues(((NdflLoadFileModel)second).getCreatedAtForUi(), ((NdflLoadFileModel)first).getCreatedAtForUi());
            case 14:
                // A message without a sent date counts as time 0 instead of null, so it sorts
                // ahead of any message with a positive time; for example, times 0 and 1000 give a
                // negative result.
                Date sentDate = ((MessageEntity)first).getSentDate();
                Long firstTime = sentDate != null ? sentDate.getTime() : 0L;
                sentDate = ((MessageEntity)second).getSentDate();
                Long secondTime = sentDate != null ? sentDate.getTime() : 0L;
                return ComparisonsKt.compareValues(firstTime, secondTime);
            case 15:
                // Kinds 15 to 19 and kind 26 all sort ascending by product id with identical code.
                return ComparisonsKt.compareValues(((ProductCellContainerModel)first).getProductId(), ((ProductCellContainerModel)second).getProductId());
            case 16:
                return ComparisonsKt.compareValues(((ProductCellContainerModel)first).getProductId(), ((ProductCellContainerModel)second).getProductId());
            case 17:
                return ComparisonsKt.compareValues(((ProductCellContainerModel)first).getProductId(), ((ProductCellContainerModel)second).getProductId());
            case 18:
                return ComparisonsKt.compareValues(((ProductCellContainerModel)first).getProductId(), ((ProductCellContainerModel)second).getProductId());
            case 19:
                return ComparisonsKt.compareValues(((ProductCellContainerModel)first).getProductId(), ((ProductCellContainerModel)second).getProductId());
            case 20:
                return ComparisonsKt.compareValues(((FenmeNiaEntity.Group)first).getPriority(), ((FenmeNiaEntity.Group)second).getPriority());
            case 21:
                return ComparisonsKt.compareValues(((OfferEntity)first).getOfferDate(), ((OfferEntity)second).getOfferDate());
            case 22:
                return ComparisonsKt.compareValues(((CouponEntity)first).getDate(), ((CouponEntity)second).getDate());
            case 23:
                // Mirror of kind 22: the same coupon dates with the arguments swapped, so the
                // latest date comes first.
                return ComparisonsKt.compareValues(((CouponEntity)second).getDate(), ((CouponEntity)first).getDate());
            case 24:
                return ComparisonsKt.compareValues(((ContinueStepEnum)first).getStep(), ((ContinueStepEnum)second).getStep());
            case 25:
                return ComparisonsKt.compareValues(((SpecialOfferEntity)first).getSortOrder(), ((SpecialOfferEntity)second).getSortOrder());
            case 26:
                return ComparisonsKt.compareValues(((ProductCellContainerModel)first).getProductId(), ((ProductCellContainerModel)second).getProductId());
            case 27:
                // Maps each card to whether it is not MAIN. Boolean ordering puts false before
                // true, so comparing a main card with any other card gives -1 and main cards lead.
                return ComparisonsKt.compareValues(((Card)first).getMainId() != CardMainType.MAIN, ((Card)second).getMainId() != CardMainType.MAIN);
            case 28:
                // Descending by week number, so later weeks come first.
                return ComparisonsKt.compareValues(((AdventSpecialPrizeEntity)second).getWeekNumber(), ((AdventSpecialPrizeEntity)first).getWeekNumber());
            default:
                // Reached by kind 29 and by any unlisted kind, including negatives; sorts
                // ascending by display priority.
                return ComparisonsKt.compareValues(((RecommendationsEntity.Recommendation)first).getDisplayPriority(), ((RecommendationsEntity.Recommendation)second).getDisplayPriority());
        }
    }
}
