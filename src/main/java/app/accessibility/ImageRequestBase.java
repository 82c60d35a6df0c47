/*
 * Declares an empty abstract subclass of Glide's LoadChecks that adds no members.
 */
package app.accessibility;

public abstract class ImageRequestBase extends com.bumptech.glide.LoadChecks {
}
