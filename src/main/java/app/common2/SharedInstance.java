/*
 * A stateless class with one eagerly created instance in a static field.
 */
package app.common2;

public final class SharedInstance {

    public static final SharedInstance instance = new SharedInstance();

}
