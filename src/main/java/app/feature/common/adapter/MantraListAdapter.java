/*
 * Fills one two-line row per mantra. The base adapter writes names[position] into the first line,
 * and getView then sets the second line from localized at the same position. Both arrays must line
 * up, and localized must be at least as long as names.
 */
package app.feature.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** The mantra list: each row shows a mantra's name and, below it, its localized title. */
public class MantraListAdapter extends ArrayAdapter<String> {
    public final String[] localized;

    public MantraListAdapter(Context context, String[] names, String[] localized) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, names);
        this.localized = localized;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(android.R.id.text2)).setText(this.localized[position]);
        return row;
    }
}
