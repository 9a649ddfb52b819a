/*
 * Plain mutable holder that ties a RecomposeScope to a value and a list.
 */
package app.notification.ui;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class ScopeHolder {
    public RecomposeScope scope;
    public Object value;
    public ArrayList items;
}
