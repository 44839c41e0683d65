// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here).
package com.yd.master.entity.user;

public class CSMasterGotUserInfo {

    private final String userName;
    private final String token;
    private final String timestamp;
    private final int age;

    public CSMasterGotUserInfo(String userName, String token, String timestamp, int age) {
        this.userName = userName;
        this.token = token;
        this.timestamp = timestamp;
        this.age = age;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getAge() {
        return age;
    }
}
