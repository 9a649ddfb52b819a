/*
 * Holds six style resource ids in static non-final fields; the values rise by one in name order
 * from 2132083013 to 2132083018.
 */
package dalberel.res;

public abstract class DalbeRelStyles {
    public static int DalbeRelClosedStateStatusStyle = 2132083013;
    public static int DalbeRelClosingStateStatusStyle = 2132083014;
    public static int DalbeRelErrorStateStatusStyle = 2132083015;
    public static int DalbeRelOpenedStateStatusStyle = 2132083016;
    public static int DalbeRelProcessingStateStatusStyle = 2132083017;
    public static int DalbeRelSquircleClosedStatusStyle = 2132083018;
}
