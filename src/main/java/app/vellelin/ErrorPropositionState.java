package app.vellelin;

/**
 * Memberless PropositionState2 subtype, likewise shared through one INSTANCE.
 */
public final class ErrorPropositionState extends PropositionState2 {
    public static final ErrorPropositionState INSTANCE = new ErrorPropositionState();
}
