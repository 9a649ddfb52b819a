/*
 * Acts as a no-argument function whose result depends on the $r8$classId fixed at construction:
 * each invoke runs one switch case that returns a default value, a shared singleton, a fresh
 * object, a navigation descriptor or a component from a holder. Ids 0 through 28 have their own
 * cases and every other id, including negatives, takes the default branch. Cases that call new
 * build a fresh object on every call, while those returning INSTANCE fields hand back the same
 * object each time.
 */
package app.providers;

import androidx.compose.runtime.e0_2;

import app.cardblock3.CardBlockComponentProvider;

import app.navigation.screens.NotificationsRoute;

import app.navigation5.DatePickerBottomSheetRoute;
import app.navigation5.DatePickerRoute;
import app.navigation5.HistoryRequestsRoute;
import app.navigation5.TransactionsListRoute;

import app.lanroria.LanroRiaComponentHolder;

import app.placeholder.EmptyHolder;

import contextmenu.ContextMenuHolder;

import database.insert.SpanStore;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation14.a1_2;
import app.navigation14.e_2;

import ru.telvoro.belbevik.domain.entity.ActiveOperationBranchEntity;
import ru.telvoro.belbevik.domain.entity.ActiveOperationPointOfIssueEntity;
import ru.telvoro.belbevik.domain.entity.ActiveOperationUnknownDeliveryEntity;
import ru.telvoro.belbevik.domain.entity.AgreementEntity;
import ru.telvoro.belbevik.domain.entity.ClientEntity;
import ru.telvoro.businessmodel.cashback.CashbackFAQType;
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2;
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment;
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity;
import ru.telvoro.quasatia.data.network.dto.BraviTroDstAccountDto;
import ru.telvoro.lanroria.presentation.ui.LanroRiaActivity;
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorAmountUpdateDto;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4;
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState;

public final class DependencyFactory implements Function0 {
    /**
     * Set once in the constructor and never changed, so one factory always takes the same branch.
     */
    public final int $r8$classId;

    public DependencyFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return CashbackFAQType.createEmpty();
            case 1:
                return new EmptyHolder();
            case 2:
                // Cases 1 and 2 return a new object on every call.
                return new SpanStore();
            case 3:
                e0_2 contextMenuHolder = ContextMenuHolder.INSTANCE;
                return null;
            // Cases 4 to 7 call static factories on nested types of ParsedQRScanResultEntityV2,
            // one per case.
            case 4:
                return ParsedQRScanResultEntityV2.QrSberC2BError.createMessages();
            case 5:
                return ParsedQRScanResultEntityV2.RecognizeError.createButtons();
            case 6:
                return ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.createButton();
            case 7:
                return ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType.createValues();
            case 8:
                return IxroLorAmountUpdateDto.createData();
            case 9:
                // Each call builds a new a1_2 from a qualified route name, the route's singleton
                // and an empty annotation array; cases 22 to 25 follow the same pattern.
                return new a1_2("ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Route.Notifications", NotificationsRoute.INSTANCE, new Annotation[0]);
            case 10:
                int i = LanroRiaActivity.$r8$clinit;
                // Goes through LanroRiaComponentHolder.INSTANCE on each call rather than caching
                // the component here.
                return LanroRiaComponentHolder.INSTANCE.getLanroRiaComponent().getComponent();
            // Cases 11 and 20 both return Unit.INSTANCE, the same object.
            case 11:
                return Unit.INSTANCE;
            case 12:
                return TransactionFilterState.ProductsState.Loading.INSTANCE;
            // Cases 13 to 17 each call createPhoneNumber on a different entity class.
            case 13:
                return ActiveOperationBranchEntity.createPhoneNumber();
            case 14:
                return ActiveOperationPointOfIssueEntity.createPhoneNumber();
            case 15:
                return ActiveOperationUnknownDeliveryEntity.createPhoneNumber();
            case 16:
                return AgreementEntity.createPhoneNumber();
            case 17:
                return ClientEntity.createPhoneNumber();
            case 18:
                // Cases 18 and 19 use the same CardBlockComponentProvider component but call
                // different methods on it.
                return CardBlockComponentProvider.INSTANCE.getComponent().provideComponent();
            case 19:
                CcBlockFragment.Companion companion2 = CcBlockFragment.Companion;
                return CardBlockComponentProvider.INSTANCE.getComponent().provideCardComponent();
            case 20:
                return Unit.INSTANCE;
            case 21:
                // This id never returns a value: every invoke throws IllegalStateException with
                // this message.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay that is not in a OverlayScene.");
            case 22:
                return new a1_2("ru.telvoro.brarelin.presentation.navigation.Route.DatePicker", DatePickerRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new a1_2("ru.telvoro.brarelin.presentation.navigation.Route.DatePickerBottomSheet", DatePickerBottomSheetRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new a1_2("ru.telvoro.brarelin.presentation.navigation.Route.HistoryRequests", HistoryRequestsRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new a1_2("ru.telvoro.brarelin.presentation.navigation.Route.TransactionsList", TransactionsListRoute.INSTANCE, new Annotation[0]);
            case 26:
                // Wraps the TransactionTypeEntity serializer in a new e_2 on each call.
                return new e_2(TransactionTypeEntity.Companion.serializer());
            case 27:
                return BraviTroDstAccountDto.createAmount();
            case 28:
                return RefillInfoEntityV4.ProductFeatureEntity.createItemsSourceType();
            // Reached for any id outside 0 to 28, e.g. 29 or -1.
            default:
                return RefillInfoEntityV4.ProductInfoEntity.createTime();
        }
    }
}
