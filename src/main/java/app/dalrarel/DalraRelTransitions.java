package app.dalrarel;

// Resource container: resource ID of the broker quotes shared element
public abstract class DalraRelTransitions {
  /**
   * This is the only entry, and it is static but not final.
   */
  public static int dalrarel_shared_element = 2132213760;

}
