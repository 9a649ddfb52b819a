package app.screens7;

import app.call.ui.ScreenContentRenderer;

/**
 * Twelve descriptors. Each one wraps the ScreenContentRenderer whose selector equals the field's
 * number.
 */
public abstract class DescriptorTable {

	public static final v2.l_2 descriptor1;
	public static final v2.l_2 descriptor2;
	public static final v2.l_2 descriptor3;
	public static final v2.l_2 descriptor4;
	public static final v2.l_2 descriptor5;
	public static final v2.l_2 descriptor6;
	public static final v2.l_2 descriptor7;
	public static final v2.l_2 descriptor8;
	public static final v2.l_2 descriptor9;
	public static final v2.l_2 descriptor10;
	public static final v2.l_2 descriptor11;
	public static final v2.l_2 descriptor12;

	static {
		// The assignments run out of numeric order (1, 6–12, then 2–5). No line reads another
		// field, so their order has no effect inside this block.
		descriptor1 = new v2.l_2(new ScreenContentRenderer(1), false, 298675303);
		descriptor6 = new v2.l_2(new ScreenContentRenderer(6), false, 475148338);
		descriptor7 = new v2.l_2(new ScreenContentRenderer(7), false, -899386627);
		descriptor8 = new v2.l_2(new ScreenContentRenderer(8), false, 2090367160);
		descriptor9 = new v2.l_2(new ScreenContentRenderer(9), false, -1213937405);
		descriptor10 = new v2.l_2(new ScreenContentRenderer(10), false, -1620635329);
		descriptor11 = new v2.l_2(new ScreenContentRenderer(11), false, -1209952857);
		descriptor12 = new v2.l_2(new ScreenContentRenderer(12), false, 554637020);
		descriptor2 = new v2.l_2(new ScreenContentRenderer(2), false, 338737441);
		descriptor3 = new v2.l_2(new ScreenContentRenderer(3), false, 544231421);
		descriptor4 = new v2.l_2(new ScreenContentRenderer(4), false, 646817201);
		descriptor5 = new v2.l_2(new ScreenContentRenderer(5), false, 1250346713);
	}
}
