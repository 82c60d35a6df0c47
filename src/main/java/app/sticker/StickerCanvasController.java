/*
 * Connects a sticker canvas view to a StickerRenderer. It builds the editor, from the view's
 * editorClass by reflection when one is set, and creates a fresh StickerState. Both are handed to
 * the renderer, so the controller and the renderer share the same editor and state objects. The
 * renderer gets a mode-0 gesture detector only if it has none yet.
 */
package app.sticker;

import android.view.GestureDetector;

import com.WelleTo.Sticker.view.StickerCanvasView;

import editing.StickerEditor;
import editing.StickerState;

public final class StickerCanvasController {
    public final StickerCanvasView canvasView;
    public final StickerEditor editor;
    public final StickerState state;
    public final StickerRenderer renderer;
    public Runnable pendingUpdate;

    public StickerCanvasController(StickerCanvasView stickerEditorView, StickerRenderer stickerRenderer) {
        this.canvasView = stickerEditorView;
        this.renderer = stickerRenderer;
        // editorClass needs an accessible no-argument constructor. If instantiation or access
        // fails, a default editor built with the view's context is used instead.
        Class<?> editorClass = stickerEditorView.editorClass;
        StickerEditor stickerEditor;
        if (editorClass == null) {
            stickerEditor = new StickerEditor(stickerEditorView.getContext());
        } else {
            try {
                stickerEditor = (StickerEditor) editorClass.newInstance();
                stickerEditor.setContext(stickerEditorView.getContext());
            } catch (InstantiationException e) {
                stickerEditor = new StickerEditor(stickerEditorView.getContext());
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                stickerEditor = new StickerEditor(stickerEditorView.getContext());
                e.printStackTrace();
            }
        }
        this.editor = stickerEditor;
        StickerState stickerState = new StickerState();
        this.state = stickerState;
        // The renderer's draw() reads this same state object, so changes made through the
        // controller's field show up on the next draw.
        stickerRenderer.state = stickerState;
        // The selection border starts hidden, and the renderer skips it until showBorder is set.
        this.editor.showBorder = false;
        StickerEditor currentEditor = this.editor;
        stickerRenderer.helper = currentEditor;
        // An existing detector is kept, so building a second controller for the same renderer
        // doesn't replace its gesture handling.
        if (stickerRenderer.gestureDetector == null) {
            stickerRenderer.gestureDetector = new GestureDetector(currentEditor.context, new StickerGestureListener(0, stickerRenderer));
        }
        stickerEditorView.bringToFront();
    }

}
