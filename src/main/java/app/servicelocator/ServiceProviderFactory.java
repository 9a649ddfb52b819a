/*
 * A no-argument factory whose constructor id fixes which object invoke returns. Cases 0 to 28 each
 * return one thing, and the default branch covers every other id, including 29 and negatives. Some
 * ids build a new instance or a random UUID on every call. Others read from shared holders:
 * EldaLinHolder, AppComponentHolder's core component, or QrScannerDependencies2's component. Other
 * ids return serializers, singletons or route descriptors.
 */
package app.servicelocator;

import app.colorpicker.ColorPickerDefaults;
import app.coroutines12.DispatcherHolder;
import app.eldalin.EldaLinHolder;
import app.cylafen.fund.IxroLorLimitsInteractorImpl;
import app.timing.EventTimer;

import dalrarel.data.StreamingDataRepositoryImpl;
import dalrarel.settings.QuotesFilterStateCache;
import cache2.TwoMapCache;
import text.selection.TextSelectionState;
import melvolio.navigation.CardRecipientRoute;
import melvolio.navigation.CheckPassportRoute;
import melvolio.navigation.ContactsRoute;
import calriro.mapper.CalriRoStateMapperImpl;
import coroutines.scheduler.CoroutineContext2;
import coroutines.scheduler.IoDispatcher;
import appcomponent.AppComponentHolder;
import app.navigation14.a1_2;
import phone.metadata.ScreenRenderer;
import qrscanner.QrScannerDependencies2;
import qrscanner.fragment.QrScannerFragmentCompanion;
import stub.StubBase;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import ru.telvoro.businessmodel.creditcard.transferchips.Chip;
import ru.telvoro.businessmodel.creditcard.transferchips.CreditCardTransferChips;
import ru.telvoro.brivilix3.data.network.model.premium.PelbeZoInfoDto;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.view.ComposeActivity;
import ru.telvoro.core.view.ComposeFragment;
import ru.telvoro.core.view.Nav3Activity;
import ru.telvoro.eldalin.presentation.ui.activity.EldaLinActivity;
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment;

public final class ServiceProviderFactory implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ServiceProviderFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0, 19 and 20 return serializers obtained from static methods instead of
                // building objects.
                return PelbeZoInfoDto.statusTypeSerializer();
            case 1:
                return new ColorPickerDefaults(0L);
            case 2:
                return new QuotesFilterStateCache();
            case 3:
                return new TwoMapCache();
            case 4:
                return new StreamingDataRepositoryImpl();
            case 5:
                return new EventTimer();
            case 6: {
                int classInit = EldaLinActivity.$r8$clinit;
                return EldaLinHolder.INSTANCE.getEldaLinComponent2().getViewModelFactory();
            }
            case 7:
                // Id 7 produces no value and returns only Unit.
                return Unit.INSTANCE;
            case 8: {
                int classInit = ComposeActivity.$r8$clinit;
                CoreApplication coreApplication = CoreApplication.instance;
                // Ids 8 and 11 return the same getUiSettings result, and ids 9 and 12 the same
                // getScreenTracker result. If the core component is not a ScreenRenderer, the cast
                // throws ClassCastException.
                return ((ScreenRenderer) AppComponentHolder.getInstance().getCoreComponent()).getUiSettings();
            }
            case 9: {
                int classInit = ComposeActivity.$r8$clinit;
                CoreApplication coreApplication = CoreApplication.instance;
                return ((ScreenRenderer) AppComponentHolder.getInstance().getCoreComponent()).getScreenTracker();
            }
            case 10: {
                Lazy lazy = ComposeFragment.defaultContentLazy;
                // Each call compiles a new Regex rather than sharing one.
                return new Regex("\\$\\$.+\\$");
            }
            case 11: {
                int classInit = Nav3Activity.$r8$clinit;
                CoreApplication coreApplication = CoreApplication.instance;
                return ((ScreenRenderer) AppComponentHolder.getInstance().getCoreComponent()).getUiSettings();
            }
            case 12: {
                int classInit = Nav3Activity.$r8$clinit;
                CoreApplication coreApplication = CoreApplication.instance;
                return ((ScreenRenderer) AppComponentHolder.getInstance().getCoreComponent()).getScreenTracker();
            }
            case 13:
                // Ids 13 to 17 all read through QrScannerDependencies2.instance.getComponent26(),
                // so they depend on that instance being set before invoke runs.
                return QrScannerDependencies2.instance.getComponent26().getResultRouter();
            case 14: {
                QrScannerFragmentCompanion companion = QrScannerFragment.Companion;
                return QrScannerDependencies2.instance.getComponent26().getViewModelFactory();
            }
            case 15: {
                QrScannerFragmentCompanion companion = QrScannerFragment.Companion;
                return QrScannerDependencies2.instance.getComponent26().getPermissionManager();
            }
            case 16: {
                QrScannerFragmentCompanion companion = QrScannerFragment.Companion;
                return QrScannerDependencies2.instance.getComponent26().getAnalytics();
            }
            case 17:
                return QrScannerDependencies2.instance.getComponent26().getImageDecoder();
            case 18:
                return new CalriRoStateMapperImpl();
            case 19:
                return Chip.bigDecimalSerializer();
            case 20:
                return CreditCardTransferChips.chipListSerializer();
            case 21: {
                CoroutineContext2 defaultDispatcher = DispatcherHolder.DEFAULT;
                // The returned value is IoDispatcher.INSTANCE.
                return IoDispatcher.INSTANCE;
            }
            case 22:
                // Ids 22, 23 and 24 return a new object on every invocation, so callers that need
                // one shared instance must cache it themselves.
                return new TextSelectionState(1L);
            case 23:
                return new IxroLorLimitsInteractorImpl();
            case 24:
                return new StubBase();
            case 25:
                // Ids 25 and 26 both produce a fresh random UUID on each call, so two invocations
                // never share an identifier.
                return UUID.randomUUID();
            case 26:
                return UUID.randomUUID();
            case 27:
                // Ids 27, 28 and the default each pair a fully qualified route name with its route
                // singleton and an empty annotation array. The name string must stay in step with
                // the route object.
                return new a1_2("ru.telvoro.belbevik.presentation.navigation.Route.CardRecipient", CardRecipientRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new a1_2("ru.telvoro.belbevik.presentation.navigation.Route.CheckPassport", CheckPassportRoute.INSTANCE, new Annotation[0]);
            default:
                return new a1_2("ru.telvoro.belbevik.presentation.navigation.Route.Contacts", ContactsRoute.INSTANCE, new Annotation[0]);
        }
    }
}
