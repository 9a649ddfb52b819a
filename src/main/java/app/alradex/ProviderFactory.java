/*
 * Maps an int selector, fixed at construction, to one of many zero-argument providers behind a
 * single Function0. invoke switches on the selector and returns one of four kinds of result: a
 * serializer from a static DTO or entity method, the view model factory or navigator of the
 * TellaRexHolder component, a new QrScannerNavigationStateHolderImpl, or Unit.INSTANCE. Nothing is
 * cached, so each invoke repeats its call and returns whatever that call gives at that moment.
 */
package app.alradex;

import app.component.TellaRexHolder;

import app.notices.coroutines.QrScannerNavigationStateHolderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.a2d.data.network.dto.AmountDto;
import ru.telvoro.a2d.data.network.dto.TransferInitDto;
import ru.telvoro.accounttransfers.data.network.dto.BanksDto;
import ru.telvoro.brinenor.data.network.dto.OrderFormDto;
import ru.telvoro.gartero.domain.entity.AmountWithCurrencyEntity;
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity;
import ru.telvoro.gartero.domain.entity.RepositDetailsIncomeEntity;
import ru.telvoro.gartero.domain.entity.RepositHistoryEntity;
import ru.telvoro.gartero.domain.entity.RepositHistoryStatus;
import ru.telvoro.brarivia.data.network.dto.CertificateCategoryDto;
import ru.telvoro.brarivia.data.network.dto.DeliveryDocumentsDto;
import ru.telvoro.brarivia.data.network.dto.DeliveryItemDto;
import ru.telvoro.brarivia.data.network.dto.DeliveryListDto;
import ru.telvoro.brarivia.data.network.dto.OrderedCertificateDto;
import ru.telvoro.telbetec.domain.entity.TransactionEntity;
import ru.telvoro.qualelix.data.network.dto.TasksInfoDto;
import ru.telvoro.tellarex.presentation.ui.activity.PropositionDetailsActivity;
import ru.telvoro.specialoffers.data.network.dto.ActivePropositionListDto;

public final class ProviderFactory implements Function0 {
    /**
     * Final and public: the constructor sets it once, and it alone decides which branch invoke
     * takes.
     */
    public final int selector;

    /**
     * The value is not range-checked here, so a number such as -1 or 99 is accepted and later
     * handled by the default branch.
     */
    public ProviderFactory(int i) {
        this.selector = i;
    }

    // Each selector value stands for one provider lambda.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Cases 0 through 16 and 19 through 25 each forward to one static method and
                // return its result unchanged.
                return TransactionEntity.zonedDateTimeSerializer();
            case 1:
                return TasksInfoDto.getChildSerializer();
            case 2:
                return CertificateCategoryDto.createCertsSerializer();
            case 3:
                return DeliveryDocumentsDto.createDeliveriesSerializer();
            case 4:
                return DeliveryItemDto.documentsSerializer();
            case 5:
                return DeliveryListDto.deliveriesSerializer();
            case 6:
                return OrderedCertificateDto.attachmentsSerializer();
            case 7:
                return OrderFormDto.createOrderLimitsSerializer();
            case 8:
                return ActivePropositionListDto.commonSerializer();
            case 9:
                return ActivePropositionListDto.creditCardSerializer();
            case 10:
                return ActivePropositionListDto.loanSerializer();
            case 11:
                return ActivePropositionListDto.insuranceSerializer();
            case 12:
                return ActivePropositionListDto.assetManagementSerializer();
            case 13:
                return AmountDto.bigDecimalSerializer();
            case 14:
                return TransferInitDto.bigDecimalSerializer();
            case 15:
                return TransferInitDto.decimalSerializer();
            case 16:
                return TransferInitDto.techDetailsSerializer();
            case 17:
                // Entries 17 and 18 read the component from TellaRexHolder each time
                // invoke runs, not when this factory is built.
                int flags8 = PropositionDetailsActivity.DEFAULT_FLAGS;
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().viewModelFactory();
            case 18:
                int flags82 = PropositionDetailsActivity.DEFAULT_FLAGS;
                // Uses the same component lookup as entry 17 but returns the component's navigator
                // instead of its view model factory.
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().navigator();
            case 19:
                return AmountWithCurrencyEntity.createBigDecimalSerializer();
            case 20:
                return RepositDetailsEntity.createRepositHistorySerializer();
            case 21:
                return RepositDetailsIncomeEntity.childSerializer();
            case 22:
                return RepositHistoryEntity.statusSerializer();
            case 23:
                return RepositHistoryEntity.rateSerializer();
            case 24:
                return RepositHistoryEntity.amountSerializer();
            case 25:
                return RepositHistoryStatus.buildSerializer();
            case 26:
                // A new holder is built on every invoke, so two calls on the same factory give two
                // distinct instances.
                return new QrScannerNavigationStateHolderImpl();
            // Selectors 27 and 28 both return the same Unit singleton, so they give identical
            // results.
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Taken by every selector outside 0 through 28, including 29 and negatives, so any
            // unlisted value yields the bank list serializer.
            default:
                return BanksDto.bankListSerializer();
        }
    }
}
