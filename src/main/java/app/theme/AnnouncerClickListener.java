/*
 * Handles clicks on the call-announcer screen, with one listener instance per control and the
 * action number choosing what a click does. Action 0 goes back, 1 speaks a sample announcement and
 * 2 opens a repeat-count picker. Action 3 opens an edit dialog for the starting words, and any
 * other value opens one for the ending words. Each edit dialog passes the same 0 or 1 index to its
 * cancel and save listeners, so they know which phrase they handle. The branches read the
 * activity's announcerPrefs and textToSpeech, which must be set up before the first click.
 */
package app.theme;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.common.StringUtil;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;

public final class AnnouncerClickListener implements View.OnClickListener {

    public final CallAnnouncerActivity activity;
    /**
     * Selects the branch in onClick. Any value above 3 falls through to the ending-words dialog.
     */
    public final int action;

    public AnnouncerClickListener(CallAnnouncerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CallAnnouncerActivity act = this.activity;
        switch (this.action) {
            case 0: {
                act.onBackPressed();
                return;
            }
            case 1: {
                // Skipped while speech is playing, so a second tap does not queue more copies of
                // the preview.
                if (!act.textToSpeech.isSpeaking()) {
                    SharedPreferences prefs = act.announcerPrefs.preferences;
                    // The repeat count defaults to 2 when none is saved. A stored value of 0 or
                    // less speaks nothing.
                    int count = prefs.getInt("key_repeat_announcer", 2);
                    String start = act.announcerPrefs.getStartingWords();
                    String end = act.announcerPrefs.getEndingWords();
                    for (int i = 1; i <= count; i++) {
                        // Queue mode 1 is TextToSpeech.QUEUE_ADD, so each pass is appended rather
                        // than replacing the last one. With a count of 3, the phrase start + "
                        // Someone " + end is queued three times.
                        act.textToSpeech.speak(StringUtil.concat(start, " Someone ", end), 1, null);
                    }
                    act.ll_preview.setClickable(true);
                    return;
                }
                return;
            }
            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                String repeatLabel = act.getResources().getString(R.string.repeat_times);
                builder.setTitle(repeatLabel);
                // The labels stand for counts 1 to 5, so repetetions - 1 is the checked index. For
                // example, repetetions 3 checks "3 times".
                String[] items = {"1 times", "2 times", "3 times", "4 times", "5 times"};
                int selected = act.repetetions - 1;
                // DialogClickListener with variant 0 receives the item the user picks, on the
                // activity.
                DialogClickListener dialogListener = new DialogClickListener(0, act);
                builder.setSingleChoiceItems(items, selected, dialogListener);
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
            case 3: {
                Dialog dialog = new Dialog(act);
                dialog.setContentView(R.layout.dialog_announcer);
                Window window = dialog.getWindow();
                // Color 0 is fully transparent, so the dialog_announcer layout draws its own edges
                // instead of the default dialog frame.
                Drawable bg = new ColorDrawable(0);
                window.setBackgroundDrawable(bg);
                // The dialog is not cancelable, so the back key and outside taps do not close it.
                // The cancel and save listeners attached below close it instead.
                dialog.setCancelable(false);
                dialog.show();
                TextView title = dialog.findViewById(R.id.title);
                String titleText = act.getResources().getString(R.string.starting_words);
                title.setText(titleText);
                EditText edittext = dialog.findViewById(R.id.edittext);
                String prev = act.announcerPrefs.getStartingWords();
                // getStartingWords must not return null here, or length() throws. The field is
                // pre-filled only when a non-empty phrase is saved.
                if (prev.length() > 0) {
                    edittext.setText(act.announcerPrefs.getStartingWords());
                }
                TextView cancel = dialog.findViewById(R.id.cancel);
                TextView save = dialog.findViewById(R.id.save);
                // Index 0 marks both listeners as handling the starting words. The ending-words
                // branch passes 1.
                cancel.setOnClickListener(new DismissDialogListener(dialog, 0));
                save.setOnClickListener(new MultiClickListener(act, edittext, dialog, 0));
                return;
            }
            // Same as case 3 but for the ending words: a different title, a different saved value
            // and index 1 for its listeners.
            default: {
                Dialog dialog = new Dialog(act);
                dialog.setContentView(R.layout.dialog_announcer);
                Window window = dialog.getWindow();
                Drawable bg = new ColorDrawable(0);
                window.setBackgroundDrawable(bg);
                dialog.setCancelable(false);
                dialog.show();
                TextView title = dialog.findViewById(R.id.title);
                String titleText = act.getResources().getString(R.string.ending_words);
                title.setText(titleText);
                EditText edittext = dialog.findViewById(R.id.edittext);
                String prev = act.announcerPrefs.getEndingWords();
                if (prev.length() > 0) {
                    edittext.setText(act.announcerPrefs.getEndingWords());
                }
                TextView cancel = dialog.findViewById(R.id.cancel);
                TextView save = dialog.findViewById(R.id.save);
                cancel.setOnClickListener(new DismissDialogListener(dialog, 1));
                save.setOnClickListener(new MultiClickListener(act, edittext, dialog, 1));
                return;
            }
        }
    }
}
