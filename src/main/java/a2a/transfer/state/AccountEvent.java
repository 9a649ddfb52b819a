package a2a.transfer.state;

/**
 * События со счетами.
 */
public abstract class AccountEvent extends ViewEvent {

    /**
     * The protected constructor means instances come only from the account event subclasses.
     */
    protected AccountEvent() {
    }

}
