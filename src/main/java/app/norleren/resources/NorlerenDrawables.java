/*
 * Copies drawable resource ids from R into public static int fields named after them, so other
 * code can read them from one class. Six topics (adults, animals, culture, elderly, kids, nature)
 * each have a base image, an illustration and an illustration_details variant. The ids are read
 * when this class initializes.
 */
package app.norleren.resources;

public abstract class NorlerenDrawables {
    public static int norleren_adults = R.drawable.norleren_adults;
    public static int norleren_adults_illustration = R.drawable.norleren_adults_illustration;
    public static int norleren_adults_illustration_details = R.drawable.norleren_adults_illustration_details;
    public static int norleren_animals = R.drawable.norleren_animals;
    public static int norleren_animals_illustration = R.drawable.norleren_animals_illustration;
    public static int norleren_animals_illustration_details = R.drawable.norleren_animals_illustration_details;
    public static int norleren_culture = R.drawable.norleren_culture;
    public static int norleren_culture_illustration = R.drawable.norleren_culture_illustration;
    public static int norleren_culture_illustration_details = R.drawable.norleren_culture_illustration_details;
    public static int norleren_elderly = R.drawable.norleren_elderly;
    /**
     * These two use "eldery", unlike norleren_elderly above. The R field must exist under
     * exactly this name, or the class does not compile.
     */
    public static int norleren_eldery_illustration = R.drawable.norleren_eldery_illustration;
    public static int norleren_eldery_illustration_details = R.drawable.norleren_eldery_illustration_details;
    public static int norleren_kids = R.drawable.norleren_kids;
    public static int norleren_kids_illustration = R.drawable.norleren_kids_illustration;
    public static int norleren_kids_illustration_details = R.drawable.norleren_kids_illustration_details;
    /**
     * norleren_main has only a base drawable, with no illustration or illustration_details
     * variants.
     */
    public static int norleren_main = R.drawable.norleren_main;
    public static int norleren_nature = R.drawable.norleren_nature;
    public static int norleren_nature_illustration = R.drawable.norleren_nature_illustration;
    public static int norleren_nature_illustration_details = R.drawable.norleren_nature_illustration_details;
}
