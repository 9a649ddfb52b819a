package factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import privilege.FenveRoMapper;

import instances.DefaultInstance;

import app.insurance.resources.VelbeZoApiImpl;

import app.zenlator.ZenlaTorComponentHolder;

import ru.telvoro.zennelio.data.network.dto.GetHistoryDetailsRequest;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryItemResponse;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryResponseDto;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatus;
import ru.telvoro.zennelio.data.network.dto.OperationsHistoryFilter;
import ru.telvoro.brivilix3.data.network.model.notification.NotificationAction;
import ru.telvoro.brivilix3.data.network.model.notification.NotificationActionType;
import ru.telvoro.norleren.domain.entity.ComponentEntity;
import ru.telvoro.norleren.domain.entity.ComponentType;
import ru.telvoro.norleren.domain.entity.LimitsEntity;
import ru.telvoro.norleren.domain.entity.MainInfoEntity;
import ru.telvoro.norleren.domain.entity.MainInfoItemEntity;
import ru.telvoro.zenlator.presentation.ui.activity.ZenlaTorActivity;

/**
 * Deferred provider keyed by classId: each invoke builds or fetches the value for that id. Nothing
 * is cached here, so ids 0, 15 and 18 construct a new object on every call, and a caller wanting
 * one instance must keep the result itself.
 */
public class LazyFactory implements Function0 {

    public final int classId;
    public LazyFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Serializer ids return whatever the named factory method returns on each call; this class
        // adds no sharing or memoization of its own.
        switch (classId) {
            case 0:
                return new DefaultInstance();
            case 1:
                return ComponentEntity.CellTitleComponentEntity.typeSerializer();
            case 2:
                return ComponentEntity.SimpleCellComponentEntity.typeSerializer();
            case 3:
                return ComponentEntity.SpaceComponentEntity.typeSerializer();
            case 4:
                return ComponentEntity.SquircleCellComponentEntity.typeSerializer();
            case 5:
                return ComponentEntity.TextComponentEntity.typeSerializer();
            case 6:
                return ComponentEntity.TitleComponentEntity.typeSerializer();
            case 7:
                return ComponentEntity.Unknown.createUnknownSerializer();
            case 8:
                return ComponentType.createSerializer();
            case 9:
                return LimitsEntity.limitTypeSerializer();
            case 10:
                return MainInfoEntity.categoriesSerializer();
            case 11:
                return MainInfoEntity.infoItemsSerializer();
            case 12:
                return MainInfoItemEntity.componentsSerializer();
            case 13:
                // Ids 13, 14, 17, 26 and 27 yield no value of their own, only Unit.INSTANCE, so
                // callers must not expect a usable object from them.
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return new VelbeZoApiImpl();
            case 16: {
                // Reads a static field of the activity; the value itself is not used.
                int marker = ZenlaTorActivity.classInitMarker;
                return ZenlaTorComponentHolder.instance.getZenlaTorComponent().provide();
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                return new FenveRoMapper();
            case 19:
                return GetHistoryDetailsRequest.getOperationTypeSerializer();
            case 20:
                return OperationHistoryDto.operationTypeSerializer();
            case 21:
                return OperationHistoryDto.bigDecimalSerializer();
            case 22:
                return OperationHistoryItemResponse.operationListSerializer();
            case 23:
                return OperationHistoryResponseDto.historySerializer();
            case 24:
                return OperationHistoryStatus.createChildSerializer();
            case 25:
                return OperationsHistoryFilter.createOperationTypeSerializer();
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return NotificationAction.actionTypeSerializer();
            // Only 0–28 have their own branch. Any other id, negatives included, falls through to
            // here and yields NotificationActionType's serializer, so a wrong id returns a
            // serializer silently instead of failing.
            default:
                return NotificationActionType.buildSerializer();
        }
    }
}
