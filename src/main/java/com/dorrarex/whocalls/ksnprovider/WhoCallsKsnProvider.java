/*
 * A Java front for native code that carries out KSN requests. Each public method first calls
 * ensureNativeInit, so initNative has completed before any other native method here runs, and then
 * forwards to a private native method. The synchronous variants unwrap the native result object
 * and turn a negative result code into KsnException. The asynchronous variants return the native
 * status and deliver replies through a callback receiver owned by an AsyncCallFilterListener or
 * AsyncCallerInfoListener. That receiver is obtained with a getNativeKsnCallbackReceiver method
 * and freed with the matching free method. The spam and not-spam reports are only sent while the
 * "send_cr_stat" setting is true.
 */
package com.dorrarex.whocalls.ksnprovider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.IOException;

import norsavia.core.CategoriesUpdateSettings;

@NotObfuscated
public final class WhoCallsKsnProvider {

    /**
     * Set only after initNative returns normally, so a failed initialization is tried again on the
     * next call.
     */
    public static volatile boolean sWasInited = false;

    /**
     * Despite its parameter name, this receives the receiver pointer returned by
     * getNativeKsnCallbackReceiverForCallFilter, which
     * AsyncCallFilterListener.releaseNativeReceiver passes in; the caller-info variant below works
     * the same way.
     */
    @Deprecated
    public static void freeNativeKsnCallbackReceiverForCallFilter(long ksnHandle) throws IOException {
        ensureNativeInit();
        freeNativeCallbackReceiverForCallFilter(ksnHandle);
    }

    @Deprecated
    public static void freeNativeKsnCallbackReceiverForCallerInfo(long ksnHandle) throws IOException {
        ensureNativeInit();
        freeNativeCallbackReceiverForCallerInfo(ksnHandle);
    }

    /**
     * Sync variant of CallFilter statistic
     */
    @Deprecated
    public static CallFilterStatisticResult getCallFilterStatisticsForCaller(long ksnHandle, @NonNull String callerId, @Nullable String countryIso, @Nullable String networkCode, boolean legalCall) throws KsnException, IOException {
        ensureNativeInit();
        CallFilterStatisticResult result = getCallFilterStatistic(ksnHandle, callerId, countryIso, networkCode, legalCall);
        // Only negative codes count as failure; zero or positive codes return the result as it is,
        // with either JSON array possibly null.
        if (result.getResultCode() < 0) {
            throw new KsnException(result.getResultCode(), "KSN Call Filter statistics info request failed with code:" + result.getResultCode());
        }
        return result;
    }

    @Deprecated
    public static int getCallFilterStatisticsForCallerAsync(long ksnHandle, @NonNull String callerId, @Nullable String countryIso, @Nullable String networkCode, boolean legalCall, @NonNull AsyncCallFilterListener listener) throws IOException {
        ensureNativeInit();
        // The listener's current pointer is read under its lock; after releaseNativeReceiver that
        // value is 0, and it is passed on unchanged.
        return getCallFilterStatisticAsync(ksnHandle, listener.getNativeCallbackReceiverPointer(), callerId, countryIso, networkCode, legalCall);
    }

    /**
     * Sync variant of GetInfo
     *
     * @return response JSON as a byte array (can be null)
     * @throws KsnException when the request returns a negative result code
     */
    @Nullable
    public static byte[] getCallerInfo(long ksnHandle, @NonNull String countryIso, @NonNull String callerInfo) throws KsnException, IOException {
        ensureNativeInit();
        KsnInfoResult result = getCallerInfoNative(ksnHandle, countryIso, callerInfo);
        if (result.getResultCode() < 0) {
            throw new KsnException(result.getResultCode(), "KSN caller info request failed with code:" + result.getResultCode());
        }
        return result.getJson();
    }


    /**
     * Raises no KsnException; the caller must check the returned status itself, and the reply
     * arrives later through the listener's receiver.
     */
    public static int getCallerInfoAsync(long ksnHandle, @NonNull String countryIso, @NonNull String callerInfo, @NonNull AsyncCallerInfoListener listener) throws IOException {
        ensureNativeInit();
        int status = getCallerInfoNativeAsync(ksnHandle, countryIso, callerInfo, listener.getNativeCallbackReceiverPointer());
        return status;
    }

    /**
     * Sync variant of GetInfo for phone categories
     *
     * @return response JSON as a byte array (can be null)
     * @throws KsnException when the request returns a negative result code
     */
    @Nullable
    public static byte[] getCategories(long ksnHandle, String countryIso) throws KsnException, IOException {
        ensureNativeInit();
        // The same native request as getCallerInfo, with a fixed query string in place of a
        // caller-info argument.
        KsnInfoResult result = getCallerInfoNative(ksnHandle, countryIso, "{querycase:0}");
        if (result.getResultCode() < 0) {
            throw new KsnException(result.getResultCode(), "KSN categories info request failed with code:" + result.getResultCode());
        }
        return result.getJson();
    }


