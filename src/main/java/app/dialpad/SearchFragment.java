/*
 * Inflates the search bar and gets the SearchViewModel scoped to the activity. The fragment
 * watches its own input field. Each edit writes the whole current text to liveData, and each focus
 * change writes to focused, so an observer such as ActivityCallback kind 6 can reload the contacts
 * page.
 */
package app.dialpad;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SearchViewModel;

import com.galdalia.colorcallershow.R;

/**
 * The search bar of the dialpad screen. What is typed, and the bar's focus, go to the activity's
 * SearchViewModel.
 */
public class SearchFragment extends Fragment implements TextWatcher {
    public EditText searchInput;
    public SearchViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_bar, container, false);
        // Scoped to requireActivity, not this fragment, so the activity and its other fragments
        // get the same instance, and the values outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
        searchInput = view.findViewById(R.id.search_input);
        searchInput.addTextChangedListener(this);
        // Reports both gaining and losing focus, so observers see true and false in turn.
        searchInput.setOnFocusChangeListener((v, hasFocus) -> viewModel.focused.setValue(hasFocus));
        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Posts the full text after every edit, including "" when cleared, which
        // ContactsFragment.load treats as no filter. setValue needs the main thread, where
        // text-watcher callbacks run.
        viewModel.liveData.setValue(s.toString());
    }
}
