/*
 * Maps CalviRiaStatus ordinals to case numbers, ACTIVE to 1 and READY_TO_ACTIVATE to 2; any other
 * status, or a constant missing at run time, keeps 0.
 */
package app.albezo;

import ru.telvoro.calviria.domain.entity.CalviRiaEntity;

public abstract class CalviRiaStatusMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[CalviRiaEntity.CalviRiaStatus.values().length];
		try {
			mapping[CalviRiaEntity.CalviRiaStatus.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
