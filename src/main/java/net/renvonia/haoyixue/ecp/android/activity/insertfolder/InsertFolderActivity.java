/*
 * Screen with one name field that posts the trimmed name to "folder/add" and finishes when the
 * server accepts it.
 */
package net.renvonia.haoyixue.ecp.android.activity.insertfolder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.Collections;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.activity.base.BaseActivity;
import net.renvonia.haoyixue.ecp.android.utils.HttpUtil;
import net.renvonia.haoyixue.ecp.android.utils.ToastUtil;

/**
 * Adds a result folder, opened with "edit" 0 for a new one. The server files it under the works
 * ("MWRK").
 */
public class InsertFolderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_folder);
        final EditText folderName = (EditText) findViewById(R.id.folder_name);
        findViewById(R.id.save_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = folderName.getText().toString().trim();
                // A name made only of spaces trims to empty and is refused before any request is
                // sent.
                if (name.isEmpty()) {
                    ToastUtil.showMessage("请输入文件夹名称");
                    return;
                }
                // The body holds nothing but the name. On an error code, such as a name the test
                // server already has, closeOnSuccess toasts the message and the screen stays open.
                HttpUtil.post("folder/add", Collections.singletonMap("name", name), closeOnSuccess());
            }
        });
    }
}
