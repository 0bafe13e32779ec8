/*
 * Text view used as a button whose background, whenever one is set through setBackgroundDrawable,
 * is wrapped in a single-layer stateful drawable. On every state change the wrapper applies a
 * lighting tint while the view is enabled and pressed, restores full opacity when it is enabled
 * but not pressed, and drops to reduced opacity when it is disabled. setClickEffect(false) stops
 * these changes.
 */
package com.obvevan.kuis_indonesia.custom_view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AbImageButton extends AppCompatTextView {
    private boolean clickEffect = true;

    public AbImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AbImageButton(
            Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Every non-null background set this way is wrapped, including the one set from XML
        // attributes during construction; null clears it.
        super.setBackgroundDrawable(background == null ? null : new PressFeedbackDrawable(background));
    }

    protected class PressFeedbackDrawable extends LayerDrawable {
        protected ColorFilter colorFilter;
        protected int disabledAlpha;
        protected int enabledAlpha;
        public PressFeedbackDrawable(Drawable drawable) {
            super(new Drawable[] {drawable});
            // Alpha runs from 0 to 255: 255 is fully opaque, and 100 leaves a disabled background
            // at about 39% opacity.
            this.enabledAlpha = 255;
            this.disabledAlpha = 100;
            // The lighting filter multiplies the background's colors by the first value and adds
            // the second, tinting the background while it is pressed.
            this.colorFilter = new LightingColorFilter( 0xFF3CB1E6, 0x00000001);
        }

        @Override
        public boolean isStateful() {
            // Returning true makes the view pass its drawable state on to this drawable, so
            // onStateChange runs whenever the view is pressed, released, enabled or disabled.
            return true;
        }

        @Override
        protected boolean onStateChange(int[] stateSet) {
            // With the effect off, the last applied filter and alpha stay in place.
            if (!clickEffect) return super.onStateChange(stateSet) ;

            boolean enabled = false, pressed = false;

            for (int state : stateSet)  {
                if (state == android.R.attr.state_enabled)
                    enabled = true;
                else if (state == android.R.attr.state_pressed)
                    pressed = true;
            }
            // mutate keeps filter and alpha changes on this drawable rather than on state shared
            // with other drawables from the same source.
            mutate();
            // The pressed state only adds the tint and leaves alpha at whatever value the previous
            // state set.
            if (enabled && pressed) {
                setColorFilter(colorFilter);
            } else if (!enabled) {
                setColorFilter( null); setAlpha(disabledAlpha);
            } else {
                setColorFilter( null); setAlpha(enabledAlpha);
            }
            invalidateSelf();

            return super.onStateChange(stateSet);
        }
    }
    public void setClickEffect(boolean status) {
        this.clickEffect = status;
    }
}
