/*
 * Empty abstract class: it declares no fields, constructors or methods.
 */
package app.bottomsheet4;

public abstract class ScaffoldBase {
}
