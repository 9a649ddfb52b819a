/*
 * Holds the package name of an app seen in the foreground, taken either directly or from the top
 * activity of a running task.
 */
package norsavia.core;

import android.app.ActivityManager;
import android.content.ComponentName;

import app.suggestions3.OrganizationSuggestionMapper;

public final class ForegroundApp
{
    public final String packageName;

    public ForegroundApp(ActivityManager.RunningTaskInfo task)
    {
        ComponentName componentName = OrganizationSuggestionMapper.topActivityOf(task);
        this.packageName = componentName.getPackageName();
        OrganizationSuggestionMapper.topActivityOf(task).getClassName();
    }

    public ForegroundApp(String packageName)
    {
        this.packageName = packageName;
    }

    @Override
    public final String toString() {
        // Returns a fixed string, not the package name.
        return "po";
    }
}
