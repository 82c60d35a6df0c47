/*
 * Holds one styleable's attribute resource IDs in ascending order; an attribute's position in the
 * array is its styleable index.
 */
package attrs;

public abstract class StyleableAttrs {
  /** Attribute resource IDs of a styleable. */
  public static final int[] ATTR_IDS = {
    16842948,
    16842987,
    16842993,
    2130969057,
    2130969058,
    2130969059,
    2130969060,
    2130969061,
    2130969214,
    2130969549,
    2130969621,
    2130969632
  };
}
