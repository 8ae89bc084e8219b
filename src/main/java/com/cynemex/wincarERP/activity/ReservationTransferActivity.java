/*
 * Collects a vehicle transfer appointment form and turns it into a JSON request body for the
 * presenter. init shows the current owner's name and phone from the launching intent and routes
 * every click into the single onClick switch. Three fields are filled by launching ChooseActivity
 * and reading its reply in onActivityResult, and the date comes from MyTimePicker. Submit checks
 * the fields in a fixed order, asks for confirmation, then calls the presenter, and getRequest
 * builds the body from the form state at that moment. The intent's flags value picks sales or
 * purchase for both the title and the request type.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ReservationTransferPresenter;
import com.cynemex.wincarERP.activity.view.ReservationTransferView;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.ReservationTransBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReservationTransferActivity extends MvpActivity<ReservationTransferView, ReservationTransferPresenter> implements ReservationTransferView {

    private TextView title;
    private TextView titleBack;
    private TextView ownerName;
    private TextView ownerPhone;
    private EditText newOwnerName;
    private EditText certificateContact;
    private EditText contactMode;
    private EditText movedGround;
    private TextView transferMode;
    private TextView transferAdministration;
    private TextView reservationDate;
    private TextView outsourceTransfer;
    private Button submit;

    /**
     * Zero means nothing chosen yet, and submit refuses while it stays zero; a reply to request
     * 1078 without "choose_id" also yields zero.
     */
    private int transferModeId = 0;

    /**
     * Same rule as transferModeId, filled from the reply to request 1079.
     */
    private int transferAdministrationId = 0;
    /**
     * Stays null until a date is picked, so the submit check catches an untouched picker; this
     * string, not the TextView text, is what gets sent.
     */
    private String mReservationDate;

    /**
     * Uses -1 rather than 0 as "unchosen" because it holds a list position, where 0 is a real
     * choice.
     */
    private int outsourceTransferId = -1;

    /**
     * Compared for equality against the whole getIntent().getFlags() value, so the launcher must
     * set exactly this number; any other value, including 0, takes the purchase path.
     */
    public static int SALES_TRANSFER = 100;

    /**
     * Not compared anywhere here; purchase is simply the fallback for every flags value other than
     * SALES_TRANSFER.
     */
    public static int PURCHASE_TRANSFER = 101;


    @Override
    public ReservationTransferPresenter createPresenter() {
        return new ReservationTransferPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reservation_transfer;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        ownerName = (TextView) findViewById(R.id.owner_name);
        ownerPhone = (TextView) findViewById(R.id.owner_phone);

        // These labels are read back in getRequest as the organisation customer's name and phone,
        // so whatever CommonUtils.showText returns here is what gets sent.
        ownerName.setText(CommonUtils.showText(getIntent().getStringExtra("customerName")));
        ownerPhone.setText(CommonUtils.showText(getIntent().getStringExtra("customerPhone")));

        newOwnerName = (EditText) findViewById(R.id.new_owner_name);
        certificateContact = (EditText) findViewById(R.id.certificate_contact);
        contactMode = (EditText) findViewById(R.id.contact_mode);
        movedGround = (EditText) findViewById(R.id.moved_ground);
        transferMode = (TextView) findViewById(R.id.transfer_mode);
        transferAdministration = (TextView) findViewById(R.id.transfer_administration);
        reservationDate = (TextView) findViewById(R.id.reservation_date);
        outsourceTransfer = (TextView) findViewById(R.id.outsource_transfer);
        submit = (Button) findViewById(R.id.submit);

        // All clicks, including the title back button wired in initTitle, land in the one onClick
        // switch keyed on view id.
        transferMode.setOnClickListener(this);
        transferAdministration.setOnClickListener(this);
        reservationDate.setOnClickListener(this);
        outsourceTransfer.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        // Same flags test as in getRequest; the two must agree or the title and the sent transfer
        // type would disagree.
        if (getIntent().getFlags() == SALES_TRANSFER)
            title.setText("预约销售过户");
        else
            title.setText("预约采购过户");
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the three chooser cases put anything in it.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.title_back:
                // Back does not finish at once: it asks for confirmation, and only the positive
                // button closes the activity.
                new IosDialog.Builder(this).setTitle(getString(R.string.prompt)).setMessage("您确定要放弃此次预约吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                break;
            case R.id.transfer_mode:
                bundle.putString("transfer_mode", transferMode.getText().toString());
                // 1078 is the request code matched in onActivityResult, so the number here and in
                // that switch must stay equal; the same pairing holds for 1079 and 1080 below.
                switchActivityForResult(ChooseActivity.class, 1078, bundle, 1078);
                break;
            case R.id.transfer_administration:
                bundle.putString("transfer_administration", transferAdministration.getText().toString());
                switchActivityForResult(ChooseActivity.class, 1079, bundle, 1079);
                break;
            case R.id.reservation_date:
                // The picker callback stores the formatted date and also shows it, so the field
                // and the label stay in step.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        mReservationDate = DateUtils.date2String(date, "yyyy/MM/dd");
                        reservationDate.setText(mReservationDate);
                    }
                });
                break;
            case R.id.outsource_transfer:
                bundle.putString("outsource_transfer", outsourceTransfer.getText().toString());
                switchActivityForResult(ChooseActivity.class, 1080, bundle, 1080);
                break;
            case R.id.submit:
                // Checks run in this order and stop at the first failure with a toast. The phone
                // check is length only: a 10-digit entry is rejected, while any 11 characters
                // pass. The moving-in field is optional and never checked.
                if (TextUtils.isEmpty(newOwnerName.getText().toString()))
                    showNewToast("请输入新车主姓名");
                else if (TextUtils.isEmpty(certificateContact.getText().toString()))
                    showNewToast("请输入办证联系人");
                else if (TextUtils.isEmpty(contactMode.getText().toString()))
                    showNewToast("请输入联系方式");
                else if (contactMode.getText().toString().length() != 11)
                    showNewToast("请输入正确手机号");
                else if (TextUtils.isEmpty(mReservationDate))
                    showNewToast("请选择预约日期");
                else if (transferModeId == 0)
                    showNewToast("请选择过户方式");
                else if (transferAdministrationId == 0)
                    showNewToast("请选择过户车管所");
                else if (outsourceTransferId == -1)
                    showNewToast("请选择是否外包过户");
                else {
                    // The presenter is called only after the user confirms, so an accidental tap
                    // sends nothing.
                    new IosDialog.Builder(this).setTitle(getString(R.string.prompt)).setMessage("您确定要提交此次预约吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getPresenter().createCarTransferPrivate();
                                }
                            }).create().show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed chooser leaves the earlier choice and its id untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1078:
                    transferModeId = data.getIntExtra("choose_id", 0);
                    transferMode.setText(data.getStringExtra("choose_name"));
                    break;
                case 1079:
                    transferAdministrationId = data.getIntExtra("choose_id", 0);
                    transferAdministration.setText(data.getStringExtra("choose_name"));
                    break;
                case 1080:
                    // The outsource reply uses different keys from the other two, a position and a
                    // label; a missing position keeps -1, so submit still reports it as unchosen.
                    outsourceTransferId = data.getIntExtra("position", -1);
                    outsourceTransfer.setText(data.getStringExtra("select_original_car"));
                    break;
            }
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {
        // On success the activity closes through finishActivityForResult, so the caller is told
        // the appointment was created.
        showNewToast("预约成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public RequestBody getRequest() {
        // Built from the live form state each time it is called, so it reflects whatever the
        // fields hold at submit.
        ReservationTransBean bean = new ReservationTransBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        // Sales maps to transfer type 1, anything else to 0, using the same flags test as the
        // title.
        if (getIntent().getFlags() == SALES_TRANSFER)
            bean.setCarTransferType(1);
        else
            bean.setCarTransferType(0);
        bean.setCarTransferMode(transferModeId);
        bean.setCarTransferHouse(transferAdministrationId);
        bean.setCarTransferCustomerName(newOwnerName.getText().toString());
        bean.setCarTransferContacter(certificateContact.getText().toString());
        bean.setCarTransferContact(contactMode.getText().toString());
        bean.setCarTransferReservationDate(mReservationDate);
        bean.setCarTransferOutsource(outsourceTransferId);
        // The moving-in value is set only when typed, so a blank field leaves the bean's own
        // default rather than an empty string.
        if (!TextUtils.isEmpty(movedGround.getText().toString()))
            bean.setCarTransferMovingIn(movedGround.getText().toString());
        // Needs a logged-in user: if getLoginResult returns null, these two lines throw
        // NullPointerException.
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setCarTransferOrganCustomerName(ownerName.getText().toString());
        bean.setCarTransferOrganCustomerTel(ownerPhone.getText().toString());
        // The bean is serialised with Gson and wrapped as an application/json UTF-8 body.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        // Presenter errors reach the user only as a toast; the form stays filled so they can
        // retry.
        showNewToast(message);
    }

    @Override
    public void showDialog() {
        // Paired with hideDialog, which cancels the same progress dialog once the request
        // finishes.
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }
}
