/*
 * A value object for a package broadcast. It keeps the package name taken from the intent's data
 * URI, the action, and a start and end time; the intent must carry data, or the constructor
 * throws. Two events are equal only when all four fields match.
 */
package norsavia.core;

import android.content.Intent;

public final class PackageChangeEvent {
    public final String action;
    public final long endTime;
    public final String packageName;
    public final long startTime;

    public PackageChangeEvent(Intent intent, long startTime, long endTime) {
        this.packageName = intent.getData().getEncodedSchemeSpecificPart();
        this.action = intent.getAction();
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof PackageChangeEvent)) {
            PackageChangeEvent activateTask = (PackageChangeEvent) other;
            return (this.packageName.equals(activateTask.packageName)) && (this.action.equals(activateTask.action)) && (this.startTime == activateTask.startTime) && (this.endTime == activateTask.endTime);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the fields that equals compares, so equal events always get equal hash codes.
        return (this.packageName.hashCode() * this.action.hashCode()) + (int) this.startTime + (int) this.endTime;
    }
}
