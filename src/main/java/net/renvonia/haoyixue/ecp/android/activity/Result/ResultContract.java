/*
 * Callbacks a result screen implements, so that ResultPresenter can show and hide loading and
 * deliver a folder list or an error message.
 */
package net.renvonia.haoyixue.ecp.android.activity.Result;

import net.renvonia.haoyixue.ecp.android.bean.ResultDetails;
import net.renvonia.haoyixue.ecp.android.bean.ResultFolder;

public interface ResultContract {
    interface View {
        void showloading();

        void hideloading();

        void showDataResult(ResultFolder result);

        void showDataResultDetail(ResultDetails result);

        void showErroMessage(String message);
    }
}
