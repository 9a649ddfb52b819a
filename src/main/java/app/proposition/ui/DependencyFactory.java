/*
 * Acts as one no-argument function whose result depends on a case id fixed at construction, so a
 * single class can feed many lazy holders such as ComponentHolder. Depending on the id, invoke
 * reads an object from the TellaRex or OnlineChat holders, builds a serializer or Json instance,
 * or creates a fresh cache, storage, clock or layout value. Each call builds its result anew;
 * keeping one instance is up to the caller, for example a Lazy.
 */
package app.proposition.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.ui.j_2;

import formcache.InMemoryFormInputCache;

import kotlinx.serialization.json.JsonKt;

import app.soltavo.ValueMapper;

import app.onlinechat.OnlineChatHolder;

import app.component.TellaRexHolder;

import ru.telvoro.businessmodel.belnolor.BelnoLorBaseDto;
import ru.telvoro.businessmodel.belnolor.BelnoLorCreateBaseDto;
import ru.telvoro.businessmodel.belnolor.BelnoLorRule;
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData;
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData;
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity;
import ru.telvoro.ixveren.data.network.dto.common.FundAccountDto;
import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity;

import state.SavedStateStore;

import storage.DeliveryCache;
import productorder.DeliveryCitiesCache;
import productorder.DeliveryGeoAreasCache;
import productorder.DpmStatusStorage;
import productorder.FormFillingMethodHolder;
import storage.FormStorage;
import productorder.DorriVanItemsHolder;

public final class DependencyFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; negative ids and ids above 28 all fall into the default
     * branch.
     */
    public final int caseId;

    public DependencyFactory(int i) {
        this.caseId = i;
    }

    // Each case id stands for a separate factory lambda.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Cases 0 to 2 ask the TellaRex holder's component at call time, so they return
                // whatever that component currently provides.
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().getDependencies();
            case 1:
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().getApi();
            case 2:
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().getMonthlyPayments();
            case 3:
                // Starts from Json.Default and applies ValueMapper(6) as the builder function, so
                // the result differs from the default only where that function changes settings.
                return JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) new ValueMapper(6));
            case 4:
                return GalroDexInfoEntity.createSerializer();
            case 5:
                return new DeliveryCitiesCache();
            case 6:
                return new FormStorage();
            case 7:
                return new DpmStatusStorage();
            case 8:
                return new FormFillingMethodHolder();
            case 9:
                // Uses the system default time zone as it is at the moment of the call; a later
                // zone change is not reflected in the returned clock.
                java.time.Clock systemDefaultZone = java.time.Clock.systemDefaultZone();
                return systemDefaultZone;
            case 10:
                return new DeliveryGeoAreasCache();
            case 11:
                return new DeliveryCache();
            case 12:
                return new InMemoryFormInputCache();
            case 13:
                return new DorriVanItemsHolder();
            case 14:
                return BelnoLorBaseDto.createSerializer();
            case 15:
                return BelnoLorCreateBaseDto.createSerializer();
            case 16:
                return BelnoLorRule.createSerializer();
            case 17:
                return BelnoLorRuleData.createSerializer();
            case 18:
                return BelnoLorRulesData.createSerializer();
            case 19:
                return FundDetailsEntity.ManagementType.createSerializer();
            case 20:
                return FundDetailsEntity.OperationType.createSerializer();
            case 21:
                return FundDetailsEntity.RiskLevel.createSerializer();
            case 22:
                // Cases 22 and 24 produce identical results, as do cases 23 and 25, so either id
                // of a pair can be used interchangeably.
                return OnlineChatHolder.instance.getApi();
            case 23:
                return OnlineChatHolder.instance.getComponent().getDependencies();
            case 24:
                return OnlineChatHolder.instance.getApi();
            case 25:
                return OnlineChatHolder.instance.getComponent().getDependencies();
            case 26:
                return FundAccountDto.createSerializer();
            case 27:
                // Starts with an empty insertion-ordered map, so a new store holds no saved state.
                return new SavedStateStore(new java.util.LinkedHashMap());
            case 28:
                return j2_2.q(j_2.b, 0.0f, 0.0f, 0.0f, 8, 7);
            default:
                return j2_2.q(j_2.b, 4, 0.0f, 0.0f, 0.0f, 14);
        }
    }
}
