/*
 * Holds one static int identifier named for a placeholder image.
 */
package mbb.insurance.bridge;

public abstract class LorbeVoImages {
    public static int placeholder_img = 2131231774;
}
