/*
 * Holds the int identifier named digital_ruble_create_setup_items.
 */
package app.bravitro.create;

public abstract class SollaBexLayouts {
	public static int digital_ruble_create_setup_items = 2130903077;
}
