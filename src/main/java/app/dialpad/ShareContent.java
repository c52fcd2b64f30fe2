package app.dialpad;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ShareHashtagBuilder;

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
    public final ShareHashtag hashtag;

    public ShareContent(Parcel parcel) {
        this.n = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        ArrayList arrayList = new ArrayList();
        parcel.readStringList(arrayList);
        // An empty list reads back as null, so a round trip does not keep empty and null apart.
        this.t = arrayList.size() == 0 ? null : Collections.unmodifiableList(arrayList);
        this.u = parcel.readString();
        this.v = parcel.readString();
        this.w = parcel.readString();
        ShareHashtagBuilder builder = new ShareHashtagBuilder();
        ShareHashtag source = (ShareHashtag) parcel.readParcelable(ShareHashtag.class.getClassLoader());
        // After reading, hashtag is never null. A missing value yields one built from an empty
        // builder.
        if (source != null) {
            builder.hashtag = source.hashtag;
        }
        this.hashtag = new ShareHashtag(builder);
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
