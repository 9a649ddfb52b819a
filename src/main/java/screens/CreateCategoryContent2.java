/*
 * Draws parts of the create-category screen from a CreateCategoryState and sends user actions to
 * the onEvent callback. classId picks the part. Values 0 and 1 call TitleSection and IconSection.
 * Value 2 builds the top app bar, with a back icon and, in edit mode, a delete action. Any other
 * value draws a switch cell for the create-rule option, but only when the state allows it. Click
 * handlers are kept in the Composer's remembered slots and are rebuilt only when the values they
 * capture change, so repeated recompositions reuse the same handler objects.
 */
package screens;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resources8.ViennaIconIds;
import app.bundle.BundleFactory;
import app.coroutine.context.DeepLinkArgs;
import app.compose6.ClickableModifier;
import app.navbar.NavBarIcons;
import app.navbar.ViennaTopAppBarKt;
import app.ui.compose7.ClickDispatcher;
import app.templates.events.TemplatesEventDispatcher;
import app.clickableicon.ViennaDefaultClickableIconModel;
import premium.benefit.PremiumUtils;
import graphics.paint.BasePainter;
import garrovo.ViennaSimpleCell;
import garrovo.ViennaSimpleCellDimensionsFactory;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.ui.layout.SwitcherContent;

import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState;

public final class CreateCategoryContent2 implements Function2 {
    // Selects which part of the create-category screen this lambda draws.
    public final int classId;
    public final Function1 $onEvent;
    public final CreateCategoryState $state;

    /**
     * With the callback first, classId is fixed at 2, which selects the top-bar branch.
     */
    public CreateCategoryContent2(Function1 function1, CreateCategoryState createCategoryState) {
        this.classId = 2;
        this.$onEvent = function1;
        this.$state = createCategoryState;
    }

    /**
     * With the state first, classId is fixed at 3, which falls through to the default create-rule
     * branch.
     */
    public CreateCategoryContent2(CreateCategoryState createCategoryState, Function1 function1) {
        this.classId = 3;
        this.$state = createCategoryState;
        this.$onEvent = function1;
    }

    /**
     * Here the caller chooses classId, and the third int is accepted but not stored.
     */
    public CreateCategoryContent2(CreateCategoryState createCategoryState, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$state = createCategoryState;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only branch 2 and the default branch read changed; branches 0 and 1 ignore it.
        int changed = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // The sections receive a fixed k_2.w(1) rather than a value derived from changed.
                CreateCategoryScreen.TitleSection(this.$state, this.$onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                CreateCategoryScreen.IconSection(this.$state, this.$onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                // Whether anything is built depends on bit 0 of changed and on whether its low two
                // bits equal 2. When composer.shouldExecute returns false, only composer.skipToGroupEnd() runs.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // composer.changed reports whether onEvent differs from the value seen in the
                    // previous composition. The call runs on every pass, before rememberedValue,
                    // so the slots are read in the same order each time.
                    boolean q = composer.changed(this.$onEvent);
                    Object backClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new dispatcher is made only when q is true or the stored value equals
                    // empty. Otherwise the object from composer.rememberedValue() is passed on, holding the
                    // onEvent it was built with.
                    if (q || backClick == empty) {
                        // The back and delete dispatchers differ only in their first argument, 23
                        // here and 24 below. Both capture the same onEvent.
                        backClick = new TemplatesEventDispatcher(23, this.$onEvent);
                        composer.updateRememberedValue(backClick);
                    }
                    ViennaDefaultClickableIconModel navigationIcon = new ViennaDefaultClickableIconModel(null, null, (Function0) backClick, backIcon);
                    BasePainter deleteIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_trash_delete, composer, 0);
                    // The delete handler repeats the remember pattern in its own slot, so whether
                    // it is reused is decided separately from the back handler.
                    boolean q2 = composer.changed(this.$onEvent);
                    Object deleteClick = composer.rememberedValue();
                    if (q2 || deleteClick == empty) {
                        deleteClick = new TemplatesEventDispatcher(24, this.$onEvent);
                        composer.updateRememberedValue(deleteClick);
                    }
                    // The delete entry is built from the same kinds of values as the navigation
                    // icon: two nulls, a click handler and a painter.
                    List actionItems = PremiumUtils.listOfItem(null, null, (Function0) deleteClick, deleteIcon);
                    NavBarIcons editActions = new NavBarIcons(actionItems);
                    // The delete action is shown only while editing an existing category.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, null, navigationIcon, this.$state.isEditMode() ? editActions : null, false, null, composer, 384, 203);
                }
                return Unit.INSTANCE;
            default:
                // The default branch uses the same skip test as branch 2. For example, changed = 2
                // gives (2 & 3) == 2, so the first argument is false and bit 0 is 0.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else if (this.$state.isCreateRuleAvailable()) {
                    composer.startReplaceGroup(930709961);
                    Modifier fillMaxWidth = b3_2.d(j_2.b, 1.0F);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // An interaction source is created through
                    // DeepLinkArgs.rememberInteractionSource only when the slot holds the empty
                    // marker. Otherwise the remembered object is cast and reused.
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? DeepLinkArgs.rememberInteractionSource(composer) : remembered);
                    // The non-short-circuit | makes both changed calls run on every pass, which
                    // keeps the slot order fixed. With ||, a true first result would skip the
                    // check on the state.
                    boolean q3 = composer.changed(this.$onEvent) | composer.changed(this.$state);
                    Object ruleClick = composer.rememberedValue();
                    if (q3 || ruleClick == empty) {
                        // ClickDispatcher captures both onEvent and the state, which is why both
                        // are part of the change test above.
                        ruleClick = new ClickDispatcher(20, this.$onEvent, this.$state);
                        composer.updateRememberedValue(ruleClick);
                    }
                    // The cell shows the state's create-rule title and a switch set from
                    // isCreateRule, and the whole row is clickable through ruleClick.
                    ViennaSimpleCell.SimpleCell(new TitleFirstContent(new TextValue(this.$state.getCreateRuleTitle(), 2), null), new SwitcherContent(this.$state.isCreateRule()), ClickableModifier.clickable$default(fillMaxWidth, interactionSource, null, false, null, null, (Function0) ruleClick, 28), false, false, null, null, ViennaSimpleCellDimensionsFactory.createCompactDimensions$default(j2_2.a(0.0F, 12, 1), null, null, null, 0.0F, 0.0F, 16382), null, composer, 0, 376);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(931848467);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
