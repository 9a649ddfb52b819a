/*
 * Holds cloud service and statistic switches requested before SDK initialization, and applies them
 * through KsnRequestsManager with the ServiceLocator native handle. Creating the manager registers
 * it as an SdkInitListener with SdkBase2. On a NativeInited event it does four things: maps each
 * pending CloudServiceType to a KsnServiceType and switches it, replays pending statistic states
 * through setStatisticEnabled, applies any unknown-request setting, and clears all pending state.
 * Listener lists are looked up under their map's lock and copied under the list's own lock.
 */
package com.norsavia.internal.cloudrequests;

import com.dorrarex.components.ksncontrol.KsnRequestsManager;
import com.dorrarex.components.ksncontrol.services.KsnServiceType;
import com.dorrarex.components.ksncontrol.statistics.KsnStatisticType;
import com.norsavia.SdkInitEvent;
import com.evvania.ksn.locator.ServiceLocator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import norsavia.core.Marker2;
import norsavia.core.SdkBase2;
import norsavia.core.SdkInitListener;

public final class CloudRequestsManager implements SdkInitListener {
    /**
     * Each construction, including a direct call to the public constructor, adds one more listener
     * to SdkBase2; getInstance keeps that to one through double-checked locking.
     */
    public static volatile CloudRequestsManager instance = null;

    /**
     * NotSet means no unknown-request setting is pending; onInitEvent resets it to NotSet after
     * each NativeInited event.
     */
    public volatile CloudRequestsConfigurator.CloudRequestConfiguration configuration =
            CloudRequestsConfigurator.CloudRequestConfiguration.NotSet;

    /**
     * Pending maps keep only the last requested state per type, so repeated requests before
     * initialization collapse into one; the maps do no locking of their own.
     */
    public final HashMap<CloudServiceType, Boolean> pendingServiceStates = new HashMap<CloudServiceType, Boolean>();
    public final HashMap<CloudServiceType, List<Marker2>> serviceListeners = new HashMap<CloudServiceType, List<Marker2>>();
    public final HashMap<CloudStatisticType, Boolean> pendingStatisticStates = new HashMap<CloudStatisticType, Boolean>();
    public final HashMap<CloudStatisticType, List<Marker2>> statisticListeners = new HashMap<CloudStatisticType, List<Marker2>>();

    public static CloudRequestsManager getInstance() {
        if (instance == null) {
            synchronized (CloudRequestsManager.class) {
                if (instance == null) {
                    instance = new CloudRequestsManager();
                }
            }
        }
        return instance;
    }

    public CloudRequestsManager() {
        final SdkBase2 sdkBase = SdkBase2.getInstance();
        sdkBase.initListeners.add(this);
    }


    public final boolean setStatisticEnabled(CloudStatisticType type, boolean enabled) {
        // Before initialization the request is only recorded, and true is returned without
        // contacting native code; e.g. enabling WIFI and then disabling it leaves only false
        // queued.
        if (!SdkBase2.getInstance().initialized) {
            pendingStatisticStates.put(type, enabled);
            return true;
        }

        // The result is what KsnRequestsManager reports for the mapped KsnStatisticType.
        final boolean result = KsnRequestsManager.getInstance().enableKsnStatistic(
                ServiceLocator.getInstance().nativeHandle,
                toKsnStatisticType(type),
                enabled);
        List<Marker2> markers;
        synchronized (statisticListeners) {
            markers = statisticListeners.get(type);
        }
        if (markers != null) {
            final Marker2[] listenerArray;
            synchronized (markers) {
                // Copying under the list's lock lets the listeners be used after the lock is
                // released.
                listenerArray = markers.toArray(new Marker2[markers.size()]);
            }

            if (listenerArray.length > 0) {
                Marker2 marker = listenerArray[0];
                throw null;
            }
        }

        return result;
    }

