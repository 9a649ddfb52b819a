/*
 * Builds a table indexed by SearchEntryPointType ordinal that numbers six entry points from 1 to
 * 6: MAIN_SCREEN, MORE_SCREEN, HISTORY_SCREEN, PAYMENT_SCREEN, STOREFRONT_SCREEN, DEEPLINK. Any
 * other constant's slot stays 0.
 */
package app.search.mapper;

import ru.telvoro.businessmodel.search.SearchEntryPointType;

public abstract class SearchEntryPointSwitchMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] $EnumSwitchMapping$1;
			$EnumSwitchMapping$1 = new int[SearchEntryPointType.values().length];
			$EnumSwitchMapping$1[SearchEntryPointType.MAIN_SCREEN.ordinal()] = 1;
			$EnumSwitchMapping$1[SearchEntryPointType.MORE_SCREEN.ordinal()] = 2;
			$EnumSwitchMapping$1[SearchEntryPointType.HISTORY_SCREEN.ordinal()] = 3;
			$EnumSwitchMapping$1[SearchEntryPointType.PAYMENT_SCREEN.ordinal()] = 4;
			$EnumSwitchMapping$1[SearchEntryPointType.STOREFRONT_SCREEN.ordinal()] = 5;
			$EnumSwitchMapping$1[SearchEntryPointType.DEEPLINK.ordinal()] = 6;
		$EnumSwitchMapping$0 = $EnumSwitchMapping$1;
	}
}
