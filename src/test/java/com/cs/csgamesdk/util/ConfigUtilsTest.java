/*
 * Checks the portrait and landscape one-key-login configs from ConfigUtils against the stub
 * ShanYanUIConfig. The tests read the size, the loading view and the custom views in the order
 * they were added. Clicking an entry must ask the stub OneKeyLoginManager to close the auth screen
 * once. It must also show the expected CallbackDialog subclass carrying this test's own callback.
 */
package com.cs.csgamesdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.cs.csgamesdk.http.response.LoginResponse;
import com.cs.csgamesdk.sdk.CSCallback;
import com.cs.csgamesdk.sdk.CSGameSDK;
import com.cs.csgamesdk.widget.CallbackDialog;
import com.cs.csgamesdk.widget.ChooseLoginDialog;
import com.cs.csgamesdk.widget.NewCSMobileLogin;
import com.cs.csgamesdk.widget.NewLoginDialog;
import com.cs.csgamesdk.widget.NewRegisterDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sjxxlyibao.cs.R;

/**
 * The qualifier fixes a screen 360 dp wide at density 2 (720 px). The portrait width expected
 * below depends on that width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConfigUtilsTest {

    /**
     * One instance per test, so assertOpened can check by identity that the opened dialog carries
     * exactly this callback.
     */
    private final CSCallback<LoginResponse> callback = new CSCallback<LoginResponse>() { };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CSGameSDK.mContext = activity;
    }

    private static List<View> views(ShanYanUIConfig config) {
        return new ArrayList<>(config.getCustomViews().keySet());
    }

    /** Clicks the view and checks that the auth screen was asked to close and which dialog opened. */
    private void assertOpens(View view, Class<? extends CallbackDialog> type) {
        // The OneKeyLoginManager stub is a static singleton whose counter carries across tests, so
        // only the change caused by this click is compared.
        int finished = OneKeyLoginManager.getInstance().finishCount;
        view.performClick();
        assertEquals(finished + 1, OneKeyLoginManager.getInstance().finishCount);
        assertOpened(type);
    }

    private void assertOpened(Class<? extends CallbackDialog> type) {
        // Fails with ClassCastException when the latest dialog is not a CallbackDialog. The
        // exact-class check below also rejects subclasses of the expected type.
        CallbackDialog dialog = (CallbackDialog) ShadowDialog.getLatestDialog();
        assertSame(type, dialog.getClass());
        assertTrue(dialog.isShowing());
        assertSame(callback, dialog.getCallback());
    }

    @Test
    public void portraitDialogIsScreenWidthLess66By400WithAHiddenLoadingView() {
        ShanYanUIConfig config = ConfigUtils.getDialogUiConfig(activity, callback);
        // 360 dp screen width − 66 = 294.
        assertEquals(294, config.getDialogWidth());
        assertEquals(400, config.getDialogHeight());
        assertEquals(View.GONE, config.getLoadingView().getVisibility());
        assertEquals(1, config.getCustomViews().size());
    }

    @Test
    public void portraitRowOpensLoginOrRegisterByStoredAccountThenMobileLogin() {
        // Index 0 works because the stub keeps custom views in a LinkedHashMap, in the order they
        // were added, and portrait adds exactly one.
        View row = views(ConfigUtils.getDialogUiConfig(activity, callback)).get(0);
        assertOpens(row.findViewById(R.id.shanyan_dmeo_weixin), NewRegisterDialog.class);

        // Without a stored account the account entry opened the register dialog. After "player1"
        // is stored under the cslogin key, the same entry opens the login dialog.
        activity.getSharedPreferences("csgamesdk", Context.MODE_PRIVATE).edit()
                .putString("last_account_cslogin", "player1").commit();
        assertOpens(row.findViewById(R.id.shanyan_dmeo_weixin), NewLoginDialog.class);
        assertOpens(row.findViewById(R.id.shanyan_dmeo_qq), NewCSMobileLogin.class);
    }

    @Test
    public void landscapeCloseButtonOpensTheChooserAndTheRowIsPinnedToTheBottom() {
        ShanYanUIConfig config = ConfigUtils.getLandscapeUiConfig(activity, callback);
        assertEquals(460, config.getDialogWidth());
        assertEquals(240, config.getDialogHeight());
        assertNull(config.getLoadingView());

        List<View> views = views(config);
        assertEquals(4, views.size());
        Map<View, ShanYanCustomInterface> custom = config.getCustomViews();
        // Called directly because the stub does not wire listeners to views. assertOpened is used
        // here, not assertOpens, so the close count is not checked for this entry.
        custom.get(views.get(0)).onClick(activity, views.get(0));
        assertOpened(ChooseLoginDialog.class);

        View row = views.get(3);
        int[] rules = ((RelativeLayout.LayoutParams) row.getLayoutParams()).getRules();
        // RelativeLayout.TRUE marks a rule as set, so the fourth custom view, the button row, sits
        // at the bottom of its parent.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertOpens(row.findViewById(R.id.shanyan_dmeo_qq), NewCSMobileLogin.class);
    }
}
