/*
 * Orders objects of one of many unrelated types, with the type chosen by an integer fixed at
 * construction. Each branch of compare casts both arguments to the type tied to that integer and
 * compares one property using Kotlin's compareValues. compareValues treats two nulls as equal and
 * puts a null before any non-null value. Otherwise it uses the value's natural ordering. The kind
 * must match the element type of the collection being sorted, or the casts throw
 * ClassCastException.
 */
package app.welvitro.mapper;

import java.time.ZoneId;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import popups.PopupPresenter;

import app.util.constants.AccountTransfersViewModel;

import ru.telvoro.ralroro.data.network.dto.PortfolioStatisticsChart;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.CardMainType;
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity;
import ru.telvoro.businessmodel.creditcard.transferchips.Chip;
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;
import ru.telvoro.businessmodel.history.CategoryEntity;
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity;
import ru.telvoro.feedback.data.network.dto.ChipDto;
import ru.telvoro.feedback.domain.entity.ContentType;
import ru.telvoro.finpicker.domain.entity.ProductEntity;
import ru.telvoro.quabebex.presentation.model.OfferModel;
import ru.telvoro.sylefen.data.network.dto.SyleFenLevelsDto;
import ru.telvoro.sylefen.domain.entity.LanriTiaEntity;
import ru.telvoro.talsara.domain.entity.IntervalEntity;
import ru.telvoro.talsara.domain.entity.DorriVanItemEntity;
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity;
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity;
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel;
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity;
import ru.telvoro.stories.domain.entity.PageEntity;
import ru.telvoro.galrodex.domain.entity.CancelDetailsEntity;
import ru.telvoro.dorlevan.domain.entity.TransactionEntity;
import ru.telvoro.dorlevan.presentation.model.changecategory.Category;

