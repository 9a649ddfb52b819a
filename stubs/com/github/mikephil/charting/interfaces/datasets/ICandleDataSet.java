/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A data set drawn as candles.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {

    /** Space left on each side of a candle body, in x units. */
    float W();

    /** Width of the shadow (wick) line. */
    float R();

    /** Colour of falling candles (open above close). */
    int E();

    /** Colour of rising candles (open below close). */
    int n();

    /** Colour of candles whose open equals close. */
    int Q();

    /** Paint style of falling candles. */
    Paint.Style U();

    /** Paint style of rising candles. */
    Paint.Style w();

    /** Colour of the highlight line. */
    int c0();

    /** Width of the highlight line. */
    float T();
}
