/*
 * Captures the arguments of one composable call in untyped fields so the call can run again later
 * as a Compose Function2 of Composer and Integer. Each typed constructor fixes one mode and fills
 * the slots in its own layout, while the first constructor takes mode as an argument. invoke
 * switches on mode, casts the slots back in that mode's layout, derives flags from the stored
 * changed and calls the composable again with the Composer it was handed, returning Unit. force is
 * the only typed slot, and every composable receives it as its boolean argument.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.wrappers2.AllProductsScreenContentImpl;
import app.analytics2.DependencyHolder;
import app.shared2.ElreNixKt;
import app.shared2.DefaultElreNixStyle;
import app.input.InputState;
import app.map.filters.MapSearchBottomSheet;
import app.search.SearchFieldStyle;
import androidx.compose.ui.text.AnnotatedString;
import app.vienna.TorleViaModel;
import belnolor.ui.BelnoLorForm;
import belnolor.view.BelnoLorView;
import graphics.paint.BasePainter;

import ru.telvoro.addressv2.presentation.model.MapFilterState;
import ru.telvoro.addressv2.presentation.model.MapSearchResultState;
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormState;
import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle;
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel;
import ru.telvoro.businessmodel.belnolor.BelnoLorParams;
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState;

/**
 * Restart lambda for eight composables that each take nine arguments. The fields are untyped slots
 * whose meaning depends on mode, and their names do not match their contents: modifier holds a
 * Function0 in mode 1 and a TorleViaModel in mode 3. invoke casts each slot back, so a slot
 * filled for another mode throws ClassCastException.
 */
public final class ParamsLambda implements Function2 {
    /**
     * Set once at construction; in invoke, 0 to 6 pick their own branches and every other value, 7
     * or not, runs the ElreNix branch.
     */
    public final int mode;
    public final Object target;
    public final Object modifier;
    /**
     * Passed unchanged in every mode, at whatever position that mode's composable expects its
     * boolean.
     */
    public final boolean force;
    public final Object p2;
    public final Object lambda;
    public final Object lambda1;
    public final Object lambda2;
    public final Object symbol;
    /**
     * Flags captured with the call; invoke never takes flags from the Integer it receives, only
     * this value with bit 0 added.
     */
    public final int changed;

