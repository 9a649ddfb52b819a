/*
 * Shares one NavHostGraphSpec, built once from the SerializableModel singleton and a
 * ScreenStateMapper constructed with 5.
 */
package amountinput.route;

import app.navigation21.NavHostGraphSpec;

import loan.walkin.ScreenStateMapper;

public abstract class ModelSerializers {

    public static final NavHostGraphSpec entrySerializer = new NavHostGraphSpec(SerializableModel.INSTANCE, new ScreenStateMapper(5));

}
