/*
 * Adapts the phone calls detector API to the dependencies another module expects. A white list
 * sync converts phone entries into CallInfo records and saves them, status checks read flags
 * straight from the API, and the save and device sync calls turn a finished result into Unit. The
 * API is fetched from AppDependencies3 on each call rather than kept.
 */
package app.bridge3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.privacypolicy.flow.PrivacyPolicyFetchContinuation;
import app.privacypolicy.flow.WhiteListUpdateContinuation;
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi;
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo;
import ru.telvoro.weltero.PhoneCallsDetectorDependencies;
import ru.telvoro.weltero.domain.entity.WhiteListNumbersEntity;

public final class PhoneCallsDetectorAdapter implements PhoneCallsDetectorDependencies {
    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final Object syncWhiteList(List list, WhiteListUpdateContinuation whiteListUpdateContinuation) {
        // Throws NullPointerException if the locator entry is null, before any work is done.
        ServiceLocator2.phoneCallsDetector.getClass();
        PhoneCallsDetectorApi phoneCallsDetectorApi = AppDependencies3.getPhoneCallsDetectorApi();
        List list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.n(list2));
        // An empty input still reaches saveCalls, as an empty list.
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // An element of any other type fails here with ClassCastException.
            WhiteListNumbersEntity.PhoneInfo phoneInfo = (WhiteListNumbersEntity.PhoneInfo) it.next();
            // Categories are copied into a set, so repeated categories collapse to one entry.
            arrayList.add(new CallInfo(phoneInfo.getPhoneNumber(), phoneInfo.isSpammer(), phoneInfo.isFraud(), phoneInfo.getLabel(), CollectionsKt.toSet(phoneInfo.getCategories()), null, null, null, 224, null));
        }
        Object saveCalls = phoneCallsDetectorApi.saveCalls(arrayList, whiteListUpdateContinuation);
        // A suspended save passes the marker up; a finished one returns Unit and drops the saved
        // value.
        return saveCalls == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveCalls : Unit.INSTANCE;
    }

    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final boolean isDetectorEnabled() {
        ServiceLocator2.phoneCallsDetector.getClass();
        // Like the other status checks, this asks the API each time, so the answer is not cached
        // here.
        return AppDependencies3.getPhoneCallsDetectorApi().isEnabled();
    }

    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final boolean isPermissionGranted() {
        ServiceLocator2.phoneCallsDetector.getClass();
        return AppDependencies3.getPhoneCallsDetectorApi().isRunning();
    }

    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final boolean isAccessibilityEnabled() {
        ServiceLocator2.phoneCallsDetector.getClass();
        return AppDependencies3.getPhoneCallsDetectorApi().hasPermissions();
    }

    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final boolean isRecognizerActive() {
        ServiceLocator2.phoneCallsDetector.getClass();
        return AppDependencies3.getPhoneCallsDetectorApi().isCallDetectionActive();
    }

    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final Object setRecognizerActive(boolean z, PrivacyPolicyFetchContinuation privacyPolicyFetchContinuation) {
        ServiceLocator2.phoneCallsDetector.getClass();
        // Unlike refreshStatus, this returns the updateSettings result as is, whether a finished
        // value or the marker.
        return AppDependencies3.getPhoneCallsDetectorApi().updateSettings(z, privacyPolicyFetchContinuation);
    }

    @Override // ru.telvoro.weltero.PhoneCallsDetectorDependencies
    public final Object refreshStatus(WhiteListUpdateContinuation whiteListUpdateContinuation) {
        ServiceLocator2.phoneCallsDetector.getClass();
        Object syncDevice = AppDependencies3.getPhoneCallsDetectorApi().syncDevice(whiteListUpdateContinuation);
        // Same marker pattern as syncWhiteList: suspension passes through, completion becomes
        // Unit.
        return syncDevice == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? syncDevice : Unit.INSTANCE;
    }
}
