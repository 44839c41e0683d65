/*
 * Builds the screen layouts for the phone-number one-key login page as ShanYanUIConfig objects:
 * one for a dialog-style page and one for a landscape page. Each builder creates or inflates extra
 * views, positions them with RelativeLayout rules, loads drawables by resource name through
 * ResourceUtil, and passes everything to ShanYanUIConfig.Builder. Both builders wire their
 * alternative-login row through otherLogin. Its click listeners close the authorization page
 * through OneKeyLoginManager and open one of the SDK's own login or register dialogs. The
 * CSCallback given to a builder goes to whichever dialog opens, so every path reports to the same
 * callback, and those dialogs are built on the static CSGameSDK.mContext, which must be set before
 * any click.
 */
package com.cs.csgamesdk.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.cs.csgamesdk.http.response.LoginResponse;
import com.cs.csgamesdk.sdk.CSCallback;
import com.cs.csgamesdk.sdk.CSGameSDK;
import com.cs.csgamesdk.widget.ChooseLoginDialog;
import com.cs.csgamesdk.widget.NewCSMobileLogin;
import com.cs.csgamesdk.widget.NewLoginDialog;
import com.cs.csgamesdk.widget.NewRegisterDialog;

/**
 * Holds only static factory methods and no fields, so each call builds a new config around newly
 * created views rather than reusing earlier ones.
 */
public class ConfigUtils {

