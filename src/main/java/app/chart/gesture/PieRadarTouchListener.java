/*
 * Turns raw touch events on a PieRadarChartBase into taps, long presses and drag rotation, and
 * measures a fling speed when the finger lifts. onTouch first offers each event to
 * gestureDetector, then records a down point, switches touchMode from 0 to 6 once the finger has
 * moved far enough, and rotates the chart on each later move. velocitySamples collects timed
 * readings of chart.o during a drag; addVelocitySample trims the list and ACTION_UP turns it into
 * decelerationVelocity. The list is cleared whenever an ACTION_DOWN reaches the switch, so samples
 * never carry over from one gesture to the next.
 */
package app.chart.gesture;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import highlight.Highlight;

import java.util.ArrayList;

import app.util.ext.GeneralUtils;
import chartutil.ChartUtils;
import chartutil.TouchPoint;

/**
 * Touch-Listener for Pie- and Radarchart that controls all touch-interaction
 */
public final class PieRadarTouchListener extends BaseChartTouchListener
{
	/**
	 * Screen position of the last ACTION_DOWN; ACTION_MOVE measures the drag distance from it.
	 */
	public TouchPoint touchPoint;
	/**
	 * Value of chart.o at touch-down minus the raw rotation at that moment, so rotating sets the
	 * angle to the original rotation plus the change in chart.o since down; e.g. a down reading of
	 * 100 with rotation 30 stores 70, and a later reading of 130 sets the rotation to 60.
	 */
	public float startAngle;
	/**
	 * TouchSample entries in time order, oldest first, read at ACTION_UP to derive the fling
	 * speed.
	 */
	public ArrayList velocitySamples;
	/**
	 * Animation-clock time at which a nonzero fling speed was set.
	 */
	public long decelerationTime;
	/**
	 * Signed fling speed in chart.o units per second, set at ACTION_UP; a negative value means not
	 * clockwise and zero means no fling.
	 */
	public float decelerationVelocity;

	public PieRadarTouchListener(Chart chart)
	{
		super(chart);
	}

	/**
	 * Appends a sample stamped with the animation clock, then drops samples from the head while
	 * the head is older than 1000 ms, never going below two entries; only the head is checked, so
	 * trimming stops at the first sample that is recent enough.
	 */
	public final void addVelocitySample(float x, float y)
	{
		final long currentTime = AnimationUtils.currentAnimationTimeMillis();
		final ArrayList list = velocitySamples;
		final PieRadarChartBase chart = (PieRadarChartBase) this.chart;
		final float velocity = chart.o(x, y);
		final TouchSample touchSample = new TouchSample();
		touchSample.time = currentTime;
		touchSample.angle = velocity;
		list.add(touchSample);
		int i = list.size();
		// With samples at 0, 500 and 1600 ms and the clock at 1600, the 0 ms sample is removed and
		// the loop stops at two entries, so the 500 ms sample stays even though it is 1100 ms old.
		while(i - 2 > 0 && currentTime - ((TouchSample) list.get(0)).time > 1000)
		{
			list.remove(0);
			--i;
		}
	}

