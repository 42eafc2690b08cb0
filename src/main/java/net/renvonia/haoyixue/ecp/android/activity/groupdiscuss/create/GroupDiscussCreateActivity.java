/*
 * Collects a discussion's title, description and pictures and posts them to "discussion/add",
 * closing itself once the server accepts. onCreate caps both text fields with live character
 * counters and shows photos as a horizontal strip of thumbnails. onActivityResult turns each
 * picture returned by the gallery or camera into bytes, appends it to photos and refreshes the
 * strip. send posts that same list, so the pictures go out in the order they were added.
 */
package net.renvonia.haoyixue.ecp.android.activity.groupdiscuss.create;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.activity.base.BaseActivity;
import net.renvonia.haoyixue.ecp.android.utils.HttpUtil;
import net.renvonia.haoyixue.ecp.android.utils.ToastUtil;
import net.renvonia.haoyixue.ecp.android.widget.SmartEditText;

/**
 * Starts a group discussion: a title, a description and pictures from the gallery or the camera.
 */
public class GroupDiscussCreateActivity extends BaseActivity {
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Caps used by countLength: the filter refuses text past them, and the counter shows, for
     * example, "2/30" for a two-character title.
     */
    private static final int TITLE_MAX = 30;
    private static final int CONTENT_MAX = 500;

    // Set by GroupDiscussCreateActivity_ViewBinding, which ButterKnife.bind finds; so are the clicks.
    TextView btnBack, keep, titleLength, contentLength;
    SmartEditText questionTitle, questionDescription;
    ImageView album, takePhoto;
    RecyclerView recycleViewPhoto, recycleViewPhotoCover;

    /** The pictures as their encoded bytes, in the order they were added. */
    final List<byte[]> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_discuss_create);
        ButterKnife.bind(this);
        countLength(questionTitle, titleLength, TITLE_MAX);
        countLength(questionDescription, contentLength, CONTENT_MAX);
        recycleViewPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleViewPhoto.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Each thumbnail is a square whose side is the strip's height at the moment the
                // holder is made.
                image.setLayoutParams(new RecyclerView.LayoutParams(parent.getHeight(), parent.getHeight()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                byte[] photo = photos.get(position);
                ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
    }

    private void countLength(SmartEditText edit, final TextView count, final int max) {
        // setFilters replaces any filters the field already had, so the length cap is the only one
        // left.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The counter assumes the field starts empty. After that, afterTextChanged rewrites it on
        // each edit, so typing "春游" shows "2/30".
        count.setText("0/" + max);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.setText(s.length() + "/" + max);
            }
        });
    }

    /**
     * btnBack leaves without posting; keep posts through send, and the form stays open until the
     * server accepts.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.keep:
                send();
                break;
            case R.id.album:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
            case R.id.take_photo:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture, or a result without data, adds nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // Any request code other than REQUEST_ALBUM is handled as the camera.
            if (requestCode == REQUEST_ALBUM) {
                // readAll copies the whole stream and closes it; gallery bytes are kept as the
                // file holds them, not re-encoded.
                photos.add(HttpUtil.readAll(getContentResolver().openInputStream(data.getData())));
            } else {
                // Without an output file the camera hands back its picture as a bitmap.
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                photos.add(jpeg.toByteArray());
            }
            // The whole strip is rebound after each add.
            recycleViewPhoto.getAdapter().notifyDataSetChanged();
        } catch (IOException e) {
            // Only IOException is caught; the toast shows the exception's toString, class name
            // included.
            ToastUtil.showMessage(e.toString());
        }
    }

    private void send() {
        // Only the title is trimmed. A title of spaces counts as empty and is refused with a
        // toast, while the description goes as typed and may be empty.
        String title = questionTitle.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtil.showMessage("请输入标题");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("description", questionDescription.getText().toString());
        // Gson writes each byte[] as a JSON array of numbers, so {1,2,3} becomes [1,2,3].
        body.put("pictures", photos);
        // closeOnSuccess finishes the screen only on code 0; otherwise it toasts the server's
        // message and the form keeps its input.
        HttpUtil.post("discussion/add", body, closeOnSuccess());
    }
}
