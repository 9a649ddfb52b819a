/*
 * Supplies values and serializers by index without holding any component. invoke() switches on
 * classId and returns one of three things: a newly built object, a value read from a singleton
 * component holder such as the welcome, search, loan details or TeldeDex holder, or a
 * kotlinx-style serializer. Cases 0 to 28 each map to one result, and every other index returns
 * the value delta percent serializer. Cases that read from a holder go back to it on every call,
 * so they return whatever the holder's current component provides.
 */
package app.pelmenia.di;

import app.flow.FlowUtils;

import app.coroutine.context.CoroutineDispatchers;

import app.coroutine.scope.CoroutineContext2;

import java.lang.ref.WeakReference;

import app.ixtario.content.TypographyStyle;

import kotlin.jvm.functions.Function0;

import app.navigation14.SerializationHelper;

import app.search.SearchComponentHolder;

import brivinex.BriviNexScreenStyleSerializer2;
import brivinex.NoteScreenPresentation;

import app.paf.res.TeldeDexComponentHolder;

import app.welcome.res.WelcomeComponentHolder;

import app.dispatch8.GarroNiaNavigator;

import app.forms.ui2.AppMessageMapper;

import app.coroutines12.DispatcherHolder;

import pelmenia.push.PushPayloadParser;

import util.weakref.WeakReferencePair;

import app.bottomnav.wiring.DialogVisibilityInteractor;

import loandetails.impl.LoanDetailsComponentHolder;

import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle;
import ru.telvoro.qualanor.domain.entity.PortfolioEntity;
import ru.telvoro.qualanor.domain.entity.PortfolioSummaryEntity;
import ru.telvoro.qualanor.domain.entity.ValueDeltaAverage;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.pelmenia.presentation.model.ServiceStatus;
import ru.telvoro.loandetails.presentation.model.LoanListDestination;
import ru.telvoro.loandetails.presentation.ui.activity.LoanDetailsActivity;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.NdflFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.PositionContentFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment;

public final class StaticValueProvider implements Function0 {
    /**
     * The only state. There is no enclosing component, so every result comes from static holders,
     * static methods or constructors.
     */
    public final int classId;

