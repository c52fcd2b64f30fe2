package app.zalratro;

import android.database.DataSetObserver;

/**
 * Watches the contacts adapter's cursor: the list follows the cursor's changes and empties when
 * the cursor is invalidated.
 */
public final class CursorObserver extends DataSetObserver {
    public final CursorRecyclerAdapter adapter;

    public CursorObserver(CursorRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        adapter.cursorValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.cursorValid = false;
        adapter.notifyDataSetChanged();
    }
}
