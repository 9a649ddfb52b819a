/*
 * Creates five shared ComposableLambda instances once, during class initialization, each wrapping
 * a ScreenContentRenderer built with a different number.
 */
package certificate.create.ui;

import app.cache.state.ComposableLambda;

import app.call.ui.ScreenContentRenderer;

public abstract class CertificateCreateComposables {
    public static final ComposableLambda itemsComposable;
    public static final ComposableLambda titleComposable;
    public static final ComposableLambda contentComposable;
    public static final ComposableLambda footerComposable;
    public static final ComposableLambda errorComposable;

    static {
        // Renderer numbers 13 to 16 and 18 are used here, while 17 belongs to
        // CertificateCreateHeaderComposables; each lambda also gets its own fixed key.
        itemsComposable = new ComposableLambda(new ScreenContentRenderer(13), false, -1905219115);
        titleComposable = new ComposableLambda(new ScreenContentRenderer(14), false, -1537636018);
        contentComposable = new ComposableLambda(new ScreenContentRenderer(15), false, 1120025865);
        footerComposable = new ComposableLambda(new ScreenContentRenderer(16), false, -1126792475);
        errorComposable = new ComposableLambda(new ScreenContentRenderer(18), false, 934875269);
    }
}
