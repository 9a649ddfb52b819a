/*
 * One class stands in for many single-method interfaces, with behaviour chosen by an int kind. It
 * implements MVIKotlin reducers for chat and delivery stores, Gson collection constructors, RxJava
 * functions, a Glide header source, a form label extractor and a WebRTC release monitor. Each
 * interface method switches on kind with its own case numbers and sends anything unlisted to its
 * default branch. A kind therefore only makes sense for the interface an instance is used through.
 * The two-argument apply and getHeaders ignore kind entirely.
 */
package app.json3;

import app.util.CommonUtils2;

import app.ixtario.ui.AppHelper;
import app.service.ServiceHolder;
import app.stream.DataStreamNotification;
import app.stream.NotificationType;
import app.support2.NavigationHelper;

import com.arkivanov.mvikotlin.core.store.Reducer;
import com.bumptech.glide.load.model.Headers;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import network2.NetworkRequestStatus;

import org.webrtc.EglThread;

import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory$create$1;
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment;
import ru.telvoro.lansaria.presentation.inputvalidator.InputValidator;
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel;
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel;

public final class MultiFunctionAdapter implements ObjectConstructor, BiFunction, EglThread.ReleaseMonitor, RetryStrategy, Function, InputValidator, Headers, Reducer {

    /**
     * Selector read by the switches below. For example, 17 picks the ActionModeStore reducer in
     * reduce, 0 an ArrayList in construct, and 12 the ON_NEXT wrapper in the one-argument apply.
     */
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override // com.arkivanov.mvikotlin.core.store.Reducer
    public final Object reduce(Object state, Object message) {
        // Cases 17 to 28 each cast the state to one store's State type and delegate to that
        // store's reducer. Any other kind, 0 included, is treated as the DeliveryActionModeStore
        // reducer, and a state of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 17:
                return ActionModeStoreFactory$create$1.reduceState((ActionModeStore.State) state, message);
            case 18:
                return AnalyticsStoreFactory$create$1.reduceState((AnalyticsStore.State) state, message);
            case 19:
                return EmergencyStoreFactory$create$1.reduceState((EmergencyStore.State) state, message);
            case 20:
                return ExternalAnalyticsStoreFactory$create$1.reduceState((ExternalAnalyticsStore.State) state, message);
            case 21:
                return InitChatStoreFactory$create$1.reduceState((InitChatStore.State) state, message);
            case 22:
                return ScrollButtonStoreFactory$create$1.reduceState((ScrollButtonStore.State) state, message);
            case 23:
                return TextInputStoreFactory$create$1.reduceState((TextInputStore.State) state, message);
            case 24:
                return WebSocketStoreFactory$create$1.reduceState((WebSocketStore.State) state, message);
            case 25:
                return WidgetsStoreFactory$create$1.reduceState((WidgetsStore.State) state, message);
            case 26:
                return ChatsSessionStoreFactory$create$1.reduceState((ChatsSessionStore.State) state, message);
            case 27:
                return ChatsStoreFactory$create$1.reduce((ChatsStore.State) state, message);
            case 28:
                return ChatsTabsStoreFactory$create$1.reduceState((ChatsTabsStore.State) state, message);
            default:
                return DeliveryActionModeStoreFactory$create$1.reduceState((DeliveryActionModeStore.State) state, message);
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        // Keeps only the second value, whatever kind is; apply(a, b) returns b.
        return second;
    }

    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public Object construct() {
        // Kind 0 gives ArrayList, 1 LinkedHashSet, 2 TreeSet, 3 ArrayDeque, 4 an AmountFormatter
        // built with true, 5 LinkedHashMap, 6 TreeMap and 7 ConcurrentHashMap. Any other value
        // gives ConcurrentSkipListMap. Each call returns a new object.
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new LinkedHashSet();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            case 4:
                return new AmountFormatter(true);
            case 5:
                return new LinkedHashMap();
            case 6:
                return new TreeMap();
            case 7:
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override // com.bumptech.glide.load.model.Headers
    public final Map getHeaders() {
        AppHelper appHelper = DiscountsOfferFragment.companion;
        // Builds a one-entry map whose Authorization value comes from CommonUtils2.concatTwo on
        // the prefix "Bearer " and ServiceHolder.service.token. The token field is read afresh on
        // every call, so a changed token shows up on the next call.
        return MapsKt.mapOf(new Pair("Authorization", CommonUtils2.concatTwo("Bearer ", ServiceHolder.service.token)));
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            // Kind 12 wraps the incoming value as an ON_NEXT notification carrying that value,
            // with sequence set to 200.
            case 12: {
                DataStreamNotification notification = new DataStreamNotification(NotificationType.ON_NEXT, value, null);
                notification.sequence = 200;
                return notification;
            }
            default: {
                // Any other kind expects a NetworkRequestStatus, and a different type throws
                // ClassCastException. The value goes through NavigationHelper.checkNotNull before
                // its status is read.
                NetworkRequestStatus networkRequestStatus = (NetworkRequestStatus) value;
                NavigationHelper.checkNotNull(networkRequestStatus);
                DataStreamNotification dataStreamNotification;
                // Maps each request status to the notification type of the same name with no value
                // attached; only the error case carries extra data.
                switch (networkRequestStatus.status) {
                    case ONGOING:
                        dataStreamNotification = new DataStreamNotification(NotificationType.ONGOING, null, null);
                        break;
                    case COMPLETED_WITH_VALUE:
                        dataStreamNotification = new DataStreamNotification(NotificationType.COMPLETED_WITH_VALUE, null, null);
                        break;
                    case COMPLETED_WITHOUT_VALUE:
                        dataStreamNotification = new DataStreamNotification(NotificationType.COMPLETED_WITHOUT_VALUE, null, null);
                        break;
                    case COMPLETED_WITH_ERROR: {
                        int errorCode = networkRequestStatus.errorCode;
                        String errorMessage = networkRequestStatus.errorMessage;
                        String errorBody = networkRequestStatus.errorBody;
                        // The error body goes to the constructor, while the code is stored in
                        // sequence and the message in tag. For example, code 404 with message "Not
                        // Found" gives sequence 404 and tag "Not Found".
                        dataStreamNotification = new DataStreamNotification(NotificationType.COMPLETED_WITH_ERROR, null, errorBody);
                        dataStreamNotification.sequence = errorCode;
                        dataStreamNotification.tag = errorMessage;
                        break;
                    }
                    default:
                        // A status value outside the four cases throws here, so no notification is
                        // produced for it.
                        throw new IllegalStateException("Unexpected network status " + networkRequestStatus);
                }
                return dataStreamNotification;
            }
        }
    }

    @Override // ru.telvoro.lansaria.presentation.inputvalidator.InputValidator
    public final String validate2(FormFieldValueModel formFieldValueModel) {
        // Kind 14 takes the label through FormEditorStateModel.None, any other kind through
        // FormEditorStateModel.PickerInputModel.
        switch (this.kind) {
            case 14:
                return FormEditorStateModel.None.extractLabel(formFieldValueModel);
            default:
                return FormEditorStateModel.PickerInputModel.extractLabel(formFieldValueModel);
        }
    }

    @Override // org.webrtc.EglThread.ReleaseMonitor
    public final boolean onRelease(EglThread eglThread) {
        // The result comes entirely from EglThread.b called with the same thread.
        return EglThread.b(eglThread);
    }
}
