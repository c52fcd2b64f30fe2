/*
 * Builds a themed phone dialpad screen as a fragment. On view creation it reads the "theme"
 * preferences to pick key and dialpad background drawables and a label colour. It then wires every
 * key, the call and delete buttons and the digits field to listener objects that hold this
 * fragment. Key presses reach handleKeyClick, which turns a key view into a KeyEvent code and
 * passes it to sendKeyEvent, which types it into digitsEditText. A ToneGenerator guarded by
 * toneLock is created in onResume and released in onPause, and pressedKeys is cleared in both. The
 * fragment must be built through newInstance, since onViewCreated throws without arguments, and
 * onCreate stores the system locale that onActivityCreated hands to the number formatter.
 */
package app.dialpad;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.ui.widgets.DialpadKeyButton;
import com.galdalia.colorcallershow.ui.widgets.DialpadView;
import com.galdalia.colorcallershow.ui.widgets.DigitsEditText;
import com.galdalia.colorcallershow.util.SharedHelpers;
import model.DialerViewModel;
import settings.LocaleSettings;
import ads.topon.LocaleHelper;

import java.util.HashSet;

public class DialpadFragment extends Fragment {

    /**
     * Opened in onCreateView from the private "theme" file and read there for btnStyle, dialpadBg,
     * DiyBg and dialpadBgPath.
     */
    public SharedPreferences themePreferences;
    public DigitsEditText digitsEditText;
    public ImageView callButton;
    public ImageView deleteButton;
    public DialerViewModel viewModel;
    /**
     * Defaults to true but is overwritten in onViewCreated from the "dialer" argument; when false
     * the call and delete buttons are hidden.
     */
    public boolean dialer = true;
    /**
     * Null while paused or when creation failed in onResume; every read and write of it in this
     * class happens inside synchronized (toneLock).
     */
    public ToneGenerator toneGenerator;
    public final Object toneLock = new Object();
    /**
     * Filled by handleKeyClick, including views that are not dialpad keys; this class never
     * removes single entries and only empties the set in onPause and onResume. The initial
     * capacity of 12 matches the twelve dialpad keys.
     */
    public final HashSet<View> pressedKeys = new HashSet<View>(12);
    /**
     * Indexed directly by the stored btnStyle, so that value must lie in 0..19 or the lookup
     * throws ArrayIndexOutOfBoundsException; the chosen entry is applied to all twelve keys and
     * the call layout.
     */
    public final Integer[] KEY_BACKGROUNDS = {
            R.drawable.key_1_deselected,
            R.drawable.key_20_deselected,
            R.drawable.key_19_deselected,
            R.drawable.key_4_deselected,
            R.drawable.key_5_deselected,
            R.drawable.key_18_deselected,
            R.drawable.key_17_deselected,
            R.drawable.key_8_deselected,
            R.drawable.key_9_deselected,
            R.drawable.key_16_deselected,
            R.drawable.key_15_deselected,
            R.drawable.key_2_deselected,
            R.drawable.key_3_deselected,
            R.drawable.key_14_deselected,
            R.drawable.key_11_deselected,
            R.drawable.key_10_deselected,
            R.drawable.key_7_deselected,
            R.drawable.key_12_deselected,
            R.drawable.key_13_deselected,
            R.drawable.key_6_deselected
    };

    /**
     * Indexed by the stored dialpadBg when DiyBg is false, so that value must lie in 0..25; the
     * default of 0 selects the first entry.
     */
    public static final Integer[] DIALPAD_BACKGROUNDS = {
            R.drawable.dialpad_bg_8,
            R.drawable.dialpad_bg_2,
            R.drawable.dialpad_bg_3,
            R.drawable.dialpad_bg_4,
            R.drawable.dialpad_bg_5,
            R.drawable.dialpad_bg_6,
            R.drawable.dialpad_bg_7,
            R.drawable.dialpad_bg_1,
            R.drawable.dialpad_bg_9,
            R.drawable.dialpad_bg_10,
            R.drawable.dialpad_bg_11,
            R.drawable.dialpad_bg_12,
            R.drawable.dialpad_bg_13,
            R.drawable.dialpad_bg_14,
            R.drawable.dialpad_bg_15,
            R.drawable.dialpad_bg_16,
            R.drawable.dialpad_bg_17,
            R.drawable.dialpad_bg_18,
            R.drawable.dialpad_bg_19,
            R.drawable.dialpad_bg_20,
            R.drawable.dialpad_bg_21,
            R.drawable.dialpad_bg_22,
            R.drawable.dialpad_bg_23,
            R.drawable.dialpad_bg_24,
            R.drawable.dialpad_bg_25,
            R.drawable.dialpad_bg_26
    };


