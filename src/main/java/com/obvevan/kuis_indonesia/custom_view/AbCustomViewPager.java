/*
 * ViewPager whose swipe paging stays off until setPagingEnabled(true) is called. While paging is
 * disabled, both touch hooks return false, so the pager neither intercepts touches meant for its
 * children nor consumes touches itself; pages can still be changed from code.
 */
package com.obvevan.kuis_indonesia.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AbCustomViewPager extends ViewPager {

     // Initial value will not allow paging
     private boolean pagingEnabled = false;

     public AbCustomViewPager(Context context, AttributeSet attrs) {
         super(context, attrs);
     }

     @Override
     public boolean onInterceptTouchEvent(MotionEvent ev) {
         if (this.pagingEnabled)
             return super.onInterceptTouchEvent(ev);
         else
             return false;
     }

     @Override
     public boolean onTouchEvent(MotionEvent ev) {
         if (this.pagingEnabled)
             return super.onTouchEvent(ev);
         else
             return false;
     }

     public void setPagingEnabled(boolean b) {
         this.pagingEnabled = b;
     }
}
