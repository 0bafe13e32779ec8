/*
 * Exercises two custom views. One test checks that the pager swallows touches until paging is
 * enabled. The other checks that the main menu's quiz button tints its background layer while
 * pressed and lowers its alpha when disabled.
 */
package com.obvevan.kuis_indonesia.custom_view;

import static org.junit.Assert.*;

import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import app.resources.ViewIds;
import com.obvevan.kuis_indonesia.MainMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    @Test
    public void pagerIgnoresSwipeUntilEnabled() {
        AbCustomViewPager p = new AbCustomViewPager(RuntimeEnvironment.getApplication(), null);
        p.setAdapter(new PagerAdapter() {
            public int getCount() { return 2; }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
        });
        // Gives the pager a 100×100 size so it has bounds to hit-test the touch against.
        p.layout(0, 0, 100, 100);
        // A single ACTION_DOWN at (10, 10); the arguments are down time, event time, action, x, y
        // and meta state.
        MotionEvent ev = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // While paging is off, the pager is expected neither to intercept nor to consume the down.
        assertFalse(p.onInterceptTouchEvent(ev));
        assertFalse(p.onTouchEvent(ev));
        p.setPagingEnabled(true);
        // The same event is consumed once paging is enabled.
        assertTrue(p.onTouchEvent(ev));
    }

    @Test
    public void buttonTintsWhenPressedAndDimsWhenDisabled() {
        MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        AbImageButton b = a.findViewById(ViewIds.VIEW_QUIZ);
        // The button's background is expected to be a LayerDrawable whose first layer carries the
        // press tint.
        LayerDrawable bg = (LayerDrawable) b.getBackground();
        Drawable layer = bg.getDrawable(0);
        assertNull(layer.getColorFilter());
        b.setPressed(true);
        // Pressing adds a colour filter and releasing clears it, so the tint follows the pressed
        // state both ways.
        assertNotNull(layer.getColorFilter());
        b.setPressed(false);
        assertNull(layer.getColorFilter());
        // Enabled means fully opaque; disabled drops the alpha to about 100 of 255.
        assertEquals(255, bg.getAlpha());
        b.setEnabled(false);
        assertEquals(100, bg.getAlpha(), 1); // ColorDrawable rounds to 99
    }
}
