/*
 * Pairs the launcher that started an update with the finisher to call when that update ends.
 */
package norsavia.core;

public final class UpdateCallbackHolder {
    public final JobFinisher callback;
    public final UpdateLauncher owner;

    public UpdateCallbackHolder(UpdateLauncher owner, JobFinisher callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
