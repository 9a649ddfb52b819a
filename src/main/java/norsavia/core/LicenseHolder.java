/*
 * Holds one process-wide LicenseBase, created lazily by initialize and read by getInstance. Once
 * an instance exists, later initialize calls are ignored until reset clears the field.
 */
package norsavia.core;

import android.content.Context;

public final class LicenseHolder {
	public static volatile LicenseBase instance;

	public static void reset() {
		instance = null;
	}

	public synchronized static void initialize(Context context, LicenseState state, LicenseNetworkConfig settings) {
		if (instance == null) {
			LicenseImpl license = new LicenseImpl();
			license.init(context);
			license.setup(state, settings);
			// The field is assigned only after init and setup, so readers of the volatile field
			// see a fully configured object.
			instance = license;
		}
	}

	public static LicenseBase getInstance() {
		LicenseBase current = instance;
		if (current == null) {
			throw new IllegalStateException("Init was not called");
		}
		return current;
	}

}
