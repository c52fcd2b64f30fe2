package app.zalratro;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.widget.h2_2;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import com.google.android.gms.internal.ads.zk1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;

import settings.LocaleSettings;
import app.metadata.MetadataFileSource;
import app.phone.FormatRule;
import app.phone.MetadataFiles;
import app.phone.NumberParseFailure;
import app.phone.ParsedNumber;
import app.phone.PhoneNumberTools;
import app.phone.RegionMetadata;
import app.regex.PatternCache;
import app.region.RegionCodeTable;

/**
 * Base adapter that binds rows from a Cursor. Binding casts this to ContactsAdapter and the holder
 * to ContactViewHolder, so other subclasses or holder types fail with ClassCastException.
 */
public abstract class CursorRecyclerAdapter extends f0_2 {

    public final Context context;
    public Cursor cursor;
    public boolean cursorValid;
    public int rowIdColumn;
    public final h2_2 cursorObserver;

    /**
     * The adapter starts with no cursor and zero items. swapCursor installs a cursor and registers
     * the observer.
     */
    public CursorRecyclerAdapter(Context context) {
        this.context = context;
        this.cursor = null;
        this.cursorValid = false;
        this.rowIdColumn = -1;
        cursorObserver = new h2_2(this);
        if (cursor != null) {
            cursor.registerDataSetObserver(cursorObserver);
        }
    }

