package app.calvanor;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.s_2;

import app.coroutines9.SearchStateUpdater;
import app.interop.InteropViewComposables;
import app.ui.compose14.ComposeDispatchLambda;

import kotlin.jvm.functions.Function1;

import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.CalvaNorContent;

public final class CalvaNorComposable implements CalvaNorContent {
    @Override
    public final void renderContent(String url, Composer composer, int $changed) {
        s_2 $composer = composer.x(363398205);
        // When the caller left url's bits unset, compare url here: 4 means changed, 2 means
        // unchanged.
        int $dirty = ($changed & 6) == 0 ? ($changed | ($composer.q(url) ? 4 : 2)) : $changed;
        // Renders unless nothing changed and skipping is allowed; otherwise skips.
        if ($composer.A($dirty & 1, ($dirty & 3) != 2)) {
            m0_2 modifier = b3_2.c;
            // Mask 14 covers url's three flag bits; a value of 4 means url changed.
            boolean changed = ($dirty & 14) == 4;
            Object it = $composer.H();
            // Builds a new view factory when url changed or the slot holds Composer.Companion.getEmpty(); otherwise reuses
            // the remembered one.
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new SearchStateUpdater(url, 23);
                $composer.B(it);
            }
            Object $this$FundChartComposable_u24lambda_u241_u24lambda_u240 = it;
            Function1 factory = (Function1) $this$FundChartComposable_u24lambda_u241_u24lambda_u240;
            InteropViewComposables.AndroidView(factory, modifier, null, $composer, 48, 4);
        } else {
            $composer.m();
        }
        a2_2 scopeUpdateEndRestartGroup = $composer.a0();
        if (scopeUpdateEndRestartGroup != null) {
            // Restarts with the same url and the original flags.
            scopeUpdateEndRestartGroup.d = new ComposeDispatchLambda(this, url, $changed, 15);
        }
    }
}
