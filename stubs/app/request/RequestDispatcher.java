// Stand-in for WorkManager's manager holding its processor (not served here); only the members the app's merged code calls.
package app.request;

import c2.WorkToken;

import com.facebook.b0_2;

public final class RequestDispatcher {
    public Processor processor;

    public static final class Processor {
        public void dispatch(WorkToken token, b0_2 extras) {
        }
    }
}
