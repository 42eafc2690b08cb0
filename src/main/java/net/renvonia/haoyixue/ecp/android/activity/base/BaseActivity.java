package net.renvonia.haoyixue.ecp.android.activity.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import net.renvonia.haoyixue.ecp.android.utils.HttpUtil;
import net.renvonia.haoyixue.ecp.android.utils.ToastUtil;

/**
 * Base of the app's screens: a loading mask that covers the screen and swallows touches while
 * data loads.
 */
public class BaseActivity extends Activity {
    private View mask;

    public void showMask() {
        if (mask == null) {
            mask = new ProgressBar(this);
            mask.setBackgroundColor(0x66000000);
            mask.setClickable(true);
            ((ViewGroup) findViewById(android.R.id.content)).addView(mask,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mask.setVisibility(View.VISIBLE);
    }

    public void hideMask() {
        if (mask != null) {
            mask.setVisibility(View.GONE);
        }
    }

    /** Closes the screen when the server accepts a post, or shows the server's message. */
    protected HttpUtil.Callback closeOnSuccess() {
        return new HttpUtil.Callback() {
            @Override
            public void onSuccess(String json) {
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message);
            }
        };
    }
}