    /**
     * The only route to modes 0 and 3, which have no dedicated constructor. lambda2 is typed
     * Function, so it accepts mode 0's Function1 and mode 3's Function0 alike; the other object
     * slots take anything and are checked only when invoke casts them.
     */
    public ParamsLambda(Object target, Object p2, Object lambda, boolean force, Object lambda1, Function lambda2, Object symbol, Object modifier, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.p2 = p2;
        this.lambda = lambda;
        this.force = force;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.symbol = symbol;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Mode 5: the Map goes into lambda1, the Function1 into lambda2 and the Function2 content into
     * symbol, which is the layout case 5 reads back.
     */
    public ParamsLambda(DependencyHolder target, Modifier modifier, String p2, String lambda, Map lambda1, boolean force, Function1 lambda2, Function2 symbol, int changed) {
        this.mode = 5;
        this.target = target;
        this.modifier = modifier;
        this.p2 = p2;
        this.lambda = lambda;
        this.lambda1 = lambda1;
        this.force = force;
        this.lambda2 = lambda2;
        this.symbol = symbol;
        this.changed = changed;
    }

    /**
     * Mode 7: p2 holds the subtitle text, lambda and lambda1 the two Function0 actions, lambda2
     * the style and symbol the Function3 content.
     */
    public ParamsLambda(AnnotatedString target, AnnotatedString p2, boolean force, Function0 lambda, Modifier modifier, Function0 lambda1, ElreNixStyle lambda2, Function3 symbol, int changed) {
        this.mode = 7;
        this.target = target;
        this.p2 = p2;
        this.force = force;
        this.lambda = lambda;
        this.modifier = modifier;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.symbol = symbol;
        this.changed = changed;
    }

    /**
     * Mode 6 differs from mode 7 although both render ElreNix content: here p2 holds the first
     * Function0 and lambda2 the subtitle, so the two layouts are not interchangeable.
     */
    public ParamsLambda(AnnotatedString target, boolean force, Function0 p2, Modifier modifier, Function0 lambda, DefaultElreNixStyle lambda1, AnnotatedString lambda2, BasePainter symbol, int changed) {
        this.mode = 6;
        this.target = target;
        this.force = force;
        this.p2 = p2;
        this.modifier = modifier;
        this.lambda = lambda;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.symbol = symbol;
        this.changed = changed;
    }

    /**
     * Mode 2: target holds the filter state and lambda the result state; the two Function1
     * callbacks go into lambda2 then symbol, the order in which case 2 passes them on.
     */
    public ParamsLambda(Modifier modifier, String p2, boolean force, MapFilterState target, MapSearchResultState lambda, SearchFieldStyle lambda1, Function1 lambda2, Function1 symbol, int changed) {
        this.mode = 2;
        this.modifier = modifier;
        this.p2 = p2;
        this.force = force;
        this.target = target;
        this.lambda = lambda;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.symbol = symbol;
        this.changed = changed;
    }

    /**
     * Mode 1: five Function0 callbacks sit in p2, lambda, lambda1, symbol and modifier, with the
     * sort state in lambda2 between them.
     */
    public ParamsLambda(AllProductsScreenContentImpl target, Function0 p2, Function0 lambda, Function0 lambda1, AllProductsViewState.SortState lambda2, Function0 symbol, boolean force, Function0 modifier, int changed) {
        this.mode = 1;
        this.target = target;
        this.p2 = p2;
        this.lambda = lambda;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.symbol = symbol;
        this.force = force;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Mode 4 shares the item and params slots (p2, lambda, lambda1) with mode 3, but the Function1
     * goes into lambda2 and the two actions into symbol and modifier, where mode 3 keeps a
     * Function0 in lambda2 and a TorleViaModel in modifier.
     */
    public ParamsLambda(BelnoLorFormState target, Function1 lambda2, BelnoLorItemModel p2, BelnoLorItemModel lambda, boolean force, BelnoLorParams lambda1, Function0 symbol, Function0 modifier, int changed) {
        this.mode = 4;
        this.target = target;
        this.lambda2 = lambda2;
        this.p2 = p2;
        this.lambda = lambda;
        this.force = force;
        this.lambda1 = lambda1;
        this.symbol = symbol;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null slot passes its cast and reaches the composable as null; only a non-null value of
        // the wrong type throws at the cast.
        switch (this.mode) {
            case 0: {
                PaddingValues padding = (PaddingValues) this.target;
                String text = (String) this.p2;
                Integer count = (Integer) this.lambda;
                List items = (List) this.lambda1;
                Function1 onItem = (Function1) this.lambda2;
                InputState input = (InputState) this.symbol;
                Modifier itemModifier = (Modifier) this.modifier;
                // obj becomes the Composer, and the check after it only verifies that obj2 is a
                // non-null Integer, throwing otherwise; its value is discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0, which Compose uses to force the restarted call to run, before
                // updateChangedFlags: a captured changed of 6 goes in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // force goes fourth, after the count, and the Modifier goes eighth, just before
                // the composer.
                SearchResultsKt.SearchResults(padding, text, count, force, items, onItem, input, itemModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                AllProductsScreenContentImpl content = (AllProductsScreenContentImpl) this.target;
                Function0 first = (Function0) this.p2;
                Function0 second = (Function0) this.lambda;
                Function0 third = (Function0) this.lambda1;
                AllProductsViewState.SortState sortState = (AllProductsViewState.SortState) this.lambda2;
                Function0 fourth = (Function0) this.symbol;
                Function0 fifth = (Function0) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // ProductsHeader is called on the target instance, so a null target throws
                // NullPointerException at this call even though its cast passed.
                content.ProductsHeader(first, second, third, sortState, fourth, force, fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier sheetModifier = (Modifier) this.modifier;
                String query = (String) this.p2;
                MapFilterState filterState = (MapFilterState) this.target;
                MapSearchResultState resultState = (MapSearchResultState) this.lambda;
                SearchFieldStyle style = (SearchFieldStyle) this.lambda1;
                Function1 onFirst = (Function1) this.lambda2;
                Function1 onSecond = (Function1) this.symbol;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // force goes third, between the query text and the filter state; the two Function1
                // callbacks follow the style in the order they were stored.
                MapSearchBottomSheet.Content(sheetModifier, query, force, filterState, resultState, style, onFirst, onSecond, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Mode 3 expects target BelnoLorView, p2 and lambda items, lambda1
                // params, lambda2 and symbol Function0, and modifier TorleViaModel.
                BelnoLorView view = (BelnoLorView) this.target;
                BelnoLorItemModel firstItem = (BelnoLorItemModel) this.p2;
                BelnoLorItemModel secondItem = (BelnoLorItemModel) this.lambda;
                BelnoLorParams params = (BelnoLorParams) this.lambda1;
                Function0 firstAction = (Function0) this.lambda2;
                Function0 secondAction = (Function0) this.symbol;
                TorleViaModel button = (TorleViaModel) this.modifier;
                // As in modes 4 and 5, obj2 is then checked with intValue, which also throws on
                // null; the value is still discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Content is an instance call on the BelnoLorView from target, so a null target
                // throws NullPointerException here.
                view.Content(firstItem, secondItem, force, params, firstAction, secondAction, button, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                BelnoLorFormState formState = (BelnoLorFormState) this.target;
                Function1 onEvent = (Function1) this.lambda2;
                BelnoLorItemModel firstItem = (BelnoLorItemModel) this.p2;
                BelnoLorItemModel secondItem = (BelnoLorItemModel) this.lambda;
                BelnoLorParams params = (BelnoLorParams) this.lambda1;
                Function0 firstAction = (Function0) this.symbol;
                Function0 secondAction = (Function0) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Form is called statically, so unlike mode 3 no receiver is needed; the Function1
                // goes second, straight after the form state.
                BelnoLorForm.Form(formState, onEvent, firstItem, secondItem, force, params, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                DependencyHolder holder = (DependencyHolder) this.target;
                Modifier contentModifier = (Modifier) this.modifier;
                String first = (String) this.p2;
                String second = (String) this.lambda;
                Map values = (Map) this.lambda1;
                Function1 onChange = (Function1) this.lambda2;
                Function2 content = (Function2) this.symbol;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Content is called on the DependencyHolder, which must be non-null; force goes
                // after the Map and before the Function1.
                holder.Content(contentModifier, first, second, values, force, onChange, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                AnnotatedString title = (AnnotatedString) this.target;
                Function0 firstAction = (Function0) this.p2;
                Modifier bannerModifier = (Modifier) this.modifier;
                Function0 secondAction = (Function0) this.lambda;
                DefaultElreNixStyle style = (DefaultElreNixStyle) this.lambda1;
                AnnotatedString subtitle = (AnnotatedString) this.lambda2;
                BasePainter icon = (BasePainter) this.symbol;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // force goes second here, between the title and the first action, while mode 7
                // places it third, after the subtitle.
                ElreNixKt.ElreNixWithIcon(title, force, firstAction, bannerModifier, secondAction, style, subtitle, icon, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for mode 7 and for any other value outside 0 to 6, for example 8 or -1, and
            // reads the slots in mode 7's layout.
            default: {
                AnnotatedString title = (AnnotatedString) this.target;
                AnnotatedString subtitle = (AnnotatedString) this.p2;
                Function0 firstAction = (Function0) this.lambda;
                Modifier bannerModifier = (Modifier) this.modifier;
                Function0 secondAction = (Function0) this.lambda1;
                ElreNixStyle style = (ElreNixStyle) this.lambda2;
                Function3 content = (Function3) this.symbol;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ElreNixKt.ElreNix(title, subtitle, force, firstAction, bannerModifier, secondAction, style, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
