package app.ui.stickers;

/**
 * Marks the screen that a sticker canvas and the sticker picker report to.
 */
public interface StickerCallBack {
}
