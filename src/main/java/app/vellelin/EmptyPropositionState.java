/*
 * Memberless PropositionState2 subtype used through its single shared INSTANCE.
 */
package app.vellelin;

public final class EmptyPropositionState extends PropositionState2 {
    public static final EmptyPropositionState INSTANCE = new EmptyPropositionState();
}
