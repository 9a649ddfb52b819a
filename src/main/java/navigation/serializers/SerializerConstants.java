package navigation.serializers;

import app.lambdas.SheetContentLambda;

/**
 * Four shared instances, built once at class load, each from a distinct SheetContentLambda case
 * (13 to 16).
 */
public abstract class SerializerConstants {
    public static final v2.l_2 serializerA = new v2.l_2(new SheetContentLambda(13), false, 1841216480);
    public static final v2.l_2 serializerB = new v2.l_2(new SheetContentLambda(14), false, 1015333782);
    public static final v2.l_2 serializerC = new v2.l_2(new SheetContentLambda(15), false, -625092493);
    public static final v2.l_2 serializerD = new v2.l_2(new SheetContentLambda(16), false, -1963265009);
}
