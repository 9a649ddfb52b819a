/*
 * Builds a table indexed by EvlarenSettingsItem ordinal. CONNECT_ACCOUNT_TO_EVLAREN maps to 1,
 * CONNECTED_DEVICES_LIST maps to 2, and every other constant's slot stays 0.
 */
package app.evlaren.ui;

import app.evlaren.model.EvlarenSettingsItem;

public abstract class SbpConnectionSwitchMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] $EnumSwitchMapping$1;
			$EnumSwitchMapping$1 = new int[EvlarenSettingsItem.values().length];
			$EnumSwitchMapping$1[EvlarenSettingsItem.CONNECT_ACCOUNT_TO_EVLAREN.ordinal()] = 1;
			$EnumSwitchMapping$1[EvlarenSettingsItem.CONNECTED_DEVICES_LIST.ordinal()] = 2;
		$EnumSwitchMapping$0 = $EnumSwitchMapping$1;
	}
}
