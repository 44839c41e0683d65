// Stand-in for the ShanYan one-key-login SDK (a sign-in service, not rebuilt here).
// The built config keeps the dialog size, the loading view and each custom view with its
// listener, so that a caller can play the auth screen's part; the look is not kept.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShanYanUIConfig {

    private int dialogWidth;
    private int dialogHeight;
    private View loadingView;
    private final Map<View, ShanYanCustomInterface> customViews = new LinkedHashMap<>();

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public View getLoadingView() {
        return loadingView;
    }

    /** Each custom view, in the order added, with its listener or null. */
    public Map<View, ShanYanCustomInterface> getCustomViews() {
        return customViews;
    }

    public static class Builder {

        private final ShanYanUIConfig config = new ShanYanUIConfig();

        /**
         * Keeps only the width and height. isDialog, both offsets and isBottom are ignored.
         */
        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY, boolean isBottom) {
            config.dialogWidth = width;
            config.dialogHeight = height;
            return this;
        }

        public Builder setLoadingView(View view) {
            config.loadingView = view;
            return this;
        }

        /**
         * finishAuth and inNavBar are ignored, so a click never closes the auth screen through
         * this stub. Adding the same view again replaces its listener.
         */
        public Builder addCustomView(View view, boolean finishAuth, boolean inNavBar, ShanYanCustomInterface listener) {
            config.customViews.put(view, listener);
            return this;
        }

        /**
         * This setter and each one below only return the builder and drop their argument, so none
         * of them affects the built config.
         */
        public Builder setDialogDimAmount(float dimAmount) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setNavColor(int navColor) {
            return this;
        }

        public Builder setNavTextColor(int navTextColor) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int navReturnBtnWidth) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int navReturnBtnHeight) {
            return this;
        }

        public Builder setNavReturnBtnOffsetRightX(int navReturnBtnOffsetRightX) {
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            return this;
        }

        public Builder setLogoOffsetX(int logoOffsetX) {
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            return this;
        }

        public Builder setNumFieldWidth(int numFieldWidth) {
            return this;
        }

        public Builder setNumFieldOffsetX(int numFieldOffsetX) {
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int privacyOffsetBottomY) {
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean checkBoxHidden) {
            return this;
        }

        public Builder setNavReturnImgHidden(boolean navReturnImgHidden) {
            return this;
        }

        public Builder setAuthNavHidden(boolean authNavHidden) {
            return this;
        }

        public Builder setPrivacySmhHidden(boolean privacySmhHidden) {
            return this;
        }

        public Builder setSloganHidden(boolean sloganHidden) {
            return this;
        }

        public Builder setShanYanSloganHidden(boolean shanYanSloganHidden) {
            return this;
        }

        public Builder setAuthBGImgPath(Drawable authBGImgPath) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable navReturnImgPath) {
            return this;
        }

        public Builder setLogoImgPath(Drawable logoImgPath) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable logBtnImgPath) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable uncheckedImgPath) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable checkedImgPath) {
            return this;
        }

        public Builder setNavText(String navText) {
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
