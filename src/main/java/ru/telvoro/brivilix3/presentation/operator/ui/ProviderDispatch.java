/*
 * Bundles thirty zero-argument lambdas into one Function0 class, with the stored id choosing which
 * body invoke runs. Ids 0 to 11 call functions from the operator, outbound and premium chat screen
 * files and return their results. The remaining ids return kotlinx.serialization serializers: one
 * for a JSON map and the others supplied by the dispute entity classes. Any id outside 0 to 28
 * falls through to the last serializer.
 */
package ru.telvoro.brivilix3.presentation.operator.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.json.JsonElement;

import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenContentKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;
import ru.telvoro.brivilix3.screenshottesting.screen.PremiumChatTabContentPreviewKt;
import ru.telvoro.talbenia.domain.entity.DisputableTransactionV2Entity;
import ru.telvoro.talbenia.domain.entity.DisputeSelectionScreenDataEntity;
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity;
import ru.telvoro.talbenia.domain.entity.DisputeSurveyDetailsEntity;
import ru.telvoro.talbenia.domain.entity.DisputeSurveyInfoEntity;

public final class ProviderDispatch implements Function0 {

    /**
     * Fixed when the object is built. Negative values and values above 28 select the default
     * branch.
     */
    public final int id;

    public ProviderDispatch(int id) {
        this.id = id;
    }

    // Runs the zero-argument lambda body bundled under the given id.
    @Override
    public final Object invoke() {
        // No branch reads per-call input or instance state beyond id, so two instances with the
        // same id do the same work.
        switch (id) {
            case 0:
                // Ids 0 to 11 take no data; each calls the named screen function and passes its
                // return value back.
                return OperatorProfileScreenKt.noOpSelectAction();
            case 1:
                return OperatorRatingInputPanelKt.noOp();
            case 2:
                return OperatorRatingInputPanelKt.invokeUpdateSessionCallback();
            case 3:
                return OperatorRatingSuggestionKt.emptyOperatorProfileButtonCallback();
            case 4:
                return OperatorRatingSuggestionKt.emptyOperatorRatingSuggestionCallback();
            case 5:
                return OperatorRatingSuggestionKt.emptyRatingSuggestionCallback();
            case 6:
                return OutboundDetailsScreenContentKt.noOpAction();
            case 7:
                return OutboundDetailsScreenRootKt.emptyNoArgAction();
            case 8:
                return OutboundDetailsScreenRootKt.emptyUnitCallback();
            case 9:
                return PremiumChatTabContentKt.invokeSessionUpdate();
            case 10:
                return PremiumChatTabContentPreviewKt.noOpAction();
            case 11:
                return PremiumChatTabContentPreviewKt.noOpClick();
            case 12:
                // Builds a map serializer with String keys and values that are JsonElement or
                // null.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.getNullable(JsonElement.Companion.serializer()));
            case 13:
                // Ids 13 to 28 and the default return serializers supplied by the dispute
                // transaction, selection and survey entity classes, each for the field its getter
                // names.
                return DisputableTransactionV2Entity.localDateTimeSerializer();
            case 14:
                return DisputableTransactionV2Entity.AccountDetails.bigDecimalSerializer();
            case 15:
                return DisputableTransactionV2Entity.CardDetails.bigDecimalSerializer();
            case 16:
                return DisputeSelectionScreenDataEntity.disputedTransactionsSerializer();
            case 17:
                return DisputeSelectionScreenDataEntity.DisputedTransactionsEntity.TransactionInfoEntity.amountSerializer();
            case 18:
                return DisputeSelectionScreenDataEntity.DisputedTransactionsEntity.TransactionInfoEntity.operationDateSerializer();
            case 19:
                return DisputeSurveyAnswerEntity.SurveyAnswerTransition.fieldsSerializer();
            case 20:
                return DisputeSurveyDetailsEntity.CommentDetailsEntity.typeSerializer();
            case 21:
                return DisputeSurveyDetailsEntity.LabelDetailsEntity.typeSerializer();
            case 22:
                return DisputeSurveyDetailsEntity.NotificationDetailsEntity.typeSerializer();
            case 23:
                return DisputeSurveyDetailsEntity.UnknownDetailsEntity.typeSerializer();
            case 24:
                return DisputeSurveyInfoEntity.sourceSerializer();
            case 25:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionChoice.detailsSerializer();
            case 26:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionField.fieldTypeSerializer();
            case 27:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionField.subTypeSerializer();
            case 28:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionField.choicesSerializer();
            default:
                // As the default branch, this serializer is returned for any id not matched above,
                // so an out-of-range id does not throw here.
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionField.attributesSerializer();
        }
    }
}
