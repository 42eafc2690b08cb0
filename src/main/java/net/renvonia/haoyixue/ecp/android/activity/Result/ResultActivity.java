/*
 * Shows a list of result folders for the state passed in the launching Intent, and fills it from a
 * ResultPresenter. onCreate picks one of two presenter loads from that state and repeats the same
 * choice on pull-to-refresh. The presenter reports back through showDataResult or showErroMessage.
 * showDataResult rebuilds the list and recomputes totals from the records. The refresh_tag flag
 * ties those callbacks to a refresh started by the user.
 */
package net.renvonia.haoyixue.ecp.android.activity.Result;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.activity.base.BaseActivity;
import net.renvonia.haoyixue.ecp.android.activity.insertfolder.InsertFolderActivity;
import net.renvonia.haoyixue.ecp.android.adapter.ResultFolderAdapter;
import net.renvonia.haoyixue.ecp.android.bean.ResultDetails;
import net.renvonia.haoyixue.ecp.android.bean.ResultFolder;
import net.renvonia.haoyixue.ecp.android.utils.SharedPreferencesUtil;
import net.renvonia.haoyixue.ecp.android.utils.ToastUtil;

public class ResultActivity extends BaseActivity implements ResultContract.View {
    @BindView(R.id.recycler_result)
    RecyclerView recyclerResult;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_result_number)
    TextView tvResultNumber;
    @BindView(R.id.tv_poll_number)
    TextView tvPollNumber;
    @BindView(R.id.linear_number)
    LinearLayout linearNumber;
    @BindView(R.id.insert_result_folder)
    TextView insertResultFolder;
    @BindView(R.id.refresh_result_detailss)
    TwinklingRefreshLayout refreshResultDetailss;

    /**
     * Created in onCreate with this activity as its view, so its results return through the
     * ResultContract.View methods below.
     */
    ResultPresenter presenter;
    /**
     * Read from the "statecrazy" extra. "statenull" selects loadDatas, and any other value is
     * passed to loadDatarefs. Only "MWRK" shows the totals row, and the value is also handed to
     * each new ResultFolderAdapter.
     */
    String state;

    /**
     * Totals across all records, recomputed on each showDataResult and reset to 0 for an empty
     * list.
     */
    int resultcount;
    int thumpcount;

    /**
     * Set to 1 while a pull-to-refresh waits for data, so showDataResult and showErroMessage stop
     * the header only for refreshes it started. It is reset to 0 after every result or error.
     */
    int refresh_tag=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_s);
        // Must follow setContentView so the required views exist. The fields it fills are used on
        // the next lines.
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        state = getIntent().getStringExtra("statecrazy");
        presenter = new ResultPresenter(this);
        // The same branch as in onRefresh below, so a refresh reloads exactly what the first load
        // fetched.
        if (!state.equals("statenull")) {
            presenter.loadDatarefs("1.50", state);
        } else {
            presenter.loadDatas("1.50");
        }
        // Only the "MWRK" state shows the totals row. The add-folder button also requires
        // SharedPreferencesUtil.ifAdmin to return true.
        if(state.equals("MWRK")){
            linearNumber.setVisibility(View.VISIBLE);
            if(SharedPreferencesUtil.ifAdmin(this)){
                insertResultFolder.setVisibility(View.VISIBLE);
            } else {
                insertResultFolder.setVisibility(View.GONE);
            }
        }else {
            linearNumber.setVisibility(View.GONE);
            insertResultFolder.setVisibility(View.GONE);
        }


        // Load-more is off, so the only gesture that reloads data is pull-down refresh with a
        // ProgressLayout header.
        refreshResultDetailss.setEnableLoadmore(false);
        refreshResultDetailss.setHeaderView(new ProgressLayout(this));
        refreshResultDetailss.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Set before the request, so the matching callback knows to stop the refresh
                // header.
                refresh_tag=1;
                if (!state.equals("statenull")) {
                    presenter.loadDatarefs("1.50", state);
                } else {
                    presenter.loadDatas("1.50");
                }
            }

        });
    }

    @Override
    public void showloading() {
        showMask();
    }

    @Override
    public void hideloading() {
        hideMask();
    }

    @Override
    public void showDataResult(ResultFolder result) {
        if(refresh_tag==1){
            refreshResultDetailss.finishRefreshing();
        }
        refresh_tag=0;
        ResultFolder.DataBean data = result.getData();
        List<ResultFolder.DataBean.RecordListBean> recordList = data.getRecordList();
        // A new layout manager and adapter replace the old ones on every result, so a refresh
        // rebuilds the list instead of updating it in place.
        recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        recyclerResult.setAdapter(new ResultFolderAdapter(this, recordList, state));

        // Example: two records with counts 3 and 5 and thumb-up counts 2 and 0 give resultcount 8
        // and thumpcount 2.
        if(recordList.size()>0){
            getCount(recordList);
        }else {
            resultcount=0;
            thumpcount=0;
        }

        // Both labels are set on every result, even when linearNumber is hidden because state is
        // not "MWRK".
        tvResultNumber.setText("总作品数：" + resultcount);
        tvPollNumber.setText("本月投票数：" + thumpcount);
    }

    @Override
    public void showDataResultDetail(ResultDetails result) {

    }

    @Override
    public void showErroMessage(String message) {
        if(refresh_tag==1){
            refreshResultDetailss.finishRefreshing();
        }
        refresh_tag=0;
        ToastUtil.showMessage(message);
    }

    @OnClick({R.id.btnBack, R.id.insert_result_folder})
    public void onViewClicked(View view) {
        // Dispatches by view id; the two cases match the ids in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.insert_result_folder:
                Intent intent = new Intent(this, InsertFolderActivity.class);
                intent.putExtra("edit",0);
                startActivity(intent);
                break;
        }
    }

    /**
     * Adds getCount and getThumbupcount of every record into locals, then stores them. The fields
     * change only after the whole list is summed.
     */
    private void getCount(List<ResultFolder.DataBean.RecordListBean> recordList){
        int resultss=0;
        int thumpss=0;
        for(ResultFolder.DataBean.RecordListBean recordbean:recordList){
            resultss=resultss+recordbean.getCount();
            thumpss=thumpss+recordbean.getThumbupcount();
        }

        resultcount=resultss;
        thumpcount=thumpss;
    }

}
