/*
 * Maps an index fixed at construction to one of thirty lazily produced values drawn from unrelated
 * features. These are serializers for transaction confirmation, account-close validation and
 * survey DTOs, a regular expression, the Unit value, newly built memory data sets and registries,
 * and presenters or components fetched from component holders. Each invoke call evaluates only the
 * branch for its index, so nothing is built until it is first asked for. Indices 0 to 28 each
 * select one branch, and every other value goes to the default survey status serializer.
 */
package ru.telvoro.cytelix.domain.entity;

import fenvirix.FenviRixComponentHolder;

import app.a3payment.memory.A3StepsMemoryDataSet;
import app.a3payment.memory.TransactionAccountsMap;

import app.contacts.loader.LoaderManagerRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;

import app.me2me.ui.Me2MeComponentHolder;

import app.a3payment.interactor.DestinationChipInteractorImpl;

import promotions.navigation.PromotionsComponentHolder;

import ru.telvoro.fenvirix.presentation.ui.activity.FenviRixActivity;
import ru.telvoro.accountclose.domain.entity.AccountHasCardsValidationEntity;
import ru.telvoro.accountclose.domain.entity.RoutingType;
import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity;
import ru.telvoro.accountclose.domain.entity.ValidateEntity;
import ru.telvoro.accountclose.domain.entity.ValidatePropertiesEntity;
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyDto;
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyListDto;
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto;
import ru.telvoro.ixtario.data.network.dto.survey.SurveyDto;
import ru.telvoro.ixtario.data.network.dto.survey.SurveyResultDto;
import ru.telvoro.ixtario.data.network.dto.survey.SurveyStatusDto;
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment;
import ru.telvoro.promotions.presentation.ui.activity.PromotionActivity;

// Lazy initializers from several features, selected by index.
public final class MiscEntityDispatcher implements Function0 {

    /**
     * Fixed per instance. The case list below is the only definition of what each number means, so
     * reordering cases changes what existing callers receive.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Out-of-range values such as 29 or -1 reach the default branch rather than failing.
        switch (this.index) {
            case 0:
                return TransactionConfirmationEntity.operationTypeSerializer();
            case 1:
                return TransactionConfirmationEntity.groupTypeSerializer();
            case 2:
                // The pattern matches any single character that is not a digit or a dot. For
                // example, replacing its matches in "1 234,50.7" with nothing leaves "123450.7".
                return new Regex("[^\\d.]");
            case 3:
                // Cases 3 to 5 all return Unit.INSTANCE, so these initializers build nothing.
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                {
                    // Reading the field makes sure the activity class is initialized.
                    int i = PromotionActivity.initMarker;
                    // This runs after the field read above, so the activity class is initialized
                    // before the promotions component is fetched and asked for its presenter.
                    return PromotionsComponentHolder.INSTANCE.getPromotionsComponent().getPresenter();
                }
            case 7:
                // Cases 7 to 10 construct a new object on every invoke call, so invoking the same
                // instance twice gives two separate objects.
                A3StepsMemoryDataSet a3StepsMemoryDataSet = new A3StepsMemoryDataSet();
                return a3StepsMemoryDataSet;
            case 8:
                TransactionAccountsMap transactionAccountsMap = new TransactionAccountsMap();
                return transactionAccountsMap;
            case 9:
                DestinationChipInteractorImpl destinationChipInteractorImpl = new DestinationChipInteractorImpl();
                return destinationChipInteractorImpl;
            case 10:
                LoaderManagerRegistry loaderManagerRegistry = new LoaderManagerRegistry();
                return loaderManagerRegistry;
            case 11:
                {
                    // Reading the field makes sure the fragment class is initialized.
                    KProperty[] properties = Me2MeFragment.delegatedProperties;
                    // Returns the component itself rather than a presenter, unlike cases 6 and 12.
                    return Me2MeComponentHolder.INSTANCE.getMe2MeComponent();
                }
            case 12:
                {
                    // Reading the field makes sure the activity class is initialized.
                    int i = FenviRixActivity.initMarker;
                    // Same order as case 6: the class field is read first, then the presenter is
                    // taken from the holder's component.
                    return FenviRixComponentHolder.INSTANCE.getFenviRixComponent().getPresenter();
                }
            case 13:
                // Cases 13 to 19 return serializers for account-close validation entities, and
                // cases 20 onward return serializers for survey DTOs.
                return AccountHasCardsValidationEntity.ContentEntity.conditionsSerializer();
            case 14:
                return AccountHasCardsValidationEntity.ContentEntity.ConditionEntity.iconStyleSerializer();
            case 15:
                return AccountHasCardsValidationEntity.PropertiesEntity.cardsSerializer();
            case 16:
                return RoutingType.childSerializer();
            case 17:
                return ValidateCurrentAccountEntity.validatedCardsSerializer();
            case 18:
                return ValidateEntity.routeSerializer();
            case 19:
                return ValidatePropertiesEntity.cardSerializer();
            case 20:
                return BrokerSurveyDto.statusSerializer();
            case 21:
                return BrokerSurveyListDto.surveysSerializer();
            case 22:
                return BrokerSurveyQuestionDto.typeSerializer();
            case 23:
                return BrokerSurveyQuestionDto.labeledOptionsSerializer();
            case 24:
                return BrokerSurveyQuestionDto.optionsSerializer();
            case 25:
                return BrokerSurveyQuestionDto.questionLinksSerializer();
            case 26:
                return BrokerSurveyQuestionDto.Type.childSerializer();
            case 27:
                return SurveyDto.questionsSerializer();
            case 28:
                return SurveyResultDto.childSerializer();
            default:
                return SurveyStatusDto.childSerializer();
        }
    }

    /**
     * Stores the index only. No branch runs until invoke.
     */
    public MiscEntityDispatcher(int i) {
        this.index = i;
    }
}
