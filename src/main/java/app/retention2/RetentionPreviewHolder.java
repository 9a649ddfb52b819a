/*
 * Creates two l_2 values once at class load, from ComposableScreenLambda kinds 3 and 4, and keeps
 * them as the shared static fields previewLambda and previewBannerLambda.
 */
package app.retention2;

import composables.ComposableScreenLambda;

import app.cache.state.l_2;

public abstract class RetentionPreviewHolder {
    public static final l_2 previewLambda;
    public static final l_2 previewBannerLambda;

    static {
        ComposableScreenLambda contentScreen = new ComposableScreenLambda(3);
        previewLambda = new l_2(contentScreen, false, -698121040);

        ComposableScreenLambda bannerScreen = new ComposableScreenLambda(4);
        previewBannerLambda = new l_2(bannerScreen, false, 1900822897);
    }
}
