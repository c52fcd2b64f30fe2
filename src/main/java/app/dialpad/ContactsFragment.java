package app.dialpad;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.ContactsAdapter;

/**
 * The contacts page of the dialpad screen: the phone numbers of the address book with A-Z section
 * headers, narrowed by the search bar; a tap on a row calls it.
 */
public class ContactsFragment extends Fragment {
    public static final String[] PROJECTION = {"_id", "display_name", "photo_thumb_uri", "data1"};
    public ContactsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new ContactsAdapter(requireContext());
        adapter.listener = this;
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        load(null);
        return list;
    }

    /** Loads the contacts whose name or number contains the query, or all of them without one. */
    public void load(String query) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The provider adds the section titles and counts to the cursor's extras when asked.
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX, "true").build();
        String selection = null;
        String[] args = null;
        if (query != null && query.length() != 0) {
            // The number is also compared with its spaces, dashes and brackets left out.
            selection = "display_name LIKE ? OR data1 LIKE ? OR replace(replace(replace(replace(data1, ' ', ''), '-', ''), '(', ''), ')', '') LIKE ?";
            String like = "%" + query + "%";
            args = new String[]{like, like, like};
        }
        adapter.swapCursor(requireContext().getContentResolver().query(uri, PROJECTION, selection, args, "display_name"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.swapCursor(null);
    }
}
