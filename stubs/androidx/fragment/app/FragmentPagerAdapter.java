// Stand-in for AndroidX's FragmentPagerAdapter (not served here): shows a page by putting its
// fragment in the pager through the framework's fragment manager.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void showItem(ViewGroup container, int position) {
        fragmentManager.frameworkManager.beginTransaction().replace(container.getId(), getItem(position)).commitNow();
    }
}
