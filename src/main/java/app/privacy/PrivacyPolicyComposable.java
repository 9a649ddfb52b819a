/*
 * Draws the privacy policy screen as a Compose function of a composer and its changed flags,
 * taking its config and view model from the owning fragment. Kind 0 builds a themed container
 * whose content is another instance of this class with kind 1. That instance picks a layout from
 * the ordinal of the config's policy type: ordinal 0 shows the accept content with a subtitle,
 * ordinal 1 the plain policy content, and any other ordinal throws. Each view-model callback is
 * remembered in the composer and rebuilt only when the view model instance changes.
 */
package app.privacy;

import androidx.compose.runtime.Composer;
import androidx.room.n0_2;
import androidx.room.q_2;

import app.utils.StringResources;

import app.privacypolicy.PrivacyPolicyAcceptContent;
import app.privacypolicy.PrivacyPolicyComposables;

import app.ixterel.ActionRouter;

import app.prirelix.ActionFunctionReference;

import app.util.ext.GeneralUtils;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import privacypolicy.PrivacyPolicyViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.privacypolicy.domain.entity.PolicyPrivacyType;
import ru.telvoro.privacypolicy.domain.entity.PrivacyPolicyTextItemEntity;
import ru.telvoro.privacypolicy.presentation.ui.PrivacyPolicyFragment;

import ru.telvoro.uiext.TextHelpers;