    public StaticValueProvider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        switch (i) {
            case 0:
                // The flow starts with a Success status carrying CONNECTION_STARTED and 0L, so
                // collectors see a started connection before any update arrives.
                return FlowUtils.createFlow(new ServiceStatus.Success(CallStatus.CONNECTION_STARTED, 0L));
            case 1:
                return new PushPayloadParser();
            case 2:
                CoroutineContext2 context = DispatcherHolder.context;
                // Each call creates a new scope on the default dispatcher. Callers that keep one
                // scope must hold on to the result.
                return GeneralUtils.INSTANCE.createScope(CoroutineDispatchers.DEFAULT);
            case 3:
                // Cases 3 and 4 take the router and the tariff router from the same welcome
                // component.
                return WelcomeComponentHolder.INSTANCE.getWelcomeComponent().getRouter();
            case 4:
                return WelcomeComponentHolder.INSTANCE.getWelcomeComponent().getTariffRouter();
            case 5:
                return new DialogVisibilityInteractor();
            case 6:
                WeakReferencePair weakReferencePair = new WeakReferencePair();
                // Both references wrap null, so owner and listener read as absent until code sets
                // new references.
                weakReferencePair.ownerRef = new WeakReference(null);
                weakReferencePair.listenerRef = new WeakReference(null);
                return weakReferencePair;
            case 7:
                // Returns the shared defaults object stored on NotificationInteractor rather than
                // building one.
                return NotificationInteractor.defaults;
            case 8:
                return SearchComponentHolder.INSTANCE.getSearchComponent().getSearchRouter();
            case 9:
                int i2 = LoanDetailsActivity.stabilityVersion;
                return LoanDetailsComponentHolder.INSTANCE.getLoanDetailsComponent().getRouter();
            case 10:
                // The serializer receives a fully qualified serial name and every
                // LoanListDestination constant, in declaration order.
                return SerializationHelper.createEnumSerializer("ru.telvoro.loandetails.presentation.model.LoanListDestination", LoanListDestination.values());
            case 11:
                BriviNexScreenStyleSerializer2 screenStyleCompanion = BriviNexScreenStyle.Companion;
                // The serial name string and the enum constants are passed separately: the name
                // given here ends in BriviNexScreenType, and the constants come from
                // NoteScreenPresentation.
                return SerializationHelper.createEnumSerializer("ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenType", NoteScreenPresentation.values());
            case 12:
                BriviNexScreenStyleSerializer2 screenStyleCompanion2 = BriviNexScreenStyle.Companion;
                // Cases 12, 13 and 14 make the same call, with the same serial name and the
                // TypographyStyle constants.
                return SerializationHelper.createEnumSerializer("ru.telvoro.alrazo.compose.widget.ViennaTextStyle", TypographyStyle.values());
            case 13:
                BriviNexScreenStyleSerializer2 screenStyleCompanion3 = BriviNexScreenStyle.Companion;
                return SerializationHelper.createEnumSerializer("ru.telvoro.alrazo.compose.widget.ViennaTextStyle", TypographyStyle.values());
            case 14:
                BriviNexScreenStyleSerializer2 screenStyleCompanion4 = BriviNexScreenStyle.Companion;
                return SerializationHelper.createEnumSerializer("ru.telvoro.alrazo.compose.widget.ViennaTextStyle", TypographyStyle.values());
            case 15:
                GarroNiaNavigator garroNiaNavigator = IncomeFragment.Companion;
                // Cases 15, 18 and 19 all return the forms provider. Cases 16, 17 and 20 return
                // the NDFL, editing and proof-income providers from the same TeldeDex component.
                return TeldeDexComponentHolder.instance.getComponent().getFormsProvider();
            case 16:
                AppMessageMapper appMessageMapper = NdflFragment.companion;
                return TeldeDexComponentHolder.instance.getComponent().getNdflProvider();
            case 17:
                AppMessageMapper appMessageMapper2 = PersonalDataEditingFragment.companion;
                return TeldeDexComponentHolder.instance.getComponent().getEditingProvider();
            case 18:
                AppMessageMapper appMessageMapper3 = PersonalDataFragment.companion;
                return TeldeDexComponentHolder.instance.getComponent().getFormsProvider();
            case 19:
                AppMessageMapper appMessageMapper4 = PositionContentFragment.companion;
                return TeldeDexComponentHolder.instance.getComponent().getFormsProvider();
            case 20:
                AppMessageMapper appMessageMapper5 = ProofIncomeFragment.Companion;
                return TeldeDexComponentHolder.instance.getComponent().getProofIncomeProvider();
            case 21:
                // Cases 21 to 26 return serializers declared on PortfolioEntity and its nested
                // Market and Planned types.
                return PortfolioEntity.investorTypeSerializer();
            case 22:
                return PortfolioEntity.marketPositionSerializer();
            case 23:
                return PortfolioEntity.Market.plannedMoneyValueSerializer();
            case 24:
                return PortfolioEntity.Market.positionSerializer();
            case 25:
                return PortfolioEntity.Market.Planned.plannedAssetsValueSerializer();
            case 26:
                return PortfolioEntity.Market.Planned.plannedValueLockedSerializer();
            case 27:
                // The serializer comes from the portfolio summary entity.
                return PortfolioSummaryEntity.bigDecimalSerializer();
            case 28:
                return ValueDeltaAverage.valueDeltaAmountSerializer();
            default:
                // Reached for any index above 28 or below 0, so out-of-range values silently yield
                // the percent serializer.
                return ValueDeltaAverage.valueDeltaPercentSerializer();
        }
    }
}
