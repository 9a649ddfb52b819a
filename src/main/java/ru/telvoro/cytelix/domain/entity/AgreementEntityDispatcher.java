/*
 * Maps an integer index, fixed at construction, to one serializer accessor on an agreement-related
 * entity class, so that one Function0 class can serve as thirty separate lazy initializers. The
 * caller creates an instance with the index it needs and invokes it when the value is first
 * wanted. Each invoke call reads no other state and calls exactly one static accessor. Indices 0
 * to 28 each select one accessor, and every other value, including negatives, reaches the default
 * branch.
 */
package ru.telvoro.cytelix.domain.entity;

import kotlin.jvm.functions.Function0;

// Lazy initializers of agreement entities, selected by index.
public final class AgreementEntityDispatcher implements Function0 {

    /**
     * Set once at construction and never changed, so an instance returns the same accessor's
     * result on every call. The numbering must stay in step with the code that creates instances
     * with these values.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28 falls through to the default. For example, 29, 500 and -1 all
        // return the product items serializer, so a wrong index yields a wrong serializer rather
        // than an exception.
        switch (this.index) {
            case 0:
                return AgreementDetailEntity.OperationVerificationDetailsEntity.amountLimitsSerializer();
            case 1:
                return AgreementRequestEntity.AgreementRequestClientEntity.childSerializer();
            case 2:
                return AmountLimitEntity.limitTypeSerializer();
            case 3:
                return AmountLimitEntity.amountSerializer();
            case 4:
                return ClientApplicationEntity.typeSerializer();
            case 5:
                return ClientApplicationEntity.stageSerializer();
            case 6:
                return ClientApplicationStage.AgreementStage.agreementStatusSerializer();
            case 7:
                return ClientApplicationStage.RequestStage.requestStatusSerializer();
            case 8:
                return ClientApplicationStatus.Agreement.childSerializer();
            case 9:
                return ClientApplicationStatus.Request.childSerializer();
            case 10:
                return ClientApplicationType.childSerializer();
            case 11:
                return ClientEntity.phoneNumberSerializer();
            case 12:
                return BelmeRixDataEntity.phoneNumberSerializer();
            case 13:
                return GroupType.childSerializer();
            case 14:
                return LogoEntity.logoTypeSerializer();
            case 15:
                return OperationType.childSerializer();
            case 16:
                return OperationVerificationDetailsEntity.verificationsSerializer();
            case 17:
                return PaymentOnVerificationEntity.operationTypeSerializer();
            case 18:
                return PaymentOnVerificationEntity.groupTypeSerializer();
            case 19:
                return PaymentOnVerificationEntity.displayDetailsSerializer();
            case 20:
                return ProductToProtectEntity.linkedCardsSerializer();
            case 21:
                return ProductToProtectEntity.AccountTypeEntity.valueSerializer();
            case 22:
                return ProductToProtectEntity.BalanceEntity.availableSerializer();
            case 23:
                return ProductToProtectEntity.CardEntity.typeIdSerializer();
            case 24:
                return ProductToProtectEntity.CardEntity.statusIdSerializer();
            case 25:
                return ProductToProtectEntity.CardEntity.mainIdSerializer();
            case 26:
                return ProductToProtectEntity.CardEntity.paymentSystemIdSerializer();
            case 27:
                return SelectedOperationGroupsEntity.operationTypesSerializer();
            case 28:
                return SelectedOperationGroupsEntity.accountsToProtectSerializer();
            default:
                return SelectedProductsEntity.productItemsSerializer();
        }
    }

    /**
     * Stores the index only. No accessor is called until invoke runs.
     */
    public AgreementEntityDispatcher(int i) {
        this.index = i;
    }
}
