// Stand-in for the consent SDK's action call (not served here); only the members the app's merged code calls.
package app.query;

import app.consent.ConsentAction;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ActionTask implements Callable<Object> {
    public ActionTask(ConsentAction action, String name, JSONObject args, int kind) {
    }

    @Override
    public Object call() {
        return false;
    }
}
