// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here).
// The role report keeps each value under its setter's name.
package com.yd.master.entity.user;

import java.util.HashMap;
import java.util.Map;

public class CSMasterPlatformSubUserInfo {

    private final Map<String, Object> values;

    private CSMasterPlatformSubUserInfo(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setPower(int power) {
            return put("power", power);
        }

        public Builder setProfessionId(int professionId) {
            return put("professionId", professionId);
        }

        public Builder setProfession(String profession) {
            return put("profession", profession);
        }

        public Builder setGuildName(String guildName) {
            return put("guildName", guildName);
        }

        public Builder setGuildId(int guildId) {
            return put("guildId", guildId);
        }

        public Builder setGuildTitleId(int guildTitleId) {
            return put("guildTitleId", guildTitleId);
        }

        public Builder setGuildTitleName(String guildTitleName) {
            return put("guildTitleName", guildTitleName);
        }

        public Builder setGender(String gender) {
            return put("gender", gender);
        }

        public Builder setUserName(String userName) {
            return put("userName", userName);
        }

        public Builder setRoleName(String roleName) {
            return put("roleName", roleName);
        }

        public Builder setRoleId(String roleId) {
            return put("roleId", roleId);
        }

        public Builder setGameLevel(String gameLevel) {
            return put("gameLevel", gameLevel);
        }

        public Builder setZoneId(String zoneId) {
            return put("zoneId", zoneId);
        }

        public Builder setZoneName(String zoneName) {
            return put("zoneName", zoneName);
        }

        public Builder setRoleFirstMoney(String roleFirstMoney) {
            return put("roleFirstMoney", roleFirstMoney);
        }

        public Builder setRoleTotalMoney(String roleTotalMoney) {
            return put("roleTotalMoney", roleTotalMoney);
        }

        public Builder setRoleCTime(long roleCTime) {
            return put("roleCTime", roleCTime);
        }

        public Builder setCpSignMode(String cpSignMode) {
            return put("cpSignMode", cpSignMode);
        }

        public Builder setCpTimestamp(String cpTimestamp) {
            return put("cpTimestamp", cpTimestamp);
        }

        public Builder setCpSign(String cpSign) {
            return put("cpSign", cpSign);
        }

        public Builder setVipLevel(String vipLevel) {
            return put("vipLevel", vipLevel);
        }

        public CSMasterPlatformSubUserInfo build() {
            return new CSMasterPlatformSubUserInfo(new HashMap<>(values));
        }
    }
}
