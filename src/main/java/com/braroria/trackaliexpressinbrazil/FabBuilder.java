/*
 * Builds a round floating button and adds it to the activity's content view. The constructor
 * computes a 72dp size and layout params from the screen density. The setters store gravity,
 * margins, icon and color and return the builder for chaining, and show() creates the view,
 * applies those values and attaches it. setIcon must be given a BitmapDrawable before show(),
 * because the button casts the drawable and draws its bitmap.
 */
package com.braroria.trackaliexpressinbrazil;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FabBuilder {


    /**
     * A single params object: setMargins writes into it directly, and every show() call attaches
     * its button with this same object.
     */
    private FrameLayout.LayoutParams params;
    int         gravity = Gravity.BOTTOM | Gravity.RIGHT;
    int         color   = Color.WHITE;
    Drawable    icon;
    int         size    = 0;
    float       density = 0.0f;
    private final Activity activity;

    public FabBuilder(Activity activity) {
        this.density = activity.getResources().getDisplayMetrics().density;
        // At density 2.0, 72dp becomes 72*2+0.5 = 144.5, truncated to 144 pixels.
        this.size = dpToPx(72,this.density);


        this.params  = new FrameLayout.LayoutParams(this.size,this.size);
        this.params.gravity = gravity;
        this.activity = activity;
    }

    private int dpToPx(int dp, float density) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 7dp at density 1.5 gives 10.5+0.5 = 11.
        return (int) (dp * density + 0.5f);
    }

    public FloatingActionButton show(){
        FloatingActionButton fab = new FloatingActionButton(activity);
        fab.setFloatingActionButtonColor(color);
        fab.setFloatingActionButtonDrawable(icon);
        // Gravity is copied here so a setGravity call made after construction still takes effect.
        params.gravity = gravity;
        // android.R.id.content is the FrameLayout that holds the activity's layout, so FrameLayout
        // params and gravity apply to the button.
        ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);
        decor.addView(fab, params);

        return fab;
    }


    public FabBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public FabBuilder setMargins(int left, int top, int right, int bottom) {
        // Margins are given in dp and converted with the same rounding as the size.
        params.setMargins(dpToPx(left,this.density), dpToPx(top,this.density), dpToPx(right,this.density), dpToPx(bottom,this.density));
        return this;
    }

    public FabBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public FabBuilder setColor(int color) {
        this.color = color;
        return this;
    }
}