    @Deprecated
    public static long getNativeKsnCallbackReceiverForCallFilter(long ksnHandle, @NonNull AsyncCallFilterListener listener) throws IOException {
        ensureNativeInit();
        return getNativeCallbackReceiverForCallFilter(ksnHandle, listener);
    }

    public static long getNativeKsnCallbackReceiverForCallerInfo(long ksnHandle, @NonNull AsyncCallerInfoListener listener) throws IOException {
        ensureNativeInit();
        return getNativeCallbackReceiverForCallerInfo(ksnHandle, listener);
    }

    public static int sendCallFilterStatisticForCaller(long ksnHandle, ClientsCallFilterStatistic statistics) throws IOException {
        ensureNativeInit();
        int status = sendCallFilterStatistic(ksnHandle, statistics);

        return status;
    }

    public static int sendNotSpamInfoToKsn(long ksnHandle, @NonNull String countryCode, String mcc, String mnc, String phoneNumber, PartnerListOccurrenceData partnerListOccurrenceData) throws IOException {
        ensureNativeInit();
        int status = 0;
        // The flag is read on every call and defaults to true when absent; when it is false
        // nothing is sent and 0 is returned, which the caller cannot tell apart from a native
        // status of 0.
        if(CategoriesUpdateSettings.getInstance().settings.getBoolean("send_cr_stat",true)){
            status = sendNotSpamInfo(ksnHandle, countryCode, mcc, mnc, phoneNumber, partnerListOccurrenceData);
        }

        return status;
    }

    /**
     * Send user's information about spam phone number to KSN
     */
    public static int sendSpammerInfoToKsn(long ksnHandle, @NonNull String countryCode, @NonNull int[] categories, String mcc, String mnc, String phoneNumber, PartnerListOccurrenceData partnerListOccurrenceData) throws IOException {
        ensureNativeInit();
        int status = 0;
        // The same gate as sendNotSpamInfoToKsn, so both kinds of report are switched on and off
        // together.
        if(CategoriesUpdateSettings.getInstance().settings.getBoolean("send_cr_stat",true)){
            status = sendSpamerInfo(ksnHandle, countryCode, categories, mcc, mnc, phoneNumber, partnerListOccurrenceData);
        }

        return status;
    }


    /**
     * Being synchronized makes the check and the set one step, so two threads cannot both run
     * initNative; an IOException from initNative reaches the public caller and leaves the flag
     * false.
     */
    private static synchronized void ensureNativeInit() throws IOException {
        if (!sWasInited) {
            initNative();
            sWasInited = true;
        }
    }

    private static native void freeNativeCallbackReceiverForCallFilter(long ksnHandle) throws IOException;

    private static native void freeNativeCallbackReceiverForCallerInfo(long ksnHandle) throws IOException;

    private static native CallFilterStatisticResult getCallFilterStatistic(long ksnHandle, String callerId, String mcc, String mnc, boolean legalCall) throws IOException;

    private static native int getCallFilterStatisticAsync(long ksnHandle, long listenerHandle, String callerId, String mcc, String mnc, boolean legalCall) throws IOException;

    private static native KsnInfoResult getCallerInfoNative(long ksnHandle, String countryIso, String callerInfo) throws IOException;

    private static native int getCallerInfoNativeAsync(long ksnHandle, String countryIso, String callerInfo, long listenerHandle) throws IOException;

    /**
     * Receives the listener object itself, which the native side keeps for the lifetime of the
     * returned receiver.
     */
    private static native long getNativeCallbackReceiverForCallFilter(long ksnHandle, Object jcallFilterListener) throws IOException;

    private static native long getNativeCallbackReceiverForCallerInfo(long ksnHandle, Object jcallerInfoListener) throws IOException;

    private static native void initNative() throws IOException;

    private static native int sendCallFilterStatistic(long ksnHandle, Object clientsCallFilterStatistic) throws IOException;

    private static native int sendNotSpamInfo(long ksnHandle, String countryCode, String mcc, String mnc, String phoneNumber, PartnerListOccurrenceData partnerListOccurrenceData) throws IOException;

    private static native int sendSpamerInfo(long ksnHandle, String countryCode, int[] categories, String mcc, String mnc, String phoneNumber, PartnerListOccurrenceData partnerListOccurrenceData) throws IOException;
}
