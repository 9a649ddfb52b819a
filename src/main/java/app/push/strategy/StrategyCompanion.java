/*
 * Empty companion for CommunicationStrategy; it declares no members.
 */
package app.push.strategy;

public final class StrategyCompanion {
}
