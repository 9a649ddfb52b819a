package app.flows2;

/**
 * State of a phone call as the call tracker reports it: ringing, taken off hook, answered, or ended
 * as rejected or missed.
 */
public enum CallState2 {
    Ringing,
    Offhook,
    Answered,
    Rejected,
    Missed
}
