/*
 * Abstract base with no members, extended by EmptyPropositionState and ErrorPropositionState.
 */
package app.vellelin;

public abstract class PropositionState2 {
}
