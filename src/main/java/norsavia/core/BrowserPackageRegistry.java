package norsavia.core;

import java.util.HashSet;

public abstract class BrowserPackageRegistry {
    /**
     * allPackages starts empty. Only chromePackages is filled here, with the stable, beta and dev
     * packages.
     */
    public static final HashSet allPackages = new HashSet();
    public static final HashSet chromePackages = new HashSet();

    static {
        chromePackages.add("com.android.chrome");
        chromePackages.add("com.chrome.beta");
        chromePackages.add("com.chrome.dev");
    }
}