    /**
     * Stores the dialer flag in the argument bundle, which the framework keeps when it re-creates
     * the fragment; onViewCreated reads it back and throws if the bundle is missing.
     */
    public static DialpadFragment newInstance(boolean dialer) {
        DialpadFragment fragment = new DialpadFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("dialer", dialer);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is not kept.
        LocaleHelper.getInstance(requireContext());
        // Reads the device-wide configuration from Resources.getSystem() rather than this
        // fragment's resources, so the first system locale is stored even if the app's context
        // uses another; onActivityCreated later takes its country for number formatting.
        Configuration config = Resources.getSystem().getConfiguration();
        LocaleSettings.locale = config.getLocales().get(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.dialpad_fragment, container, false);
        themePreferences = requireContext().getSharedPreferences("theme", Context.MODE_PRIVATE);

        digitsEditText = view.findViewById(R.id.digits_edit_text);
        callButton = view.findViewById(R.id.button_call);
        deleteButton = view.findViewById(R.id.button_delete);
        DialpadView dialpadView = view.findViewById(R.id.dialpad_view);
        DialpadKeyButton number0 = view.findViewById(R.id.key_0);
        DialpadKeyButton number1 = view.findViewById(R.id.key_1);
        DialpadKeyButton number2 = view.findViewById(R.id.key_2);
        DialpadKeyButton number3 = view.findViewById(R.id.key_3);
        DialpadKeyButton number4 = view.findViewById(R.id.key_4);
        DialpadKeyButton number5 = view.findViewById(R.id.key_5);
        DialpadKeyButton number6 = view.findViewById(R.id.key_6);
        DialpadKeyButton number7 = view.findViewById(R.id.key_7);
        DialpadKeyButton number8 = view.findViewById(R.id.key_8);
        DialpadKeyButton number9 = view.findViewById(R.id.key_9);
        DialpadKeyButton numberStar = view.findViewById(R.id.key_star);
        DialpadKeyButton numberHex = view.findViewById(R.id.key_hex);
        LinearLayout callLayout = view.findViewById(R.id.call_lay);
        ImageView dialpadBackground = view.findViewById(R.id.dialpad_bg_lay);

        // Missing preferences fall back to style 0, dialpad background 0 and the built-in
        // background rather than a user image.
        int btnStyle = themePreferences.getInt("btnStyle", 0);
        int dialpadBgId = themePreferences.getInt("dialpadBg", 0);
        boolean isDiy = themePreferences.getBoolean("DiyBg", false);
        number0.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number1.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number2.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number3.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number4.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number5.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number6.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number7.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number8.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        number9.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        numberStar.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        numberHex.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);
        callLayout.setBackgroundResource(KEY_BACKGROUNDS[btnStyle]);

        // Each key layout holds its own dialpad_key_number and dialpad_key_letters views, so these
        // lookups are made inside each key rather than in the whole fragment view.
        TextView textView0 = number0.findViewById(R.id.dialpad_key_number);
        TextView textView1 = number1.findViewById(R.id.dialpad_key_number);
        TextView textView2 = number2.findViewById(R.id.dialpad_key_number);
        TextView textView3 = number3.findViewById(R.id.dialpad_key_number);
        TextView textView4 = number4.findViewById(R.id.dialpad_key_number);
        TextView textView5 = number5.findViewById(R.id.dialpad_key_number);
        TextView textView6 = number6.findViewById(R.id.dialpad_key_number);
        TextView textView7 = number7.findViewById(R.id.dialpad_key_number);
        TextView textView8 = number8.findViewById(R.id.dialpad_key_number);
        TextView textView9 = number9.findViewById(R.id.dialpad_key_number);
        TextView textViewStar = numberStar.findViewById(R.id.dialpad_key_number);
        TextView textViewHex = numberHex.findViewById(R.id.dialpad_key_number);

