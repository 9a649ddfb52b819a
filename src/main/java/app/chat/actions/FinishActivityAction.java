/*
 * Wraps an UnauthorizedOnlineChatActivity in a parameterless callback that finishes that activity
 * and returns Unit. The stored classId chooses between two branches, but both do the same thing,
 * so any classId ends the activity.
 */
package app.chat.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.onlinechatV3.presentation.ui.activity.UnauthorizedOnlineChatActivity;

public final class FinishActivityAction implements Function0 {
    public final int classId;
    public final UnauthorizedOnlineChatActivity activity;

    /**
     * classId is stored as given and never validated.
     */
    public FinishActivityAction(UnauthorizedOnlineChatActivity unauthorizedOnlineChatActivity, int classId) {
        this.classId = classId;
        this.activity = unauthorizedOnlineChatActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        UnauthorizedOnlineChatActivity unauthorizedOnlineChatActivity = this.activity;
        switch (i) {
            case 0: {
                int stable = UnauthorizedOnlineChatActivity.$stable;
                // finish() runs on the activity captured at construction, not on whichever
                // activity is current at call time.
                unauthorizedOnlineChatActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int stable = UnauthorizedOnlineChatActivity.$stable;
                unauthorizedOnlineChatActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
