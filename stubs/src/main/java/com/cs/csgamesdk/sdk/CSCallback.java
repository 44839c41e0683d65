// Stand-in for the CS game SDK's sign-in pieces (a sign-in service, not rebuilt here).
// The login result is handed on by the SDK's dialogs, which are not here.
package com.cs.csgamesdk.sdk;

public interface CSCallback<T> {
}
