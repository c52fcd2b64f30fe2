package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The search bar's state on the dialpad screen: the text typed, and whether the bar has focus.
 */
public class SearchViewModel extends ViewModel {
    public final MutableLiveData<String> liveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> focused = new MutableLiveData<>();
}
