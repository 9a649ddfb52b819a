/*
 * Captures every argument of an info-screen content call so the composition runtime can run it
 * again later. invoke replays ViennaInfoScreens.infoScreenContent with the stored values and the
 * composer it is given. Before the call, flags gets bit 1 set and then passes through k_2.w, and
 * changedBits also passes through k_2.w. changedBits2 is forwarded exactly as stored.
 */
package infoscreen;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;

import app.vienna.TorleViaModel;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.utils.ViennaLottieCompositionSpec;

public final class LottieContentLambda implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString startState;
    public final AnnotatedString endState;
    public final ViennaLottieCompositionSpec lottieSpec;
    public final BasePainter progressSpec;
    public final TorleViaModel ornament;
    public final int changedBits2;
    public final boolean autoPlay;
    public final int changedBits;
    public final WindowInsets insets;
    public final DefaultViennaInfoScreenStyle layoutStyle;
    public final Function0 onFinish;
    public final int contentScale;
    public final int flags;

    /**
     * Parameter order differs from field order, since progressSpec comes before the composition
     * spec here. Each parameter is assigned by name, so callers must follow this signature and not
     * the order of the fields.
     */
    public LottieContentLambda(Modifier $modifier, AnnotatedString $startState, 
                               AnnotatedString $endState, BasePainter $progressSpec, 
                               ViennaLottieCompositionSpec $compositionSpec, int $contentScale, 
                               TorleViaModel $ornament, Function0 $onFinish, 
                               boolean $autoPlay, WindowInsets $insets,
            DefaultViennaInfoScreenStyle $layoutStyle, int flags, int changedBits, int changedBits2) {
        super();

        this.modifier = $modifier;
        this.startState = $startState;
        this.endState = $endState;
        this.progressSpec = $progressSpec;
        this.lottieSpec = $compositionSpec;
        this.contentScale = $contentScale;
        this.ornament = $ornament;
        this.onFinish = $onFinish;
        this.autoPlay = $autoPlay;
        this.insets = $insets;
        this.layoutStyle = $layoutStyle;
        this.flags = flags;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        // The OR with 1 applies only to the flags word; changedBits goes through k_2.w as it is.
        int updatedFlags = k_2.w(this.flags | 1);
        int updatedChangedBits = k_2.w(this.changedBits);
        // Arguments go out in the same order the constructor takes them, followed by the composer
        // and the three bit words.
        ViennaInfoScreens.infoScreenContent(                modifier, startState, endState, progressSpec, lottieSpec, contentScale, ornament,
                onFinish, autoPlay, insets, layoutStyle,
                composer, updatedFlags, updatedChangedBits, changedBits2);

        // Function2 has to return an object, so the call returns Unit; the drawing happens as a
        // side effect of infoScreenContent.
        return Unit.INSTANCE;
    }
}
