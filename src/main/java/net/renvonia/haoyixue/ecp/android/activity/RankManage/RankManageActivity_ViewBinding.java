/*
 * Connects a RankManageActivity (or a subclass) to the views of an inflated layout, and later
 * disconnects it. The constructor looks up each view by its resource id in source and stores it in
 * the matching field of the target. Ten of those views also get a click listener that forwards to
 * target.onViewClicked with the clicked view. The private View fields keep those ten views so that
 * unbind can remove the listeners. unbind clears all 24 target fields and the listeners, and can
 * run only once, after the constructor.
 */
package net.renvonia.haoyixue.ecp.android.activity.RankManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.widget.CircularImageView;

public class RankManageActivity_ViewBinding<T extends RankManageActivity> implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind sets it to null; unbind uses that
     * null to detect a second call.
     */
    protected T target;

    /**
     * This field and the nine View fields below each hold one clickable view. They exist only so
     * that unbind can detach its listener and are never handed to the target.
     */
    private View moreContentView;

    private View grouptitlesView;

    private View insertuserView;

    private View insertgroupView;

    private View tvClasstaskView;

    private View insertGroupssCountView;

    private View imgClassView;

    private View tvNoticeView;

    private View tvTraindateView;

    private View tvAnalynisView;

    @UiThread
    public RankManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast for the target field, saved
        // for unbind, and then given its listener.
        View view;
        target.rankRecycle = Utils.findRequiredViewAsType(source, R.id.rank_recycle, "field 'rankRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.more_content, "field 'moreContent' and method 'onViewClicked'");
        target.moreContent = Utils.castView(view, R.id.more_content, "field 'moreContent'", TextView.class);
        moreContentView = view;
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // detaches it. DebouncingOnClickListener filters rapid repeat clicks before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten clickable views call this same onViewClicked, so the passed view is the
                // only thing that tells the sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.grouptitles, "field 'grouptitles' and method 'onViewClicked'");
        target.grouptitles = Utils.castView(view, R.id.grouptitles, "field 'grouptitles'", TextView.class);
        grouptitlesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnBack is only looked up here; this class sets no listener on it.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.picRecycler = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'picRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.insertuser, "field 'insertuser' and method 'onViewClicked'");
        target.insertuser = Utils.castView(view, R.id.insertuser, "field 'insertuser'", TextView.class);
        insertuserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.insertgroup, "field 'insertgroup' and method 'onViewClicked'");
        target.insertgroup = Utils.castView(view, R.id.insertgroup, "field 'insertgroup'", TextView.class);
        insertgroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgPics must be a CircularImageView, the app's own widget. Any other view class at this
        // id fails the typed lookup.
        target.imgPics = Utils.findRequiredViewAsType(source, R.id.img_pics, "field 'imgPics'", CircularImageView.class);
        target.typess = Utils.findRequiredViewAsType(source, R.id.typess, "field 'typess'", TextView.class);
        target.moreContentss = Utils.findRequiredViewAsType(source, R.id.more_contentss, "field 'moreContentss'", TextView.class);
        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.tvWeiyuan = Utils.findRequiredViewAsType(source, R.id.tv_weiyuan, "field 'tvWeiyuan'", TextView.class);
        target.tvQiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
        target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tv_groups, "field 'tvGroups'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_classtask, "field 'tvClasstask' and method 'onViewClicked'");
        target.tvClasstask = Utils.castView(view, R.id.tv_classtask, "field 'tvClasstask'", TextView.class);
        tvClasstaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relativeLayouts = Utils.findRequiredViewAsType(source, R.id.relative_layouts, "field 'relativeLayouts'", RelativeLayout.class);
        target.linearAllUser = Utils.findRequiredViewAsType(source, R.id.linear_all_user, "field 'linearAllUser'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.insert_groupss_count, "field 'insertGroupssCount' and method 'onViewClicked'");
        target.insertGroupssCount = Utils.castView(view, R.id.insert_groupss_count, "field 'insertGroupssCount'", TextView.class);
        insertGroupssCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_class, "field 'imgClass' and method 'onViewClicked'");
        target.imgClass = Utils.castView(view, R.id.img_class, "field 'imgClass'", ImageView.class);
        imgClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'onViewClicked'");
        target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        tvNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_traindate, "field 'tv_traindate' and method 'onViewClicked'");
        target.tv_traindate = Utils.castView(view, R.id.tv_traindate, "field 'tv_traindate'", TextView.class);
        tvTraindateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_analynis, "field 'tv_analynis' and method 'onViewClicked'");
        target.tv_analynis = Utils.castView(view, R.id.tv_analynis, "field 'tv_analynis'", TextView.class);
        tvAnalynisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last field. After it, the target has all 24 fields set: 14 by plain lookup
        // and 10 with a click listener.
        target.recyclerExamlist = Utils.findRequiredViewAsType(source, R.id.recycler_examlist, "field 'recyclerExamlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing below use one reference. A second
        // unbind finds this.target already null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields drops its references to the view tree. Activity code that
        // reads them after unbind will see null.
        target.rankRecycle = null;
        target.moreContent = null;
        target.grouptitles = null;
        target.btnBack = null;
        target.picRecycler = null;
        target.insertuser = null;
        target.insertgroup = null;
        target.imgPics = null;
        target.typess = null;
        target.moreContentss = null;
        target.tvNames = null;
        target.tvJifen = null;
        target.tvWeiyuan = null;
        target.tvQiandao = null;
        target.tvGroups = null;
        target.tvClasstask = null;
        target.relativeLayouts = null;
        target.linearAllUser = null;
        target.insertGroupssCount = null;
        target.imgClass = null;
        target.tv_notice = null;
        target.tv_traindate = null;
        target.tv_analynis = null;
        target.recyclerExamlist = null;

        // Removing each listener breaks the link from the view to the activity that the captured
        // target creates.
        moreContentView.setOnClickListener(null);
        moreContentView = null;
        grouptitlesView.setOnClickListener(null);
        grouptitlesView = null;
        insertuserView.setOnClickListener(null);
        insertuserView = null;
        insertgroupView.setOnClickListener(null);
        insertgroupView = null;
        tvClasstaskView.setOnClickListener(null);
        tvClasstaskView = null;
        insertGroupssCountView.setOnClickListener(null);
        insertGroupssCountView = null;
        imgClassView.setOnClickListener(null);
        imgClassView = null;
        tvNoticeView.setOnClickListener(null);
        tvNoticeView = null;
        tvTraindateView.setOnClickListener(null);
        tvTraindateView = null;
        tvAnalynisView.setOnClickListener(null);
        tvAnalynisView = null;

        // Cleared last. This null is what the check at the top reads as "already released".
        this.target = null;
    }
}
