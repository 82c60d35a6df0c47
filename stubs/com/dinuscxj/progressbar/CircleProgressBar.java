// Stand-in for dinuscxj CircleProgressBar (com.dinuscxj:circleprogressbar): a view drawing its
// progress (0..100) as an arc.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads none of the library's XML styling attributes and always draws an 8px
        // stroke in one fixed colour.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.rgb(233, 30, 99));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(8f, 8f, getWidth() - 8f, getHeight() - 8f);
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
    }
}
