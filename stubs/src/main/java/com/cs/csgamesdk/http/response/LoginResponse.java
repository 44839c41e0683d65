// Stand-in for the CS game SDK's sign-in pieces (a sign-in service, not rebuilt here).
package com.cs.csgamesdk.http.response;

public class LoginResponse {
}
