/*
 * Returns one value per index from a zero-argument factory, so one class can back many providers.
 * The values include serializers for network, history and strategy types, route objects, and
 * view-model factories taken from component holders. Others are new interactor or mapper
 * instances, attachment callbacks, Unit, an empty map, and an object built from a fixed list of
 * n2.a_2 fields. Cases that call new create a fresh object on each invoke, while the holder cases
 * read getDependencies at call time. Any index outside 0 to 28 returns Boolean.TRUE.
 */
package factories2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.navigation14.a1_2;

import app.calculator.slider.BrandColors;
import app.cylevia.api.CyleViaHolder;
import app.delivery2.EntityMapper;
import app.miredor.ui.MireDorHolder;

import accountslist2.AccountsListInteractorImpl;
import briredor.BrireDorInteractorImpl;
import loanrepayment.impl.LoanRepaymentComponentHolder;
import specialoffers3.DynamicUiRoute;
import codeword.presentation.routes.HintsBottomSheetRoute;
import codeword.presentation.routes.SetCodeWordRoute;

import ru.telvoro.a2a.data.network.dto.AccountDestinationRequestDto;
import ru.telvoro.ralroro.data.network.dto.PortfolioStatisticsChart;
import ru.telvoro.ralroro.data.network.dto.PortfolioStatisticsDto;
import ru.telvoro.ralroro.data.network.dto.PortfolioStatisticsTab;
import ru.telvoro.businessmodel.history.AmountEntity;
import ru.telvoro.businessmodel.history.CategoryEntity;
import ru.telvoro.businessmodel.history.CategoryTypeEntity;
import ru.telvoro.brivilix3.presentation.attach.ui.AttachmentPanelKt;
import ru.telvoro.cylevia.presentation.ui.activity.CyleViaActivity;
import ru.telvoro.miredor.presentation.ui.activity.MireDorActivity;
import ru.telvoro.loanrepayment.presentation.ui.activity.LoanEarlyRepaymentActivity;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction and never range-checked, so an out-of-range value reaches the default
     * branch rather than failing.
     */
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Handles every index without its own case, for example 29 or -1, and returns
            // Boolean.TRUE.
            default: {
                ProvidableCompositionLocal compositionLocalKey = l2.f_2.a;
                Boolean bl = Boolean.TRUE;
                return bl;
            }
            case 0: {
                // Builds kq.a_2 from the Kotlin class of BigDecimal, null and an empty array of
                // type-argument serializers, creating a new one on each call.
                KClass kClass = Reflection.getOrCreateKotlinClass(BigDecimal.class);
                KSerializer[] typeArgumentsSerializers = new KSerializer[0];
                kq.a_2 contextualSerializer = new kq.a_2(kClass, null, typeArgumentsSerializers);
                return contextualSerializer;
            }
            case 1: {
                // Indexes 1 and 22 both return the Unit singleton.
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                int stable = MireDorActivity.$stable;
                // The view-model factory is fetched from MireDorHolder's dependencies on every
                // call. Indexes 3 and 27 do the same for loan repayment and CyleVia.
                return MireDorHolder.INSTANCE.getDependencies().provideViewModelFactory();
            }
            case 3: {
                int stable = LoanEarlyRepaymentActivity.$stable;
                return LoanRepaymentComponentHolder.INSTANCE.getDependencies().provideViewModelFactory();
            }
            case 4: {
                BrandColors brandColors = new BrandColors();
                return brandColors;
            }
            case 5: {
                // EntityMapper is built with the fixed argument 17 on each call.
                EntityMapper entityMapper = new EntityMapper(17);
                return entityMapper;
            }
            case 6: {
                // Each call returns a new BrireDorInteractorImpl; index 23 does the same with
                // AccountsListInteractorImpl.
                BrireDorInteractorImpl brireDorInteractorImpl = new BrireDorInteractorImpl();
                return brireDorInteractorImpl;
            }
            case 7: {
                return AccountDestinationRequestDto.AccountFilterDto.statusListSerializer();
            }
            case 8: {
                // Indexes 8, 9 and 10 each return a different AttachmentPanelKt callback.
                return AttachmentPanelKt.noOpCallback0();
            }
            case 9: {
                return AttachmentPanelKt.noOpCallback1();
            }
            case 10: {
                return AttachmentPanelKt.noOpCallback2();
            }
            case 11: {
                // Passes a fixed name string together with the DynamicUiRoute singleton and an
                // empty annotation array. Indexes 17 and 18 do the same for the two code-word
                // routes.
                a1_2 objectSerializer = new a1_2("ru.telvoro.quabetra.presentation.navigation.SpecialOffersRoute.DynamicUiRoute", DynamicUiRoute.INSTANCE, new Annotation[0]);
                return objectSerializer;
            }
            case 12: {
                // Indexes 12 to 16 return member serializers of the portfolio statistics DTOs.
                return PortfolioStatisticsChart.valueInMoneySerializer();
            }
            case 13: {
                return PortfolioStatisticsChart.valueInPercentSerializer();
            }
            case 14: {
                return PortfolioStatisticsDto.totalAmountSerializer();
            }
            case 15: {
                return PortfolioStatisticsDto.tabsSerializer();
            }
            case 16: {
                return PortfolioStatisticsTab.chartListSerializer();
            }
            case 17: {
                a1_2 objectSerializer = new a1_2("ru.telvoro.codeword.presentation.navigation.Route.HintsBottomSheet", HintsBottomSheetRoute.INSTANCE, new Annotation[0]);
                return objectSerializer;
            }
            case 18: {
                a1_2 objectSerializer = new a1_2("ru.telvoro.codeword.presentation.navigation.Route.SetCodeWord", SetCodeWordRoute.INSTANCE, new Annotation[0]);
                return objectSerializer;
            }
            case 19: {
                // Returns the Kotlin standard library's empty read-only map.
                return MapsKt.emptyMap();
            }
            case 20: {
                return StrategyOperationEntity.showcaseSerializer();
            }
            case 21: {
                return StrategyOperationEntity.messagesSerializer();
            }
            case 22: {
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                AccountsListInteractorImpl accountsListInteractorImpl = new AccountsListInteractorImpl();
                return accountsListInteractorImpl;
            }
            case 24: {
                // Indexes 24 to 26 return serializers of the history entity types.
                return AmountEntity.bigDecimalSerializer();
            }
            case 25: {
                return CategoryEntity.categoryTypeSerializer();
            }
            case 26: {
                return CategoryTypeEntity.enumSerializer();
            }
            case 27: {
                int stable = CyleViaActivity.$stable;
                return CyleViaHolder.INSTANCE.getDependencies().provideViewModelFactory();
            }
            // Builds a new l2.d_2 on each call from 48 n2.a_2 fields. The argument order decides
            // which parameter each field lands in, so reordering the list changes the result.
            case 28: {
                // The first color token is passed twice, at positions 1 and 20.
                return new l2.d_2(n2.a_2.z, n2.a_2.j, n2.a_2.A, n2.a_2.k, n2.a_2.e, n2.a_2.E, n2.a_2.n,
                        n2.a_2.F, n2.a_2.o, n2.a_2.R, n2.a_2.t, n2.a_2.S, n2.a_2.u, n2.a_2.a, n2.a_2.g,
                        n2.a_2.I, n2.a_2.r, n2.a_2.Q, n2.a_2.s, n2.a_2.z, n2.a_2.f, n2.a_2.d, n2.a_2.b,
                        n2.a_2.h, n2.a_2.c, n2.a_2.i, n2.a_2.x, n2.a_2.y, n2.a_2.D, n2.a_2.J, n2.a_2.P,
                        n2.a_2.K, n2.a_2.L, n2.a_2.M, n2.a_2.N, n2.a_2.O, n2.a_2.B, n2.a_2.C, n2.a_2.l,
                        n2.a_2.m, n2.a_2.G, n2.a_2.H, n2.a_2.p, n2.a_2.q, n2.a_2.T, n2.a_2.U, n2.a_2.v,
                        n2.a_2.w);
            }
        }
    }
}
