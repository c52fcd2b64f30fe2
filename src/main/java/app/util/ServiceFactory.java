/*
 * Builds a new object on each e call, chosen by kind. 0 makes a PreferenceRegistry from the
 * provider's context, and any other value wraps the provider's e result in p6.k_2.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.zb0;

public final class ServiceFactory implements jh1 {
    public final int kind;
    public final rh1 provider;

    public ServiceFactory(rh1 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override // com.google.android.gms.internal.ads.jh1
    public final Object e() {
        switch (this.kind) {
            case 0:
                // For kind 0 the provider must be an hw, or this cast fails.
                Context context = ((hw) this.provider).a();
                return new PreferenceRegistry(context);
            default:
                zb0 dependency = (zb0) this.provider.e();
                return new p6.k_2(dependency);
        }
    }
}
