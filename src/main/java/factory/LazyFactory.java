/*
 * Supplies one object per call, chosen by the classId fixed at construction. The choices are a
 * fresh instance of one of several classes, a kotlinx serializer for component, limit, operation
 * history or notification types, Unit.INSTANCE, or a component obtained from the ZenlaTor holder.
 * invoke keeps no state of its own, so a given classId always takes the same path. The cases that
 * use new build a fresh object on every call.
 */
package factory;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.navigation14.SerializationHelper;

import privilege.FenveRoMapper;

import instances.DefaultInstance;

import app.insurance.resources.VelbeZoApiImpl;

import app.zenlator.ZenlaTorComponentHolder;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryItemResponse;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryResponseDto;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId;
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType;
import ru.telvoro.brivilix3.data.network.model.notification.NotificationActionType;
import ru.telvoro.norleren.domain.entity.ComponentEntity;
import ru.telvoro.norleren.domain.entity.ComponentEntitySerializer;
import ru.telvoro.norleren.domain.entity.ComponentType;
import ru.telvoro.norleren.domain.entity.LimitsEntity;
import ru.telvoro.norleren.domain.entity.MainInfoEntity;
import ru.telvoro.norleren.domain.entity.MainInfoItemEntity;
import ru.telvoro.zenlator.presentation.ui.activity.ZenlaTorActivity;

public class LazyFactory implements Function0 {

    /**
     * The only input to invoke, and several values are interchangeable. For example, 1 to 6 and 8
     * all return ComponentType's serializer, and any value outside 0 to 27 falls to the default,
     * which matches case 28.
     */
    public final int classId;
    public LazyFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // A new DefaultInstance on each call, so a caller that needs one shared instance
                // must keep the first result.
                return new DefaultInstance();
            case 1:
                // Cases 1 to 6 and 8 are identical.
                return ComponentType.Companion.serializer();
            case 2:
                return ComponentType.Companion.serializer();
            case 3:
                return ComponentType.Companion.serializer();
            case 4:
                return ComponentType.Companion.serializer();
            case 5:
                return ComponentType.Companion.serializer();
            case 6:
                return ComponentType.Companion.serializer();
            case 7:
                // Returns the serializer of the Unknown object itself, not ComponentType's.
                return ComponentEntity.Unknown.INSTANCE.serializer();
            case 8:
                return ComponentType.Companion.serializer();
            case 9:
                // Builds the enum serializer from the enum's fully qualified name and all its
                // constants; values() returns them in declaration order.
                return SerializationHelper.createEnumSerializer("ru.telvoro.norleren.domain.entity.LimitsEntity.LimitTypeEntity", LimitsEntity.LimitTypeEntity.values());
            case 10:
                // ListSerializer wraps an element serializer, so cases 10 to 12 handle arrays of
                // the given entity.
                return BuiltinSerializersKt.ListSerializer(MainInfoEntity.CategoryEntity.Companion.serializer());
            case 11:
                return BuiltinSerializersKt.ListSerializer(MainInfoItemEntity.Companion.serializer());
            case 12:
                return BuiltinSerializersKt.ListSerializer(ComponentEntitySerializer.INSTANCE);
            case 13:
                // Cases 13, 14, 17, 26 and 27 yield only Unit.INSTANCE.
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return new VelbeZoApiImpl();
            case 16: {
                // Reads a static field of the activity; the value itself is not used.
                int marker = ZenlaTorActivity.classInitMarker;
                // The component is looked up through the holder's static instance at call time,
                // and provide is called again on each invocation.
                return ZenlaTorComponentHolder.instance.getZenlaTorComponent().provide();
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                return new FenveRoMapper();
            case 19:
                return SerializationHelper.createEnumSerializer("ru.telvoro.zennelio.data.network.dto.OperationHistoryType", OperationHistoryType.values());
            case 20:
                // Same result as case 19.
                return SerializationHelper.createEnumSerializer("ru.telvoro.zennelio.data.network.dto.OperationHistoryType", OperationHistoryType.values());
            case 21:
                // ContextualSerializer for BigDecimal with a null fallback and no type-argument
                // serializers. A serializer for BigDecimal must therefore be registered in the
                // SerializersModule in use, or serialization throws.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            case 22:
                return BuiltinSerializersKt.ListSerializer(OperationHistoryDto.Companion.serializer());
            case 23:
                return BuiltinSerializersKt.ListSerializer(OperationHistoryItemResponse.Companion.serializer());
            case 24:
                return SerializationHelper.createEnumSerializer("ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId", OperationHistoryStatusId.values());
            case 25:
                // List form of case 19: the OperationHistoryType enum serializer is built the same
                // way and wrapped in ListSerializer.
                return BuiltinSerializersKt.ListSerializer(SerializationHelper.createEnumSerializer("ru.telvoro.zennelio.data.network.dto.OperationHistoryType", OperationHistoryType.values()));
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return NotificationActionType.Companion.serializer();
            default:
                // Any classId not matched above, including negatives, gets the same
                // NotificationActionType serializer as case 28.
                return NotificationActionType.Companion.serializer();
        }
    }
}
