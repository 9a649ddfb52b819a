/*
 * A Function3 taking a Boolean target state, a Composer and change flags, whose variant chooses
 * between two layouts keyed on that boolean. With variant 0, a true state or a transfer between
 * broker sections gives a column holding the tax widget and the withdraw button section. Otherwise
 * that variant shows the residence error tips. Any other variant shows open-account tips when true
 * and the full withdrawal content when false. Each click callback is kept in the composer's
 * remembered slots and rebuilt only when onEvent changes. Both variants share the same flag
 * handling and execute check.
 */
package renvinor.ui2;

import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.bridge3.EventMapper;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;

import accountdetails.ui2.ScreenEventCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.telvoro.renvinor.domain.entity.WithdrawTranslations;
import ru.telvoro.renvinor.presentation.model.RenviNorViewState;
import ru.telvoro.renvinor.presentation.model.TaxState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TransferSectionLambda implements Function3 {
    public final int variant;
    public final RenviNorViewState.Content content;
    public final Function1 onEvent;

    /**
     * variant is taken directly from i: 0 selects the tax and withdraw layout, and any other value
     * selects the open-account layout.
     */
    public TransferSectionLambda(RenviNorViewState.Content content, Function1 onEvent, int i) {
        this.variant = i;
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The three arguments are cast unchecked. A non-Boolean first argument or a
                // non-Integer third argument throws ClassCastException.
                boolean targetState = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Bits 1 and 2 (mask 6) are filled in only when both are clear: 4 if
                // composer.changed(targetState) is true, else 2. For example, flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(targetState) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and the first check argument is false only when
                // they equal 18. For example, flags 18 gives false. Flags 4, which is flags 0
                // after a changed target state, gives 18 != 0, so true.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    RenviNorViewState.Content content = this.content;
                    Function1 onEvent = this.onEvent;
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Either condition alone opens the column. A false target state still shows
                    // the tax widget when content.isTransferBetweenBrokerSections() is true.
                    if (targetState || content.isTransferBetweenBrokerSections()) {
                        // Each branch opens with its own numeric key and closes with composer.endReplaceGroup().
                        // Keep the keys distinct and the open and close calls paired.
                        composer.startReplaceGroup(-177818927);
                        MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = BundleFactory.materializeModifier(composer, j_2.b);
                        var nodeFactory = ModifierDefaults.defaultLayoutScope;
                        // If composer.getApplier() is null, k_2.j() runs and throw null then raises a
                        // NullPointerException, so no column is emitted.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                        // The tax state and broker-section flag are read from content on every
                        // composition; only the callbacks are cached.
                        TaxState taxState = content.getTaxState();
                        boolean transferBetweenBrokerSections = content.isTransferBetweenBrokerSections();
                        // Three callbacks are cached the same way, each rebuilt only when
                        // composer.changed(onEvent) is true or its slot holds empty. Keep their order
                        // fixed across compositions.
                        boolean changed = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ScreenEventCallback(29, onEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        // The tax widget's click is ScreenEventCallback(29, onEvent), while
                        // DestinationSelectorLambda's cell uses 28 with the same class.
                        TaxWidgetKt.drawTaxWidget(taxState, transferBetweenBrokerSections, (Function0) remembered, composer, 0);
                        boolean changed2 = composer.changed(onEvent);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // EventClickLambda variant 0 sends RenviNorEvent.WithdrawalClick when
                            // the withdraw button is pressed.
                            remembered2 = new EventClickLambda(0, onEvent);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onWithdrawClick = (Function0) remembered2;
                        boolean changed3 = composer.changed(onEvent);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            // EventMapper(13, onEvent) becomes the section's Function1 event sink,
                            // separate from the click callback above.
                            remembered3 = new EventMapper(13, onEvent);
                            composer.updateRememberedValue(remembered3);
                        }
                        // The section gets 0 as its first argument here, whereas
                        // ScreenContentLambda passes k_2.w(1) to the same function.
                        WithdrawalScreens.WithdrawButtonSection(0, composer, onWithdrawClick, (Function1) remembered3, content);
                        // endNode closes the column before endReplaceGroup closes the group,
                        // mirroring the order they were opened in.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-177313720);
                        boolean changed4 = composer.changed(onEvent);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            // EventClickLambda variant 1 sends
                            // RenviNorEvent.ResidenceErrorBannerClick from the tips section.
                            remembered4 = new EventClickLambda(1, onEvent);
                            composer.updateRememberedValue(remembered4);
                        }
                        WithdrawalScreens.ResidenceErrorTipsSection(content, (Function0) remembered4, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same flag fill-in and execute check as variant 0, applied to this variant's own
                // locals.
                boolean targetState2 = ((Boolean) obj).booleanValue();
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(targetState2) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags2 & 19) != 18, flags2 & 1)) {
                    RenviNorViewState.Content content2 = this.content;
                    Function1 onEvent2 = this.onEvent;
                    // Only the target state decides here; unlike variant 0, the broker-section
                    // flag is not consulted.
                    if (targetState2) {
                        composer2.startReplaceGroup(1116125400);
                        WithdrawTranslations translations = content2.getTranslations();
                        boolean changed5 = composer2.changed(onEvent2);
                        Object remembered5 = composer2.rememberedValue();
                        if (changed5 || remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // EventClickLambda variant 3 sends RenviNorEvent.OpenAccountClick.
                            remembered5 = new EventClickLambda(3, onEvent2);
                            composer2.updateRememberedValue(remembered5);
                        }
                        WithdrawalScreens.OpenAccountTipsSection(translations, (Function0) remembered5, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1116230955);
                        // WithdrawalContent receives onEvent2 directly with no remembered wrapper,
                        // because no new callback is built for it here.
                        WithdrawalScreens.WithdrawalContent(content2, onEvent2, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
