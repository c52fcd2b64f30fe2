/*
 * Turns the contacts cursor into alphabetic sections for the contact list. swapCursor installs a
 * cursor and reads section titles and per-section row counts from its extras, adding a leading "★"
 * section when the extras give a favorites count. getSectionTitle maps a row position to its
 * section by summing those counts. updateHeaders revisits every holder recorded in
 * headerPositions, which the base class's onBindViewHolder fills, and shows a header only on the
 * first row of each section.
 */
package app.zalratro;

import android.content.Context;
import android.database.Cursor;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialpad.ContactsFragment;

import com.galdalia.colorcallershow.R;

import java.util.Set;

public final class ContactsAdapter extends CursorRecyclerAdapter {
    /**
     * Keyed by holder, so rebinding a recycled holder overwrites its earlier position.
     */
    public final ArrayMap headerPositions;
    /**
     * Parallel to sectionCounts: sectionCounts[i] consecutive rows belong to sectionTitles[i].
     * Both start empty, so every title reads "?" until a cursor with index extras arrives.
     */
    public String[] sectionTitles;
    public int[] sectionCounts;
    /**
     * The fragment that clicks are routed to. When it is null, onBindViewHolder attaches no click
     * listener.
     */
    public ContactsFragment listener;

    public ContactsAdapter(Context context) {
        super(context);
        headerPositions = new ArrayMap();
        sectionTitles = new String[0];
        sectionCounts = new int[0];
    }

    @Override
    public final int getItemCount() {
        // Reports no rows until swapCursor has installed a non-null cursor.
        return cursorValid && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact, viewGroup, false);
        return new ContactViewHolder(view);
    }

    @Override
    public final String getSectionTitle(int position) {
        // Worked example with counts {2,3}. Position 3: index 0 at start 0, then start 2 is still
        // ≤ 3 so index becomes 1, then start 5 is past 3, so the title is sectionTitles[1].
        // Position 5 pushes index to 2, beyond the array, so it gives "?".
        int index = -1;
        int[] counts;
        // Walk the section sizes until the running total passes the position
        for (int start = 0; start <= position; start += counts[index]) {
            index++;
            counts = sectionCounts;
            if (index >= counts.length) {
                return "?";
            }
        }
        return sectionTitles[index];
    }

    @Override
    public final void updateHeaders() {
        for (ContactViewHolder viewHolder : (Set<ContactViewHolder>) headerPositions.keySet()) {
            int position = (int) headerPositions.get(viewHolder);

            // The first row always shows a header. Any other row shows one only when its section
            // differs from the previous row's section.
            boolean show = (position == 0 || !getSectionTitle(position).equals(getSectionTitle(position - 1)));
            // INVISIBLE rather than GONE keeps header rows the same height.
            viewHolder.headerText.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * 交换cursor
     * @param cursor cursor
     */
    public final void swapCursor(Cursor cursor) {
        final Cursor oldCursor;
        // Passing the current cursor skips the swap and the notify, but the section extras are
        // still re-read below.
        if (cursor == this.cursor)
        {
            oldCursor = null;
        }
        else {
            final boolean cursorPresent;
            oldCursor = this.cursor;
            if (oldCursor != null) {
                // Unregistering first stops the outgoing cursor from reporting changes into this
                // adapter.
                if (cursorObserver != null) oldCursor.unregisterDataSetObserver(cursorObserver);
            }
            this.cursor = cursor;
            if (this.cursor != null) {
                if (cursorObserver != null) cursor.registerDataSetObserver(cursorObserver);
                // Throws IllegalArgumentException if the new cursor has no _id column, which
                // getItemId needs.
                rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                cursorPresent = true;
            } else {
                rowIdColumn = -1;
                cursorPresent = false;
            }
            cursorValid = cursorPresent;
            notifyDataSetChanged();
        }
        // The old cursor is closed only after the new one is in place.
        if (oldCursor != null) oldCursor.close();
        if (cursor == null) return;

        String[] sectionTitles = cursor.getExtras().getStringArray("android.provider.extra.ADDRESS_BOOK_INDEX_TITLES");
        int[] sectionCounts = cursor.getExtras().getIntArray("android.provider.extra.ADDRESS_BOOK_INDEX_COUNTS");
        // getInt returns 0 when the extra is absent, which means no favorites section is added.
        int favoritesContactsCount = cursor.getExtras().getInt("favorites_count");
        // A cursor without the index extras gets no sections, so rows past the favorites read "?".
        if (sectionTitles == null) sectionTitles = new String[0];
        if (sectionCounts == null) sectionCounts = new int[0];

        if (favoritesContactsCount == 0) {
            this.sectionTitles = sectionTitles;
            this.sectionCounts = sectionCounts;
            return;
        }

        int length = sectionTitles.length;
        // Worked example: titles {A,B}, counts {3,4} and 2 favorites become {★,A,B} and {2,3,4}.
        this.sectionTitles = new String[length + 1];
        this.sectionTitles[0] = "★";
        System.arraycopy(sectionTitles, 0, this.sectionTitles, 1, length);

        this.sectionCounts = new int[sectionCounts.length + 1];
        this.sectionCounts[0] = favoritesContactsCount;
        System.arraycopy(sectionCounts, 0, this.sectionCounts, 1, sectionCounts.length);


        int[] sectionCounts2 = this.sectionCounts;
        if (sectionCounts2 != null) {
            int totalCount = 0;
            for (int count : sectionCounts2) {
                totalCount += count;
            }
            // A mismatch is only logged. Rows past the summed total get "?" as their title.
            if (totalCount != cursor.getCount()) {
                Log.e("", String.format("Count sum(%d) != mCursor count(%d)", totalCount, cursor.getCount()));
            }
        }
    }
}
