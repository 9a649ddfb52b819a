/*
 * Holds a chart screen's root ConstraintLayout together with fourteen child views passed in by the
 * caller, so screen code reaches the icon, title, price and change texts, both chart views, the
 * type switcher, chips, ticker and spinner through fields instead of lookups. Nothing is looked up
 * or checked here; each field is whatever the constructor received.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.elrarix.ui.view.ticker.TickerView;
import ru.telvoro.dalrarel.presentation.view.ChartTypeSwitcher;
import ru.telvoro.charts.v2.view.candle.CandleChartView;
import ru.telvoro.charts.v2.view.line.LineChartViewV2;
import ru.telvoro.alrazo.widget.ViennaChips;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ChartScreenBinding implements ViewBinding {

    /**
     * Returned by getRoot as the binding's root view.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView icon;

    public final ViennaTextView title;

    /**
     * The candle chart and the line chart are separate fields, so both chart views are held
     * together.
     */
    public final CandleChartView candleChart;

    public final ChartTypeSwitcher chartTypeSwitcher;

    public final ViennaTextView priceText;

    public final ViennaTextView changeText;

    public final ViennaSquircle squircle;

    public final ViennaTextView periodText;

    public final ViennaTextView volumeText;

    public final ViennaChips chips;

    public final TickerView ticker;

    public final LineChartViewV2 lineChart;

    public final ViennaSpinner spinner;

    public final ViennaTextView subtitleText;

    /**
     * Parameters map one-to-one onto fields in the same order, except rootView, which becomes
     * rootLayout; nulls are stored as given.
     */
    public ChartScreenBinding(ConstraintLayout rootView, AppCompatImageView icon, ViennaTextView title, CandleChartView candleChart, ChartTypeSwitcher chartTypeSwitcher, ViennaTextView priceText, ViennaTextView changeText, ViennaSquircle squircle, ViennaTextView periodText, ViennaTextView volumeText, ViennaChips chips, TickerView ticker, LineChartViewV2 lineChart, ViennaSpinner spinner, ViennaTextView subtitleText) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.title = title;
        this.candleChart = candleChart;
        this.chartTypeSwitcher = chartTypeSwitcher;
        this.priceText = priceText;
        this.changeText = changeText;
        this.squircle = squircle;
        this.periodText = periodText;
        this.volumeText = volumeText;
        this.chips = chips;
        this.ticker = ticker;
        this.lineChart = lineChart;
        this.spinner = spinner;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
