/*
 * Serves a tabs-and-pager screen template as a set of lazy getters and click callbacks, one per
 * classId. Ids 0 to 2 and 6 to 9 look up a view by id in the template's hierarchy. Ids 3 and 5
 * forward to the back-click and reload listeners, 4 does nothing, and all three return Unit. Any
 * other id returns the view pager. Because invoke takes no argument, one class can fill both
 * view-lookup and click-handler slots.
 */
package app.ui.tabs;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.telvoro.rcapitalcommon.presentation.ui.template.TabsAndViewPagerScreenTemplate;
import ru.telvoro.alrazo.widget.ViennaStatus;
import ru.telvoro.alrazo.widget.ViennaTabs;
import ru.telvoro.alrazo.widget.ViennaTextView;

import app.capital.resources.ViewIds;

// Looks up a template view or runs a template callback, selected by classId.
public final class TabsViewBinder implements Function0 {
    public final int classId;
    public final TabsAndViewPagerScreenTemplate template;

    public TabsViewBinder(TabsAndViewPagerScreenTemplate tabsAndViewPagerScreenTemplate, int i) {
        this.classId = i;
        this.template = tabsAndViewPagerScreenTemplate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TabsAndViewPagerScreenTemplate tabsAndViewPagerScreenTemplate = this.template;
        // For example, classId 9 returns the tabs view, while 11 falls through to the default and
        // returns the view pager.
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = TabsAndViewPagerScreenTemplate.delegatedProperties;
                // A view of another type would throw ClassCastException at this cast; a null
                // result from findViewById passes the cast unchanged.
                return (AppBarLayout) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.appbar);
            case 1:
                KProperty[] kPropertyArr2 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                // The loading view is returned uncast, as whatever type findViewById gives.
                return tabsAndViewPagerScreenTemplate.findViewById(ViewIds.loadingView);
            case 2:
                KProperty[] kPropertyArr3 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                return (ViennaStatus) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.errorView);
            case 3:
                // The listener is read at click time, so one assigned after this binder was
                // created still runs. When it is null the click is silently ignored.
                Function0 function0 = tabsAndViewPagerScreenTemplate.toolbarBackClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                KProperty[] kPropertyArr4 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                tabsAndViewPagerScreenTemplate.getClass();
                return Unit.INSTANCE;
            case 5:
                // Same pattern as the back click: the reload listener is read when clicked and is
                // skipped if unset.
                Function0 function02 = tabsAndViewPagerScreenTemplate.reloadContentButtonClickListener;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                KProperty[] kPropertyArr5 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                return (ViennaTextView) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.title);
            case 7:
                KProperty[] kPropertyArr6 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                return (ViennaTextView) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.description);
            case 8:
                KProperty[] kPropertyArr7 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                return (ImageView) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.icon);
            case 9:
                KProperty[] kPropertyArr8 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                return (ViennaTabs) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.tabsView);
            // Every unlisted id, whether 10 or higher or negative, ends here and returns the view
            // pager.
            default:
                KProperty[] kPropertyArr9 = TabsAndViewPagerScreenTemplate.delegatedProperties;
                return (ViewPager2) tabsAndViewPagerScreenTemplate.findViewById(ViewIds.viewPager);
        }
    }
}