    @Override
    public final void onInitEvent(final SdkInitEvent event) {
        // Other events are ignored, and all pending state stays queued.
        if (event == SdkInitEvent.NativeInited) {
            for (Map.Entry<CloudServiceType, Boolean> entries : pendingServiceStates.entrySet()) {
                final CloudServiceType cloudServiceType = entries.getKey();
                final boolean enabled = entries.getValue();

                // The entry is put back with its own value, which replaces an existing key and so
                // leaves the iteration valid; the clear after the loop still removes it.
                if (!SdkBase2.getInstance().initialized) {
                    pendingServiceStates.put(cloudServiceType, enabled);
                    continue;
                }

                final KsnRequestsManager manager = KsnRequestsManager.getInstance();
                final long handle = ServiceLocator.getInstance().nativeHandle;
                final KsnServiceType serviceType;
                // Each CloudServiceType maps to the KsnServiceType of the same name; any unlisted
                // value throws IllegalArgumentException.
                switch (cloudServiceType) {
                    case I:
                        serviceType = KsnServiceType.I;
                        break;
                    case MLA:
                        serviceType = KsnServiceType.MLA;
                        break;
                    case TC:
                        serviceType = KsnServiceType.TC;
                        break;
                    case U:
                        serviceType = KsnServiceType.U;
                        break;
                    case V:
                        serviceType = KsnServiceType.V;
                        break;
                    case FR:
                        serviceType = KsnServiceType.FR;
                        break;
                    case S:
                        serviceType = KsnServiceType.S;
                        break;
                    case CatM:
                        serviceType = KsnServiceType.CatM;
                        break;
                    case Z:
                        serviceType = KsnServiceType.Z;
                        break;
                    case PH:
                        serviceType = KsnServiceType.PH;
                        break;
                    case CF:
                        serviceType = KsnServiceType.CF;
                        break;
                    case P2P:
                        serviceType = KsnServiceType.P2P;
                        break;
                    case CERTINFO:
                        serviceType = KsnServiceType.CERTINFO;
                        break;
                    default:
                        throw new IllegalArgumentException("Ksn Statistic type is unknown");
                }

                manager.enableKsnService(handle, serviceType, enabled);

                final Marker2[] listenerArray;
                List<Marker2> markers;
                synchronized (serviceListeners) {
                    markers = serviceListeners.get(cloudServiceType);
                }
                if (markers == null) {
                    continue;
                }
                synchronized (markers) {
                    listenerArray = markers.toArray(new Marker2[markers.size()]);
                }

                if (listenerArray.length > 0) {
                    Marker2 marker = listenerArray[0];
                    throw null;
                }
            }
            // Cleared only after the loop, because removing entries during the entry-set iteration
            // would throw ConcurrentModificationException.
            pendingServiceStates.clear();

            // Once SdkBase2 is initialized, each call reaches native code; otherwise it only
            // rewrites an existing key, which the clear below then removes.
            for (Map.Entry<CloudStatisticType, Boolean> entries : pendingStatisticStates.entrySet()) {
                setStatisticEnabled(entries.getKey(), entries.getValue());
            }
            pendingStatisticStates.clear();

            // Enabled or Disabled reaches enableUnknownKsnRequests only when the SDK is
            // initialized; otherwise the value is written back and then replaced by NotSet below.
            if (configuration != CloudRequestsConfigurator.CloudRequestConfiguration.NotSet) {
                final boolean configurationEnabled =
                        configuration == CloudRequestsConfigurator.CloudRequestConfiguration.Enabled;
                if (!SdkBase2.getInstance().initialized) {
                    this.configuration = configurationEnabled ? CloudRequestsConfigurator.CloudRequestConfiguration.Enabled : CloudRequestsConfigurator.CloudRequestConfiguration.Disabled;
                } else {
                    final KsnRequestsManager manager = KsnRequestsManager.getInstance();
                    manager.enableUnknownKsnRequests(
                            ServiceLocator.getInstance().nativeHandle,
                            configurationEnabled);
                }
            }

            // Reset on every NativeInited event, whether or not the setting reached native code.
            configuration = CloudRequestsConfigurator.CloudRequestConfiguration.NotSet;
        }
    }


    /**
     * Maps each listed CloudStatisticType to the KsnStatisticType of the same name, e.g.
     * CALL_FILTER to KsnStatisticType.CALL_FILTER. Any other value throws
     * IllegalArgumentException, and a null argument throws NullPointerException from the switch.
     */
    public static KsnStatisticType toKsnStatisticType(CloudStatisticType statisticType) {
        switch (statisticType) {
            case WIFI:
                return KsnStatisticType.WIFI;
            case LIN:
                return KsnStatisticType.LIN;
            case ODS:
                return KsnStatisticType.ODS;
            case FEATURE_USAGE:
                return KsnStatisticType.FEATURE_USAGE;
            case ERROR_STATISTICS:
                return KsnStatisticType.ERROR_STATISTICS;
            case WAV:
                return KsnStatisticType.WAV;
            case HTTP_TRANSPORT_QUALITY:
                return KsnStatisticType.HTTP_TRANSPORT_QUALITY;
            case CALL_REPORT:
                return KsnStatisticType.CALL_REPORT;
            case CALL_FILTER:
                return KsnStatisticType.CALL_FILTER;
            case WLIPS:
                return KsnStatisticType.WLIPS;
            case WLIP:
                return KsnStatisticType.WLIP;
            case FIRMWARE:
                return KsnStatisticType.FIRMWARE;
            case APCLOUD:
                return KsnStatisticType.APCLOUD;
            case OAS:
                return KsnStatisticType.OAS;
            case OVERLAP:
                return KsnStatisticType.OVERLAP;
            case RAW:
                return KsnStatisticType.RAW;
            case P2P:
                return KsnStatisticType.P2P;
            case KSNQ_2:
                return KsnStatisticType.KSNQ_2;
            case WHOCALLS:
                return KsnStatisticType.WHOCALLS;
            default:
                throw new IllegalArgumentException("Statistic type is unknown");
        }
    }

}
