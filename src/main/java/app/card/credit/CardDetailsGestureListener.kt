/*
 * Gesture callbacks for a card details view that react to nothing: every boolean callback returns
 * false and the press callbacks do nothing, so no gesture is reported as consumed.
 */
package app.card.credit

import android.view.GestureDetector
import android.view.MotionEvent
import ru.telvoro.rmobile.view.card.CardDetailsInfoView

class CardDetailsGestureListener(val view: CardDetailsInfoView) : GestureDetector.OnGestureListener {

    override fun onScroll(
        motionEvent1: MotionEvent?,
        motionEvent2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        return false
    }

    override fun onFling(
        motionEvent1: MotionEvent?,
        motionEvent2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return false
    }

    /**
     * When onDown returns false, a GestureDetector's onTouchEvent returns false for the down
     * event, so a view passing that result on receives no further events of the gesture.
     */
    override fun onDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {}

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {}
}
