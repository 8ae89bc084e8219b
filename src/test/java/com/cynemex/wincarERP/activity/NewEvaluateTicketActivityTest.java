/*
 * Drives the evaluation ticket wizard, its draft list and its edit path. Tests open
 * NewEvaluateTicketActivity directly or from the list or detail screen, fill the customer page by
 * setting its text fields and answering each picker with reply, then tap the shared next button
 * and read the view pager's current item to see which step passed. Drafts are rows in the local
 * GreenDao table that saveDraft writes and the list shows; submitted tickets, edits and their
 * history land in the fake server's store, where the tests look them up.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.fragment.CustomerInformationFragment;
import com.cynemex.wincarERP.fragment.FormalitiesInformationFragment;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class NewEvaluateTicketActivityTest extends EvaluationTestCase {

    /**
     * Holds the photo folder for the VIN scan; JUnit creates a fresh one for each test and deletes
     * it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The local draft table; tests count its rows to see a draft saved or removed.
     */
    private EvaluateTicketDaoBeanDao drafts;
    /**
     * Set by openList and read by the draft tests when they tap or long-press a row.
     */
    private RecyclerView list;

    @Before
    public void rights() {
        // Grants the evaluation right before each test, then takes the draft DAO from a new
        // GreenDao session.
        grant("appraisal_manage");
        drafts = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
    }

    /**
     * Returns the view of the first attached support fragment of the given type; if none is
     * attached it fails the test with the type's name instead of returning null.
     */
    private static View page(Activity a, Class<?> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getName());
    }

    /**
     * The wizard step is the pager's current item: 0 is the customer page, and 1 and 2 are the
     * pages after it.
     */
    private static int step(Activity a) {
        return ((ViewPager) a.findViewById(R.id.new_evaluate_ticket_frame)).getCurrentItem();
    }

    /**
     * A TextView cast also covers EditText fields, since EditText extends TextView.
     */
    private static void set(View v, int id, String text) {
        ((TextView) v.findViewById(id)).setText(text);
    }

    private static String get(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** P3-3: the customer step, with the VIN read off a photo; the phone and the car are checked before the car step. */
    @Test
    public void customerStepPassesTheCarCheck() throws Exception {
        // The VIN photo is copied from the server's file folder, taken from the erp.files property
        // or a default under the temp directory, into a fresh folder that wincar.media.dir then
        // names.
        File photos = tmp.newFolder();
        Files.copy(Paths.get(System.getProperty("erp.files", System.getProperty("java.io.tmpdir") + "/erp-server-files"), "vin-LFV3A23C1K3012345.png"),
                photos.toPath().resolve("vin.png"));
        System.setProperty("wincar.media.dir", photos.getPath());
        Activity a = launch(NewEvaluateTicketActivity.class, 172, null);
        View c = page(a, CustomerInformationFragment.class);
        c.findViewById(R.id.frag_car_information_scan_vin).performClick();
        // The started picker needs no action here, so the lambda given to answer is empty.
        answer(a, picker -> { });
        // The VIN is filled in later, so the field is polled until the read value appears.
        waitFor(() -> "LFV3A23C1K3012345".equals(get(c, R.id.frag_car_information_vin)));

        set(c, R.id.frag_customer_information_client_name, "张三");
        set(c, R.id.frag_customer_information_client_phone, "1380013800");
        set(c, R.id.frag_car_information_car_plate, "苏D56789");
        set(c, R.id.frag_customer_information_psy_price, "10");
        c.findViewById(R.id.frag_customer_information_screen_intention).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "A级"));
        // The plan date is always tomorrow from today's calendar, so the test holds on any run
        // day; Calendar.MONTH counts from 0, hence the +1, e.g. a month value of 4 is passed as 5.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(c.findViewById(R.id.new_procurement_leads_next_follow_plan), tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        c.findViewById(R.id.frag_customer_information_provide_dealer).performClick();
        reply(a, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 11)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        c.findViewById(R.id.frag_customer_information_lead_provider).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));

        View next = a.findViewById(R.id.new_evaluate_ticket_button);
        next.performClick();
        // The 10-digit phone is refused on the device at once, so the toast is asserted with no
        // wait.
        assertEquals("请输入正确的客户电话", toast());
        set(c, R.id.frag_customer_information_client_phone, "13800138000");
        next.performClick();
        // The 11-digit phone passes, then the server's car check refuses this plate and the wizard
        // stays at step 0.
        waitFor(() -> "该车已存在".equals(toast()));
        assertEquals(0, step(a));
        set(c, R.id.frag_car_information_car_plate, "京A12345");
        next.performClick();
        // Only the changed plate lets the car check pass and the pager move to step 1.
        waitFor(() -> step(a) == 1);
    }

    /** A photo with no readable VIN keeps the VIN field and says the scan failed. */
    @Test
    public void unreadableVinPhotoKeepsTheVin() throws Exception {
        galleryWith("vin.png");
        Activity a = launch(NewEvaluateTicketActivity.class, 172, null);
        View c = page(a, CustomerInformationFragment.class);
        set(c, R.id.frag_car_information_vin, "LFV3A23C1K3012345");
        // The VIN was typed before the scan, so a failed read must leave that text in place.
        c.findViewById(R.id.frag_car_information_scan_vin).performClick();
        answer(a, picker -> { });
        waitFor(() -> "VIN码识别失败，请重新拍摄或手动输入".equals(toast()));
        assertEquals("LFV3A23C1K3012345", get(c, R.id.frag_car_information_vin));
    }

    /** A draft as the wizard saves it: every page filled. */
    private long saveDraft(String customer) {
        // Fills every field the wizard's pages ask for, so the draft can pass each step's checks
        // when it is submitted unchanged.
        EvaluateTicketDaoBean d = new EvaluateTicketDaoBean();
        d.setOperaEmployeeId(1);
        d.setCreateEmployeeId(1);
        d.setUpdateTime(System.currentTimeMillis());
        d.setCustomerName(customer);
        d.setCustomerTel("13955556666");
        d.setCustomerSource(1);
        d.setCustomerSourcedes(1);
        d.setCustomerLevel(2);
        d.setCustomerLevelStr("A级");
        d.setNextFollowupTime("2030/01/10");
        d.setFollowupPlanTime("2030/01/08");
        d.setCustomerPrice(12.0);
        d.setAgencyid(11);
        d.setAgency("常州店");
        d.setCustomerSourceId(2);
        d.setCustomerSourceName("李娜");
        d.setCarVin("LGBH52E05MY123456");
        d.setCarPlatenumber("苏D66666");
        // One photo URL from the fake server fills all eight photo slots.
        String photo = server.fileUrl("pg1-leftfront.png");
        for (String slot : new String[]{"Leftfront", "Rightback", "Engine", "Cockpit", "Dashboard", "Front", "Nameplate", "DrivingLicense"}) {
            try {
                // The slot name is joined to "set" to find the setter, e.g. "Engine" gives
                // setEngine(String); a missing setter fails the test through AssertionError
                // instead of leaving a slot empty.
                EvaluateTicketDaoBean.class.getMethod("set" + slot, String.class).invoke(d, photo);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        d.setModelId(1101);
        d.setModelName("朗逸 2019款 1.5L 自动舒适版");
        d.setBrandId(1);
        d.setBrandName("大众");
        d.setSeriesId(11);
        d.setSeriesName("朗逸");
        d.setCarMileage(3.5);
        d.setCarProductiondate("2019/03/01");
        d.setCarPlatedate("2019/05/01");
        d.setCarNature(1);
        d.setCarColourMain(2);
        d.setCarUsetype(1);
        d.setCarInteriorcolor(1);
        d.setCarEnginevolumename("1.5L");
        d.setCarIntake(1);
        d.setCarFueltype(1);
        d.setCarEmissionstandardname(2);
        d.setCarGearboxtype(3);
        d.setCarDrivingForm(1);
        d.setCarBody(2);
        d.setDrivingBook(1);
        d.setKeycount(1);
        d.setAnnualverification("2026/05/31");
        d.setAutoinsuranceexpiresdate("2026/04/30");
        d.setCommercialinsuranceexpiresdate("2026/04/30");
        d.setRemark("原版原漆");
        // GreenDao's insert returns the new row's id.
        return drafts.insert(d);
    }

    /**
     * Launches the ticket list with flags 0 and waits for the draft tests' customer row to be
     * drawn, so a draft for that customer must exist first or the wait never ends.
     */
    private Activity openList() {
        Activity a = launch(EvaluateTicketActivity.class, 0, null);
        list = a.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "客户姓名：赵六") != null);
        return a;
    }

    /** P3-4: a saved draft heads the list; submitted from its wizard it becomes a ticket and the draft goes. */
    @Test
    public void submitsASavedDraft() {
        saveDraft("赵六");
        Activity a = openList();
        row(list, "客户姓名：赵六").performClick();
        answer(a, w -> {
            // A draft opened from the list starts the wizard with flags 171.
            assertEquals(171, w.getIntent().getFlags());
            View next = w.findViewById(R.id.new_evaluate_ticket_button);
            next.performClick();
            waitFor(() -> step(w) == 1);
            next.performClick();
            waitFor(() -> step(w) == 2);
            next.performClick();
            // The last tap raises a dialog that confirm answers before the test waits for the
            // wizard to close.
            confirm();
            waitFor(w::isFinishing);
            assertEquals("新建评估工单成功", toast());
        });
        JsonObject t = server.store.get("evaluations", "carVin", "LGBH52E05MY123456");
        assertEquals("赵六", t.get("customerName").getAsString());
        assertEquals("常州店", t.get("organ").getAsString());
        // After the ticket is made the draft row is gone, leaving the table empty.
        assertEquals(0, drafts.count());
    }

    /** A draft kept with 保存 outlives the screen, reopens filled in, and a long press discards it. */
    @Test
    public void keepsReopensAndDiscardsADraft() {
        Activity w = launch(NewEvaluateTicketActivity.class, 172, null);
        set(page(w, CustomerInformationFragment.class), R.id.frag_customer_information_client_name, "赵六");
        // Leaving the wizard with a name entered raises a dialog; confirming it keeps the draft
        // and closes the screen, as the next two checks show.
        w.onBackPressed();
        confirm();
        assertTrue(w.isFinishing());
        assertEquals(1, drafts.count());

        Activity a = openList();
        row(list, "客户姓名：赵六").performClick();
        // The reopened wizard fills the customer name from the stored draft.
        answer(a, again -> assertEquals("赵六", get(page(again, CustomerInformationFragment.class), R.id.frag_customer_information_client_name)));

        // A long press asks to discard the draft; once confirmed the row leaves both the list and
        // the table.
        row(list, "客户姓名：赵六").performLongClick();
        confirm();
        waitFor(() -> row(list, "客户姓名：赵六") == null);
        assertEquals(0, drafts.count());
    }

    /** P3-5: 编辑 on the detail screen; a changed remark is saved and the history gains an edit. */
    @Test
    public void editsATicket() {
        Activity d = launch(EvaluateTicketDetailsActivity.class, 0, new Intent().putExtra("evaNumber", OPEN));
        waitFor(() -> d.findViewById(R.id.procurement_clues_details_edit).isShown());
        d.findViewById(R.id.procurement_clues_details_edit).performClick();
        answer(d, w -> {
            // The edit path from the detail screen starts the wizard with flags 173.
            assertEquals(173, w.getIntent().getFlags());
            View next = w.findViewById(R.id.new_evaluate_ticket_button);
            next.performClick();
            // Here each step change is asserted right after its tap with no waitFor, so the pager
            // moves before performClick returns.
            assertEquals(1, step(w));
            next.performClick();
            assertEquals(2, step(w));
            set(page(w, FormalitiesInformationFragment.class), R.id.frag_formalities_information_remark, "已更换四条轮胎");
            next.performClick();
            confirm();
            waitFor(w::isFinishing);
            assertEquals("编辑评估工单成功", toast());
        });
        assertEquals("已更换四条轮胎", ticket(OPEN).get("remark").getAsString());
        // The ticket's history must hold a follow-up row for this ticket number whose operation is
        // the edit label.
        assertNotNull(server.store.where("evalFollowups", f -> OPEN.equals(f.get("evaNum").getAsString())
                && "编辑".equals(f.get("operaModel").getAsString())).stream().findFirst().orElse(null));
    }

    /** 赵敏's 编辑 of the ticket a purchase lead opened (孙丽, no car yet): its VIN and plate entered, 下一步 passes the car check. */
    @Test
    public void completesALeadsTicket() {
        // Signs in as another user before opening the ticket that lacks car details.
        signIn("13800000003", "Passw0rd4");
        Activity d = launch(EvaluateTicketDetailsActivity.class, 0, new Intent().putExtra("evaNumber", "PG202403120001"));
        waitFor(() -> d.findViewById(R.id.procurement_clues_details_edit).isShown());
        d.findViewById(R.id.procurement_clues_details_edit).performClick();
        answer(d, w -> {
            View c = page(w, CustomerInformationFragment.class);
            set(c, R.id.frag_car_information_vin, "LBV3A3101NMK20001");
            set(c, R.id.frag_car_information_car_plate, "苏A66771");
            c.findViewById(R.id.frag_customer_information_screen_intention).performClick();
            reply(w, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "A级"));
            // The level picked above and a plan one day ahead complete the customer page fields
            // this ticket lacks.
            pickDaysAhead(c.findViewById(R.id.new_procurement_leads_next_follow_plan), 1);
            w.findViewById(R.id.new_evaluate_ticket_button).performClick();
            // Reaching step 1 shows the entered VIN and plate passed the server's car check.
            waitFor(() -> step(w) == 1);
        });
    }
}
