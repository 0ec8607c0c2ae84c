// Stand-in for AndroidX's ViewPager (not served here): shows the adapter's current page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * No check for a missing adapter or an out-of-range position, unlike ViewPager, which ignores
     * or clamps it.
     */
    public void setCurrentItem(int position) {
        adapter.showItem(this, position);
    }
}
