/*
 * Exercises the brand-group activity screens: the list with its status tabs, the create and edit
 * form, and the discount-rule and car-type pickers. The form's sub-screens are started for a
 * result. `roundTrip` builds each sub-screen from its intent, lets the test fill it in, and
 * delivers the result back to the form. Dialogs and date pickers are driven through Robolectric
 * shadows, and `tap` idles the main looper after each click. Server state is checked through
 * `ownNames`.
 */
package com.example.newenergy.labage.ui.newAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.AppTestSupport;
import com.example.newenergy.PickerAnswer;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.bean.EstablishActionListBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EstablishActionTest {

    /**
     * The storage permissions are granted up front because the gallery cover pick needs them.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000001"); // P1 store head
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A 20000-pixel-tall exact layout gives every row a view holder, so rows far down the list can
     * be clicked.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /**
     * The rows are read from the `BaseQuickAdapter` data, not from the views, so they are valid
     * before layout.
     */
    private static List<?> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static String name(RecyclerView rv, int i) {
        return ((EstablishActionListBean.EstablishAction) rows(rv).get(i)).getTuan_name();
    }

    /**
     * Returns the names on page 1 of the server's list for the given status filter. The tests pass
     * 1 and -1.
     */
    private static List<String> ownNames(int status) {
        Map<String, String> m = new HashMap<>();
        m.put("page", "1");
        m.put("status", "" + status);
        List<String> names = new ArrayList<>();
        for (EstablishActionListBean.EstablishAction a : RetrofitUtil.Api().getEstablishActionList(m).blockingFirst().getData().getList()) names.add(a.getTuan_name());
        return names;
    }

    /**
     * Each form row is a compound view whose editable field is its inner `info_et`.
     */
    private static void type(Activity a, int arrowView, String text) {
        ((EditText) a.findViewById(arrowView).findViewById(R.id.info_et)).setText(text);
    }

    /** Opens a date-time picker, moves its year by the given step and confirms. */
    private static void pickTime(Activity a, int arrowView, int years) {
        // The picker dialog's first child is the year `NumberPicker`.
        tap(a, arrowView);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = (NumberPicker) ((ViewGroup) shadowOf(d).getView()).getChildAt(0);
        // `NumberPicker.setValue` does not notify its listener, so the listener is called directly
        // to move the year by the given step.
        if (years != 0) shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() + years);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through its handler
    }

    /** Starts the screen the click opened for a result, lets the test act on it, and hands its result back. */
    private static <T extends Activity> void roundTrip(Activity from, Class<T> cls, java.util.function.Consumer<T> act) {
        // Takes the intent the last tap started for a result and checks that it targets the
        // expected screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), req.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, req.intent).setup().get();
        act.accept(screen);
        // The screen must finish itself after the test acts. Otherwise its result is never set.
        assertTrue(screen.isFinishing());
        // This passes the child's result code and intent back to the form's `onActivityResult`.
        shadowOf(from).receiveResult(req.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A tap on a butterknife view; it takes the next tap once the main looper ran. */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void commitAndConfirm(Activity a) {
        tap(a, R.id.tv_commit);
        // Commit may show more than one dialog. The first one still showing with a confirm button
        // is clicked. If there is none, the method returns without clicking.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.tv_ui_confirm) != null) {
                d.findViewById(R.id.tv_ui_confirm).performClick();
                return;
            }
    }

    @Test
    public void listsByTabExitsAndOpensCreate() {
        EstablishActionListActivity a = Robolectric.buildActivity(EstablishActionListActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the hint for managers
        RecyclerView rv = a.findViewById(R.id.rv);
        // The default tab shows the one ongoing activity.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("店庆品牌团", name(rv, 0)); // 进行中
        ArrayList<View> tab = new ArrayList<>();
        a.findViewById(R.id.indication_action_tab).findViewsWithText(tab, "审核中", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        AppTestSupport.waitUntil(() -> "城市试驾日".equals(name(rv, 0)));
        // A row under review cannot be exited, so its exit button is disabled.
        assertTrue(!laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_out_action).isEnabled());
        tab.clear();
        a.findViewById(R.id.indication_action_tab).findViewsWithText(tab, "进行中", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        AppTestSupport.waitUntil(() -> "店庆品牌团".equals(name(rv, 0)));
        // Exiting the ongoing activity empties the tab and removes it from the server's status-1
        // list.
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_out_action).performClick(); // 退出
        AppTestSupport.waitUntil(() -> a.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertTrue(ownNames(1).isEmpty());

        tap(a, R.id.tv_establish_action);
        // The create button first asks through an `AlertDialog`. Its positive button starts the
        // detail screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent create = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(EstablishActionDetailActivity.class.getName(), create.getComponent().getClassName());
        // The create intent carries `type` 1 and `status` 1, the same extras the create test
        // passes.
        assertEquals(1, create.getIntExtra("type", 0));
        assertEquals(1, create.getIntExtra("status", 0));
        // A `redpacket` extra in the result makes the list show a popup with that amount and
        // reload.
        shadowOf(a).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("redpacket", "5.00")); // created with a red packet
        AppTestSupport.waitUntil(() -> "城市试驾日".equals(name(rv, 0))); // now on 审核中
        android.widget.PopupWindow red = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("5.00", ((TextView) red.getContentView().findViewById(R.id.tv_red_paper_num)).getText().toString());
        red.dismiss();

        // Sales staff get no create entry.
        AppTestSupport.loginAs("13800000004");
        assertEquals(View.GONE, Robolectric.buildActivity(EstablishActionListActivity.class).setup().get().findViewById(R.id.fl_newaction).getVisibility());
    }

    @Test
    public void createsABrandGroupWithRulesCarsAndCover() throws Exception {
        EstablishActionDetailActivity a = Robolectric.buildActivity(EstablishActionDetailActivity.class,
                new Intent().putExtra("type", 1).putExtra("status", 1)).setup().get();
        // With every field empty, commit is refused with the fill-everything toast.
        tap(a, R.id.tv_commit);
        assertEquals("请填写完所有信息后，再提交！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.sav_name, "国庆品牌团");
        type(a, R.id.sav_money, "99");
        ((EditText) a.findViewById(R.id.et_autograph)).setText("国庆下定送礼包");

        tap(a, R.id.sav_discount);
        roundTrip(a, DiscountRuleActivity.class, rules -> {
            RecyclerView rv = laidOut(rules.findViewById(R.id.rv));
            View row = rv.findViewHolderForAdapterPosition(0).itemView;
            ((EditText) row.findViewById(R.id.et_discount_name)).setText("下定礼");
            ((EditText) row.findViewById(R.id.et_discount_info)).setText("下定送全年保养");
            rules.findViewById(R.id.tv_confirm).performClick();
        });
        tap(a, R.id.sva_car_type);
        roundTrip(a, CarTypeSettingActivity.class, cars -> {
            RecyclerView rv = cars.findViewById(R.id.rv);
            AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
            // Ticks the second of the four car types.
            laidOut(rv).findViewHolderForAdapterPosition(1).itemView.performClick();
            cars.findViewById(R.id.tv_confirm).performClick();
        });

        tap(a, R.id.rl_add_main_img);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_from_gallery).performClick();
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        // A three-byte file is enough for the picker answer. The test only needs a file to pass as
        // the chosen cover.
        java.nio.file.Files.write(cover.toPath(), new byte[]{1, 2, 3});
        PickerAnswer.answer(a, cover);

        // The start moves one year on and the end stays at the current time, so the end falls
        // before the start and commit is refused.
        pickTime(a, R.id.sav_start_time, 1);
        pickTime(a, R.id.sav_end_time, 0);
        tap(a, R.id.tv_commit);
        assertEquals("请检查活动开始和结束时间！", ShadowToast.getTextOfLatestToast());
        // Moving the end two years on puts it after the start, so the next commit passes the time
        // check.
        pickTime(a, R.id.sav_end_time, 2);

        commitAndConfirm(a);
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new group appears on the server under the -1 status list.
        assertTrue(ownNames(-1).contains("国庆品牌团"));
    }

    @Test
    public void editsARejectedActivity() {
        // `type` 3, `status` 2 and `id` 3 open the rejected activity for editing. The screen loads
        // its rejection cause from the server.
        EstablishActionDetailActivity a = Robolectric.buildActivity(EstablishActionDetailActivity.class,
                new Intent().putExtra("type", 3).putExtra("status", 2).putExtra("id", 3)).setup().get();
        AppTestSupport.waitUntil(() -> "活动图片不清晰，请重新上传".equals(((TextView) a.findViewById(R.id.tv_cause_info)).getText().toString()));
        type(a, R.id.sav_name, "周年车展（新）");
        // Only the name is changed. The rest of the loaded form must still be valid for the commit
        // to pass.
        commitAndConfirm(a);
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(ownNames(-1).contains("周年车展（新）"));
    }

    @Test
    public void rulesAndCarsCheckWhatIsPicked() {
        DiscountRuleActivity rules = Robolectric.buildActivity(DiscountRuleActivity.class).setup().get();
        rules.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写完整的优惠规则", ShadowToast.getTextOfLatestToast());
        EditText title = laidOut(rules.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_discount_name);
        // The rule name field keeps only 8 of the 10 typed characters.
        title.setText("一二三四五六七八九十");
        assertEquals("一二三四五六七八", title.getText().toString());

        CarTypeSettingActivity cars = Robolectric.buildActivity(CarTypeSettingActivity.class).setup().get();
        RecyclerView rv = cars.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        cars.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        // The `cb_select` at activity level is the select-all box, and ticking it picks all four
        // cars.
        cars.findViewById(R.id.cb_select).performClick(); // select all
        cars.findViewById(R.id.tv_confirm).performClick();
        // A valid pick finishes with result code 258 and the picked cars under `cartype`.
        assertEquals(258, shadowOf(cars).getResultCode());
        assertEquals(4, shadowOf(cars).getResultIntent().<CarBean>getParcelableArrayListExtra("cartype").size());
    }
}
