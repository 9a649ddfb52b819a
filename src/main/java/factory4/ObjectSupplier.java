/*
 * Provides one Function0 class whose invoke result is chosen by an index fixed at construction, so
 * a single class covers many no-argument suppliers. Most indexes return a serializer or accessor
 * from the imported DTO and entity types. A few return Unit, a Regex, or values from the chat cell
 * helpers. The index cannot change after construction, so each instance always takes the same
 * branch.
 */
package factory4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import ru.telvoro.lantato.data.network.dto.SearchElementsDto;
import ru.telvoro.a3payment.data.network.dto.AmountDto;
import ru.telvoro.a3payment.data.network.dto.FirstStepRequestDto;
import ru.telvoro.a3payment.data.network.dto.GetCommissionDto;
import ru.telvoro.a3payment.data.network.dto.TransferInitDto;
import ru.telvoro.budget.domain.entity.AverageExpensesEntity;
import ru.telvoro.budget.domain.entity.BudgetByCategoryEntity;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsAttachedFileKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;
import ru.telvoro.torterix.domain.entity.TransactionEntity;
import ru.telvoro.torterix.domain.entity.TransactionsEntity;
import ru.telvoro.lorbevo.domain.entity.MbbCoverageEntity;
import ru.telvoro.lorbevo.domain.entity.MbbDetailsEntity;
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseEntity;
import ru.telvoro.products.data.network.dto.ProductsDto;
import ru.telvoro.products.data.network.dto.StubsDto;

public final class ObjectSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * including negatives and 29 or more, falls to the default.
     */
    public final int index;

    public ObjectSupplier(int index) {
        this.index = index;
    }

    /**
     * Returns the value of the lambda selected by the index.
     */
    @Override
    public final Object invoke() {
        // For example, index 14 returns AmountDto.getAmount(), while index 40 reaches the default
        // and returns BudgetByCategoryEntity.getCategoryTypeSerializer().
        switch (this.index) {
            case 0:
                return ProductsDto.getAccountDtoSerializer();
            case 1:
                return StubsDto.getStubListSerializer();
            case 2:
                // Indexes 2, 21 and 22 all return Unit.INSTANCE, so they give the same result.
                return Unit.INSTANCE;
            case 3:
                return ChatsAttachedFileKt.noOpFirst();
            case 4:
                return ChatsAttachedFileKt.noOpSecond();
            case 5:
                return ChatsCellMessageOperatorKt.emptyAvatarAction();
            case 6:
                return ChatsCellMessageOperatorKt.emptyOperatorAction();
            case 7:
                return ChatsCellMessageUserKt.noOp();
            case 8:
                return SearchElementsDto.getSearchElementsSerializer();
            case 9:
                return SearchElementsDto.SearchElementDto.getRelationshipValuesSerializer();
            case 10:
                return MbbCoverageEntity.getPaymentSettingsEntity();
            case 11:
                return MbbCoverageEntity.PaymentSettingsEntity.getTermsEntity();
            case 12:
                return MbbDetailsEntity.getTermsEntity();
            case 13:
                return MbbPurchaseEntity.getAccountsEntity();
            case 14:
                return AmountDto.getAmount();
            case 15:
                return FirstStepRequestDto.getPaymentFormTypeListener();
            case 16:
                return FirstStepRequestDto.PaymentFormType.getPaymentFormType();
            case 17:
                return GetCommissionDto.getGetCommissionBody();
            case 18:
                return TransferInitDto.getCommissionAmount();
            case 19:
                return TransferInitDto.getAmount();
            case 20:
                // Builds a new Regex on each call that matches any character other than a digit or
                // a dot; removing its matches from "1 234,5.0" gives "12345.0".
                return new Regex("[^\\d.]");
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return TransactionEntity.getF7CardInfo();
            case 24:
                return TransactionEntity.getF7CardInfoMultiChange();
            case 25:
                return TransactionsEntity.getTransactionDtos();
            case 26:
                return AverageExpensesEntity.getBigDecimalSerializer();
            case 27:
                return AverageExpensesEntity.getExpenseByCategorySerializer();
            case 28:
                return BudgetByCategoryEntity.getBigDecimalSerializer();
            // The default takes 29 and every out-of-range index, so an unexpected index does not
            // fail here and returns the category-type serializer instead.
            default:
                return BudgetByCategoryEntity.getCategoryTypeSerializer();
        }
    }
}
