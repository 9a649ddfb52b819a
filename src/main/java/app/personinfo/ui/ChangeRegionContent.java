/*
 * Draws parts of the region-change screen as a Compose lambda that takes a Composer and an int of
 * change flags, with kind choosing the part. Kind 0 wraps a ViennaScaffold around kind 2; kind 1
 * renders the fragment's NotFoundMessage; kind 2 collects the view model state and shows it
 * through the fragment's Content only when it is a ChangeRegionContentState; any other kind emits
 * a layout node holding a TitleBar with a back icon and a remembered back callback. Kinds 0, 2 and
 * the default call composer.skipToGroupEnd when composer.shouldExecute returns false.
 */
package app.personinfo.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bottomsheet4.SwitchFunction;

import app.ixtario.content.ToggleButtonKt;

import app.bundle.BundleFactory;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.data.ModifierDefaults;

import app.personinfo.PersonInfoStringIds;
import app.personinfo.state.ChangeRegionContentState;

import app.resources8.ViennaIconIds;

import app.ui.vienna.ViennaUiUtils;

import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import personinfo.viewmodel.ChangeRegionViewModel;

import ru.telvoro.personinfo.presentation.state.ChangeRegionState;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment;

public final class ChangeRegionContent implements Function2 {
    public final int kind;
    public final ChangeRegionFragment fragment;

    // Always builds the NotFoundMessage lambda; the int is the unused changed-flags argument
    public ChangeRegionContent(ChangeRegionFragment changeRegionFragment, int changed) {
        this.kind = 1;
        this.fragment = changeRegionFragment;
    }

    /**
     * The byte only separates this overload from the two-argument one above and is not stored;
     * here kind is taken from index.
     */
    public ChangeRegionContent(ChangeRegionFragment changeRegionFragment, int index, byte marker) {
        this.kind = index;
        this.fragment = changeRegionFragment;
    }

    @Override
    public final Object invoke(Object ignored1, Object ignored2) {
        // Kind 2 and the default branch each assign this from this.fragment before use.
        ChangeRegionFragment fragment;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) ignored1;
                int compositionFlags = ((Number) ignored2).intValue();
                if (composer.shouldExecute((compositionFlags & 3) != 2, compositionFlags & 1)) {
                    // The body passes kind 2 through the three-argument constructor, because the
                    // two-argument one always yields kind 1.
                    ViennaUiUtils.ViennaScaffold(null, null, 0.0f, ComposerUtils.rememberLambda(444306908, new ChangeRegionContent(this.fragment, 2, (byte) 0), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) ignored1;
                ((Number) ignored2).intValue();
                this.fragment.NotFoundMessage(composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) ignored1;
                int compositionFlags = ((Number) ignored2).intValue();
                if (!composer.shouldExecute((compositionFlags & 3) != 2, compositionFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                fragment = this.fragment;
                // The state flow of the fragment's lazily held ChangeRegionViewModel is collected
                // through the composer, and its current value may be null.
                ChangeRegionState changeRegionState = (ChangeRegionState) CommonFactories.collectState(((ChangeRegionViewModel) fragment.viewModel.getValue()).state(), composer).getValue();
                // Only a ChangeRegionContentState reaches fragment.Content; null or any other
                // ChangeRegionState opens and closes an empty group under a second key, so each
                // outcome keeps its own group.
                if (changeRegionState != null && changeRegionState instanceof ChangeRegionContentState) {
                    composer.startReplaceGroup(-741963629);
                    fragment.Content((ChangeRegionContentState) changeRegionState, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-741853114);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) ignored1;
                int compositionFlags = ((Number) ignored2).intValue();
                if (!composer.shouldExecute((compositionFlags & 3) != 2, compositionFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The measure policy, composite key hash, current composition locals and
                // materialized modifier are all taken before the node starts and are set on it
                // after createNode or useNode.
                MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier companion = j_2.b;
                Modifier materializedModifier = BundleFactory.materialize(composer, companion);
                ComposeUiNode.Companion.getClass();
                // This is the factory handed to composer.createNode when the composer is inserting
                // a new node.
                var constructor = ModifierDefaults.defaultLayoutScope;
                // When composer.getApplier() returns null, k_2.j() runs and the path ends with a throw, so
                // nothing below runs without it.
                if (composer.getApplier() == null) {
                    k_2.j();
                    throw null;
                }
                composer.startReusableNode();
                // composer.w() picks between composer.createNode with the constructor and composer.useNode. The
                // composer.startReusableNode above and composer.endNode after TitleBar must stay paired around this
                // content.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The five k_2 calls pass, in order, the measure policy, the locals, the key hash,
                // no value, and the modifier, each with its own ModifierDefaults field.
                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                k_2.q(composer, ModifierDefaults.defaultPointerScope);
                k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                // The title comes from the personinfo_contacts_title string resource; the back
                // icon id is boxed into an Integer because TitleBar takes it as an object.
                String title = StringResources.getString(composer, PersonInfoStringIds.personinfo_contacts_title);
                int iconVisible = ViennaIconIds.vienna_icon_back;
                Modifier titleModifier = j2_2.s(companion);
                Integer backIcon = iconVisible;
                fragment = this.fragment;
                // The back callback is a SwitchFunction of kind 2 for this fragment, rebuilt only
                // when the fragment instance changes or nothing is remembered yet.
                boolean changed = composer.changedInstance(fragment);
                Object onBackClick = composer.rememberedValue();
                if (changed || onBackClick == Composer.Companion.getEmpty()) {
                    onBackClick = new SwitchFunction(fragment, 2);
                    composer.updateRememberedValue(onBackClick);
                }
                // TitleBar receives the modifier, title, null, the back icon, the callback, three
                // nulls, false, null and the composer, then 0 and 4068 as the trailing ints.
                ToggleButtonKt.TitleBar(
                        titleModifier, title, null, backIcon,
                        (Function0) onBackClick, null, null, null,
                        false, null, composer,
                        0, 4068
                );
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
