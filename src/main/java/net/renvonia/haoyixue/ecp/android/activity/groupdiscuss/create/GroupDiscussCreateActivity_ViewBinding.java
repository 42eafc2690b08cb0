/*
 * Binds the views of a group-discussion create screen from a layout into fields of the target
 * activity, and routes four of those views' clicks to the activity's single onViewClicked method.
 * The constructor looks up each view by id in the source view, casts it and assigns it to the
 * target. Clickable views are also kept in this object's own fields. unbind later clears both the
 * target's fields and those listeners, and may run only once per binding.
 */
package net.renvonia.haoyixue.ecp.android.activity.groupdiscuss.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.renvonia.haoyixue.ecp.android.R;
import net.renvonia.haoyixue.ecp.android.widget.SmartEditText;

public class GroupDiscussCreateActivity_ViewBinding<T extends GroupDiscussCreateActivity> implements Unbinder {
    protected T target;

    /**
     * The four clickable views are held here only so that unbind can remove their listeners; views
     * without listeners need no reference.
     */
    private View btnBackView;
    private View keepView;
    private View albumView;
    private View takePhotoView;

    @UiThread
    public GroupDiscussCreateActivity_ViewBinding(final T target, View source) {
        // Kept so unbind can reach the target's fields, and so a null here marks the binding as
        // already cleared.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source, and its message names both
        // the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        btnBackView = view;
        // A DebouncingOnClickListener collapses rapid repeated clicks into one. All four listeners
        // call the same onViewClicked, so that method must tell the views apart itself, for
        // example by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep, "field 'keep' and method 'onViewClicked'");
        target.keep = Utils.castView(view, R.id.keep, "field 'keep'", TextView.class);
        keepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType looks up and casts in one step; no listener is attached, so no
        // reference is kept here.
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", SmartEditText.class);
        target.questionDescription = Utils.findRequiredViewAsType(source, R.id.question_description, "field 'questionDescription'", SmartEditText.class);
        view = Utils.findRequiredView(source, R.id.album, "field 'album' and method 'onViewClicked'");
        target.album = Utils.castView(view, R.id.album, "field 'album'", ImageView.class);
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
        target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", ImageView.class);
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_view_photo, "field 'recycleViewPhoto'", RecyclerView.class);
        target.recycleViewPhotoCover = Utils.findRequiredViewAsType(source, R.id.recycle_view_photo_cover, "field 'recycleViewPhotoCover'", RecyclerView.class);
        target.titleLength = Utils.findRequiredViewAsType(source, R.id.title_length, "field 'titleLength'", TextView.class);
        target.contentLength = Utils.findRequiredViewAsType(source, R.id.content_length, "field 'contentLength'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here instead of dereferencing the already-cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.keep = null;
        target.questionTitle = null;
        target.questionDescription = null;
        target.album = null;
        target.takePhoto = null;
        target.recycleViewPhoto = null;
        target.recycleViewPhotoCover = null;
        target.titleLength = null;
        target.contentLength = null;

        // Detaching each listener drops the anonymous class, which captures target, so the views
        // no longer reference the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        keepView.setOnClickListener(null);
        keepView = null;
        albumView.setOnClickListener(null);
        albumView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;

        // Cleared last, after every use of the other fields, so that a later call hits the guard
        // above.
        this.target = null;
    }
}
