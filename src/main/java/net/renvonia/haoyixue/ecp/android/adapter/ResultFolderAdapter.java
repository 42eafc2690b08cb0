/*
 * Binds RecordListBean items from a ResultFolder answer to rows inflated from item_result_folder.
 * The state given at construction picks the row text: only the works category "MWRK" adds the vote
 * count. The adapter keeps the caller's list itself rather than a copy, so a caller that changes
 * the list must notify the adapter.
 */
package net.renvonia.haoyixue.ecp.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.bean.ResultFolder.DataBean.RecordListBean;

/**
 * A row per result folder: its name and count of works, and for "MWRK" also its votes.
 */
public class ResultFolderAdapter extends RecyclerView.Adapter<ResultFolderAdapter.Holder> {
    private final Context context;
    private final List<RecordListBean> list;
    private final String state;

    public ResultFolderAdapter(Context context, List<RecordListBean> list, String state) {
        this.context = context;
        this.list = list;
        this.state = state;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_result_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RecordListBean bean = list.get(position);
        holder.name.setText(bean.getName());
        String count = "作品：" + bean.getCount();
        // state must not be null, since equals is called on it. A folder with 5 works and 2 votes
        // reads "作品：5  投票：2" under MWRK and "作品：5" otherwise.
        holder.count.setText(state.equals("MWRK") ? count + "  投票：" + bean.getThumbupcount() : count);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.folder_name);
            count = (TextView) itemView.findViewById(R.id.folder_count);
        }
    }
}
