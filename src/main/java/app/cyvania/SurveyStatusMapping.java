/*
 * Maps SurveyStatusDto ordinals to case numbers: NEW to 1, PASSED to 2, FAILED to 3 and UNKNOWN to
 * 4. Each lookup is guarded, so a constant missing at run time leaves its slot at 0.
 */
package app.cyvania;

import ru.telvoro.ixtario.data.network.dto.survey.SurveyStatusDto;

public abstract class SurveyStatusMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[SurveyStatusDto.values().length];
		try {
			mapping[SurveyStatusDto.NEW.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[SurveyStatusDto.PASSED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[SurveyStatusDto.FAILED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[SurveyStatusDto.UNKNOWN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
