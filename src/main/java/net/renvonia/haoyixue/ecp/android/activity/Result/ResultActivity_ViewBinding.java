/*
 * Binds a ResultActivity to its layout and releases it again. The constructor finds eight views by
 * resource id and stores them in the target's fields. It gives btnBack and insert_result_folder
 * click listeners that call target.onViewClicked. unbind clears those fields, detaches the two
 * listeners, and throws if it is called a second time.
 */
package net.renvonia.haoyixue.ecp.android.activity.Result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.renvonia.haoyixue.ecp.android.R;

public class ResultActivity_ViewBinding<T extends ResultActivity> implements Unbinder {
    protected T target;

    /**
     * This field and insertResultFolderView keep the two clickable views only so that unbind can
     * remove their listeners.
     */
    private View btnBackView;

    private View insertResultFolderView;

    @UiThread
    public ResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        btnBackView = view;
        // The listener captures target and forwards the clicked view, so onViewClicked can switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerResult = Utils.findRequiredViewAsType(source, R.id.recycler_result, "field 'recyclerResult'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvResultNumber = Utils.findRequiredViewAsType(source, R.id.tv_result_number, "field 'tvResultNumber'", TextView.class);
        target.tvPollNumber = Utils.findRequiredViewAsType(source, R.id.tv_poll_number, "field 'tvPollNumber'", TextView.class);
        target.linearNumber = Utils.findRequiredViewAsType(source, R.id.linear_number, "field 'linearNumber'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.insert_result_folder, "field 'insertResultFolder' and method 'onViewClicked'");
        target.insertResultFolder = Utils.castView(view, R.id.insert_result_folder, "field 'insertResultFolder'", TextView.class);
        insertResultFolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the TwinklingRefreshLayout is bound here; its refresh listener is set separately in
        // ResultActivity.onCreate.
        target.refreshResultDetailss = Utils.findRequiredViewAsType(source, R.id.refresh_result_detailss, "field 'refreshResultDetailss'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target becomes null at the end of unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.recyclerResult = null;
        target.title = null;
        target.tvResultNumber = null;
        target.tvPollNumber = null;
        target.linearNumber = null;
        target.insertResultFolder = null;
        target.refreshResultDetailss = null;

        // Detaching the listeners ends their captured reference to the activity, and nulling the
        // fields drops this binding's hold on the views.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        insertResultFolderView.setOnClickListener(null);
        insertResultFolderView = null;

        this.target = null;
    }
}
