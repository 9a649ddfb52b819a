/*
 * Horizontally scrolling strip of currency icons. Outside the layout editor, initView only
 * configures scrolling and adds no children. Inside it (isInEditMode), initView builds a preview:
 * a one-element list holding RUR is ordered by the priority in paymentTypes, and each currency
 * becomes an ImageView with its payment-type icon on a circular background. The icons go into one
 * LinearLayout, which becomes the scroll view's only child.
 */
package ru.telvoro.rmobile.view.productOpen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.telvoro.businessmodel.PaymentType;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.uiext.UiExtensionsKt;

import app.legacy.DimenRes2;
import app.legacy.DrawableRes2;

public class ListCurrenciesView extends HorizontalScrollView {

    /**
     * The order sets the sort priority: currencies whose id equals one of these types' getType()
     * come first, in this order, and all others follow.
     */
    public final ArrayList paymentTypes = new ArrayList<>(Arrays.asList(
            PaymentType.RUR,
            PaymentType.DOLLAR,
            PaymentType.EURO, PaymentType.GBP, PaymentType.YEN));

    public ArrayList<Currency> currencies;

    public ListCurrenciesView(Context context) {
        super(context);
        initView();
    }

    public ListCurrenciesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ListCurrenciesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // Fill-viewport lets the MATCH_PARENT row stretch to the full visible width when the icons
        // are narrower than that width.
        setFillViewport(true);
        setMeasureAllChildren(true);
        setScrollbarFadingEnabled(false);
        setHorizontalScrollBarEnabled(false);
        if(isInEditMode()) {
            currencies = new ArrayList<>();
            currencies.add(Currency.Factory.create(Currency.Name.RUR));

            if(currencies.isEmpty()) return;

            // HorizontalScrollView accepts only one direct child, so any existing children are
            // cleared before the container is added.
            removeAllViews();

            //sort currencies (place RUR first)
            List<Currency> sortedCurrencies = new ArrayList<>();

            for (Object paymentType : paymentTypes) {
                // Removing through the iterator avoids a ConcurrentModificationException and moves
                // each currency at most once; for example, [EURO match, other, RUR match] ends as
                // [RUR match, EURO match, other] once the leftovers are appended.
                for (Iterator<Currency> iterator = currencies.iterator(); iterator.hasNext(); ) {
                    Currency currency = iterator.next();
                    if (((PaymentType) paymentType).getType().equals(currency.getId())) {
                        sortedCurrencies.add(currency);
                        iterator.remove();
                    }
                }
            }
            sortedCurrencies.addAll(currencies);

            LinearLayout container = new LinearLayout(getContext());
            container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            container.setGravity(Gravity.START);

            List<ImageView> views = new ArrayList<>();
            int size = getContext().getResources().getDimensionPixelSize(DimenRes2.small_icon_size);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every icon except the last gets this right margin as spacing, while the last gets
            // params2 with no margin, so no gap trails the row.
            params.setMargins(0, 0, UiExtensionsKt.dimenToPx(getResources(), 8), 0);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(size, size);
            params2.setMargins(0, 0, 0, 0);

            for (Currency currency : sortedCurrencies) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(UiExtensionsKt.getThemeDrawable(getContext(), PaymentType.getDrawable(currency.getId())));
                imageView.setBackgroundResource(DrawableRes2.bg_circle_yellow_with_background);
                views.add(imageView);
            }

            // Converts 4 dp to pixels against the 160 dpi baseline, so densityDpi 480 gives 12 px
            // and 240 gives 6 px; the int cast truncates any fraction.
            int padding = (int) (4 * (getContext().getResources().getDisplayMetrics().densityDpi / 160f)); // 4 - in dp value

            for (int i = 0, n = views.size(); i < n; i++) {
                ImageView view = views.get(i);
                view.setPadding(padding, padding, padding, padding);
                container.addView(view, i == n - 1 ? params2 : params);
            }

            addView(container);
        }
    }

}