    /**
     * Returns the row id from the "_id" column, or 0 when there is no valid cursor or the position
     * cannot be reached.
     */
    @Override
    public final long b(int position) {
        if (cursorValid && cursor!=null) {
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            }
        }
        return 0;
    }

    /**
     * Throws rather than binding stale data when the cursor is invalid or the position is out of
     * range.
     */
    @Override
    public final void d(e1_2 holder, final int New) {
        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(New)) {
            throw new IllegalStateException("couldn't move cursor to position " + New);
        }
        Cursor cursor = this.cursor;
        ContactsAdapter adapter = (ContactsAdapter) this;
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        // Storing holder to position lets updateHeaders recompute header visibility for holders
        // already on screen.
        int itemPosition = cursor.getPosition();
        adapter.headerPositions.put(viewHolder, itemPosition);
        String sectionTitle = adapter.getSectionTitle(itemPosition);
        String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
        cursor.getString(cursor.getColumnIndex("photo_thumb_uri"));
        ArrayList<String> numbers = new ArrayList<>();
        numbers.add(cursor.getString(cursor.getColumnIndex("data1")));
        // The list always holds one entry, so number is null only when the data1 column is null.
        String number = numbers.isEmpty() ? null : numbers.get(0);
        int hiddenVisibility;
        String shownNumber;
        if (number == null) {
            // 4 is View.INVISIBLE. Every path sets hiddenVisibility to this value, so a hidden
            // header keeps its space.
            hiddenVisibility = 4;
            shownNumber = null;
        } else {
            // When parsing fails below, this normalized string is the text shown.
            shownNumber = PhoneNumberTools.normalizeDigits(number, PhoneNumberTools.DIALLABLE_MAPPINGS);
            Class<PhoneNumberTools> lock = PhoneNumberTools.class;
            PhoneNumberTools tools;
            // The shared PhoneNumberTools instance is created lazily under the class lock. The
            // inner lock on the same class is re-entrant and cannot block.
            synchronized (lock) {
                if (PhoneNumberTools.instance == null) {
                    zk1 loader = MetadataFiles.LOADER;
                    MetadataFileSource source = new MetadataFileSource();
                    PhoneNumberTools created = new PhoneNumberTools(source, RegionCodeTable.callingCodeToRegions());
                    synchronized (lock) {
                        PhoneNumberTools.instance = created;
                    }
                }
                tools = PhoneNumberTools.instance;
            }
            ParsedNumber parsed;
            try {
                // Parsing uses the device locale's country as the default region. A parse failure
                // is logged and treated like an unparsed number.
                parsed = tools.parse(shownNumber, LocaleSettings.locale.getCountry());
            } catch (NumberParseFailure failure) {
                failure.printStackTrace();
                parsed = null;
            }
            if (parsed == null) {
                hiddenVisibility = 4;
            } else {
                // National form for numbers of the device's country, international form otherwise
                int formatType;
                if (tools.regionForCallingCode(parsed.countryCode).equals(LocaleSettings.locale.getCountry())) {
                    formatType = 3;
                } else {
                    formatType = 2;
                }
                long nationalNumber = parsed.nationalNumber;
                StringBuilder builder = new StringBuilder(20);
                builder.setLength(0);
                int countryCode = parsed.countryCode;
                StringBuilder digits = new StringBuilder();
                // Leading zeros are put back before the national number. For example, with
                // leadingZeroCount 1 and nationalNumber 612345678, significant becomes
                // "0612345678".
                if (parsed.italianLeadingZero) {
                    int zeroCount = parsed.leadingZeroCount;
                    if (zeroCount > 0) {
                        char[] zeros = new char[zeroCount];
                        Arrays.fill(zeros, '0');
                        digits.append(new String(zeros));
                    }
                }
                String significant = digits.append(parsed.nationalNumber).toString();
                if (formatType == 1) {
                    builder.append(significant);
                    PhoneNumberTools.prependCallingCode(countryCode, 1, builder);
                    hiddenVisibility = 4;
                } else if (tools.callingCodeToRegions.containsKey(countryCode)) {
                    RegionMetadata metadata = tools.metadataFor(countryCode, tools.regionForCallingCode(countryCode));
                    // International rules apply only when the metadata has some and the format is
                    // not national. Otherwise the national rules are used.
                    Iterator iterator = (metadata.intlFormats.size() != 0 && formatType != 3
                            ? metadata.intlFormats : metadata.nationalFormats).iterator();
                    PatternCache patternCache;
                    FormatRule rule;
                    // Pick the first rule whose leading digits and full pattern fit the number
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        patternCache = tools.patternCache;
                        if (!hasNext) {
                            rule = null;
                            break;
                        }
                        rule = (FormatRule) iterator.next();
                        // Only the last leading-digits pattern is tested, and only as a prefix
                        // match. A rule without leading patterns needs only a full match of its
                        // main pattern.
                        int size = rule.leadingDigitsPatterns.size();
                        if (size != 0) {
                            size--;
                            if (!patternCache.patternFor((String) rule.leadingDigitsPatterns.get(size))
                                    .matcher(significant).lookingAt()) {
                                continue;
                            }
                        }
                        if (patternCache.patternFor(rule.pattern).matcher(significant).matches()) {
                            break;
                        }
                    }
                    // When no rule matches, the digits are appended unformatted.
                    if (rule != null) {
                        String format = rule.format;
                        Matcher matcher = patternCache.patternFor(rule.pattern).matcher(significant);
                        String prefixRule = rule.nationalPrefixRule;
                        // In national format with a non-empty national prefix rule, the first
                        // group reference in the format is replaced by that rule before
                        // substitution.
                        significant = matcher.replaceAll(formatType == 3 && prefixRule != null && prefixRule.length() > 0
                                ? PhoneNumberTools.FIRST_GROUP.matcher(format).replaceFirst(prefixRule) : format);
                        if (formatType == 4) {
                            Matcher separators = PhoneNumberTools.SEPARATORS.matcher(significant);
                            if (separators.lookingAt()) {
                                significant = separators.replaceFirst("");
                            }
                            significant = separators.reset(significant).replaceAll("-");
                        }
                    }
                    builder.append(significant);
                    // Extensions use the region's preferred prefix when the metadata has one, and
                    // " ext. " otherwise.
                    if (parsed.hasExtension && parsed.extension.length() > 0) {
                        builder.append(formatType == 4 ? ";ext="
                                : metadata.hasPreferredExtPrefix ? metadata.preferredExtPrefix : " ext. ");
                        builder.append(parsed.extension);
                    }
                    // The calling code is added only after the number and extension are in the
                    // builder, using the same format type.
                    PhoneNumberTools.prependCallingCode(countryCode, formatType, builder);
                    hiddenVisibility = 4;
                } else {
                    builder.append(significant);
                    hiddenVisibility = 4;
                }
                shownNumber = builder.toString();
            }
        }
        viewHolder.bigText.setText(displayName);
        viewHolder.smallText.setText(shownNumber);
        if (adapter.listener != null) {
            // A tap calls the raw stored number, not the formatted text.
            viewHolder.a.setOnClickListener(new ActionClickListener(adapter, 0, number));
        }
        int showHeader;
        // A header shows on the first row and wherever the section title differs from the previous
        // row's title.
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
        viewHolder.headerText.setVisibility(showHeader != 0 ? 0 : hiddenVisibility);
    }

    /**
     * Returns the title of the section that contains the given row.
     */
    public abstract String getSectionTitle(int position);
    /**
     * Re-applies header visibility to holders bound earlier, using the stored positions.
     */
    public abstract void updateHeaders();
}