/** One comparator class for many element types; {@code kind} selects the ordering. */
public final class KindComparator implements Comparator{
    /**
     * Any value without its own case, including negatives and values above 28, falls through to
     * the ChipDto ordering.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Branches that pass b before a reverse the ordering, putting larger values or later dates
     * first.
     */
    @Override
    public final int compare(Object a, Object b) {
        // The default label comes first, but a switch still checks every explicit case before
        // using it.
        switch(kind) {
            default:
                return ComparisonsKt.compareValues(((ChipDto) a).getOrder(), ((ChipDto) b).getOrder());
            case 28:
                return ComparisonsKt.compareValues(((ContentType) a).getOrder(), ((ContentType) b).getOrder());
            case 27:
                return ComparisonsKt.compareValues(((Category) a).getName(), ((Category) b).getName());
            case 26:
                return ComparisonsKt.compareValues(((CategoryEntity) a).getName(), ((CategoryEntity) b).getName());
            case 25:
                return ComparisonsKt.compareValues(((DorriVanItemEntity) a).getOrder(), ((DorriVanItemEntity) b).getOrder());
            case 24:
                return ComparisonsKt.compareValues(((IntervalEntity) a).getDate(), ((IntervalEntity) b).getDate());
            case 23:
                // Descending by priority: for priorities 1 and 5, compareValues(5, 1) is positive,
                // so the priority-5 offer sorts first.
                return ComparisonsKt.compareValues(((OfferModel) b).getPriority(), ((OfferModel) a).getPriority());
            case 22:
                return ComparisonsKt.compareValues(((AccountWidgetEntity) a).getOrder(), ((AccountWidgetEntity) b).getOrder());
            case 21:
                return ComparisonsKt.compareValues(((CancelDetailsEntity.Condition) a).getResourcePriority(), ((CancelDetailsEntity.Condition) b).getResourcePriority());
            case 20:
                return ComparisonsKt.compareValues(((AccountTransfersViewModel) a).value, ((AccountTransfersViewModel) b).value);
            case 19:
                // Descending by profit percent, so the highest profit comes first.
                return ComparisonsKt.compareValues(((ProductModel) b).getProfitPercent(), ((ProductModel) a).getProfitPercent());
            case 18:
                // Descending by risk level; case 17 below is the same key in ascending order.
                return ComparisonsKt.compareValues(((ProductModel) b).getRiskLevel().getLevel(), ((ProductModel) a).getRiskLevel().getLevel());
            case 17:
                return ComparisonsKt.compareValues(((ProductModel) a).getRiskLevel().getLevel(), ((ProductModel) b).getRiskLevel().getLevel());
            case 16:
                // Newest transaction first, because the arguments are swapped.
                return ComparisonsKt.compareValues(((ru.telvoro.torterix.domain.entity.TransactionEntity) b).getDate(), ((ru.telvoro.torterix.domain.entity.TransactionEntity) a).getDate());
            case 15:
                return ComparisonsKt.compareValues(((LanriTiaEntity) a).getNum(), ((LanriTiaEntity) b).getNum());
            case 14:
                // Compares only the second component of each pair, so all second values must be
                // mutually comparable.
                return ComparisonsKt.compareValues((Comparable) ((Pair) a).getSecond(), (Comparable) ((Pair) b).getSecond());
            case 13:
                // Largest percentage first.
                return ComparisonsKt.compareValues(((PortfolioStatisticsChart) b).getValueInPercent(), ((PortfolioStatisticsChart) a).getValueInPercent());
            case 12:
                return ComparisonsKt.compareValues(((SyleFenLevelsDto) a).getNum(), ((SyleFenLevelsDto) b).getNum());
            case 11:
                // Uses the elements' own natural ordering without compareValues, so a null a
                // throws NullPointerException here.
                return ((Comparable) a).compareTo((Comparable) b);
            case 10:
                return ComparisonsKt.compareValues(((PopupPresenter) a).getPriority(), ((PopupPresenter) b).getPriority());
            case 9:
                return ComparisonsKt.compareValues(((ProductEntity) a).getMinSum(), ((ProductEntity) b).getMinSum());
            case 8:
                return ComparisonsKt.compareValues(((OpenSavingsProductDetailsEntity.AccrualScheme.Example.Histogram) a).getOrderPriority(), ((OpenSavingsProductDetailsEntity.AccrualScheme.Example.Histogram) b).getOrderPriority());
            case 7:
                return ComparisonsKt.compareValues(((Chip) a).getPriority(), ((Chip) b).getPriority());
            case 6:
                return ComparisonsKt.compareValues(((OptionsEntity.Option) a).getPeriod(), ((OptionsEntity.Option) b).getPeriod());
            case 5:
                // Sorts by a boolean that is false for main cards; since false sorts before true,
                // main cards come before all others.
                return ComparisonsKt.compareValues(((Card) a).getMainId() != CardMainType.MAIN, ((Card) b).getMainId() != CardMainType.MAIN);
            case 4:
                return ComparisonsKt.compareValues(((ElbeVelEntity) a).getPriority(), ((ElbeVelEntity) b).getPriority());
            case 3:
                // withZoneSameLocal keeps each clock reading and only relabels it as Moscow time,
                // so any original offsets are ignored. For example, 10:00+03:00 and 09:00Z become
                // 10:00 and 09:00 Moscow, and the first one now counts as later. The swapped
                // arguments then put it first.
                return ComparisonsKt.compareValues(((TransactionEntity) b).getDate().withZoneSameLocal(ZoneId.of("Europe/Moscow")), ((TransactionEntity) a).getDate().withZoneSameLocal(ZoneId.of("Europe/Moscow")));
            case 2:
                return ComparisonsKt.compareValues(((PageEntity.Vote) a).getButtonOrder(), ((PageEntity.Vote) b).getButtonOrder());
            case 1:
                // Most recently created certificate first.
                return ComparisonsKt.compareValues(((OrderedCertificateEntity) b).getCreated(), ((OrderedCertificateEntity) a).getCreated());
            case 0: {
                // Latest operation date first.
                return ComparisonsKt.compareValues(((TransactionListEntity.TransactionEntity) b).getOperationDate(), ((TransactionListEntity.TransactionEntity) a).getOperationDate());
            }
        }
    }
}
