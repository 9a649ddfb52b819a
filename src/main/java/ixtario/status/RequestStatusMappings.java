/*
 * Builds a static table that turns each RequestStatus ordinal into a switch branch number, INITIAL
 * 1 through FORBIDDEN 6.
 */
package ixtario.status;

import ru.telvoro.ixtario.data.network.dto.RequestStatus;

// Maps request status ordinals to when-branch indices.
public abstract class RequestStatusMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// The array is sized by the enum's constant count, so every ordinal indexes in range, and
		// any constant not assigned below stays 0. Each NoSuchFieldError catch lets the table
		// still load if that constant is absent from the enum at run time.
		int[] mapping = new int[RequestStatus.values().length];
		try {
			mapping[RequestStatus.INITIAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[RequestStatus.IN_PROGRESS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[RequestStatus.SUCCESS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[RequestStatus.REFUSED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[RequestStatus.NOT_FOUND.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[RequestStatus.FORBIDDEN.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
