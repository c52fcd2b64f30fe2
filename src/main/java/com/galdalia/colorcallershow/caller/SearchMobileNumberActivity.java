/*
 * Looks up a phone number. It binds the phone input, country picker, result text views and four
 * popup action buttons. It opens a number-prefix database and hands both the helper and its
 * database to the search button's listener. It also requests the map fragment's map asynchronously
 * and keeps what arrives in workHelper.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.BaseActivity;
import app.theme.MultiClickListener;
import app.theme.SearchClickListener;
import app.work.WorkHelper;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.NumberPrefixDatabase;
import com.google.android.gms.maps.SupportMapFragment;
import com.hbb20.CountryCodePicker;

import ads.topon.AdsHelper;

import maps.MapReadyCallback;

public class SearchMobileNumberActivity extends BaseActivity implements MapReadyCallback {
    public EditText phoneInput;
    public ImageView blockButton;
    public CountryCodePicker countryPicker;
    public TextView stateView;
    /**
     * Null until onMapReady runs, so code that reads it right after onCreate can still see null.
     */
    public WorkHelper workHelper;
    public TextView callerNumberView;
    public ImageView addButton;
    public AppCompatImageView searchButton;
    public RelativeLayout popupLayout;
    public TextView networkView;
    public ImageView callButton, smsButton;
    public Intent launchIntent;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_search_mobile_number);
        AdsHelper.showBanner(this, (FrameLayout)this.findViewById(R.id.banner_ad), this.getString(R.string.bannerId));
        this.countryPicker = this.findViewById(R.id.ccp);
        this.searchButton = this.findViewById(R.id.search);
        this.phoneInput = this.findViewById(R.id.et_phone);
        this.stateView = this.findViewById(R.id.Stateid);
        this.callerNumberView = this.findViewById(R.id.Callernumber);
        this.networkView = this.findViewById(R.id.Networkid);
        this.popupLayout = this.findViewById(R.id.popupid);
        this.callButton = this.findViewById(R.id.pop_call);
        this.smsButton = this.findViewById(R.id.pop_sms);
        this.blockButton = this.findViewById(R.id.pop_block);
        this.addButton = this.findViewById(R.id.pop_add);
        ((ImageView)this.findViewById(R.id.back)).setOnClickListener(new SearchClickListener(this, 0));
        // The helper and database live only in locals here, so the search listener that receives
        // them is what keeps them reachable after onCreate.
        final NumberPrefixDatabase helper = new NumberPrefixDatabase(this, 5);
        final SQLiteDatabase database = helper.getDatabase();
        // R.id.map must be a SupportMapFragment in this layout, or getMapAsync below fails. The map
        // comes back through onMapReady.
        final SupportMapFragment fragment = (SupportMapFragment)this.getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(this);
        // Search input, picker and result views are public fields, so the listener can read and
        // fill them through this activity.
        this.searchButton.setOnClickListener(new MultiClickListener(this, helper, database, 2));
        // The four popup actions share one listener class with codes 1 to 4; code 0 is the back
        // button above.
        this.callButton.setOnClickListener(new SearchClickListener(this, 1));
        this.smsButton.setOnClickListener(new SearchClickListener(this, 2));
        this.blockButton.setOnClickListener(new SearchClickListener(this, 3));
        this.addButton.setOnClickListener(new SearchClickListener(this, 4));
    }

    @Override
    public final void onMapReady(WorkHelper map) {
        this.workHelper = map;
    }


}
