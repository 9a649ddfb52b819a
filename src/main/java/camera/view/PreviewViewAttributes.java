/*
 * PreviewView holds two attribute ids; implementationMode and scaleType are the indexes 0 and 1
 * into it.
 */
package camera.view;

public abstract class PreviewViewAttributes {
    public static int PreviewView_implementationMode = 0;
    public static int PreviewView_scaleType = 1;
    public static int[] PreviewView = new int[]{2130969447, 2130970029};
}
