/*
 * Keeps named proxy host and port entries in a Hashtable. The table is loaded from a backup file
 * in the app's private directory at construction and written back by save. Changes stay in memory
 * until save is called, and the accessors synchronize on the store.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.components.webfilter.ProxySettings$ProxyData;

import java.io.File;
import java.util.Hashtable;

@SuppressWarnings("unchecked")
public final class ProxySettingsStore {

	public final Hashtable proxies;
	public final File storageDir;

	public ProxySettingsStore(Context context) {
		this.storageDir = context.getDir("", Context.MODE_PRIVATE);

		Hashtable proxies = (Hashtable) FileStorage.read(getBackupFile());

		// A null read result, or a table whose "wifi_http_proxy" entry is not ProxyData, makes the
		// store start empty.
		if (proxies != null && !isCorrectProxySettings(proxies)) {
			proxies = null;
		}

		this.proxies = proxies == null ? new Hashtable() : proxies;
	}

	private static boolean isCorrectProxySettings(Hashtable proxies) {
		final Object oldProxyData = proxies.get("wifi_http_proxy");

		return oldProxyData == null || oldProxyData instanceof ProxySettings$ProxyData;
	}

	public synchronized File getBackupFile() {
		return new File(this.storageDir, "wfapnbak");
	}

	public synchronized void save() {
		final File where = getBackupFile();

		FileStorage.write(where, this.proxies);
	}

	public synchronized ProxySettingsStore putProxy(final String name, ProxySettings$ProxyData data) {
		this.proxies.put(name, data);

		return this;
	}

	public synchronized ProxySettingsStore putProxyHostPort(final int port, final String name, final String host) {
		return putProxy(name, new ProxySettings$ProxyData(host, port));
	}

	/**
	 * An unknown name returns ProxySettings$ProxyData.EMPTY instead of null.
	 */
	public synchronized ProxySettings$ProxyData getProxy(final String providerId) {
		ProxySettings$ProxyData result = (ProxySettings$ProxyData) this.proxies.get(providerId);

		if (result == null) {
			result = ProxySettings$ProxyData.EMPTY;
		}

		return result;
	}
}
