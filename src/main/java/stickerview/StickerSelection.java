/*
 * Holds only the mutable active flag, which is false until set.
 */
package stickerview;

/**
 * The sticker picked on the canvas; while active, its border and handles are drawn.
 */
public class StickerSelection {
    public boolean active;
}
