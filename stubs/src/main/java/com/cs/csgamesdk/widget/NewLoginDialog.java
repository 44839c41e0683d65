// Stand-in for the CS game SDK's sign-in pieces (a sign-in service, not rebuilt here).
package com.cs.csgamesdk.widget;

import android.content.Context;

public class NewLoginDialog extends CallbackDialog {

    public NewLoginDialog(Context context) {
        super(context);
    }
}
