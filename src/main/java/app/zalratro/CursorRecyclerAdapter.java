/*
 * Base RecyclerView adapter over a Cursor. It holds the cursor, its validity flag and the _id
 * column index, which the subclass's swapCursor keeps up to date. getItemId reads row ids from
 * that column. onBindViewHolder assumes the concrete adapter is ContactsAdapter and fills a
 * ContactViewHolder with the contact's name, a formatted phone number, a call click listener and
 * its section header. Numbers are formatted with libphonenumber using one lazily created shared
 * instance and the country of LocaleSettings.locale.
 */
package app.zalratro;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;

import settings.LocaleSettings;

public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all adapters and created on the first bind of a row that has a number.
     */
    public static PhoneNumberUtil phoneNumberUtil;

    public final Context context;
    public Cursor cursor;
    public boolean cursorValid;
    public int rowIdColumn;
    public final CursorObserver cursorObserver;

    public CursorRecyclerAdapter(Context context) {
        this.context = context;
        this.cursor = null;
        this.cursorValid = false;
        this.rowIdColumn = -1;
        cursorObserver = new CursorObserver(this);
        if (cursor != null) {
            cursor.registerDataSetObserver(cursorObserver);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Returns 0 when there is no valid cursor or the position is outside it.
        if (cursorValid && cursor != null) {
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        Cursor cursor = this.cursor;
        // The cast ties this bind code to ContactsAdapter. Any other subclass would throw
        // ClassCastException here.
        ContactsAdapter adapter = (ContactsAdapter) this;
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        int itemPosition = cursor.getPosition();
        // Records the position so updateHeaders can later recompute this holder's header
        // visibility.
        adapter.headerPositions.put(viewHolder, itemPosition);
        String sectionTitle = adapter.getSectionTitle(itemPosition);
        String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
        cursor.getString(cursor.getColumnIndex("photo_thumb_uri"));
        ArrayList<String> numbers = new ArrayList<>();
        // Only the "data1" value of the current row goes in, so the list holds exactly one entry,
        // which may be null.
        numbers.add(cursor.getString(cursor.getColumnIndex("data1")));
        String number = numbers.isEmpty() ? null : numbers.get(0);
        int hiddenVisibility;
        String shownNumber;
        if (number == null) {
            // Every path sets hiddenVisibility to INVISIBLE, so a hidden header keeps its space.
            hiddenVisibility = View.INVISIBLE;
            shownNumber = null;
        } else {
            // Strips every character that cannot be dialled on a keypad before parsing.
            shownNumber = PhoneNumberUtil.normalizeDiallableCharsOnly(number);
            PhoneNumberUtil tools;
            // The shared PhoneNumberUtil instance is created lazily under the class lock.
            synchronized (CursorRecyclerAdapter.class) {
                if (phoneNumberUtil == null) {
                    phoneNumberUtil = PhoneNumberUtil.createInstance(context);
                }
                tools = phoneNumberUtil;
            }
            Phonenumber.PhoneNumber parsed;
            try {
                // The device locale's country is the default region for numbers without a +
                // prefix. On a parse failure, the stack trace is printed and the normalized digits
                // are shown unformatted.
                parsed = tools.parse(shownNumber, LocaleSettings.locale.getCountry());
            } catch (NumberParseException failure) {
                failure.printStackTrace();
                parsed = null;
            }
            if (parsed == null) {
                hiddenVisibility = View.INVISIBLE;
            } else {
                // National form for numbers of the device's country, international form otherwise
                PhoneNumberUtil.PhoneNumberFormat formatType;
                // Example: with locale country "US", a +1 number maps to region "US" and is shown
                // in NATIONAL form, while a +44 number maps to "GB" and is shown in INTERNATIONAL
                // form.
                if (tools.getRegionCodeForCountryCode(parsed.getCountryCode()).equals(LocaleSettings.locale.getCountry())) {
                    formatType = PhoneNumberUtil.PhoneNumberFormat.NATIONAL;
                } else {
                    formatType = PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL;
                }
                hiddenVisibility = View.INVISIBLE;
                shownNumber = tools.format(parsed, formatType);
            }
        }
        viewHolder.bigText.setText(displayName);
        viewHolder.smallText.setText(shownNumber);
        if (adapter.listener != null) {
            // The raw number, not the formatted one, is handed to kind 0 of ActionClickListener
            // for dialling.
            viewHolder.itemView.setOnClickListener(new ActionClickListener(adapter, 0, number));
        }
        int showHeader;
        // Applies the same rule as updateHeaders: a header shows on row 0 and wherever the section
        // changes from the previous row.
        if (itemPosition != 0) {
            itemPosition--;
            if (sectionTitle.equals(adapter.getSectionTitle(itemPosition))) {
                showHeader = 0;
            } else {
                showHeader = 1;
            }
        } else {
            showHeader = 1;
        }
        viewHolder.headerText.setText(sectionTitle);
        viewHolder.headerText.setVisibility(showHeader != 0 ? View.VISIBLE : hiddenVisibility);
    }

    /**
     * Maps an adapter position to the title of the section it falls in.
     */
    public abstract String getSectionTitle(int position);
    /**
     * Refreshes header visibility for holders that are already bound.
     */
    public abstract void updateHeaders();
}
