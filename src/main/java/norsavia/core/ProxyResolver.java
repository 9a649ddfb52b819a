/*
 * Finds the HTTP proxy the device uses, for the connected Wi-Fi network or system-wide, and
 * returns it as a ProxySnapshot or null. getWifiProxy matches the current connection's SSID
 * against the configured networks, then reads the proxy host and port through reflection on the
 * matched WifiConfiguration. getSystemProxy calls ConnectivityManager's getProxy reflectively and
 * accepts only a ProxyInfo result.
 */
package norsavia.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

public abstract class ProxyResolver {
    public static ProxySnapshot getWifiProxy(Context context) throws IllegalAccessException, NoSuchFieldException {
        String configuredSsid;
        String currentSsid;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        WifiConfiguration wifiConfiguration = null;
        if (connectionInfo != null) {
            List<WifiConfiguration> configuredNetworks = null;
            try {
                // getConfiguredNetworks can throw SecurityException without the needed permission;
                // the exception is swallowed, the list stays null and the method ends with null.
                configuredNetworks = wifiManager.getConfiguredNetworks();
            } catch (SecurityException e) {
            }
            if (configuredNetworks != null) {
                Iterator<WifiConfiguration> iterator = configuredNetworks.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        WifiConfiguration next = iterator.next();
                        String rawConfiguredSsid = next.SSID;
                        String ssid = connectionInfo.getSSID();
                        // SSIDs may be wrapped in quotes
                        if (rawConfiguredSsid != null) {
                            // The pattern strips one leading and one trailing double quote, so a
                            // quoted HomeNet and a bare HomeNet compare equal.
                            configuredSsid = rawConfiguredSsid.replaceAll("(^\")|(\"$)", "");
                        } else {
                            configuredSsid = rawConfiguredSsid;
                        }
                        if (ssid != null) {
                            currentSsid = ssid.replaceAll("(^\")|(\"$)", "");
                        } else {
                            currentSsid = ssid;
                        }
                        // The first configured network with the same unquoted SSID wins; a
                        // configured network with a null SSID never matches.
                        if (configuredSsid != null && configuredSsid.equals(currentSsid)) {
                            wifiConfiguration = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // No connection info, no readable network list or no matching SSID all end here with null.
        if (wifiConfiguration == null) {
            return null;
        }
        // Reads the proxy host and port from hidden WifiConfiguration fields
        Field ipConfigurationField = WifiConfiguration.class.getDeclaredField("mIpConfiguration");
        ipConfigurationField.setAccessible(true);
        // A missing hidden field raises NoSuchFieldException to the caller instead of returning
        // null.
        Object ipConfiguration = ipConfigurationField.get(wifiConfiguration);
        Field httpProxyField = ipConfiguration.getClass().getDeclaredField("httpProxy");
        httpProxyField.setAccessible(true);
        Object httpProxy = httpProxyField.get(ipConfiguration);
        // A network with no proxy set has a null httpProxy and yields null.
        if (httpProxy != null) {
            Field hostField = httpProxy.getClass().getDeclaredField("mHost");
            Field portField = httpProxy.getClass().getDeclaredField("mPort");
            hostField.setAccessible(true);
            portField.setAccessible(true);
            hostField.setAccessible(true);
            String host = (String) hostField.get(httpProxy);
            portField.setAccessible(true);
            // mPort is read as a boxed Integer; if the host is null or empty the port is ignored
            // and null is returned.
            int port = ((Integer) portField.get(httpProxy)).intValue();
            if (!TextUtils.isEmpty(host)) {
                return new ProxySnapshot(host, port);
            }
        }
        return null;
    }

    public static ProxySnapshot getSystemProxy(Context context) {
        // Reflective call with no arguments; the ConnectivityManager comes from the given context,
        // not its application context.
        Object proxy = ReflectionHelper.invokeMethod((ConnectivityManager) context.getSystemService("connectivity"), "getProxy", null, new Object[0]);
        // Comparing the exact class name rejects null and any other result type before the cast.
        if (proxy != null && "android.net.ProxyInfo".equals(proxy.getClass().getName())) {
            return new ProxySnapshot((ProxyInfo) proxy);
        }
        return null;
    }

}
