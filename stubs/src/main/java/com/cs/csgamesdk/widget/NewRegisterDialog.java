// Stand-in for the CS game SDK's sign-in pieces (a sign-in service, not rebuilt here).
package com.cs.csgamesdk.widget;

import android.content.Context;

public class NewRegisterDialog extends CallbackDialog {

    public NewRegisterDialog(Context context) {
        super(context);
    }
}
