/*
 * Serves as one factory callback whose kind picks among thirty branches. The results are
 * serializers for DTO and entity fields, object-route serializers, Unit, or new use-case
 * instances. Every call recomputes its result, and any caching is left to the caller, as with the
 * Lazy delegate in ChangePeriodRoute.
 */
package app.providers7;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation14.a1_2;

import app.branezo.ChangePeriodRoute;
import app.creditcard4.CardDetailsRoute;

import app.serialization.routes.DeleteTemplateIdUseCaseImpl;
import app.serialization.routes.OnAddTemplateResultUseCaseImpl;
import app.serialization.routes.RefreshTemplatesUseCaseImpl;
import app.serialization.routes.RefreshWidgetUseCaseImpl;

import ru.telvoro.ixtario.data.network.dto.survey.SurveyUserAnswersDto;
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto;
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange;
import ru.telvoro.calviria.domain.entity.CalviRiaEntity;
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity;
import ru.telvoro.lanroria.domain.entity.AnnualTurnoverEntity;
import ru.telvoro.lanroria.domain.entity.CheckSignerEntity;
import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity;

// Supplies a serializer or an instance chosen by kind; used as a lazy initializer.
public final class Provider2 implements Function0 {
    public final int kind;

    /**
     * Kind is fixed for the instance's lifetime, so a given instance always takes the same branch.
     */
    public Provider2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The numbers are positional and callers depend on them, so inserting or reordering cases
        // changes what existing callers receive; ChangePeriodRoute, for one, relies on kind 4.
        switch (kind) {
            case 0:
                return SurveyUserAnswersDto.answersSerializer();
            case 1:
                return UserAnswerDto.answerIdsSerializer();
            case 2:
                return CalviRiaEntity.statusSerializer();
            case 3:
                // Kind 3 yields Unit itself rather than a serializer, so a caller must not cast
                // that result to KSerializer.
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 each build a fresh serializer for an object route from its fully
                // qualified serial name and single instance, with no annotations. Kind 4 uses the
                // same name and instance that RouteSerializerProvider builds inline.
                return new a1_2("ru.telvoro.torterix.presentation.navigation.Route.ChangePeriod",
                        ChangePeriodRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new a1_2("ru.telvoro.creditcarddetails.presentation.navigation.Route.CardDetails", CardDetailsRoute.INSTANCE,
                        new Annotation[0]);
            case 6:
                return LoanAmountRange.bigDecimalSerializer();
            case 7:
                return FundOperationEntity.getShowcaseListSerializer();
            case 8:
                return FundOperationEntity.getMessagesListSerializer();
            case 9:
                // Kinds 9 through 12 construct a new use-case object on each call, unlike the
                // serializer kinds, which return whatever the named factory methods give.
                return new RefreshWidgetUseCaseImpl();
            case 10:
                return new RefreshTemplatesUseCaseImpl();
            case 11:
                return new DeleteTemplateIdUseCaseImpl();
            case 12:
                return new OnAddTemplateResultUseCaseImpl();
            case 13:
                return AccountsInfoEntity.segmentSerializer();
            case 14:
                return AccountsInfoEntity.accountOpeningMethodSerializer();
            case 15:
                return AccountsInfoEntity.stepSerializer();
            case 16:
                return AccountsInfoEntity.AccountStatusHistory.statusSerializer();
            case 17:
                return AnnualTurnoverEntity.createCodeSerializer();
            case 18:
                return CheckSignerEntity.checkResultSerializer();
            case 19:
                return CheckSignerEntity.CheckEmailResult.enumSerializer();
            case 20:
                return CheckSignerEntity.StatusButton.actionSerializer();
            case 21:
                return CheckSignerEntity.StatusButton.ButtonAction.enumSerializer();
            case 22:
                return FullFormEntity.phoneNumberSerializer();
            case 23:
                return FullFormEntity.CrmData.counterpartiesSerializer();
            case 24:
                return FullFormEntity.CrmData.annualTurnoverSerializer();
            case 25:
                return FullFormEntity.CrmData.accountTransactionsSerializer();
            case 26:
                return FullFormEntity.CrmData.belnoMexSerializer();
            case 27:
                return FullFormEntity.CrmData.AccountTransactions.classSerializer();
            case 28:
                return FullFormEntity.CrmData.AccountTransactions.typeSerializer();
            // The default covers kind 29 and also any value outside 0 to 28, negative included, so
            // an out-of-range kind gets the TransactionsClassEnum serializer.
            default:
                return FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.createSerializer();
        }
    }
}
