/*
 * Gives the player screens a pager with a single tab. The adapter titles that tab with
 * contentTitle and, for each page it needs, builds a fragment that looks up its text in the
 * mantra_texts string array by the host activity's contentIndex. Subclasses set contentIndex and
 * contentTitle in onCreate before attaching the adapter, so the title and the index are in place
 * when the pager asks for them.
 */
package app.core.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galbenex.shreeganesh.R;

/** A player screen's pager: one page, titled contentTitle, with the text of its mantra. */
public class BasePagerActivity extends AppCompatActivity {
    /** The mantra's number in the list, 1..5. */
    public int contentIndex;
    public String contentTitle;
    public SectionsAdapter sectionsAdapter;

    public class SectionsAdapter extends FragmentPagerAdapter {
        public SectionsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return new TextFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return contentTitle;
        }
    }

    /** Shows the text of its activity's mantra. */
    public static class TextFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            TextView textView = new TextView(getActivity());
            textView.setPadding(32, 32, 32, 32);
            String[] texts = getResources().getStringArray(R.array.mantra_texts);
            // contentIndex counts from 1, so index 3 reads texts[2], the third entry. A value of 0
            // or past the array's length throws here.
            textView.setText(texts[((BasePagerActivity) getActivity()).contentIndex - 1]);
            return textView;
        }
    }
}
