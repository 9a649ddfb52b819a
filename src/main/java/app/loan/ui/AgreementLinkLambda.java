/*
 * Renders one of three composable pieces for the account-change screen, chosen by kind: kind 0
 * draws PridaVexUi.PridaVexBody, kind 1 draws a two-line agreement text whose second line is a
 * clickable link, and any other kind draws PridaVexUi.PridaVexSheet. Every branch receives the
 * same content and onEvent given at construction. The link's click listener is remembered in the
 * composer, so it is rebuilt only when onEvent changes.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.LinkInteractionListener;

import app.brokerage.TestTagModifier;
import app.info.Utils2;
import app.garvetix.resources.PridaVexStrings;
import app.ui.compose11.AnnotatedRange;
import androidx.compose.ui.text.AnnotatedString;
import text.ClickableLink;
import app.ui.compose11.LinkStyleHolder;
import app.ui.compose11.SpanStyleModel;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import app.util.ListStringAppender;
import obvavik.ui.LinkClickListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState;

public final class AgreementLinkLambda implements Function2 {
    /**
     * Branch selector read on each invoke and fixed for the object's life.
     */
    public final int kind;
    public final PridaVexState.Content content;
    public final Function1 onEvent;

    /**
     * Always yields kind 1, the agreement-link renderer.
     */
    public AgreementLinkLambda(Function1 onEvent, PridaVexState.Content content) {
        this.kind = 1;
        this.content = content;
        this.onEvent = onEvent;
    }

    /**
     * Lets the caller pick the kind: 0 draws the body, 1 the agreement link, and any other value
     * the sheet.
     */
    public AgreementLinkLambda(PridaVexState.Content content, Function1 onEvent, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onEvent = this.onEvent;
        PridaVexState.Content content = this.content;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming change flags are unboxed but not forwarded; a fixed value built by
                // k_2.w is passed instead.
                PridaVexUi.PridaVexBody(content, onEvent, composer, androidx.compose.runtime.k_2.w(7));
                return Unit.INSTANCE;
            case 1:
                Composer linkComposer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // When A returns false, nothing is drawn and the else branch tells the composer to
                // skip.
                if (linkComposer.A(flags & 1, (flags & 3) != 2)) {
                    // The agreement text appears only once an account is selected; otherwise an
                    // empty group is recorded under its own key.
                    if (content.getSelectedAccount() != null) {
                        // Each r(key) in this branch is closed by a later o(). This one closes at
                        // the end of the branch, and the next one closes right after the annotated
                        // string is built, so keep them paired when moving steps.
                        linkComposer.r(483449439);
                        linkComposer.r(-122951542);
                        String beginText = StringResources.getString(linkComposer, PridaVexStrings.plchangeloanaccount_agreement_begin);
                        String linkText = StringResources.getString(linkComposer, PridaVexStrings.plchangeloanaccount_agreement_link);
                        StringBuilder builder = new StringBuilder(16);
                        ArrayList ranges = ListStringAppender.createList();
                        new ArrayList();
                        // The link starts one past the begin text to skip the newline. With a
                        // 3-char begin text and a 2-char link text, linkStart is 4 and linkEnd is
                        // 6, covering the last two chars of the 6-char result.
                        int linkStart = beginText.length() + 1;
                        int linkEnd = linkText.length() + linkStart;
                        builder.append(beginText);
                        builder.append("\n");
                        builder.append(linkText);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        // Reuse the remembered click listener unless the event handler changed
                        boolean handlerChanged = linkComposer.q(onEvent);
                        Object cachedListener = linkComposer.H();
                        // Empty marks a slot with nothing remembered yet, so the first composition
                        // always creates and stores a listener.
                        if (handlerChanged || cachedListener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cachedListener = new LinkClickListener(onEvent, 4);
                            linkComposer.B(cachedListener);
                        }
                        LinkInteractionListener listener = (LinkInteractionListener) cachedListener;
                        // Marks linkStart..linkEnd as a link tagged "agreement", coloured with
                        // paletteUpperD0, and routes its clicks to the remembered listener.
                        ranges.add(new AnnotatedRange(null, linkStart, linkEnd, 8, new ClickableLink("agreement", new LinkStyleHolder(new SpanStyleModel(ColorTokens.paletteUpperD0, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null), listener)));
                        String fullText = builder.toString();
                        int size = ranges.size();
                        ArrayList resolvedRanges = new ArrayList(size);
                        // addOffsetAndAccumulate moves each pending range into resolvedRanges and
                        // returns the next index, which is why the loop body is empty.
                        for (int i = 0; i < size; i = Utils2.addOffsetAndAccumulate(builder, (AnnotatedRange) ranges.get(i), resolvedRanges, i, 1)) {
                        }
                        AnnotatedString annotatedText = new AnnotatedString(fullText, resolvedRanges);
                        linkComposer.o();
                        // Text style is the b3Regular entry of the typography read from the
                        // LocalViennaTypography composition local.
                        TextStyle textStyle = ((ViennaTypography) linkComposer.P(ViennaTypographyKt.LocalViennaTypography)).b3Regular;
                        long textColor = ColorTokens.dynamicColorUpperN0(linkComposer);
                        // The "agreement_link" test tag lets UI tests locate this text.
                        StringResources.renderAnnotatedText(annotatedText, TestTagModifier.withTestTag(androidx.compose.ui.j_2.b, "agreement_link"), textColor, 3, 0, 0, null, null, textStyle, linkComposer, 48, 496);
                        linkComposer.o();
                    } else {
                        linkComposer.r(484901510);
                        linkComposer.o();
                    }
                } else {
                    // Skip path: nothing is recomposed here, so the previous output is kept.
                    linkComposer.m();
                }
                return Unit.INSTANCE;
            default:
                Composer sheetComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in kind 0, the incoming flags are ignored and a fixed value from k_2.w is
                // passed.
                PridaVexUi.PridaVexSheet(content, onEvent, sheetComposer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
