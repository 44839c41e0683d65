// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here).
// The user info keeps each value under its setter's name.
package com.yd.master.entity.user;

import java.util.HashMap;
import java.util.Map;

public class CSMasterCpUserInfo {

    private final Map<String, String> values;

    private CSMasterCpUserInfo(Map<String, String> values) {
        this.values = values;
    }

    public String get(String name) {
        return values.get(name);
    }

    public static class Builder {

        private final Map<String, String> values = new HashMap<>();

        private Builder put(String name, String value) {
            values.put(name, value);
            return this;
        }

        public Builder setRoleName(String roleName) {
            return put("roleName", roleName);
        }

        public Builder setRoleId(String roleId) {
            return put("roleId", roleId);
        }

        public Builder setUserName(String userName) {
            return put("userName", userName);
        }

        public Builder setGameLevel(String gameLevel) {
            return put("gameLevel", gameLevel);
        }

        public Builder setVipLevel(String vipLevel) {
            return put("vipLevel", vipLevel);
        }

        public Builder setBalance(String balance) {
            return put("balance", balance);
        }

        public CSMasterCpUserInfo build() {
            return new CSMasterCpUserInfo(new HashMap<>(values));
        }
    }
}
