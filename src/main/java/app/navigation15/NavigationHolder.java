/*
 * Owns one NavigationStore, created with each holder and never replaced because the field is
 * final.
 */
package app.navigation15;

public final class NavigationHolder {
    public final NavigationStore store = new NavigationStore();
}
