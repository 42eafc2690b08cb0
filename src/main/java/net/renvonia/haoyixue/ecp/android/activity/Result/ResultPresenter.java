/*
 * Fetches a folder list through HttpUtil and hands it to the screen's ResultContract.View. Both
 * loaders go through load, which shows loading first and posts the version and category code to
 * "folders". On either outcome it hides loading before passing on the parsed ResultFolder or the
 * error text, on the main thread.
 */
package net.renvonia.haoyixue.ecp.android.activity.Result;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.renvonia.haoyixue.ecp.android.bean.ResultFolder;
import net.renvonia.haoyixue.ecp.android.utils.HttpUtil;

/**
 * Loads the result folders from the server, of one category or of all.
 */
public class ResultPresenter {
    private final ResultContract.View view;

    public ResultPresenter(ResultContract.View view) {
        this.view = view;
    }

    public void loadDatarefs(String version, String state) {
        load(version, state);
    }

    public void loadDatas(String version) {
        load(version, null);
    }

    private void load(String version, String state) {
        view.showloading();
        Map<String, String> body = new HashMap<>();
        body.put("version", version);
        // loadDatas leaves state null, for all categories, while loadDatarefs sends a code such as
        // MWRK.
        body.put("state", state);
        HttpUtil.post("folders", body, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String json) {
                view.hideloading();
                view.showDataResult(new Gson().fromJson(json, ResultFolder.class));
            }

            @Override
            public void onError(String message) {
                view.hideloading();
                view.showErroMessage(message);
            }
        });
    }
}
