package model;

import androidx.lifecycle.ViewModel;

/**
 * The dialpad's view model, shared through the hosting activity.
 */
public class DialerViewModel extends ViewModel {
}
