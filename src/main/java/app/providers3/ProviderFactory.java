/*
 * Produces values on demand through one Function0 whose kind selects among 30 branches. Most
 * branches return serializers from network response or domain entity classes, new mapper or
 * storage instances, or objects from dependency holders. A few run an action or just return Unit.
 * Each invoke recomputes its result, so branches that call constructors give a new object every
 * time.
 */
package app.providers3;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import app.mainv2.MainV2ComponentHolder;

import app.contactbook.mapper.ContactBookEntityMapper;

import contactbook.mapper.ContactBookItemEntityMapper;

import contactbook.input.CurrentInputEventStorageImpl;

import app.eldalin.EldaLinHolder;

import peldeno.PriviVoHolder;

import accountclose.data.AccountValidationMap;

import app.valsarel.mapper.AcceptWalkInMapper;

import app.valsarel.mapper.OpenCreditCardRequestMapper;

import ru.telvoro.businessmodel.accruals.AccrualDtoMapper;
import ru.telvoro.businessmodel.digitalrubleaccount.RestrictedType;
import ru.telvoro.brivilix3.data.network.model.response.ChatsMessagesResponse;
import ru.telvoro.brivilix3.data.network.model.response.HistoryResponse;
import ru.telvoro.brivilix3.data.network.model.response.PredictiveButtonsResponse;
import ru.telvoro.brivilix3.data.network.model.response.UploadsResponse;
import ru.telvoro.codeword.domain.entity.ServerErrorEntity;
import ru.telvoro.codeword.domain.entity.ValidationDataEntity;
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity;
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity;
import ru.telvoro.ixveren.domain.entity.refill.RefillableFundEntity;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other value, negatives
     * included, falls to the default.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        // Cases 0 to 6 and 22 to 28 return serializers. Cases 8 to 10, 17 to 19 and the default
        // construct new objects, and cases 11 and 16 read from component holders.
        switch (this.kind) {
            case 0:
                return ChatsMessagesResponse.Item.deliveredAtSerializer();
            case 1:
                return ChatsMessagesResponse.Item.expireAtSerializer();
            case 2:
                return HistoryResponse.createPayloadSerializer();
            case 3:
                return PredictiveButtonsResponse.suggestButtonSerializer();
            case 4:
                return UploadsResponse.listSerializer();
            case 5:
                return ServerErrorEntity.createTypeSerializer();
            case 6:
                return ValidationDataEntity.ruleListSerializer();
            case 7:
                // Navigates back as a side effect every time this kind is invoked, then returns
                // Unit like cases 12 to 15, which do nothing else.
                MainV2ComponentHolder.instance.getMainV2Component().mainNavigator().navigateBack();
                return Unit.INSTANCE;
            case 8:
                return new ContactBookEntityMapper();
            case 9:
                return new ContactBookItemEntityMapper();
            case 10:
                return new CurrentInputEventStorageImpl();
            case 11:
                return EldaLinHolder.INSTANCE.getEldaLinComponent2().eldaLinMapper();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return PriviVoHolder.instance.getPriviVoComponent().accountValidateNumberInteractor();
            case 17:
                return new AccountValidationMap();
            case 18:
                return new AcceptWalkInMapper();
            case 19:
                return new OpenCreditCardRequestMapper();
            case 20:
                // Matches any character that is neither a digit nor a dot. Replacing the matches
                // with empty text turns "12 345.6 USD" into "12345.6".
                return new Regex("[^\\d.]");
            case 21:
                // The day and month are two digits with zero padding and the year is four digits,
                // all joined by dots.
                return DateTimeFormatter.ofPattern("dd.MM.yyyy");
            case 22:
                return RestrictedType.createSerializer();
            case 23:
                return TaldeTroAccountEntity.balanceSerializer();
            case 24:
                return TaldeTroAccountEntity.accountTypeSerializer();
            case 25:
                return IxroLorInfoEntity.createDocumentsSerializer();
            case 26:
                return RefillableFundEntity.createLimitsSerializer();
            case 27:
                return RefillableFundEntity.createPurchaseFeeSerializer();
            case 28:
                return RefillableFundEntity.createCostSerializer();
            default:
                return new AccrualDtoMapper();
        }
    }

    public ProviderFactory(int i) {
        this.kind = i;
    }
}
