/*
 * Supplies one value per call, selected by the classId passed to the constructor. The value may be
 * a Compose layout value, Unit, field serializers for network DTOs, a route serializer, a loading
 * state, or a newly built interactor, store or API stub. Callers keep an instance and call invoke
 * whenever they need that value, and case 3 also has a side effect. Ids 1, 5, 12, 13 and 25 to 28
 * do nothing and return Unit, as does any id not listed.
 */
package accruals.ui;

import androidx.compose.foundation.layout.j2_2;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.favourite.api.FavouritesStubApi;
import app.navigation14.ObjectSerializer;
import app.resources7.ValnoDexComponents;
import lanrelix.BrilaVikProvider;
import zalrera.survey.SurveyAnswerIndexesStore;
import operationstatus.C2c;
import providers.DefaultInstance;
import cylalia.limits.AldaViaLimitsInteractor;
import cylalia.limits.RefillLimitsInteractor;

import ru.telvoro.garlavex.data.network.dto.GarlaVexDto;
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState;
import ru.telvoro.cytelix.data.network.dto.AgreementRequestDto;
import ru.telvoro.cytelix.data.network.dto.ApprovedOperationsDto;
import ru.telvoro.cytelix.data.network.dto.ConfirmPaymentRequestDto;
import ru.telvoro.cytelix.data.network.dto.DefendersDto;
import ru.telvoro.cytelix.data.network.dto.EditAgreementRequestDto;
import ru.telvoro.cytelix.data.network.dto.ProtectedClientsDto;
import ru.telvoro.cytelix.data.network.dto.RequestWithdrawalDto;
import ru.telvoro.cytelix.data.network.dto.TransactionForConfirmationListDto;

public final class DefaultValueProvider implements Function0 {
    public final int classId;

    public DefaultValueProvider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return j2_2.q(androidx.compose.ui.j_2.b, 0.0f, 0.0f, 4, 0.0f, 11);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return GarlaVexDto.photoIdsSerializer();
            case 3:
                // Asks the router from the provider's component to exit, then returns Unit; every
                // call repeats the exit.
                BrilaVikProvider.INSTANCE.getComponent().getRouter().exit();
                return Unit.INSTANCE;
            case 4:
                // Pairs the route name string with the C2c singleton and no annotations; a new
                // serializer object is built on each call.
                return new ObjectSerializer("ru.telvoro.brilavik.presentation.navigation.Route.C2C", C2c.INSTANCE, new Annotation[0]);
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Returns the shared Loading singleton, so callers comparing by identity see the
                // same object each time.
                return HistoryRequestsState.Loading.INSTANCE;
            case 7:
                return ValnoDexComponents.instance.getContactsBanksFlowComponent2();
            case 8:
                // Cases 8 to 11 build a new object on every call, so two calls never share an
                // interactor or store.
                return new AldaViaLimitsInteractor();
            case 9:
                return new DefaultInstance();
            case 10:
                return new RefillLimitsInteractor();
            case 11:
                return new SurveyAnswerIndexesStore();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Cases 14 to 23 return serializers from static accessors on the DTO classes, one
                // per listed field.
                return AgreementRequestDto.OperationVerificationDetails.createChildSerializers();
            case 15:
                return ApprovedOperationsDto.operationsSerializer();
            case 16:
                return ConfirmPaymentRequestDto.statusSerializer();
            case 17:
                return DefendersDto.DefenderDto.statusSerializer();
            case 18:
                return EditAgreementRequestDto.amountLimitsSerializer();
            case 19:
                return ProtectedClientsDto.agreementsSerializer();
            case 20:
                return ProtectedClientsDto.requestsSerializer();
            case 21:
                return ProtectedClientsDto.ProtectedClientDto.statusSerializer();
            case 22:
                return RequestWithdrawalDto.operationTypeSerializer();
            case 23:
                return TransactionForConfirmationListDto.operationsSerializer();
            case 24:
                // Builds a fresh stub API instance on each call.
                return new FavouritesStubApi();
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
