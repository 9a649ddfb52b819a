/*
 * Stores the seventeen arguments of one BranchMapSheetKt.BranchMapContent call in final fields so
 * invoke can repeat the call with a supplied Composer. These are the branch list, the show-map and
 * show-list switches, the SheetStateHolder, selection state, map points, seven callbacks and the
 * modifier. Values move only from the constructor into the fields and then, unchanged and in
 * constructor order, into the composable. invoke ignores its second argument and returns
 * Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scroll.fling.SheetStateHolder;

import ru.telvoro.locationmap.presentation.model.MapPoint;
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel;

public final class BranchMapContent implements Function2 {
    /**
     * $branches and $points are both raw List, so exchanging them at construction still compiles
     * and only shows up in what the composable receives.
     */
    public final List $branches;
    public final SheetStateHolder $filter;
    public final boolean $isSelectable;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onBranchClick;
    public final Function1 $onBranchSelect;
    public final Function0 $onMapLoaded;
    public final Function1 $onMapMove;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    public final List $points;
    public final BranchGeoPointItemModel $selectedBranch;
    /**
     * Like the two lists, the two MapPoint fields share a type, so constructor position alone
     * keeps the selected branch's point apart from the user's point.
     */
    public final MapPoint $selectedBranchLocationPoint;
    public final boolean $showList;
    public final boolean $showMap;
    public final MapPoint $userLocationPoint;

    /**
     * Parameter order matches the argument order invoke passes to BranchMapContent, not the order
     * the fields are declared in.
     */
    public BranchMapContent(List branches, boolean showMap, boolean showList, SheetStateHolder filter, boolean isSelectable, Function0 onBranchClick, Function1 onMapMove, Function1 onBranchSelect, BranchGeoPointItemModel selectedBranch, Function0 onBack, Function0 onMapLoaded, Function0 onRetry, Function0 onRefresh, List points, MapPoint selectedBranchLocationPoint, MapPoint userLocationPoint, Modifier modifier, int changed) {
        this.$branches = branches;
        this.$showMap = showMap;
        this.$showList = showList;
        this.$filter = filter;
        this.$isSelectable = isSelectable;
        this.$onBranchClick = onBranchClick;
        this.$onMapMove = onMapMove;
        this.$onBranchSelect = onBranchSelect;
        this.$selectedBranch = selectedBranch;
        this.$onBack = onBack;
        this.$onMapLoaded = onMapLoaded;
        this.$onRetry = onRetry;
        this.$onRefresh = onRefresh;
        this.$points = points;
        this.$selectedBranchLocationPoint = selectedBranchLocationPoint;
        this.$userLocationPoint = userLocationPoint;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The mask is built from the constant 1 alone, so only the lowest bit is set and no
        // per-argument change bits reach BranchMapContent.
        BranchMapSheetKt.BranchMapContent(this.$branches, this.$showMap, this.$showList, this.$filter, this.$isSelectable, this.$onBranchClick, this.$onMapMove, this.$onBranchSelect, this.$selectedBranch, this.$onBack, this.$onMapLoaded, this.$onRetry, this.$onRefresh, this.$points, this.$selectedBranchLocationPoint, this.$userLocationPoint, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
