/*
 * Holds twelve shared ComposableLambda values, built once when the class is initialized. Each
 * wraps a ScreenContentRenderer whose number matches the field's suffix, together with false and a
 * fixed int. The fields are static and final, so every reader gets the same instances; the
 * abstract class only serves as their holder.
 */
package app.screens7;

import app.call.ui.ScreenContentRenderer;
import app.cache.state.ComposableLambda;

public abstract class DescriptorTable {

	public static final ComposableLambda descriptor1;
	public static final ComposableLambda descriptor2;
	public static final ComposableLambda descriptor3;
	public static final ComposableLambda descriptor4;
	public static final ComposableLambda descriptor5;
	public static final ComposableLambda descriptor6;
	public static final ComposableLambda descriptor7;
	public static final ComposableLambda descriptor8;
	public static final ComposableLambda descriptor9;
	public static final ComposableLambda descriptor10;
	public static final ComposableLambda descriptor11;
	public static final ComposableLambda descriptor12;

	static {
		// The fields are assigned in the order 1, 6 to 12, then 2 to 5. Each line uses only its
		// own literal arguments and reads no other field. When adding an entry, keep the renderer
		// number equal to the field suffix.
		descriptor1 = new ComposableLambda(new ScreenContentRenderer(1), false, 298675303);
		descriptor6 = new ComposableLambda(new ScreenContentRenderer(6), false, 475148338);
		descriptor7 = new ComposableLambda(new ScreenContentRenderer(7), false, -899386627);
		descriptor8 = new ComposableLambda(new ScreenContentRenderer(8), false, 2090367160);
		descriptor9 = new ComposableLambda(new ScreenContentRenderer(9), false, -1213937405);
		descriptor10 = new ComposableLambda(new ScreenContentRenderer(10), false, -1620635329);
		descriptor11 = new ComposableLambda(new ScreenContentRenderer(11), false, -1209952857);
		descriptor12 = new ComposableLambda(new ScreenContentRenderer(12), false, 554637020);
		descriptor2 = new ComposableLambda(new ScreenContentRenderer(2), false, 338737441);
		descriptor3 = new ComposableLambda(new ScreenContentRenderer(3), false, 544231421);
		descriptor4 = new ComposableLambda(new ScreenContentRenderer(4), false, 646817201);
		descriptor5 = new ComposableLambda(new ScreenContentRenderer(5), false, 1250346713);
	}
}
