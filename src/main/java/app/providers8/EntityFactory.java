/*
 * Supplies one object per kind on each invoke. Kinds 0 to 18 and 23 to 25 return serializers from
 * entity classes, 19 and 20 return routers from the shared component, and 21 returns a new mapper.
 * Kind 22 returns an enum serializer, 26 and 27 return Unit, and 28 and every other kind return
 * history providers. The kind is fixed at construction, so one factory always takes the same
 * branch.
 */
package app.providers8;

import dordalio.impl.ComponentProvider;

import dordalio.ui.FeatureFactory;

import app.model.payment.PaymentStatus2;

import app.producthistory.TransactionHistoryHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.dordalio.presentation.ui.fragment.SearchStartFragment;
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment;
import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.lanroria.domain.entity.LandingEntity;
import ru.telvoro.lanroria.domain.entity.SignDetailsEntity;
import ru.telvoro.lanroria.domain.entity.TariffEntity;
import ru.telvoro.fenrovik.domain.entity.AvailableAccountsEntity;
import ru.telvoro.fenrovik.domain.entity.FenroVikConditionsEntity;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment;

import serialization.EnumSerializerFactory;

import transactionhistory.ui.TransactionHistoryCompanion;

import transfer.mapper.impl.SuccessParamsMapperImpl;

public final class EntityFactory implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0 to 28, including negatives, fall to the
     * default branch.
     */
    public final int kind;

    public EntityFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 18 each return the serializer that the named entity class exposes for
                // one field.
                return FullFormEntity.CrmData.Counterparties.counterpartiesTypeSerializer();
            case 1:
                return FullFormEntity.CrmData.Crs.taxpayerCountryTypeSerializer();
            case 2:
                return FullFormEntity.CrmData.Crs.calraTorListSerializer();
            case 3:
                return FullFormEntity.CrmData.Crs.CalraTor.residencySourceSerializer();
            case 4:
                return FullFormEntity.CrmData.Crs.CalraTor.reasonOfAbsenceSerializer();
            case 5:
                return FullFormEntity.Organization.okvedsSerializer();
            case 6:
                return FullFormEntity.Organization.employeesNumberSerializer();
            case 7:
                return FullFormEntity.Organization.garsaRoListSerializer();
            case 8:
                return FullFormEntity.Organization.licenseListSerializer();
            case 9:
                return FullFormEntity.Organization.GarsaRo.typeSerializer();
            case 10:
                return FullFormEntity.Organization.GarsaRo.methodOfRealizationSerializer();
            case 11:
                return FullFormEntity.Person.genderSerializer();
            case 12:
                return FullFormEntity.Person.addressListSerializer();
            case 13:
                return FullFormEntity.Person.Address.addressTypeSerializer();
            case 14:
                return FullFormEntity.Tariff.servicePackageSerializer();
            case 15:
                return FullFormEntity.Tariff.paymentMethodSerializer();
            case 16:
                return LandingEntity.phoneNumberSerializer();
            case 17:
                return SignDetailsEntity.signFileListSerializer();
            case 18:
                return TariffEntity.servicePackageSerializer();
            case 19:
                // Reading the static companion field makes the JVM initialize SearchStartFragment,
                // if it is not yet initialized, before the component is asked for the search start
                // router; the router comes from the component current at this call.
                FeatureFactory featureFactory = SearchStartFragment.companion;
                return ComponentProvider.INSTANCE.getComponent().getSearchStartRouter();
            case 20:
                // Same pattern as kind 19, for UinAddIdentifierFragment and its router.
                FeatureFactory featureFactory2 = UinAddIdentifierFragment.companion;
                return ComponentProvider.INSTANCE.getComponent().getUinAddIdentifierRouter();
            case 21:
                // Builds a new mapper on every invoke.
                return new SuccessParamsMapperImpl();
            case 22:
                // All PaymentStatus2 constants are passed in, in declaration order, with the given
                // serial name.
                PaymentStatus2[] values = PaymentStatus2.values();
                return EnumSerializerFactory.createEnumSerializer("ru.telvoro.bravanix.data.dto.C2GCompleteStatus", values);
            case 23:
                return AvailableAccountsEntity.accountListSerializer();
            case 24:
                return AvailableAccountsEntity.Account.currencyListSerializer();
            case 25:
                return FenroVikConditionsEntity.routeMapListSerializer();
            case 26:
                // Kinds 26 and 27 do no work and return Unit.
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default both go through the transaction history component,
                // asking it for different providers.
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getHistoryProvider();
            default:
                // The companion read initializes TransactionHistoryFragment before the provider is
                // fetched, as in kinds 19 and 20.
                TransactionHistoryCompanion companion = TransactionHistoryFragment.companion;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getTransactionHistoryProvider();
        }
    }
}
