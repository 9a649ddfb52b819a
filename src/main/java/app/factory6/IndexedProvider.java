/*
 * Serves many unrelated no-argument factories through one Function0 class, choosing what to
 * produce by the index fixed at construction. invoke switches on that index and does one of four
 * things: returns a serializer from a DTO or entity, fetches a view model factory or navigator
 * from a dependency component, builds a fresh object, or, for one index, writes null into a holder
 * and returns Unit. Nothing is cached here, so each call on a constructing branch yields a new
 * instance. Callers receive Object and must cast it to the type their index produces.
 */
package app.factory6;

import zalsavan.ZalsaVanDependencies2;

import dordalio.impl.ComponentProvider;

import app.cache2.CardsCacheImpl;
import app.cache2.CardsStoreObserver;
import app.cache2.InitialDataCacheImpl;
import app.cardblock.mapper.StatementEntityMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import dordelia.CalvaRoHolder;

import templates.widget.NorviTroHolder;

import brinezo.delegates.AccountDelegateAdapter;
import brinezo.delegates.AmountDelegateAdapter;
import brinezo.delegates.ButtonDelegateAdapter;
import brinezo.delegates.DividerDelegateAdapter;
import brinezo.delegates.InfoDelegateAdapter;
import brinezo.delegates.InputDelegateAdapter;
import brinezo.delegates.LinkDelegateAdapter;
import brinezo.delegates.SheetButtonDelegateAdapter;
import brinezo.delegates.SpaceDelegateAdapter;
import brinezo.delegates.SubtitleDelegateAdapter;
import brinezo.delegates.SwitchDelegateAdapter;
import brinezo.delegates.TextDelegateAdapter;
import brinezo.delegates.TitleDelegateAdapter;

import ru.telvoro.dordalio.presentation.ui.activity.AddIdentifierActivity;
import ru.telvoro.addressv2.data.network.dto.details.ClusterDetailsItemDto;
import ru.telvoro.addressv2.data.network.dto.details.PartnersAtmDetailsDto;
import ru.telvoro.addressv2.data.network.dto.details.RaifAtmDetailsDto;
import ru.telvoro.addressv2.data.network.dto.details.RaifBranchDetailsDto;
import ru.telvoro.zalsavan.presentation.ui.activity.ZalsaVanActivity;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity;
import ru.telvoro.ixveren.presentation.ui.common.view.PaymentBottomSheetFragment;
import ru.telvoro.ixveren.presentation.ui.common.view.PaymentFragment;
import ru.telvoro.calvaro.presentation.CalvaRoActivity;
import ru.telvoro.valvorio.data.network.dto.TemplatesDto;
import ru.telvoro.talnenor.data.network.dto.CardDto;
import ru.telvoro.talnenor.data.network.dto.CardWithSubscriptionDto;

