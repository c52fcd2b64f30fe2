// Stand-in for Google Maps' SupportMapFragment (play-services-maps is not served here): a blank view whose
// map (WorkHelper kind 19 over the recording delegate u7.RemoteDelegate) is handed out at once.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.work.WorkHelper;
import maps.MapReadyCallback;

public class SupportMapFragment extends Fragment {
    private final WorkHelper map = new WorkHelper(new u7.RemoteDelegate());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(MapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
