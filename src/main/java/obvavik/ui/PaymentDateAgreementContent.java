/*
 * Implements a two-argument composable lambda whose behaviour depends on which constructor built
 * it. Case 0 shows agreement text when a payment day is selected: a begin line, a newline and a
 * link line styled with the link colour. Tapping the link goes through a remembered listener to
 * onAgreementClick. Any other case hands content and the same callback to
 * PersonalLoanObvaVikScreenKt.ContentBody. Replace groups are opened and closed in strict pairs so
 * the composer sees the same structure on every pass.
 */
package obvavik.ui;

import text.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.text.LinkInteractionListener;

import app.info.Utils2;

import app.ui.compose11.a1_2;
import app.ui.compose11.c_2;
import app.ui.compose11.r0_2;
import app.ui.compose11.u_2;
import app.ui.compose11.x0_2;

import dalnefen.PaymentDateStringIds;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import utils.StringResources;

import app.util.ListStringAppender;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState;
import androidx.compose.ui.text.AnnotatedString;

public final class PaymentDateAgreementContent implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the two-argument form, 1 for the three-argument form.
     */
    final public int caseIndex;
    final public PersonalLoanObvaVikState.Content content;
    final public Function1 onAgreementClick;
    
    public PaymentDateAgreementContent(PersonalLoanObvaVikState.Content content, Function1 onAgreementClick) {
        this.caseIndex = 0;
        this.content = content;
        this.onAgreementClick = onAgreementClick;
    }
    
    /**
     * The caseIndex argument is not read; this overload always stores 1 and so always yields the
     * content body.
     */
    public PaymentDateAgreementContent(PersonalLoanObvaVikState.Content content, Function1 onAgreementClick, int caseIndex) {
        this.caseIndex = 1;
        this.content = content;
        this.onAgreementClick = onAgreementClick;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (caseIndex) {
            case 0: {
                invokeAgreement((Composer) composerArg, (Integer) changedArg);
                return Unit.INSTANCE;
            }
            default: {
                // This branch does not use changedArg.
                invokeContentBody((Composer) composerArg);
                return Unit.INSTANCE;
            }
        }
    }
    
    private void invokeAgreement(Composer composer, int changed) {
        int index = 0;
        // Whether inputs changed is passed as (changed & 3) != 2. When shouldExecute returns
        // false, the whole group is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // With no selected day, an empty group with its own key is still opened and closed, so
            // each branch leaves a matched start/end pair.
            if (this.content.getSelectedDay() == null) {
                composer.startReplaceGroup(1056547458);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1056547459);
                composer.startReplaceGroup(-1074295379);
                StringBuilder sb = new StringBuilder(16);
                ArrayList ranges = ListStringAppender.newList();
                new ArrayList();
                String stringResource = StringResources.stringResource(composer, PaymentDateStringIds.plchangepaymentdate_agreement_begin);
                String stringResource2 = StringResources.stringResource(composer, PaymentDateStringIds.plchangepaymentdate_agreement_link);
                // The link begins after the first line and the newline. With a 10-character begin
                // text, length is 11, and a 5-character link ends at length2 = 16, which covers
                // only the second line.
                int length = stringResource.length() + 1;
                int length2 = stringResource2.length() + length;
                // The appends must follow this order, or the offsets computed above would point at
                // the wrong characters.
                sb.append(stringResource);
                sb.append("\n");
                sb.append(stringResource2);
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                long color = ColorTokens.linkColor;
                r0_2 spanStyle = new r0_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                x0_2 linkStyles = new x0_2(spanStyle, null, null, null);
                // A new LinkClickListener is built only when q reports a change for
                // onAgreementClick or the stored value is Composer.Companion.getEmpty(). Otherwise the stored instance is
                // reused.
                boolean listenerChanged = composer.changed(this.onAgreementClick);
                Object remembered = composer.rememberedValue();
                if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                    // The listener wraps onAgreementClick, so a changed callback yields a listener
                    // that calls the new one.
                    remembered = new LinkClickListener(this.onAgreementClick, 0);
                    composer.updateRememberedValue(remembered);
                }
                LinkInteractionListener listener = (LinkInteractionListener) remembered;
                u_2 link = new u_2("agreement", linkStyles, listener);
                // The single range runs from length to length2 and carries the "agreement" tag,
                // the link style and the listener.
                ranges.add(new c_2(null, length, length2, 8, link));
                String text = sb.toString();
                int size = ranges.size();
                ArrayList resultRanges = new ArrayList(size);
                int rangeCount = ranges.size();
                // The loop has no body. index advances only through the value addRange returns for
                // the current index with step 1, so that value must grow or the loop never ends.
                for (; index < rangeCount; index = Utils2.addRange(sb, (c_2) ranges.get(index), resultRanges, index, 1)) {}
                AnnotatedString annotatedText = new AnnotatedString(text, resultRanges);
                // Closes the inner group opened before the string was built. The outer group stays
                // open until after the text is drawn.
                composer.endReplaceGroup();
                a1_2 textStyle = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).b3Regular;
                // The text uses b3Regular from LocalViennaTypography and the theme text colour for
                // the current composer.
                TextComposables.text(annotatedText, null, ColorTokens.textColor(composer), 3, 0, 0, null, null, textStyle, composer, 0, 498);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
    
    private void invokeContentBody(Composer composer) {
        PersonalLoanObvaVikScreenKt.ContentBody(this.content, this.onAgreementClick, composer, k_2.w(1));
    }
}
