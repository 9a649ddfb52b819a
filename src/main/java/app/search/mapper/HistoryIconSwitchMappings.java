/*
 * Builds two tables indexed by enum ordinal. One covers HistoryIconType (URL 1, INITIALS 2, DS 3)
 * and the other OperationDirectionType (NEUTRAL 1, OUTGOING 2, INCOMING 3). Constants not listed
 * keep 0, and each array is sized by values().length, so any ordinal is in range.
 */
package app.search.mapper;

import ru.telvoro.businessmodel.history.HistoryIconType;
import ru.telvoro.businessmodel.history.OperationDirectionType;

public abstract class HistoryIconSwitchMappings {
	public static final int[] $EnumSwitchMapping$0;
	public static final int[] $EnumSwitchMapping$1;

	static {
		int[] iconMapping;
			iconMapping = new int[HistoryIconType.values().length];
			iconMapping[HistoryIconType.URL.ordinal()] = 1;
			iconMapping[HistoryIconType.INITIALS.ordinal()] = 2;
			iconMapping[HistoryIconType.DS.ordinal()] = 3;
		$EnumSwitchMapping$0 = iconMapping;
		int[] directionMapping;
			directionMapping = new int[OperationDirectionType.values().length];
			directionMapping[OperationDirectionType.NEUTRAL.ordinal()] = 1;
			directionMapping[OperationDirectionType.OUTGOING.ordinal()] = 2;
			directionMapping[OperationDirectionType.INCOMING.ordinal()] = 3;
		$EnumSwitchMapping$1 = directionMapping;
	}
}
