package androidx.appcompat.widget;

import android.database.DataSetObserver;

import app.zalratro.CursorRecyclerAdapter;

/**
 * Watches the contacts adapter's cursor (the app's own code under an R8 name): the list follows
 * the cursor's changes and empties when the cursor is invalidated.
 */
public final class h2_2 extends DataSetObserver {
    public final CursorRecyclerAdapter adapter;

    public h2_2(CursorRecyclerAdapter adapter) {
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
