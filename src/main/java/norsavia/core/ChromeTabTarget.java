/*
 * Launch target that adds a Chrome tab index and window id, plus a URL that starts empty.
 */
package norsavia.core;

public final class ChromeTabTarget extends LaunchTarget {
    public final int tabIndex;
    public final int windowId;
    public String url;

    public ChromeTabTarget(int tab, int window, String pkgName, String clsName) {
        super(pkgName, clsName, null, 0, "", "");
        this.tabIndex = tab;
        this.windowId = window;
        this.url = "";
    }
}
