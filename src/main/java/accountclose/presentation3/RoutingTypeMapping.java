/*
 * Builds a table, once at class load, indexed by RoutingType ordinal that gives seven listed
 * constants the case numbers 1 to 7 in the listed order.
 */
package accountclose.presentation3;

import ru.telvoro.accountclose.domain.entity.RoutingType;

public abstract class RoutingTypeMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[RoutingType.values().length];
		// Each lookup is guarded on its own, so a constant missing at run time only leaves its
		// slot at 0 and the rest still fill in.
		try {
			mapping[RoutingType.CopyMessageAndGoToChat.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[RoutingType.GoToChat.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[RoutingType.TransferMoney.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[RoutingType.ReplenishAccount.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[RoutingType.FindBranch.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[RoutingType.CanCloseLater.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[RoutingType.ScheduleClose.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
