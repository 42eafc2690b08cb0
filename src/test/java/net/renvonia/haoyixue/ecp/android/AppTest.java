/*
 * Drives the real screens under Robolectric against a StubServer, which a new test instance
 * creates for each test and stopServer stops. Replies arrive on HttpUtil's thread and are posted
 * to the main looper, which the test idles itself. await therefore sleeps and idles until a
 * condition holds, and click idles after performClick. Judging by the assertions, the server lists
 * two MWRK folders, three for statenull and one for MNTC, starts with three folders, refuses
 * "春季作品" as an existing name, and records each posted discussion.
 */
package net.renvonia.haoyixue.ecp.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import net.renvonia.haoyixue.ecp.android.activity.RankManage.RankManageActivity;
import net.renvonia.haoyixue.ecp.android.activity.Result.ResultActivity;
import net.renvonia.haoyixue.ecp.android.activity.groupdiscuss.create.GroupDiscussCreateActivity;
import net.renvonia.haoyixue.ecp.android.activity.insertfolder.InsertFolderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final StubServer server = new StubServer();

    /**
     * Needed so the server field's initializer may throw a checked exception, which Java requires
     * every constructor to declare.
     */
    public AppTest() throws Exception {
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Checks done up to 500 times, with a 10 ms sleep and a main-looper idle between checks, about
     * five seconds in all, then fails if it still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the screen from create through resume, so the layout is set and any first
        // load has begun when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    static RecyclerView.Adapter<?> list(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /** Starts the folders screen and waits until it lists `rows` folders. */
    static ResultActivity folders(String state, int rows) throws InterruptedException {
        ResultActivity activity = start(ResultActivity.class, new Intent().putExtra("title", "作品").putExtra("statecrazy", state));
        // The null check lets the wait start before any adapter is set.
        await(() -> list(activity, R.id.recycler_result) != null && list(activity, R.id.recycler_result).getItemCount() == rows);
        return activity;
    }

    static void setAdmin() {
        // Writes the same "user" preference and "admin" key that SharedPreferencesUtil.ifAdmin
        // reads, with commit so the flag is stored before the next screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putBoolean("admin", true).commit();
    }

    @Test
    public void foldersScreenShowsTotalsAndAddButtonForWorksOnly() throws Exception {
        ResultActivity activity = folders("MWRK", 2);
        assertEquals("作品", text(activity, R.id.title).getText());
        assertEquals("总作品数：8", text(activity, R.id.tv_result_number).getText().toString());
        assertEquals("本月投票数：2", text(activity, R.id.tv_poll_number).getText().toString());
        // Without the admin flag the add button stays hidden; the same screen started again after
        // setAdmin shows it.
        assertEquals(View.GONE, text(activity, R.id.insert_result_folder).getVisibility());

        setAdmin();
        activity = folders("MWRK", 2);
        click(activity, R.id.insert_result_folder);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsertFolderActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "edit" extra fail this check.
        assertEquals(0, next.getIntExtra("edit", -1));
        click(activity, R.id.btnBack);
        assertTrue(activity.isFinishing());

        // With all categories, the totals row and the add button are hidden even though the admin
        // flag is still set.
        activity = folders("statenull", 3);
        assertEquals(View.GONE, activity.findViewById(R.id.linear_number).getVisibility());
        assertEquals(View.GONE, text(activity, R.id.insert_result_folder).getVisibility());
        folders("MNTC", 1);
    }

    @Test
    public void addedFolderShowsAfterPullToRefresh() throws Exception {
        setAdmin();
        ResultActivity activity = folders("MWRK", 2);
        click(activity, R.id.insert_result_folder);
        InsertFolderActivity insert = start(InsertFolderActivity.class, shadowOf(activity).getNextStartedActivity());
        text(insert, R.id.folder_name).setText("寒假作品");
        click(insert, R.id.save_folder);
        await(insert::isFinishing);
        // The server stores the new folder fourth, at index 3, under MWRK although the request
        // sent only the name.
        assertEquals("MWRK", server.folders.get(3).state);

        ViewGroup refresh = (ViewGroup) activity.findViewById(R.id.refresh_result_detailss);
        // Child 0 is the list that the layout checks with canScrollVertically; setHeaderView adds
        // the header after it.
        View header = refresh.getChildAt(1);
        for (int pull = 0; pull < 2; pull++) {
            // Down at y 10, then move and release at y 300: a 290-pixel pull from the list's top,
            // which the layout intercepts and turns into a refresh on release.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 300, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 300, 0));
            assertEquals(View.VISIBLE, header.getVisibility());
            await(() -> header.getVisibility() == View.GONE);
            assertEquals(3, list(activity, R.id.recycler_result).getItemCount());
            // Stopping the server makes the second pass a failed refresh: the header must still
            // show and hide again, and the list keeps its 3 rows.
            server.stop();
        }
    }

    @Test
    public void insertFolderRefusesEmptyAndTakenNames() throws Exception {
        InsertFolderActivity insert = start(InsertFolderActivity.class, null);
        click(insert, R.id.save_folder);
        // The empty-name check toasts without a request, so no await is needed.
        assertEquals("请输入文件夹名称", ShadowToast.getTextOfLatestToast());
        text(insert, R.id.folder_name).setText("春季作品");
        click(insert, R.id.save_folder);
        // The server refuses this name, so the error toast appears and the screen does not finish.
        await(() -> "文件夹已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(insert.isFinishing());
        assertEquals(3, server.folders.size());
    }

    @Test
    public void unreachableServerShowsAToast() throws Exception {
        server.stop();
        start(ResultActivity.class, new Intent().putExtra("statecrazy", "MWRK"));
        // With nothing listening, the connection fails, and HttpUtil's message is the exception's
        // toString, which names ConnectException.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ConnectException"));
    }

    @Test
    public void launcherEntriesOpenTheirScreens() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity rank = start(RankManageActivity.class, launch);
        int[] ids = {R.id.more_content, R.id.tv_classtask, R.id.img_class, R.id.tv_notice, R.id.insertgroup};
        // null marks the group entry: its intent carries neither extra and names the discussion
        // form.
        String[] states = {"statenull", "MWRK", "MCLS", "MNTC", null};
        // The expected titles are the entries' labels in the layout; "班级" is img_class's content
        // description.
        String[] titles = {"全部成果", "班级作品", "班级", "班级通知", null};
        for (int i = 0; i < ids.length; i++) {
            click(rank, ids[i]);
            Intent next = shadowOf(rank).getNextStartedActivity();
            assertEquals(states[i], next.getStringExtra("statecrazy"));
            assertEquals(titles[i], next.getStringExtra("title"));
            Class<? extends Activity> screen = states[i] == null ? GroupDiscussCreateActivity.class : ResultActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
            // Each target is started as well, so a screen that fails on that intent fails the
            // test.
            start(screen, next);
        }
    }

    @Test
    public void discussionSendsTitleDescriptionAndPictures() throws Exception {
        GroupDiscussCreateActivity form = start(GroupDiscussCreateActivity.class, null);
        text(form, R.id.question_title).setText("春游");
        text(form, R.id.question_description).setText("去哪里");
        assertEquals("2/30", text(form, R.id.title_length).getText().toString());
        assertEquals("3/500", text(form, R.id.content_length).getText().toString());

        byte[] picture = {1, 2, 3};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The gallery pick is simulated by serving these three bytes for the content URI that the
        // result carries.
        shadowOf(form.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        click(form, R.id.album);
        Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(uri));
        click(form, R.id.take_photo);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(2, list(form, R.id.recycle_view_photo).getItemCount());

        click(form, R.id.keep);
        await(form::isFinishing);
        StubServer.Discussion sent = server.discussions.get(0);
        assertEquals("春游", sent.title);
        assertEquals("去哪里", sent.description);
        // Gallery bytes arrive unchanged; the camera picture is only checked for being non-empty.
        assertArrayEquals(picture, sent.pictures.get(0));
        assertTrue(sent.pictures.get(1).length > 0);
    }

    @Test
    public void discussionRefusesEmptyTitleAndBackFinishes() throws Exception {
        GroupDiscussCreateActivity form = start(GroupDiscussCreateActivity.class, null);
        click(form, R.id.keep);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        click(form, R.id.btnBack);
        assertTrue(form.isFinishing());
        // Back finishes without posting, so the server records no discussion.
        assertTrue(server.discussions.isEmpty());
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() throws Exception {
        Activity[] screens = {folders("MWRK", 2), start(RankManageActivity.class, null),
                start(GroupDiscussCreateActivity.class, null)};
        int[] clickable = {R.id.btnBack, R.id.more_content, R.id.keep};
        for (int i = 0; i < screens.length; i++) {
            // A second bind gives each screen a fresh Unbinder; unbinding must null every View
            // field and remove the click listeners.
            Unbinder unbinder = ButterKnife.bind(screens[i]);
            unbinder.unbind();
            for (Field field : screens[i].getClass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNull(field.getName(), field.get(screens[i]));
                }
            }
            assertFalse(screens[i].findViewById(clickable[i]).hasOnClickListeners());
            // A second unbind on the same Unbinder throws IllegalStateException.
            assertThrows(IllegalStateException.class, unbinder::unbind);
        }
    }
}
