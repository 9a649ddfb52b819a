/*
 * Empty abstract type that ComponentLambda variant 0 hands to UiHelpers.ImageBlock.
 */
package compose.components;

public abstract class BaseComponent {
}