	@Override
	public void onLongPress(MotionEvent me)
	{
		// The gesture is recorded before the listener is called, so the next ACTION_DOWN reports
		// LONG_PRESS as the previous gesture.
		lastGesture = ChartGesture.LONG_PRESS;
		final OnChartGestureListener listener = ((PieRadarChartBase) this.chart).getOnChartGestureListener();
		if(listener != null) listener.f(me);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		// Always consumes the confirmed tap; selection is handled in onSingleTapUp instead.
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent me)
	{
		lastGesture = ChartGesture.SINGLE_TAP;
		final Chart baseChart = this.chart;
		final PieRadarChartBase chart = (PieRadarChartBase) baseChart;
		final OnChartGestureListener listener = chart.getOnChartGestureListener();
		if(listener != null) listener.b(me);

		// When chart.q is false, the tap still reaches the listener but no highlight changes and
		// false is returned.
		if(!chart.q) return false;
		final Highlight highlight = chart.e(me.getX(), me.getY());
		// Tapping empty space or the entry already highlighted clears the selection; any other hit
		// selects that entry, so repeated taps on one entry toggle it on and off.
		if(highlight == null || highlight.isSameAs(lastHighlighted))
		{
			baseChart.g(null, true);
			lastHighlighted = null;
		}
		else
		{
			baseChart.g(highlight, true);
			lastHighlighted = highlight;
		}

		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		final ArrayList list = velocitySamples;
		final TouchPoint point = touchPoint;
		// Events the gesture detector consumes stop here, so taps and long presses never reach the
		// rotation logic.
		if(gestureDetector.onTouchEvent(event)) return true;
		final Chart baseChart = this.chart;
		final PieRadarChartBase chart = (PieRadarChartBase) baseChart;
		// With chart.W false the event is still reported as consumed, but nothing rotates.
		if(!chart.W) return true;
		final float x = event.getX();
		final float y = event.getY();
		final ViewParent parent;
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				final OnChartGestureListener listener = baseChart.getOnChartGestureListener();
				// The listener receives the gesture that ended the previous touch sequence, not
				// the one starting now.
				if(listener != null) listener.g(event, lastGesture);
				// Resetting the speed means a new touch cancels any fling left over from the last
				// gesture.
				decelerationVelocity = 0f;
				list.clear();
				if(chart.r) addVelocitySample(x, y);
				startAngle = chart.o(x, y) - chart.getRawRotationAngle();
				point.x = x;
				point.y = y;
				break;
			}
			case MotionEvent.ACTION_MOVE:
			{
				if(chart.r) addVelocitySample(x, y);
				// touch mode 6 means the chart is being rotated, 0 means no gesture yet
				if(touchMode == 6)
				{
					chart.setRotationAngle(chart.o(x, y) - startAngle);
					chart.invalidate();
				}
				else if(touchMode == 0)
				{
					final float dx = x - point.x;
					final float dy = y - point.y;
					// Rotation starts only after the finger has moved more than 8 dp from the down
					// point; e.g. dx 6 and dy 8 give a distance of 10 px, which starts rotation
					// wherever 8 dp is less than 10 px.
					if((float) Math.sqrt(dy * dy + dx * dx) > ChartUtils.dpToPx(8f))
					{
						lastGesture = ChartGesture.ROTATE;
						touchMode = 6;
						parent = chart.getParent();
						// Stops a scrolling parent from taking over the drag once rotation owns
						// it; ACTION_UP lifts this again.
						if(parent != null) parent.requestDisallowInterceptTouchEvent(true);
					}
				}
				endAction(event);
				break;
			}
			case MotionEvent.ACTION_UP:
			{
				// Fling speed is computed only when chart.r is set, the same condition under which
				// samples are recorded.
				if(chart.r)
				{
					decelerationVelocity = 0f;
					addVelocitySample(x, y);
					float velX = 0f;

					if(!list.isEmpty())
					{
						final TouchSample firstSamp = (TouchSample) list.get(0);
						final TouchSample lastSamp = (TouchSample) GeneralUtils.getFromEnd(1, list);

						// Walks back from the newest sample to the latest one whose reading
						// differs from the last, which gives the direction of the final movement;
						// if every reading matches, currSamp ends as the first sample.
						int i = list.size() - 1;
						TouchSample currSamp = firstSamp;
						while(i >= 0)
						{
							currSamp = (TouchSample) list.get(i);
							if(currSamp.angle != lastSamp.angle) break;
							--i;
						}

						// Time span in seconds from the oldest to the newest sample; a zero span
						// becomes 0.1 s to avoid dividing by zero.
						float timeDelta = (float) (lastSamp.time - firstSamp.time) / 1000f;
						if(timeDelta == 0f) timeDelta = 0.1f;

						// A gap of more than 270 between the compared readings is taken as
						// crossing 0/360, so the direction flips; e.g. 355 to 5 first reads as not
						// clockwise, then the 350 gap flips it to clockwise.
						boolean clockwise = lastSamp.angle >= currSamp.angle;
						if(Math.abs(lastSamp.angle - currSamp.angle) > 270.0) clockwise = !clockwise;

						// correct for the rotation crossing the 0/360 degree boundary
						if(lastSamp.angle - firstSamp.angle > 180.0) firstSamp.angle += 360.0;
						else if(firstSamp.angle - lastSamp.angle > 180.0) lastSamp.angle += 360.0;

						// The lines above change the stored samples themselves; e.g. a first
						// reading of 350 and a last of 10 give a difference of 340, so the last
						// becomes 370, the span is 20 and over 0.25 s the speed is 80 per second.
						velX = Math.abs((lastSamp.angle - firstSamp.angle) / timeDelta);
						if(!clockwise) velX = -velX;
					}

					decelerationVelocity = velX;

					// initialate the Deceleration
					if(decelerationVelocity != 0f)
					{
						// Stores when the fling started and asks for a redraw on the next
						// animation frame.
						decelerationTime = AnimationUtils.currentAnimationTimeMillis();
						// reading the field makes sure the utility class is initialized
						final DisplayMetrics metrics = ChartUtils.displayMetrics;
						baseChart.postInvalidateOnAnimation();
					}
				}

				parent = chart.getParent();
				if(parent != null) parent.requestDisallowInterceptTouchEvent(false);
				// Returning to touchMode 0 means the next drag must pass the 8 dp threshold again.
				touchMode = 0;
				endAction(event);
				break;
			}
		}

		return true;
	}
}
