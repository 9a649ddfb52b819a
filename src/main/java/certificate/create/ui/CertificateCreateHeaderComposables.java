/*
 * Holds one shared ComposableLambda, built at class load, around ScreenContentRenderer number 17
 * with its own fixed key.
 */
package certificate.create.ui;

import app.cache.state.ComposableLambda;

import app.call.ui.ScreenContentRenderer;

public abstract class CertificateCreateHeaderComposables {
    public static final ComposableLambda headerComposable = new ComposableLambda(new ScreenContentRenderer(17), false, -918922075);
}
