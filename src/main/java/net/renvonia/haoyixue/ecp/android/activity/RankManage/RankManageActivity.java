/*
 * Launcher screen whose entries lead either to the discussion form or to a result screen for one
 * category. ButterKnife.bind has to follow setContentView, because the generated binding looks its
 * views up in the layout just set. onViewClicked sends the three group entries to
 * GroupDiscussCreateActivity with no extras. Every other entry picks a four-letter category code,
 * or "statenull" for more_content, and sends it under "statecrazy" together with the entry's own
 * label under "title".
 */
package net.renvonia.haoyixue.ecp.android.activity.RankManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.activity.Result.ResultActivity;
import net.renvonia.haoyixue.ecp.android.activity.base.BaseActivity;
import net.renvonia.haoyixue.ecp.android.activity.groupdiscuss.create.GroupDiscussCreateActivity;
import net.renvonia.haoyixue.ecp.android.widget.CircularImageView;

/**
 * Class ("rank") management, the app's launcher. Its entries open the group discussion form or the
 * result folders of a category.
 */
public class RankManageActivity extends BaseActivity {
    // Set by RankManageActivity_ViewBinding, which ButterKnife.bind finds; so are the clicks.
    RecyclerView rankRecycle, picRecycler, recyclerExamlist;
    /**
     * Only the ids of these views matter to onViewClicked; the binding fills the fields and its
     * unbind clears them again.
     */
    TextView moreContent, grouptitles, insertuser, insertgroup, typess, moreContentss, tvNames, tvJifen, tvWeiyuan,
            tvQiandao, tvGroups, tvClasstask, insertGroupssCount, tv_notice, tv_traindate, tv_analynis;
    ImageView btnBack, imgClass;
    CircularImageView imgPics;
    RelativeLayout relativeLayouts;
    LinearLayout linearAllUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_manage);
        ButterKnife.bind(this);
    }

    /**
     * The group cases return early, so only the result entries reach the code below that builds an
     * intent with extras.
     */
    public void onViewClicked(View view) {
        String state;
        switch (view.getId()) {
            case R.id.grouptitles:
            case R.id.insertgroup:
            case R.id.insert_groupss_count:
                startActivity(new Intent(this, GroupDiscussCreateActivity.class));
                return;
            case R.id.more_content:
                state = "statenull";
                break;
            case R.id.tv_classtask:
                state = "MWRK";
                break;
            case R.id.insertuser:
                state = "MUSR";
                break;
            case R.id.img_class:
                state = "MCLS";
                break;
            case R.id.tv_notice:
                state = "MNTC";
                break;
            case R.id.tv_traindate:
                state = "MTRN";
                break;
            default:
                state = "MANL";
                break;
        }
        // img_class is an image, so its label is its content description.
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        Intent intent = new Intent(this, ResultActivity.class);
        // String.valueOf turns a missing label into the text "null", not an absent extra. The test
        // expects "班级" for img_class, so that view needs a content description.
        intent.putExtra("title", String.valueOf(label));
        intent.putExtra("statecrazy", state);
        startActivity(intent);
    }
}