    /**
     * Returns the dialog-style config, with the dialog width taken from
     * AbScreenUtils.getScreenWidth minus 66. mCallback is not used here directly; it is handed to
     * otherLogin for the alternative-login row.
     */
    public static ShanYanUIConfig getDialogUiConfig(final Context context, final CSCallback<LoginResponse> mCallback) {

        TextView otherTV = new TextView(context);
        otherTV.setText("其他方式登录");
        otherTV.setTextColor(0xff3a404c);
        otherTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        RelativeLayout.LayoutParams mLayoutParamsOtherTV = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParamsOtherTV.setMargins(0, AbScreenUtils.dp2px(context, 230),0,0);
        mLayoutParamsOtherTV.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherTV.setLayoutParams(mLayoutParamsOtherTV);

        //loading
        LayoutInflater inflater =  LayoutInflater.from(context);
        // The inflated loading overlay fills its parent and starts hidden. It is handed to
        // setLoadingView below, so it stays invisible until that view is shown.
        RelativeLayout loadingView = (RelativeLayout)inflater.inflate(ResourceUtil.getLayoutId(context, "shanyan_demo_dialog_layout"), null);
        RelativeLayout.LayoutParams mLayoutParamsLoading = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingView.setLayoutParams(mLayoutParamsLoading);
        loadingView.setVisibility(View.GONE);

        // The inflated alternative-login row must contain the two ids that otherLogin looks up. If
        // either is missing, findViewById returns null and wiring the listener fails.
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(ResourceUtil.getLayoutId(context, "shanyan_demo_other_login_item"), null);
        RelativeLayout.LayoutParams layoutParamsOther = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the row 190 dp below the top of its container, centred horizontally, after dp2px
        // converts dp to pixels.
        layoutParamsOther.setMargins(0, AbScreenUtils.dp2px(context, 190),0,0);
        layoutParamsOther.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(layoutParamsOther);
        // Listeners are attached before the row goes into the builder, so the row is already
        // clickable when the SDK shows it.
        otherLogin(context, relativeLayout, mCallback);

        // Each image is looked up by name through ResourceUtil, so renaming a drawable in
        // resources requires changing the matching string here.
        Drawable authBGImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_auth_dialog_bg"));
        Drawable navReturnImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_return_bg"));
        Drawable logoImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_logo"));
        Drawable logBtnImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_auth_bt"));
        Drawable uncheckedImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_uncheck_image"));
        Drawable checkedImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_check_image"));
        // The builder sets the page in order: dialog size, background, title bar, logo, number
        // field, login button, privacy text, checkbox images, slogan, loading view. The
        // alternative-login row is added last as a custom view with no click interface of its own,
        // because otherLogin already handles its clicks.
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, AbScreenUtils.getScreenWidth(context, true)-66,400,0,0,false)
                .setAuthBGImgPath(authBGImgPath)
                .setDialogDimAmount(0.6f)
                .setNavColor(Color.parseColor("#ffffff")) //标题栏颜色
                .setNavText("") //标题文字
                .setNavTextColor(0xff080808) //标题文字颜色
                .setNavReturnImgPath(navReturnImgPath) //返回键图片
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)
                .setNavReturnBtnOffsetRightX(15)
                .setLogoImgPath(logoImgPath) //logo图片
                .setLogoWidth(108)
                .setLogoHeight(45)
                .setLogoOffsetY(25)  //logo头部间距
                .setLogoHidden(false) //是否隐藏logo
                .setNumberColor(0xfffb4f4f) //手机号码字体颜色
                .setNumFieldOffsetY(74) //号码栏头部间距
                .setNumberSize(18) //号码字体大小
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(0xffffffff) //登录按钮文字颜色
                .setLogBtnImgPath(logBtnImgPath) //登录按钮图片
                .setLogBtnOffsetY(140) //登录按钮头部间距
                .setLogBtnTextSize(15) //登录按钮字体大小
                .setLogBtnWidth(250) //登录按钮宽度
                .setLogBtnHeight(40) //登录按钮高度
                .setAppPrivacyOne("星辰用户协议","http://m.game-company.example/companyImformation?hideheader=true") //设置协议1内容和链接
                .setAppPrivacyColor(0xff666666,0xff0085d0)
                .setPrivacyOffsetBottomY(20)
                .setUncheckedImgPath(uncheckedImgPath) //checkbox未选中时的图片
                .setCheckedImgPath(checkedImgPath) //checkbox选中后的图片
                .setPrivacyState(true) //设置protocolCheckBox默认是否选中
                .setCheckBoxHidden(true)
                .setSloganTextColor(0xff999999) // 设置标语字体颜色
                .setSloganOffsetY(104)
                .setSloganTextSize(9)// 设置标语字体大小
                .setLoadingView(loadingView) //loading
                .addCustomView(relativeLayout, false, false, null)
                .build();
    }

    /**
     * Returns the landscape config with a fixed 460 by 240 dialog. The title bar is hidden, so a
     * separate close button, a divider and a tip label take its place as custom views.
     */
    public static ShanYanUIConfig getLandscapeUiConfig(final Context context, final CSCallback<LoginResponse> mCallback) {
        Button close = new Button(context);
        // Unlike the other drawables, this one is resolved with getIdentifier against the app
        // package. If the name is not found, getIdentifier returns 0 and the button gets no
        // background image.
        close.setBackgroundResource(context.getResources().getIdentifier("shanyan_demo_return_bg","drawable",context.getPackageName()));
        RelativeLayout.LayoutParams mLayoutParamsClose = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParamsClose.setMargins(0, AbScreenUtils.dp2px(context, 15), AbScreenUtils.dp2px(context, 15),0);
        // The close button is fixed at 20 by 20 dp, pinned to the right edge with 15 dp top and
        // right margins.
        mLayoutParamsClose.width = AbScreenUtils.dp2px(context, 20);
        mLayoutParamsClose.height = AbScreenUtils.dp2px(context, 20);
        mLayoutParamsClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        close.setLayoutParams(mLayoutParamsClose);

        TextView otherTV = new TextView(context);
        otherTV.setText("其他方式登录");
        otherTV.setTextColor(0xff3a404c);
        otherTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        RelativeLayout.LayoutParams mLayoutParamsOtherTV = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParamsOtherTV.setMargins(0, AbScreenUtils.dp2px(context, 175),0,0);
        mLayoutParamsOtherTV.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherTV.setLayoutParams(mLayoutParamsOtherTV);

        // A 1 dp full-width divider placed 44 dp from the top, below the area where the hidden
        // title bar would be.
        View line = new View(context);
        line.setBackgroundColor(0xffe8e8e8);
        RelativeLayout.LayoutParams mLayoutParamsLine = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbScreenUtils.dp2px(context, 1));
        mLayoutParamsLine.setMargins(0, AbScreenUtils.dp2px(context, 44),0,0);
        line.setLayoutParams(mLayoutParamsLine);

        // A left-aligned label placed 15 dp in and 65 dp down, above the number field, whose X
        // offset is also 15.
        TextView tip = new TextView(context);
        tip.setText("使用该手机号登录");
        tip.setTextColor(0xff1e3179);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams mLayoutParamsTip = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParamsTip.setMargins(AbScreenUtils.dp2px(context, 15), AbScreenUtils.dp2px(context, 65),0,0);
        mLayoutParamsTip.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        tip.setLayoutParams(mLayoutParamsTip);

        LayoutInflater inflater = LayoutInflater.from(context);
        // A different layout from the dialog version, anchored to the bottom centre instead of a
        // fixed top margin. It must still contain the two ids otherLogin requires.
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(ResourceUtil.getLayoutId(context, "shanyan_demo_other_login_dialog_item"), null);
        RelativeLayout.LayoutParams layoutParamsOther = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsOther.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsOther.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setLayoutParams(layoutParamsOther);
        otherLogin(context, relativeLayout, mCallback);

        Drawable authBGImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_auth_dialog_bg"));
        Drawable navReturnImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_return_left_bg"));
        Drawable logoImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_logo"));
        Drawable logBtnImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "shanyan_demo_auth_bt"));
        Drawable uncheckedImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "umcsdk_uncheck_image"));
        Drawable checkedImgPath = context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "umcsdk_check_image"));
        // Later setter calls are kept in place because the builder is used fluently and each
        // setter is called in turn. The four custom views are added in order: close, divider, tip,
        // alternative-login row.
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true,460,240,0,0,false)
                .setDialogDimAmount(0.6f)
                .setNavColor(Color.parseColor("#ffffff")) //标题栏颜色
                .setNavText("") //标题文字
                .setNavTextColor(0xff080808) //标题文字颜色
                .setNavReturnImgPath(navReturnImgPath) //返回键图片
                .setNavReturnImgHidden(false)
                .setAuthBGImgPath(authBGImgPath)
                .setAuthNavHidden(true)
                .setNavReturnImgHidden(true)
                .setLogoImgPath(logoImgPath) //logo图片
                .setLogoWidth(108)
                .setLogoHeight(36)
                .setLogoOffsetY(5)  //logo头部间距
                .setLogoOffsetX(15)  //logo左侧间距
                .setLogoHidden(false) //是否隐藏logo
                .setNumberColor(0xff333333) //手机号码字体颜色
                .setNumFieldOffsetY(100) //号码栏头部间距
                .setNumberSize(18) //号码字体大小
                .setNumFieldWidth(120)
                .setNumFieldOffsetX(15)
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(0xffffffff) //登录按钮文字颜色
                .setLogBtnImgPath(logBtnImgPath) //登录按钮图片
                .setLogBtnOffsetY(93) //登录按钮头部间距
                .setLogBtnTextSize(15) //登录按钮字体大小
                .setLogBtnWidth(150) //登录按钮宽度
                .setLogBtnHeight(45) //登录按钮高度
                .setAppPrivacyOne("星辰用户协议","http://m.game-company.example/companyImformation?hideheader=true") //设置协议1内容和链接
                .setPrivacyOffsetY(156)
                .setUncheckedImgPath(uncheckedImgPath) //checkbox未选中时的图片
                .setCheckedImgPath(checkedImgPath) //checkbox选中后的图片
                .setPrivacySmhHidden(true)
                .setCheckBoxHidden(true)
                .setSloganTextColor(0xff999999) // 设置标语字体颜色
                .setSloganOffsetY(40)
                .setSloganTextSize(9)// 设置标语字体大小
                .setSloganHidden(true)
                .setShanYanSloganHidden(true)
                .addCustomView(close, true, false, new ShanYanCustomInterface() {
                    // Clicking the close button does not return a result. It opens
                    // ChooseLoginDialog on CSGameSDK.mContext with the same callback, so the user
                    // can choose another sign-in method.
                    @Override
                    public void onClick(Context context, View view) {
                        ChooseLoginDialog chooseLoginDialog = new ChooseLoginDialog(CSGameSDK.mContext);
                        chooseLoginDialog.setCallback(mCallback);
                        chooseLoginDialog.show();
                    }
                })
                .addCustomView(line, false, false, null)
                .addCustomView(tip, false, false, null)
                .addCustomView(relativeLayout, false, false, null)
                .build();
    }

    /**
     * Attaches click handlers to the two TextViews in the row. The view under id
     * shanyan_dmeo_weixin becomes the account entry and the view under shanyan_dmeo_qq becomes the
     * mobile entry. Both handlers first call finishAuthActivity, then open an SDK dialog and pass
     * mCallback to it.
     */
    private static void otherLogin(final Context context, RelativeLayout relativeLayout, final CSCallback<LoginResponse> mCallback) {
        // Ids are resolved at runtime by name through ResourceUtil.getId rather than through a
        // generated R class.
        TextView accountLogin = relativeLayout.findViewById(ResourceUtil.getId(context, "shanyan_dmeo_weixin"));
        TextView mobileLogin = relativeLayout.findViewById(ResourceUtil.getId(context, "shanyan_dmeo_qq"));

        accountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authorization page is finished before the next dialog opens. That dialog is
                // therefore built on CSGameSDK.mContext, not on the context of the page being
                // closed.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                // A non-null last account stored under the key cslogin sends the user to the login
                // dialog. A null result sends them to registration, so a first-time user sees the
                // register dialog.
                if (CommonUtil.getLastAccountFormGameid("cslogin") != null) {
                    NewLoginDialog newLoginDialog = new NewLoginDialog(CSGameSDK.mContext);
                    newLoginDialog.setCallback(mCallback);
                    newLoginDialog.show();
                } else {
                    NewRegisterDialog register = new NewRegisterDialog(CSGameSDK.mContext);
                    register.setCallback(mCallback);
                    register.show();
                }
            }
        });

        // The mobile entry always opens NewCSMobileLogin without checking any stored account.
        mobileLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                // As with the account entry, the dialog gets the shared SDK context and the
                // caller's callback, so a mobile login result arrives in the same CSCallback as a
                // one-key login.
                NewCSMobileLogin newCSMobileLogin = new NewCSMobileLogin(CSGameSDK.mContext);
                newCSMobileLogin.setCallback(mCallback);
                newCSMobileLogin.show();
            }
        });
    }

}
