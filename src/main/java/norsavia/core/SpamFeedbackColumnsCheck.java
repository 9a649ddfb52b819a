/*
 * Class initialization reads the column enum's constants and three named columns, so a missing
 * constant fails with an error when this class loads.
 */
package norsavia.core;

import com.dorrarex.whocalls.impl.dao.SpamFeedbackDao;

import java.util.Objects;

/**
 * Touches the {@link SpamFeedbackDao.SpamFeedbackColumns} constants when the class is initialized.
 */
@SuppressWarnings("JavaReflectionMemberAccess")
public final class SpamFeedbackColumnsCheck extends SourceHolder {

    protected SpamFeedbackColumnsCheck() {
        // Passes null to SourceHolder as its only argument.
        super(null);
    }

    static {
        WhoCallsDatabase.enumNames(SpamFeedbackDao.SpamFeedbackColumns.class.getEnumConstants());
        Objects.toString(SpamFeedbackDao.SpamFeedbackColumns.FeedbackId);
        Objects.toString(SpamFeedbackDao.SpamFeedbackColumns.BeginE164);
        Objects.toString(SpamFeedbackDao.SpamFeedbackColumns.EndE164);
    }
}
