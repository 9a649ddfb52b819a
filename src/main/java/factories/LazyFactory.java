/*
 * A no-argument factory whose invoke returns one of many unrelated values, chosen by the classId
 * passed at construction. Most cases return a serializer taken from an entity or DTO class. Others
 * return a component instance from PdfViewerComponentHolder, Unit, a coroutine scope, a Regex or a
 * new factory object. The class keeps no state beyond classId, so repeated calls with the same id
 * take the same branch.
 */
package factories;

import address.details.handler.MapErrorFilter;
import app.coroutines12.CoroutineLauncher;
import app.coroutines12.CoroutineScopeUtils;
import app.coroutines12.DispatcherHolder;
import app.ecom.DefaultEcomApi;
import app.error2.RmExceptionHandler;
import app.kyc.provider.ViewModelFactory;
import app.pdfviewer.PdfViewerComponentHolder;
import coroutines.CoroutineFactory;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity;
import ru.telvoro.jalnorix.domain.entity.ApplicationFlowEntity;
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity;
import ru.telvoro.jalnorix.domain.entity.TransferCommissionEntity;
import ru.telvoro.jalnorix.domain.entity.WithdrawalEntity;
import ru.telvoro.torvelin.data.network.dto.TeldeViaDto;
import ru.telvoro.privilege.domain.entity.CommissionEntity;

public final class LazyFactory implements Function0 {
    public final int classId;

    public LazyFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // classId values 5, 6, 27 and 28 all return Unit. Any value outside 0 to 28, including
        // negatives, falls to the default commission-conditions serializer.
        switch (this.classId) {
            case 0:
                return GroupReplenishmentsEntity.replenishmentGroupsSerializer();
            case 1:
                return GroupReplenishmentsEntity.ReplenishmentEntity.replenishmentTypeSerializer();
            case 2:
                return GroupReplenishmentsEntity.ReplenishmentGroupEntity.typeSerializer();
            case 3:
                return GroupReplenishmentsEntity.ReplenishmentGroupEntity.replenishmentsSerializer();
            case 4:
                return PdfViewerComponentHolder.instance.getPdfComponent2().provideInstance();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Cases 7, 21, 25 and 26 build a new object on every call, so callers that want
                // one shared instance must cache the result themselves.
                return new CoroutineFactory();
            case 8:
                return ApplicationFlowEntity.applicationFlowTypeSerializer();
            case 9:
                return ApplicationFlowEntity.AccountEntity.bigDecimalSerializer();
            case 10:
                return ApplicationFlowEntity.DetailsEntity.totalBalanceSerializer();
            case 11:
                return ApplicationFlowEntity.DetailsEntity.accountListSerializer();
            case 12:
                return ApplicationFormEntity.buttonListSerializer();
            case 13:
                return ApplicationFormEntity.itemListSerializer();
            case 14:
                return ApplicationFormEntity.ActionEntity.actionTypeSerializer();
            case 15:
                return ApplicationFormEntity.ButtonEntity.styleButtonTypeSerializer();
            case 16:
                return ApplicationFormEntity.ItemEntity.itemTypeSerializer();
            case 17:
                return ApplicationFormEntity.LinkEntity.linkTypeSerializer();
            case 18:
                return TransferCommissionEntity.amountSerializer();
            case 19:
                return WithdrawalEntity.amountSerializer();
            case 20:
                return WithdrawalEntity.commissionSerializer();
            case 21:
                // The pattern matches any single character that is neither a digit nor a dot. For
                // example, replacing every match in "1 234,50" with "" leaves "123450".
                return new Regex("[^\\d.]");
            case 22:
                // The scope's context joins a job from CoroutineLauncher.createJob(), the shared
                // DispatcherHolder dispatcher and an RmExceptionHandler around MapErrorFilter(28).
                // A new scope is created on each call.
                return CoroutineScopeUtils.createScope(CoroutineContext.Element.DefaultImpls.plus(CoroutineLauncher.createJob(), DispatcherHolder.dispatcher).plus(new RmExceptionHandler(new MapErrorFilter(28))));
            case 23:
                return TeldeViaDto.TeldeViaDataDto.typeSerializer();
            case 24:
                return TeldeViaDto.Type.cachedSerializer();
            case 25:
                return new DefaultEcomApi();
            case 26:
                return new ViewModelFactory();
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return CommissionEntity.conditionsSerializer();
        }
    }
}
