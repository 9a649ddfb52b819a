/*
 * Serves as a no-argument factory whose result is chosen by an integer fixed at construction. Each
 * invoke call looks up its object at that moment, without caching. Ids 0–3 read factories from the
 * transaction-history component held by TransactionHistoryHolder. Ids 4–18 and 22–28 return
 * serializers from data-transfer and entity types. Id 20 returns an integer-list codec, and the
 * remaining ids return Unit.
 */
package app.transactionhistory.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import codec.IntCodec;
import codec.ListCodec;
import companions.FragmentCompanion;
import sybeza.resources.SybeZaComponentHolder;
import app.producthistory.TransactionHistoryHolder;

import ru.telvoro.appeals.domain.entity.AppealDetailsEntity;
import ru.telvoro.appeals.domain.entity.AppealsEntity;
import ru.telvoro.zalvinix.data.network.dto.FenviRixReason;
import ru.telvoro.zalvinix.data.network.dto.BraviTroFenviRixRequestDto;
import ru.telvoro.zalvinix.data.network.dto.ZalviNixDto;
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckResponseDto;
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusResponseDto;
import ru.telvoro.zalvinix.data.network.dto.WalletStatusDto;
import ru.telvoro.sybeza.domain.entity.deal.DealDocumentsRequestEntity;
import ru.telvoro.sybeza.domain.entity.deal.DealInfoByRequestEntity;
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment;

public final class DependencyResolver implements Function0 {
    /**
     * Picks the branch in invoke; it never changes after construction, so one instance always
     * yields the same kind of object.
     */
    public final int dependencyId;

    public DependencyResolver(int i) {
        this.dependencyId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The component is fetched from the holder on every call, so these branches depend on it
        // being set up by the time invoke runs.
        switch (this.dependencyId) {
            // Ids 0 and 3 both return the view-model factory, for the history screen and the list
            // screen respectively.
            case 0:
                FragmentCompanion companion = TransactionHistoryFragment.Companion;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getViewModelFactory();
            case 1:
                FragmentCompanion companion2 = TransactionListFragment.Companion;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getListFactory();
            case 2:
                FragmentCompanion companion3 = TransactionListFragment.Companion;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getListItemsFactory();
            case 3:
                FragmentCompanion companion4 = TransactionListFragment.Companion;
                return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getViewModelFactory();
            // Each serializer branch calls its static accessor afresh on every invoke.
            case 4:
                return FenviRixReason.createSerializer();
            case 5:
                return BraviTroFenviRixRequestDto.reasonSerializer();
            case 6:
                return ZalviNixDto.currentBalanceSerializer();
            case 7:
                return ZalviNixDto.balanceAmountSerializer();
            case 8:
                return ZalviNixDto.arrestAmountSerializer();
            case 9:
                return ZalviNixDto.walletStatusSerializer();
            case 10:
                return ZalviNixDto.restrictedTypeSerializer();
            case 11:
                return ZalviNixDto.restrictionSerializer();
            case 12:
                return BraviTroPossibilityCheckResponseDto.getCodeSerializer();
            case 13:
                return BraviTroPostStatusResponseDto.codeSerializer();
            case 14:
                return WalletStatusDto.createSerializer();
            case 15:
                return DealDocumentsRequestEntity.groupedListSerializer();
            case 16:
                return DealDocumentsRequestEntity.GroupedByTypeDocuments.documentListSerializer();
            case 17:
                return DealInfoByRequestEntity.additionalExpensesSerializer();
            case 18:
                return DealInfoRequestEntity.DealInfo.creditProgramSerializer();
            // Ids 19 and 21 do no work and just return Unit.
            case 19:
                return Unit.INSTANCE;
            case 20:
                // A new ListCodec wrapping the shared IntCodec instance is built on each call.
                return new ListCodec(IntCodec.INSTANCE);
            case 21:
                return Unit.INSTANCE;
            case 22:
                return AppealDetailsEntity.messagesForClientSerializer();
            case 23:
                return AppealDetailsEntity.MessageDetailsEntity.messagesSerializer();
            case 24:
                return AppealDetailsEntity.MessagesForClientEntity.typeSerializer();
            case 25:
                return AppealDetailsEntity.StatusEntity.codeSerializer();
            case 26:
                return AppealDetailsEntity.SubjectEntity.recommendationsSerializer();
            case 27:
                return AppealsEntity.createElementsSerializer();
            case 28:
                return AppealsEntity.StatusEntity.createCodeSerializer();
            // Any id outside 0–28, negative ones included, runs the handler from the holder's
            // component as a side effect and returns Unit.
            default:
                SybeZaComponentHolder sybeZaComponentHolder = SybeZaComponentHolder.INSTANCE;
                sybeZaComponentHolder.getComponent().getHandler().handle();
                return Unit.INSTANCE;
        }
    }
}
