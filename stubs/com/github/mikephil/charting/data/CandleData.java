/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * The data of a candle chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.Arrays;

public class CandleData extends BarLineScatterCandleBubbleData<ICandleDataSet> {

    public CandleData(ICandleDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
