/*
 * Hosts an Android view built from a url inside Compose, following the restart-group protocol. It
 * works out whether url changed and skips the body when it has not. Otherwise it remembers a view
 * factory keyed on url and passes it to AndroidView with a fixed modifier. At the end it registers
 * a lambda so the runtime can call renderContent again with the same arguments.
 */
package app.calvanor;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import app.coroutines9.SearchStateUpdater;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.ui.compose14.ComposeDispatchLambda;

import kotlin.jvm.functions.Function1;

import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.CalvaNorContent;
import androidx.compose.ui.Modifier;

public final class CalvaNorComposable implements CalvaNorContent {
    @Override
    public final void renderContent(String url, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(363398205);
        // If the caller's bits under mask 6 are 0, the state of url is unknown, so the composer is
        // asked: 4 means changed and 2 means unchanged. For example, $changed=0 with a new url
        // gives $dirty=4.
        int $dirty = ($changed & 6) == 0 ? ($changed | ($composer.changed(url) ? 4 : 2)) : $changed;
        // With $dirty=2 (url unchanged), 2 & 3 equals 2, so the composer may skip the body; with 4
        // it runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier modifier = b3_2.c;
            // True only when the url bits equal 4, meaning the caller or the composer reported a
            // new url.
            boolean changed = ($dirty & 14) == 4;
            Object it = $composer.rememberedValue();
            // Builds a new view factory when url changed or the slot holds Composer.Companion.getEmpty(); otherwise reuses
            // the remembered one.
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new SearchStateUpdater(url, 23);
                $composer.updateRememberedValue(it);
            }
            Object $this$FundChartComposable_u24lambda_u241_u24lambda_u240 = it;
            Function1 factory = (Function1) $this$FundChartComposable_u24lambda_u241_u24lambda_u240;
            AndroidView_androidKt.AndroidView(factory, modifier, null, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ComposeDispatchLambda(this, url, $changed, 15));
        }
    }
}
