/*
 * Supplies the values that lazy initializers elsewhere compute once, choosing the value by the
 * integer kind given at construction. The route classes pass kinds 1 to 5 and get an
 * ObjectSerializer wrapping their single instance. Other kinds return serializers taken from DTO
 * and entity classes, Unit, or a built component, so the type of the result depends on the kind
 * and callers cast it.
 */
package app.lounge.nav;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;
import app.navigation14.SerializationHelper;

import app.mainv2.MainV2ComponentHolder;

import ru.telvoro.a2d.domain.entity.A2DFormEntity;
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity;
import ru.telvoro.a2d.domain.entity.GetCommissionEntity;
import ru.telvoro.a2d.domain.entity.LimitsEntity;
import ru.telvoro.dalberel.data.network.dto.OnboardingRequest;
import ru.telvoro.dalrarel.data.network.dto.SearchQuotesRequest;
import ru.telvoro.dalrarel.data.network.dto.SecurityInfoDto;
import ru.telvoro.dalrarel.data.network.dto.SecurityTabDto;
import ru.telvoro.brivilix3.data.network.model.button.MessageButton;
import ru.telvoro.brivilix3.data.network.model.button.SuggestButton;
import ru.telvoro.mainv2.presentation.ui.activity.AllProductsActivity;
import ru.telvoro.telbetec.presentation.model.FaqParam;
import ru.telvoro.galrodex.domain.entity.AccountsEntity;
import ru.telvoro.galrodex.domain.entity.ActivatedSubscriptionsEntity;

public final class LazyRouteFactory implements Function0 {
    /**
     * Set once in the constructor and never changed. Cases 1 to 5 build a new ObjectSerializer on
     * every call, so keeping one shared copy depends on the Lazy that holds the factory.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds an enum serializer from the qualified serial name and every FaqParam
                // constant, so a constant added to FaqParam is included without changing this
                // line.
                return SerializationHelper.createEnumSerializer("ru.telvoro.telbetec.presentation.model.FaqParam", FaqParam.values());
            case 1:
                // An ObjectSerializer encodes no fields and returns the given instance when
                // decoding, so FindOperationRoute.INSTANCE stays the only value produced. The
                // string is the serial name in the descriptor, which differs from the route's
                // toString text.
                return new ObjectSerializer("ru.telvoro.telbetec.presentation.navigation.Route.FindOperation", FindOperationRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("ru.telvoro.telbetec.presentation.navigation.Route.Limits", LimitsRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("ru.telvoro.telbetec.presentation.navigation.Route.Lounges", LoungesRoute.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("ru.telvoro.telbetec.presentation.navigation.Route.PrivilegeSuspend", PrivilegeSuspendRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("ru.telvoro.telbetec.presentation.navigation.Route.RefundStatus", RefundStatusRoute.INSTANCE, new Annotation[0]);
            case 6:
                // Kinds 6 and 17 through 21 all produce Unit.INSTANCE rather than a serializer.
                return Unit.INSTANCE;
            case 7:
                return OnboardingRequest.typeSerializer();
            case 8:
                return OnboardingRequest.ClientData.accountsSerializer();
            case 9:
                return MessageButton.createButtonTypeSerializer();
            case 10:
                return SuggestButton.createButtonTypeSerializer();
            case 11:
                return A2DFormEntity.ViewComponent.requisitesSerializer();
            case 12:
                return A2DStepFormEntity.BusinessError.childSerializers3();
            case 13:
                return GetCommissionEntity.bigDecimalSerializer();
            case 14:
                return LimitsEntity.typeSerializer();
            case 15:
                return LimitsEntity.LimitTypeEntity.enumSerializer();
            case 16:
                // Kind 16 returns a component built from MainV2ComponentHolder.holder, not a
                // serializer. The local read of DEFAULT_POSITION takes no part in the result.
                int i = AllProductsActivity.DEFAULT_POSITION;
                return MainV2ComponentHolder.holder.mainV2Component2().build();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return SearchQuotesRequest.securityTypesSerializer();
            case 23:
                return SecurityInfoDto.securityInfoSerializer();
            case 24:
                return SecurityInfoDto.alternativeAssetsSerializer();
            case 25:
                return SecurityInfoDto.tabsSerializer();
            case 26:
                return SecurityInfoDto.alternativeMarketAssetsSerializer();
            case 27:
                return SecurityTabDto.typeSerializer();
            case 28:
                return AccountsEntity.accountListSerializer();
            // Covers kind 29 and any value not listed above, including negatives, so an unknown
            // kind yields the subscriptions serializer instead of failing.
            default:
                return ActivatedSubscriptionsEntity.subscriptionsSerializer();
        }
    }

    public LazyRouteFactory(int i) {
        this.kind = i;
    }
}
