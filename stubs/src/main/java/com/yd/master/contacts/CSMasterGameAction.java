// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here).
package com.yd.master.contacts;

public enum CSMasterGameAction {
    ENTER_SERVER, CREATE_ROLE, LEVEL_UP, LOGIN, ROLE_LOGOUT
}
