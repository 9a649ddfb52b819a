/*
 * Builds a table indexed by TypeOpeningIxberixWebView ordinal: MAIN_SCREEN gives 1,
 * CONSENT_FORMS_SCREEN gives 2 and others 0, and a constant absent at run time is skipped through
 * the caught NoSuchFieldError.
 */
package app.coroutine4;

import ru.telvoro.ixberix.presentation.model.TypeOpeningIxberixWebView;

public abstract class WebViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TypeOpeningIxberixWebView.values().length];
        try {
            mapping[TypeOpeningIxberixWebView.MAIN_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeOpeningIxberixWebView.CONSENT_FORMS_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
