/*
 * ViewPager whose swipe paging can be switched off. While paginEnabled is false, both touch
 * handling and touch interception return false, so the pager neither scrolls by touch nor takes
 * gestures away from its children.
 */
package dratatix.com.br.dratatix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean paginEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaginEnabled(boolean paginEnabled) {
        this.paginEnabled = paginEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only touch input is gated, so page changes made in code, such as setCurrentItem, still
        // work while paging is disabled.
        return paginEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return paginEnabled && super.onInterceptTouchEvent(ev);
    }
}