public final class IndexedProvider implements Function0 {
    /**
     * Selects the branch in invoke. The values 0 to 28 each have their own case, and any other
     * value falls through to default.
     */
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int stableMarker;
        KProperty[] properties;
        DelegateAdapter[] adapters;
        switch (this.index) {
            case 0:
                return TemplatesDto.TemplateStatus.createEnumSerializer();
            case 1:
                return TemplatesDto.TemplateStatusInfoDto.templateStatusSerializer();
            case 2:
                return TemplatesDto.TemplateType.createEnumSerializer();
            case 3:
                // Cases 3 and 4 go through the same ZalsaVan component: one returns its view model
                // factory and the other its navigator.
                stableMarker = ZalsaVanActivity.stabilityVersion;
                return ZalsaVanDependencies2.INSTANCE.getZalsaVanComponent2().getViewModelFactory();
            case 4:
                stableMarker = ZalsaVanActivity.stabilityVersion;
                return ZalsaVanDependencies2.INSTANCE.getZalsaVanComponent2().getNavigator();
            case 5:
                properties = PaymentBottomSheetFragment.viewBindingProperties;
                // Twelve delegates, matching case 6 in type and order except for the last, which
                // is SheetButtonDelegateAdapter here. Each call creates new delegate instances and
                // a new CompositeAdapter around them.
                adapters = new DelegateAdapter[]{new TitleDelegateAdapter(), new SubtitleDelegateAdapter(), new AmountDelegateAdapter(), new InputDelegateAdapter(), new AccountDelegateAdapter(), new InfoDelegateAdapter(), new TextDelegateAdapter(), new SwitchDelegateAdapter(), new SpaceDelegateAdapter(), new DividerDelegateAdapter(), new LinkDelegateAdapter(), new SheetButtonDelegateAdapter()};
                return new CompositeAdapter(adapters);
            case 6:
                properties = PaymentFragment.delegatedProperties;
                // Ends with ButtonDelegateAdapter, where case 5 ends with the sheet button
                // variant.
                adapters = new DelegateAdapter[]{new TitleDelegateAdapter(), new SubtitleDelegateAdapter(), new AmountDelegateAdapter(), new InputDelegateAdapter(), new AccountDelegateAdapter(), new InfoDelegateAdapter(), new TextDelegateAdapter(), new SwitchDelegateAdapter(), new SpaceDelegateAdapter(), new DividerDelegateAdapter(), new LinkDelegateAdapter(), new ButtonDelegateAdapter()};
                return new CompositeAdapter(adapters);
            case 7:
                NorviTroHolder norviTroHolder = NorviTroHolder.INSTANCE;
                norviTroHolder.getClass();
                // Writes null through the first property delegate of NorviTroHolder. This case
                // runs for its side effect, and its Unit result carries no data.
                NorviTroHolder.componentHolder.setValue(norviTroHolder, NorviTroHolder.propertyDelegates[0], null);
                return Unit.INSTANCE;
            case 8:
                stableMarker = AddIdentifierActivity.STABLE_MARKER;
                return ComponentProvider.INSTANCE.getComponent().getViewModelFactory();
            case 9:
                // Cases 9 to 12 each call a constructor, so every invoke returns a separate
                // object.
                return new CardsCacheImpl();
            case 10:
                return new InitialDataCacheImpl();
            case 11:
                return new CardsStoreObserver();
            case 12:
                return new StatementEntityMapper();
            case 13:
                // Cases 13 to 26 each delegate to a static method on the named card or details
                // DTO, or on its nested limit types, and return the serializer it gives.
                return CardDto.getCardPaymentSystemSerializer();
            case 14:
                return CardDto.getCardTypeSerializer();
            case 15:
                return CardWithSubscriptionDto.getCardNotificationStateSerializer();
            case 16:
                return CardWithSubscriptionDto.getCardNotificationStrategySerializer();
            case 17:
                return ClusterDetailsItemDto.metrosSerializer();
            case 18:
                return PartnersAtmDetailsDto.limitsSerializer();
            case 19:
                return PartnersAtmDetailsDto.metrosSerializer();
            case 20:
                return PartnersAtmDetailsDto.LimitDto.operationTypeSerializer();
            case 21:
                return PartnersAtmDetailsDto.LimitDto.periodTypeSerializer();
            case 22:
                return PartnersAtmDetailsDto.LimitDto.OperationType.serializer2();
            case 23:
                return PartnersAtmDetailsDto.LimitDto.PeriodType.serializer3();
            case 24:
                return RaifAtmDetailsDto.metrosSerializer();
            case 25:
                return RaifBranchDetailsDto.metroStationListSerializer();
            case 26:
                return RaifBranchDetailsDto.stringListSerializer();
            case 27:
                stableMarker = CalvaRoActivity.STABLE;
                return CalvaRoHolder.INSTANCE.requireComponent().getViewModelFactory();
            case 28:
                return MortgageBorrowerEntity.mobilePhoneSerializer();
            default:
                // Covers index 29 and every other value outside 0 to 28, negatives included. An
                // out-of-range index such as 40 or -1 therefore still returns the work incomes
                // serializer instead of failing.
                return MortgageBorrowerEntity.workIncomesSerializer();
        }
    }
}
