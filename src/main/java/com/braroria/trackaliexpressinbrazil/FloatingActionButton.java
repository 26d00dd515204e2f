/*
 * Custom view that draws a filled, shadowed circle with a bitmap icon centred on it, and dims to
 * 60% opacity while pressed. initPaints builds the circle paint from a color; it runs from the
 * constructor and again from setFloatingActionButtonColor. setFloatingActionButtonDrawable stores
 * the icon bitmap, which onDraw draws on every pass, so it must be set before the view is drawn.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public class FloatingActionButton extends View{
    Paint       circlePaint;
    Paint       iconPaint;
    Bitmap      icon;


    static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
    static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    boolean     pressed = false;
    Context     context;

    public FloatingActionButton(Context context) {
        super(context);
        this.context = context;
        initPaints(Color.WHITE);
    }

    public void initPaints(int color){
        // A view flagged willNotDraw can have onDraw skipped; clearing the flag makes the circle
        // and icon render.
        setWillNotDraw(false);

        // With hardware acceleration before API 28, setShadowLayer is drawn only for text, so a
        // software layer is needed for the circle's shadow.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        circlePaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(color);
        circlePaint.setStyle(Paint.Style.FILL);
        // The shadow has a 10px blur, sits 3.5px lower, and is black at alpha 100 of 255.
        circlePaint.setShadowLayer(10F, 0.0F, 3.5F, Color.argb(100,0, 0, 0));

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        setClickable(true);

        // A radius of width/2.6 leaves room for the shadow. In a 144px view the radius is about
        // 55.4px against a half-width of 72px, leaving about 16.6px around the circle.
        canvas.drawCircle(getWidth()/2, getHeight()/2, (float)(getWidth()/2.6), circlePaint);
        // Integer division centres the icon; a 48px icon in a 144px view is drawn at offset 48.
        canvas.drawBitmap(icon, (getWidth() - icon.getWidth())/2, (getHeight() - icon.getHeight())/2, iconPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP)
            setAlpha(1.0f);
        else if(event.getAction()==MotionEvent.ACTION_DOWN)
            setAlpha(0.6f);
        // Passing the event on to the base class keeps normal click handling; the alpha change
        // only adds press feedback.
        return super.onTouchEvent(event);
    }



    public void setFloatingActionButtonColor(int color){
        initPaints(color);
    }

    public void setFloatingActionButtonDrawable(Drawable drawable){
        // The cast accepts only a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        this.icon = ((BitmapDrawable)drawable).getBitmap();
        invalidate();
    }

}
