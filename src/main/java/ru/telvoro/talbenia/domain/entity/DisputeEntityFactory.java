/*
 * Implements a no-argument Kotlin Function0 whose invoke returns the result of one serializer
 * accessor, chosen by the index fixed at construction. The branches reach DisputeSurvey and
 * TransactionHistory entities, SolreVoEntity, DefaultMapObjectsState, OTP entities,
 * CallLogRequestDto and PridaVexEntity, so a single class covers thirty distinct providers.
 * Results are typed as Object, which leaves the caller to cast to the serializer type it expects.
 */
package ru.telvoro.talbenia.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.talmevel.domain.entity.faq.SolreVoEntity;
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState;
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity;
import ru.telvoro.otpv2.domain.entity.OtpType;
import ru.telvoro.phonecallsdetector.data.network.dto.CallLogRequestDto;
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexEntity;

// Supplies one of several serializers, chosen by index.
public final class DisputeEntityFactory implements Function0 {
    /**
     * This final field is the branch selector, so one instance always yields the same provider.
     */
    public final int switchIndex;

    public DisputeEntityFactory(int index) {
        this.switchIndex = index;
    }

    /**
     * Each call runs the selected accessor again, and nothing is cached here, so any reuse depends
     * on what that accessor itself returns.
     */
    @Override
    public final Object invoke() {
        int index = this.switchIndex;
        switch(index) {
            // Indexes 0 and 2 both call detailsSerializer, but on different nested classes of
            // DisputeSurveyInfoEntity.
            case 0:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionField.detailsSerializer();
            case 1:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionTransition.fieldsSerializer();
            case 2:
                return DisputeSurveyInfoEntity.DisputeSurveyQuestionTransition.detailsSerializer();
            case 3:
                return DisputeSurveyLogoEntity.getIconTypeSerializer();
            case 4:
                return DisputeSurveyLogoEntity.getLogoPositionSerializer();
            case 5:
                return DisputeSurveyScreenEntity.messagesSerializer();
            case 6:
                return DisputeSurveyScreenEntity.ButtonEntity.styleSerializer();
            case 7:
                return DisputeSurveyStartV2Entity.getDisputeSurveySourceSerializer();
            case 8:
                return DisputeSurveyStartV2Entity.getTransactionListSerializer();
            case 9:
                return TransactionHistoryItemEntity.cardsSerializer();
            case 10:
                return TransactionHistoryItemEntity.actionsSerializer();
            case 11:
                return TransactionHistoryItemEntity.AmountEntity.decimalSerializer();
            case 12:
                return TransactionHistoryItemEntity.DisputeInfo.localDateTimeSerializer();
            case 13:
                return TransactionHistoryItemEntity.Logo.historyIconTypeSerializer();
            case 14:
                return TransactionHistoryItemEntity.OperationAmountEntity.postingsSerializer();
            case 15:
                return TransactionHistoryPageEntity.listSerializer();
            case 16:
                return SolreVoEntity.contentListSerializer();
            case 17:
                return SolreVoEntity.ContentItem.elementListSerializer();
            // Cases 18 to 20 call the same-named subElementListSerializer on three different
            // ElementItem subtypes, so only the index tells them apart.
            case 18:
                return SolreVoEntity.ElementItem.BulletText.subElementListSerializer();
            case 19:
                return SolreVoEntity.ElementItem.Text.subElementListSerializer();
            case 20:
                return SolreVoEntity.ElementItem.Tip.subElementListSerializer();
            case 21:
                return SolreVoEntity.ElementItem.Unknown.createSerializer();
            case 22:
                return SolreVoEntity.ElementItemType.createSerializer();
            case 23:
                return SolreVoEntity.SubElementItem.Unknown.createSerializer();
            case 24:
                return SolreVoEntity.SubElementItemType.createSerializer();
            case 25:
                return DefaultMapObjectsState.createSerializer();
            case 26:
                return OtpInformationEntity.otpTypeSerializer();
            case 27:
                return OtpType.createSerializer();
            case 28:
                return CallLogRequestDto.CallInfoDto.categoriesSerializer();
            // Every index outside 0 to 28, for example 29 or -1, lands here and returns the
            // PridaVexEntity account balance serializer.
            default:
                return PridaVexEntity.AccountEntity.balanceSerializer();
        }
    }
}
