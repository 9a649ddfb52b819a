/*
 * Holds a CalendarView and a mode so that running the task later calls one of two static
 * CalendarView methods on that view.
 */
package calendar;

import com.kizitonwose.calendarview.CalendarView;

public final class CalendarViewTask implements Runnable {

    public final CalendarView calendarView;
    public final int mode;

    public CalendarViewTask(CalendarView calendarView, int mode) {
        this.mode = mode;
        this.calendarView = calendarView;
    }

    @Override
    public final void run() {
        // Only mode 0 selects x0; every other value selects w0.
        switch (mode) {
            case 0:
                CalendarView.x0(calendarView);
                break;
            default:
                CalendarView.w0(calendarView);
                break;
        }
    }
}
