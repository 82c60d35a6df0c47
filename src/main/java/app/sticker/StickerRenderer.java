/*
 * Paints the sticker canvas. draw() fills the background from the shared StickerState, then
 * rasterizes each visible sticker, either an SVG asset or laid-out text, into a bitmap and draws
 * it. Last, it outlines the editor's selected sticker and places two corner icons. The stickers
 * list is the z-order: index 0 is drawn first and the last entry ends on top, which is why hit
 * tests scan from the end. StickerCanvasController fills in state, helper and gestureDetector.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;

import util.DimensionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

import svg.SvgDocument;
import svg.SvgParseException;

import model.Sticker;
import app.sticker.data.CanvasStickerData;

import editing.StickerEditor;
import app.sticker.listeners.StickerEventListener;
import editing.StickerState;

public final class StickerRenderer {
    /**
     * Holds Sticker objects in draw order. The gesture listener reorders it on tap.
     */
    public  final LinkedList stickers = new LinkedList();
    public StickerEditor helper;
    public StickerEventListener listener;
    public GestureDetector gestureDetector;
    public Sticker selectedSticker;
    public StickerState state;
    /**
     * Nothing at all is drawn while this is false.
     */
    public boolean drawEnabled;

    public final void draw(Canvas canvas) {
        if (this.drawEnabled) {
            if (this.state != null) {
                StickerState state = this.state;
                if (state.width > 0 && state.height > 0) {
                    // Keeps the state's aspect ratio. With width 1080, height 1920 and targetWidth
                    // 540, the ratio is about 1.778, so targetHeight is 960 after truncation.
                    state.targetHeight = (int) (((float) state.height / state.width) * state.targetWidth);
                    if (state.backgroundBitmap == null) {
                        new Rect(0, 0, state.width, state.height);
                        canvas.drawColor(state.backgroundColor);
                    } else if (state.tiled) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(state.backgroundBitmap);
                        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                        bitmapDrawable.setTileModeXY(tileMode, tileMode);
                        bitmapDrawable.setDither(true);
                        bitmapDrawable.setBounds(new Rect(0, 0, state.width, state.height));
                        bitmapDrawable.draw(canvas);
                    } else {
                        // Source and destination rects are the same, so the top-left width by
                        // height region of the bitmap is copied without scaling.
                        canvas.drawBitmap(state.backgroundBitmap, new Rect(0, 0, state.width, state.height), new Rect(0, 0, state.width, state.height), state.paint);
                    }
                }
            }
            if (this.stickers != null) {
                for (int i = 0; i < this.stickers.size(); i++) {
                    Sticker sticker = (Sticker) this.stickers.get(i);
                    if (sticker.visible) {
                        // Builds the full transform. Points move so the sticker centre is at the
                        // origin, then take extra scaling, scaling, extra rotation and rotation,
                        // move back, and then take translation and extraTranslation.
                        Matrix matrix = new Matrix();
                        matrix.setTranslate(sticker.width / 2.0f, sticker.height / 2.0f);
                        matrix.preConcat(sticker.transform.rotation);
                        matrix.preConcat(sticker.transform.extraRotation);
                        matrix.preConcat(sticker.transform.scaling);
                        matrix.preConcat(sticker.transform.extraScaling);
                        matrix.preTranslate((-sticker.width) / 2.0f, (-sticker.height) / 2.0f);
                        matrix.postConcat(sticker.transform.translation);
                        matrix.postConcat(sticker.transform.extraTranslation);
                        // Maps the local origin through that transform to find where the sticker's
                        // top-left corner lands on the canvas.
                        float[] origin = {0.0f, 0.0f};
                        matrix.mapPoints(origin);
                        Log.d("Matrix_123", "makeTransform_New 00: " + origin[0] + "   " + origin[1]);
                        // The drawing matrix uses only the two scalings plus an offset to that
                        // corner. Rotation changes where the corner lands but isn't applied to the
                        // bitmap itself.
                        Matrix drawMatrix = new Matrix();
                        drawMatrix.preConcat(sticker.transform.scaling);
                        drawMatrix.preConcat(sticker.transform.extraScaling);
                        Matrix offset = new Matrix();
                        offset.postTranslate(origin[0], origin[1]);
                        drawMatrix.postConcat(offset);
                        Log.d("Matrix_New", "makeTransform_New 11: " + drawMatrix);
                        CanvasStickerData data = sticker.data;
                        data.matrix = drawMatrix;
                        float height = sticker.contentHeight;
                        float width = sticker.contentWidth;
                        float scale = sticker.scale;
                        boolean isSvg = data.isImage;
                        int baseWidth = sticker.data.baseWidth;
                        int baseHeight = sticker.data.baseHeight;
                        Log.d("draw_12", "drawInCanvas 0: " + height + "  " + width + "   " + baseWidth + "  " + baseHeight + "  " + isSvg + "  " + data.textSize + "  " + scale);
                        // a stored base size overrides the sticker's own content size
                        if (data.baseWidth != 0) {
                            // For example, baseWidth 200 and baseHeight 100 at scale 1.5 give a
                            // 300 by 150 bitmap.
                            width = data.baseWidth * scale;
                            height = scale * data.baseHeight;
                        }
                        Paint paint = data.paint;
                        Context context = data.context;
                        // The SVG is reopened, parsed and rasterized at width by height on every
                        // draw. Both sizes must truncate to at least 1, or createBitmap throws
                        // IllegalArgumentException.
                        if (data.isImage) {
                            String assetPath = data.assetPath;
                            Bitmap bitmap = null;
                            int bitmapWidth = (int) width;
                            int bitmapHeight = (int) height;
                            // The asset is closed after each parse. One that can't be opened or
                            // parsed leaves the bitmap null, and the sticker is not drawn.
                            try (InputStream inputStream = context.getAssets().open(assetPath)) {
                                SvgDocument svgDocument = SvgDocument.parse(inputStream);
                                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                                svgDocument.draw(new Canvas(bitmap));
                            } catch (IOException e) {
                                e.printStackTrace();
                                Log.d("errorSVG", "GetBitmapfromSVG: " + e.getMessage());
                            } catch (SvgParseException e) {
                                e.printStackTrace();
                            }
                            data.bitmap = bitmap;
                        } else {
                            // A new TextView is set up off screen on every draw to render the text
                            // into a bitmap of width by height.
                            TextView textView = new TextView(context);
                            textView.setBackgroundColor(Color.TRANSPARENT);
                            textView.setPadding(0, 0, 0, 0);
                            textView.setIncludeFontPadding(false);
                            textView.setLetterSpacing(data.letterSpacing);
                            textView.setLineSpacing(data.lineSpacing, 1.0f);
                            textView.setWidth((int) width);
                            textView.setHeight((int) height);
                            // The size is in pixels. scaledTextSize keeps the truncated value, so
                            // textSize 40 at scale 1.25 gives 50.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.textSize * scale);
                            data.scaledTextSize = (int) (data.textSize * scale);
                            textView.setText(data.text);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            textView.setTextColor(data.textColor);
                            textView.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
                            textView.setTypeface(data.typeface);
                            Bitmap textBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
                            Canvas textCanvas = new Canvas(textBitmap);
                            // MeasureSpec.EXACTLY forces the TextView to the bitmap's exact size.
                            textView.measure(View.MeasureSpec.makeMeasureSpec(textCanvas.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(textCanvas.getHeight(), View.MeasureSpec.EXACTLY));
                            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
                            // The drawing cache is turned on to take a snapshot of the laid-out
                            // view and turned off after copying it.
                            textView.setDrawingCacheEnabled(true);
                            if (textView.getDrawingCache() != null) {
                                textCanvas.drawBitmap(textView.getDrawingCache(), 0.0f, 0.0f, paint);
                            }
                            textView.setDrawingCacheEnabled(false);
                            data.bitmap = textBitmap;
                        }
                        // A null bitmap, such as from a failed SVG load, is skipped. The loop
                        // carries on with the next sticker.
                        if (data.bitmap != null) {
                            canvas.drawBitmap(data.bitmap, data.matrix, paint);
                        }
                        // lastBitmap always mirrors the bitmap from this pass, including null.
                        data.lastBitmap = data.bitmap;
                    }
                }
            }
            // The border is drawn only when the editor has a selected sticker and showBorder is
            // true, on top of all stickers.
            StickerEditor stickerEditor = this.helper;
            if (stickerEditor != null) {
                Sticker sticker2 = stickerEditor.sticker;
                if (sticker2 != null) {
                    if (stickerEditor.showBorder) {
                        Sticker sticker3 = stickerEditor.sticker;
                        // Maps the bottom-right (width, height) and top-left (0, 0) corners
                        // through the sticker's own matrix. The results are stored in cornerPoints
                        // and used to place the icons.
                        float[] corners = {sticker3.width, sticker3.height, 0.0f, 0.0f};
                        sticker3.buildMatrix().mapPoints(corners);
                        stickerEditor.cornerPoints = corners;
                        Paint borderPaint = new Paint();
                        borderPaint.setStrokeWidth(DimensionUtils.dpToPx(stickerEditor.context, 2.0f));
                        borderPaint.setColor(Color.rgb(74, 144, 226));
                        // Outline corners in the order top-left, top-right, bottom-right,
                        // bottom-left. The four lines join them into the sticker's box.
                        float[] outline = new float[8];
                        outline[0] = 0.0f;
                        outline[1] = 0.0f;
                        Sticker sticker4 = stickerEditor.sticker;
                        outline[2] = sticker4.width;
                        outline[3] = 0.0f;
                        outline[4] = sticker4.width;
                        outline[5] = sticker4.height;
                        outline[6] = 0.0f;
                        outline[7] = sticker4.height;
                        sticker4.buildMatrix().mapPoints(outline);
                        stickerEditor.sticker.data.getClass();
                        canvas.drawLine(outline[0], outline[1], outline[2], outline[3], borderPaint);
                        canvas.drawLine(outline[2], outline[3], outline[4], outline[5], borderPaint);
                        canvas.drawLine(outline[0], outline[1], outline[6], outline[7], borderPaint);
                        canvas.drawLine(outline[6], outline[7], outline[4], outline[5], borderPaint);
                        // Each icon is 30dp square, centred on its mapped corner.
                        float iconHalfWidth = DimensionUtils.dpToPx(stickerEditor.context, 15.0f);
                        float iconHalfHeight = DimensionUtils.dpToPx(stickerEditor.context, 15.0f);
                        stickerEditor.bottomRightIcon.setBounds((int) (stickerEditor.cornerPoints[0] - iconHalfWidth), (int) (stickerEditor.cornerPoints[1] - iconHalfHeight), (int) (stickerEditor.cornerPoints[0] + iconHalfWidth), (int) (stickerEditor.cornerPoints[1] + iconHalfHeight));
                        stickerEditor.bottomRightIcon.draw(canvas);
                        stickerEditor.topLeftIcon.setBounds((int) (stickerEditor.cornerPoints[2] - iconHalfWidth), (int) (stickerEditor.cornerPoints[3] - iconHalfHeight), (int) (stickerEditor.cornerPoints[2] + iconHalfWidth), (int) (stickerEditor.cornerPoints[3] + iconHalfHeight));
                        stickerEditor.topLeftIcon.draw(canvas);
                    }
                }
            }
        }
    }

    /**
     * Returns the topmost visible sticker that contains the point, or null when the list is empty
     * or nothing is hit.
     */
    public final Sticker findStickerAt(float x, float y) {
        LinkedList stickers = this.stickers;
        for (int index = stickers.size() - 1; index >= 0; index--) {
            Sticker sticker = (Sticker) stickers.get(index);
            if (sticker.visible && sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

}