public final class PrivacyPolicyComposable implements Function2 {
    /**
     * A value of 0 selects the container branch, and every other value selects the content branch.
     */
    public final int kind;
    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyComposable(PrivacyPolicyFragment privacyPolicyFragment, int kind) {
        this.kind = kind;
        this.fragment = privacyPolicyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer's marker for a slot with nothing remembered yet, compared by identity
        // below.
        Object emptyMarker = Composer.Companion.getEmpty();
        Lazy lazy = this.fragment.viewModelLazy;
        final PrivacyPolicyFragment privacyPolicyFragment = this.fragment;
        // Kind 0 wraps the screen in its container, any other kind draws the content for the policy type.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body runs when shouldExecute allows it; the first argument says whether the
                // low two bits of the changed flags differ from 2. Otherwise skipToGroupEnd keeps
                // the output composed earlier.
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    ViennaUiUtils.themedContainer(null, null, 0.0f, ComposerUtils.composableLambda(-1661245325, new PrivacyPolicyComposable(privacyPolicyFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer screenComposer = (Composer) composerArg;
                if (screenComposer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    PolicyPrivacyType type = privacyPolicyFragment.getConfig().getType();
                    // Branches on the raw ordinal, so the layout shown depends on the declaration
                    // order of PolicyPrivacyType. Reordering its constants swaps the two layouts.
                    int ordinal = type.ordinal();
                    if (ordinal == 0) {
                        // Each branch opens its own replace group under a distinct key and closes
                        // it before leaving. Switching policy type then does not reuse the other
                        // branch's remembered slots.
                        screenComposer.startReplaceGroup(748797743);
                        PrivacyPolicyViewModel acceptViewModel = (PrivacyPolicyViewModel) lazy.getValue();
                        boolean acceptChanged = screenComposer.changedInstance(acceptViewModel);
                        Object acceptRemembered = screenComposer.rememberedValue();
                        // rememberedValue reads slots in call order, so the remember blocks must
                        // keep their order. A new reference is built only when the view model
                        // instance changed or the slot is still empty.
                        if (acceptChanged || acceptRemembered == emptyMarker) {
                            // References onAcceptClick on the view model, given with its class,
                            // its name and its JVM signature. It is later passed on as a
                            // no-argument callback.
                            acceptRemembered = new n0_2(0, acceptViewModel, PrivacyPolicyViewModel.class, "onAcceptClick", "onAcceptClick()V", 0, 1);
                            screenComposer.updateRememberedValue(acceptRemembered);
                        }
                        KFunction acceptFunction = (KFunction) acceptRemembered;
                        PrivacyPolicyViewModel urlViewModel = (PrivacyPolicyViewModel) lazy.getValue();
                        boolean urlChanged = screenComposer.changedInstance(urlViewModel);
                        Object urlRemembered = screenComposer.rememberedValue();
                        if (urlChanged || urlRemembered == emptyMarker) {
                            // Same pattern for openWebUrl, which takes one String and serves as
                            // the link callback.
                            urlRemembered = new q_2(1, urlViewModel, PrivacyPolicyViewModel.class, "openWebUrl", "openWebUrl(Ljava/lang/String;)V", 0, 1);
                            screenComposer.updateRememberedValue(urlRemembered);
                        }
                        // Title and button text come from string resources. The subtitle is read
                        // through the fragment's context only when its resource id is non-null;
                        // otherwise null goes to TextHelpers.nonNullString. requireContext throws
                        // if the fragment is not attached.
                        PrivacyPolicyAcceptContent.showPrivacyPolicy(StringResources.stringResource(screenComposer, privacyPolicyFragment.getConfig().getTitleResId()), TextHelpers.nonNullString(privacyPolicyFragment.getConfig().getSubTitleResId() != null ? privacyPolicyFragment.requireContext().getString(privacyPolicyFragment.getConfig().getSubTitleResId().intValue()) : null), privacyPolicyFragment.getConfig().getLinkTexts(), StringResources.stringResource(screenComposer, privacyPolicyFragment.getConfig().getButtonTextResId()), (Function0) acceptFunction, (Function1) ((KFunction) urlRemembered), screenComposer, 0);
                        screenComposer.endReplaceGroup();
                    } else if (ordinal != 1) {
                        // The returned throwable is thrown, so an unexpected ordinal stops
                        // composition here.
                        throw GeneralUtils.noWhenBranch(screenComposer, 1271078355);
                    } else {
                        // This layout has no subtitle; title, link texts and button text are
                        // passed straight through.
                        screenComposer.startReplaceGroup(749366779);
                        String title = StringResources.stringResource(screenComposer, privacyPolicyFragment.getConfig().getTitleResId());
                        List<PrivacyPolicyTextItemEntity> linkTexts = privacyPolicyFragment.getConfig().getLinkTexts();
                        String buttonText = StringResources.stringResource(screenComposer, privacyPolicyFragment.getConfig().getButtonTextResId());
                        PrivacyPolicyViewModel routerViewModel = (PrivacyPolicyViewModel) lazy.getValue();
                        boolean routerChanged = screenComposer.changedInstance(routerViewModel);
                        Object routerRemembered = screenComposer.rememberedValue();
                        if (routerChanged || routerRemembered == emptyMarker) {
                            // ActionRouter wraps the view model and is handed on as a one-argument
                            // callback.
                            routerRemembered = new ActionRouter(routerViewModel);
                            screenComposer.updateRememberedValue(routerRemembered);
                        }
                        KFunction routerFunction = (KFunction) routerRemembered;
                        PrivacyPolicyViewModel actionViewModel = (PrivacyPolicyViewModel) lazy.getValue();
                        boolean actionChanged = screenComposer.changedInstance(actionViewModel);
                        Object actionRemembered = screenComposer.rememberedValue();
                        if (actionChanged || actionRemembered == emptyMarker) {
                            // ActionFunctionReference wraps the view model and is handed on as a
                            // no-argument callback.
                            actionRemembered = new ActionFunctionReference(actionViewModel);
                            screenComposer.updateRememberedValue(actionRemembered);
                        }
                        PrivacyPolicyComposables.PrivacyPolicyContent(title, linkTexts, buttonText, (Function1) routerFunction, (Function0) ((KFunction) actionRemembered), screenComposer, 0);
                        screenComposer.endReplaceGroup();
                    }
                } else {
                    screenComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
