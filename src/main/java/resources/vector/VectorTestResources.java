/*
 * Holds one mutable static int resource id named abc_vector_test.
 */
package resources.vector;

public abstract class VectorTestResources {
    public static int abc_vector_test = 2131230902;
}