        // No letters view is looked up for key 1; the voicemail icon is found in the fragment view
        // instead.
        TextView letters0 = number0.findViewById(R.id.dialpad_key_letters);
        TextView letters2 = number2.findViewById(R.id.dialpad_key_letters);
        TextView letters3 = number3.findViewById(R.id.dialpad_key_letters);
        TextView letters4 = number4.findViewById(R.id.dialpad_key_letters);
        TextView letters5 = number5.findViewById(R.id.dialpad_key_letters);
        TextView letters6 = number6.findViewById(R.id.dialpad_key_letters);
        TextView letters7 = number7.findViewById(R.id.dialpad_key_letters);
        TextView letters8 = number8.findViewById(R.id.dialpad_key_letters);
        TextView letters9 = number9.findViewById(R.id.dialpad_key_letters);
        TextView lettersStar = numberStar.findViewById(R.id.dialpad_key_letters);
        TextView lettersHex = numberHex.findViewById(R.id.dialpad_key_letters);
        ImageView voicemailIcon = view.findViewById(R.id.dialpad_key_voicemail);

        // The colorLabel/colorTwoLabels chain colours the remaining key labels; its result tints the
        // voicemail icon
        if (btnStyle == 0) {
            // Keys 0 and 1 get their digit colour directly; every other digit label and every
            // letters label is coloured through the nested chain below.
            textView0.setTextColor(getResources().getColor(R.color.grey_400));
            textView1.setTextColor(getResources().getColor(R.color.grey_400));

            // The chain runs innermost first: colorLabel on textView2 with getResources(), then
            // colorTwoLabels on textView3 and textView4 with that result, then colorLabel on
            // textView5, and so on outward until lettersStar and lettersHex. Each call's result
            // becomes the first argument of the next one, in the slot where the innermost call
            // takes getResources(), and getColor is finally called on the outermost result.
            voicemailIcon.setColorFilter(SharedHelpers.colorTwoLabels(lettersStar,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters7,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters4,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters0,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView9,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView6,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView3,
                    SharedHelpers.colorLabel(getResources(), R.color.grey_400, textView2, this, R.color.grey_400), this, R.color.grey_400, textView4),
                    R.color.grey_400, textView5, this, R.color.grey_400), this, R.color.grey_400, textView7),
                    R.color.grey_400, textView8, this, R.color.grey_400), this, R.color.grey_400, textViewStar),
                    R.color.grey_400, textViewHex, this, R.color.grey_400), this, R.color.grey_400, letters2),
                    R.color.grey_400, letters3, this, R.color.grey_400), this, R.color.grey_400, letters5),
                    R.color.grey_400, letters6, this, R.color.grey_400), this, R.color.grey_400, letters8),
                    R.color.grey_400, letters9, this, R.color.grey_400), this, R.color.grey_400, lettersHex)
                    .getColor(R.color.grey_400));
            // The call button icon gets the same colour as the labels.
            callButton.setColorFilter(getResources().getColor(R.color.grey_400));

        } else if (btnStyle == 5 || btnStyle == 7) {
            // Styles 5 and 7 share red_phone; the chain is the same as for style 0 with only the
            // colour resource changed.
            textView0.setTextColor(getResources().getColor(R.color.red_phone));
            textView1.setTextColor(getResources().getColor(R.color.red_phone));

            voicemailIcon.setColorFilter(SharedHelpers.colorTwoLabels(lettersStar,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters7,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters4,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters0,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView9,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView6,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView3,
                    SharedHelpers.colorLabel(getResources(), R.color.red_phone, textView2, this, R.color.red_phone), this, R.color.red_phone, textView4),
                    R.color.red_phone, textView5, this, R.color.red_phone), this, R.color.red_phone, textView7),
                    R.color.red_phone, textView8, this, R.color.red_phone), this, R.color.red_phone, textViewStar),
                    R.color.red_phone, textViewHex, this, R.color.red_phone), this, R.color.red_phone, letters2),
                    R.color.red_phone, letters3, this, R.color.red_phone), this, R.color.red_phone, letters5),
                    R.color.red_phone, letters6, this, R.color.red_phone), this, R.color.red_phone, letters8),
                    R.color.red_phone, letters9, this, R.color.red_phone), this, R.color.red_phone, lettersHex)
                    .getColor(R.color.red_phone));
            callButton.setColorFilter(getResources().getColor(R.color.red_phone));
        } else if (btnStyle == 9) {
            // Style 9 uses pink through the same chain.
            textView0.setTextColor(getResources().getColor(R.color.pink));
            textView1.setTextColor(getResources().getColor(R.color.pink));

            voicemailIcon.setColorFilter(SharedHelpers.colorTwoLabels(lettersStar,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters7,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters4,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters0,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView9,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView6,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView3,
                    SharedHelpers.colorLabel(getResources(), R.color.pink, textView2, this, R.color.pink), this, R.color.pink, textView4),
                    R.color.pink, textView5, this, R.color.pink), this, R.color.pink, textView7),
                    R.color.pink, textView8, this, R.color.pink), this, R.color.pink, textViewStar),
                    R.color.pink, textViewHex, this, R.color.pink), this, R.color.pink, letters2),
                    R.color.pink, letters3, this, R.color.pink), this, R.color.pink, letters5),
                    R.color.pink, letters6, this, R.color.pink), this, R.color.pink, letters8),
                    R.color.pink, letters9, this, R.color.pink), this, R.color.pink, lettersHex)
                    .getColor(R.color.pink));
            callButton.setColorFilter(getResources().getColor(R.color.pink));
        } else {
            // Every remaining style uses white through the same chain.
            textView0.setTextColor(getResources().getColor(R.color.white));
            textView1.setTextColor(getResources().getColor(R.color.white));
            voicemailIcon.setColorFilter(SharedHelpers.colorTwoLabels(lettersStar,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters7,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters4,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(letters0,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView9,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView6,
                    SharedHelpers.colorLabel(SharedHelpers.colorTwoLabels(textView3,
                    SharedHelpers.colorLabel(getResources(), R.color.white, textView2, this, R.color.white), this, R.color.white, textView4),
                    R.color.white, textView5, this, R.color.white), this, R.color.white, textView7),
                    R.color.white, textView8, this, R.color.white), this, R.color.white, textViewStar),
                    R.color.white, textViewHex, this, R.color.white), this, R.color.white, letters2),
                    R.color.white, letters3, this, R.color.white), this, R.color.white, letters5),
                    R.color.white, letters6, this, R.color.white), this, R.color.white, letters8),
                    R.color.white, letters9, this, R.color.white), this, R.color.white, lettersHex)
                    .getColor(R.color.white));

            callButton.setColorFilter(getResources().getColor(R.color.white));
        }

        // With DiyBg set, the image at "dialpadBgPath" is loaded and dialpadBg is not read at all.
        // The result goes to DialpadBackgroundTarget together with the background view.
        if (isDiy) {
            // Loads the user's own background image as a bitmap
            Glide.with(requireContext()).asBitmap()
                    .load(themePreferences.getString("dialpadBgPath", ""))
                    .into(new DialpadBackgroundTarget(this, dialpadBackground));
        } else {
            dialpadBackground.setImageResource(DIALPAD_BACKGROUNDS[dialpadBgId]);
        }

        // Every key, both buttons and the digits field get a KeyClickListener holding this
        // fragment and a distinct number from 0 to 14; only key 0, key 1 and the delete button
        // also get a LongPressListener.
        number0.setOnClickListener(new KeyClickListener(this, 0));
        number0.setOnLongClickListener(new LongPressListener(this, 1));
        number1.setOnClickListener(new KeyClickListener(this, 8));
        number1.setOnLongClickListener(new LongPressListener(this, 2));
        number2.setOnClickListener(new KeyClickListener(this, 9));
        number3.setOnClickListener(new KeyClickListener(this, 10));
        number4.setOnClickListener(new KeyClickListener(this, 11));
        number5.setOnClickListener(new KeyClickListener(this, 12));
        number6.setOnClickListener(new KeyClickListener(this, 13));
        number7.setOnClickListener(new KeyClickListener(this, 14));
        number8.setOnClickListener(new KeyClickListener(this, 1));
        number9.setOnClickListener(new KeyClickListener(this, 2));
        numberStar.setOnClickListener(new KeyClickListener(this, 3));
        numberHex.setOnClickListener(new KeyClickListener(this, 4));
        deleteButton.setOnClickListener(new KeyClickListener(this, 5));
        deleteButton.setOnLongClickListener(new LongPressListener(this, 0));
        callButton.setOnClickListener(new KeyClickListener(this, 6));

        digitsEditText.setOnClickListener(new KeyClickListener(this, 7));

        view.buildLayer();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a transaction shows or hides the fragment without re-creating it; focus is
        // requested only when it becomes visible, so typing goes back to the digits field.
        if (!hidden) {
            digitsEditText.requestFocus();
        }
    }

    @Override
    public void onPause() {
        // Stops any tone still playing before the generator is released further down.
        synchronized (toneLock) {
            if (toneGenerator != null) {
                toneGenerator.stopTone();
            }
        }

        // The set is emptied here and again in onResume, so keys recorded before a pause do not
        // carry over.
        pressedKeys.clear();

        super.onPause();
        // Released after super.onPause() and set to null, so that onResume builds a new generator.
        synchronized (toneLock) {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (toneLock) {
            // A generator is built only when none exists, so an existing one is reused rather than
            // replaced.
            if (toneGenerator == null) {
                try {
                    // Uses the DTMF stream at volume 80 on ToneGenerator's 0..100 scale; the
                    // constructor throws RuntimeException when the tone generator cannot be
                    // created, and toneGenerator then stays null.
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    toneGenerator = null;
                }
            }
        }
        pressedKeys.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dialer = arguments.getBoolean("dialer");
        } else {
            // Reached when the fragment was built with the plain constructor, which sets no
            // arguments.
            throw new IllegalArgumentException("You must create this fragment with newInstance()");
        }

        if (!dialer) {
            // GONE rather than INVISIBLE, so the hidden buttons take no layout space; the
            // listeners set in onCreateView stay attached.
            callButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the clicked view's id to a KeyEvent code, for example key_hex to KEYCODE_POUND, and
     * types it through sendKeyEvent. The view is recorded in pressedKeys in every case; a view
     * with any other id is recorded but sends nothing.
     */
    public void handleKeyClick(View view) {
        int viewId = view.getId();
        int keyEvent;
        if (viewId == R.id.key_1) {
            keyEvent = KeyEvent.KEYCODE_1;
        } else if (viewId == R.id.key_2) {
            keyEvent = KeyEvent.KEYCODE_2;
        } else if (viewId == R.id.key_3) {
            keyEvent = KeyEvent.KEYCODE_3;
        } else if (viewId == R.id.key_4) {
            keyEvent = KeyEvent.KEYCODE_4;
        } else if (viewId == R.id.key_5) {
            keyEvent = KeyEvent.KEYCODE_5;
        } else if (viewId == R.id.key_6) {
            keyEvent = KeyEvent.KEYCODE_6;
        } else if (viewId == R.id.key_7) {
            keyEvent = KeyEvent.KEYCODE_7;
        } else if (viewId == R.id.key_8) {
            keyEvent = KeyEvent.KEYCODE_8;
        } else if (viewId == R.id.key_9) {
            keyEvent = KeyEvent.KEYCODE_9;
        } else if (viewId == R.id.key_0) {
            keyEvent = KeyEvent.KEYCODE_0;
        } else if (viewId == R.id.key_hex) {
            keyEvent = KeyEvent.KEYCODE_POUND;
        } else if (viewId == R.id.key_star) {
            keyEvent = KeyEvent.KEYCODE_STAR;
        } else {
            pressedKeys.add(view);
            return;
        }

        sendKeyEvent(keyEvent);
        pressedKeys.add(view);
    }

    /**
     * Feeds a synthetic ACTION_DOWN straight to digitsEditText.onKeyDown, so the character goes in
     * at the field's cursor as if typed; no ACTION_UP is sent. getView() must be non-null, so this
     * works only while the fragment has a view.
     */
    public void sendKeyEvent(int keyCode) {
        // Ignore key presses while the dialpad is being moved
        if (getView().getTranslationY() != 0.0f) {
            return;
        }

        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        digitsEditText.onKeyDown(keyCode, event);

        // Hides the cursor when it sits at the end with no selection. With "123" and the cursor
        // after the 3, the length and both selection ends are 3, so it is hidden; with the cursor
        // after the 1 it stays visible.
        int length = digitsEditText.length();
        if (length == digitsEditText.getSelectionStart() && length == digitsEditText.getSelectionEnd()) {
            digitsEditText.setCursorVisible(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so every fragment of the same activity that asks for
        // DialerViewModel gets this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(DialerViewModel.class);

        // TextView notifies watchers in the order they were added, so this formatter is called
        // before the DigitsWatcher for each change.
        digitsEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher(LocaleSettings.locale.getCountry()));

        // The formatter above takes the country of the locale stored in onCreate, for example "US"
        // for en-US, and formats the digits by that country's rules. Both watchers attach to the
        // digitsEditText from the latest onCreateView, which runs before onActivityCreated.
        digitsEditText.addTextChangedListener(new DigitsWatcher(1, this));
    }

}
