package app.dialpad;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.c0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses must read and write after super, keeping the order n, t, u, v, w, hashtag, or later
 * fields will be misread.
 */
public abstract class ShareContent implements Parcelable {
    public final Uri n;
    public final List t;
    public final String u;
    public final String v;
    public final String w;
    public final b_2 hashtag;

    public ShareContent(Parcel parcel) {
        this.n = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        ArrayList arrayList = new ArrayList();
        parcel.readStringList(arrayList);
        // An empty list reads back as null, so a round trip does not keep empty and null apart.
        this.t = arrayList.size() == 0 ? null : Collections.unmodifiableList(arrayList);
        this.u = parcel.readString();
        this.v = parcel.readString();
        this.w = parcel.readString();
        c0_2 builder = new c0_2();
        b_2 source = (b_2) parcel.readParcelable(b_2.class.getClassLoader());
        // After reading, hashtag is never null. A missing value yields one built from an empty
        // builder.
        if (source != null) {
            builder.n = source.n;
        }
        this.hashtag = new b_2(builder);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.n, 0);
        parcel.writeStringList(this.t);
        parcel.writeString(this.u);
        parcel.writeString(this.v);
        parcel.writeString(this.w);
        parcel.writeParcelable(this.hashtag, 0);
    }
}
