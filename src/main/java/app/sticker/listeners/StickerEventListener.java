package app.sticker.listeners;

/**
 * Marks the screen that owns a sticker renderer; the renderer's gestures call back into it.
 */
public interface StickerEventListener {
}
