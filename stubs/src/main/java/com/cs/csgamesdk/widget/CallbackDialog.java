// Stand-in for the CS game SDK's sign-in pieces (a sign-in service, not rebuilt here).
// Each of its login dialogs is a Dialog on the given context that keeps the caller's callback and
// shows its own class name as its title.
package com.cs.csgamesdk.widget;

import android.app.Dialog;
import android.content.Context;

import com.cs.csgamesdk.http.response.LoginResponse;
import com.cs.csgamesdk.sdk.CSCallback;

public class CallbackDialog extends Dialog {

    private CSCallback<LoginResponse> callback;

    public CallbackDialog(Context context) {
        super(context);
        setTitle(getClass().getSimpleName());
    }

    public CSCallback<LoginResponse> getCallback() {
        return callback;
    }

    public void setCallback(CSCallback<LoginResponse> callback) {
        this.callback = callback;
    }
}
