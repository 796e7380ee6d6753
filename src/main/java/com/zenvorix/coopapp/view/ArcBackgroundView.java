/*
 * Fills the top half of the view with a rectangle, then draws an oval wider than the view so that
 * only its flatter lower curve shows.
 */
package com.zenvorix.coopapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red background whose lower edge curves down in an arc.
 */
public class ArcBackgroundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArcBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FD1D15"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h / 2f, paint);
        // The oval runs from -w/4 to 5w/4 and over the full height, so its edge reaches the bottom
        // at the centre and about 87% of the height at the sides.
        canvas.drawOval(-w / 4f, 0, w * 5 / 4f, h, paint);
    }
}
