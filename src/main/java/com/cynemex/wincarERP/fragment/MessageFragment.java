/*
 * Shows the logged-in user's message list. Tapping an item first marks it read on the server, then
 * opens the screen that handles it. requestMessage and CheckNewsToRead build the JSON request
 * bodies for the presenter, and the fetched list arrives in showMessage, which refills
 * mMessageList and the adapter. An item click stores the item's position and type codes in fields.
 * The read request is built from those fields, and readNewsSucceed later uses them to pick the
 * target screen, so they must stay set until that callback. Pull-to-refresh and incoming push
 * messages both simply fetch the whole list again.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.AuditFailedPassedActivity;
import com.cynemex.wincarERP.activity.AuditPassedActivity;
import com.cynemex.wincarERP.activity.EvaluateTicketActivity;
import com.cynemex.wincarERP.activity.InsideAuctioningActivity;
import com.cynemex.wincarERP.activity.PriceCenterActivity;
import com.cynemex.wincarERP.activity.ProcurementCluesActivity;
import com.cynemex.wincarERP.activity.RetailOrderActivity;
import com.cynemex.wincarERP.activity.SealLeaderActivity;
import com.cynemex.wincarERP.activity.ToBeAuditedActivity;
import com.cynemex.wincarERP.activity.ToFollowUpActivity;
import com.cynemex.wincarERP.activity.WithdrawApplyActivity;
import com.cynemex.wincarERP.adapter.MessageAdapter;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.bean.CheckNewsToReadBean;
import com.cynemex.wincarERP.bean.Message;
import com.cynemex.wincarERP.bean.MessageType;
import com.cynemex.wincarERP.bean.ModifyBean;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.MessageFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.MessageFragmentView;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageFragment extends MvpFragment<MessageFragmentView, MessageFragmentPresenter> implements MessageFragmentView {
    private SwipeRefreshLayout refresh;
    private MessageAdapter messageAdapter;
    private List<Message> mMessageList;
    private LoadService loadService;
    /**
     * Position, newsType and newsNextType of the last tapped item. They are written by the click
     * listener and read later by CheckNewsToRead and switchActivity, so a second tap before the
     * server answers overwrites them.
     */
    private int mPosition;
    private int newsType;
    private int newsNextType;

    @Override
    public MessageFragmentPresenter createPresenter() {
        return new MessageFragmentPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    /**
     * Wires the load-state wrapper, the pull-to-refresh handler and the list with its click
     * listener. The list itself is filled later through initData and showMessage.
     */
    @Override
    protected void init(View view) {
        SwipeRefreshLayout contentView = (SwipeRefreshLayout) view.findViewById(R.id.contentView);
        // The wrapper is registered only once per fragment instance; if init runs again, the first
        // registration is kept. A reload request from it goes to reload().
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
        // This is the same contentView that was just registered with LoadSir, now used as the
        // pull-to-refresh container.
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.contentView);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                // The spinner is hidden right after the fetch is started, not when the answer
                // comes back, so it never stays visible while the request is in flight.
                refresh.setRefreshing(false);
            }
        });
        // The adapter gets this fragment's own list through replaceData in showMessage. Click
        // positions therefore index mMessageList directly, and the two must stay in step.
        mMessageList = new ArrayList<>();
        messageAdapter = new MessageAdapter(R.layout.item_message, getActivity());
        mRecyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These values must be stored before the request, because the body for it is built
                // in CheckNewsToRead from these fields rather than passed in.
                mPosition = position;
                newsType = mMessageList.get(position).getNewsType();
                newsNextType = mMessageList.get(position).getNewsNextType();
                // The dialog opened here is closed either in readNewsSucceed or in
                // showErrorMessage.
                buildProgressDialog(false);
                getPresenter().CheckNewsToRead();
            }
        });
    }

    @Override
    protected void initTitle(View view) {
        ((TextView) (view.findViewById(R.id.title_text))).setText("消息");
    }

    @Override
    protected void initData() {
        getPresenter().SelectNewsList();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fetches the whole list again. Pull-to-refresh and JPushMessage both come through here.
     */
    public void reloadData() {
        getPresenter().SelectNewsList();
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    /**
     * Restores the content view. showMessage switches to the empty state but never switches back,
     * so this is how the list becomes visible again after it was empty.
     */
    @Override
    public void showSuccess() {
        loadService.showSuccess();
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

    /**
     * Body for the list request: JSON holding only the logged-in user's username. A login result
     * must exist, or the call fails.
     */
    @Override
    public RequestBody requestMessage() {
        ModifyBean userBean = new ModifyBean();
        userBean.setUsername(UserController.getInstance().getLoginResult().getUsername());
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(userBean));
    }

    /**
     * Body for the mark-as-read request: the employee id plus the newsType and newsNextType stored
     * by the last click.
     */
    @Override
    public RequestBody CheckNewsToRead() {
        CheckNewsToReadBean userBean = new CheckNewsToReadBean();
        userBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        userBean.setNewsNextType(newsNextType);
        userBean.setNewsType(newsType);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(userBean));
    }

    @Override
    public void readNewsSucceed() {
        // The list is requested again and the matching screen is opened. switchActivity uses the
        // stored newsNextType, so a reload of the list in between does not change the target.
        getPresenter().SelectNewsList();
        cancelProgressDialog();
        switchActivity(mPosition);
    }

    /**
     * A null or empty list shows the empty callback and then still clears the adapter. For
     * example, with 3 old messages and an empty answer, the adapter ends with 0 rows behind the
     * empty screen.
     */
    @Override
    public void showMessage(List<Message> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            loadService.showCallback(EmptyCallback.class);
        }
        mMessageList.clear();
        if (messageList != null) {
            mMessageList.addAll(messageList);
        }
        messageAdapter.replaceData(mMessageList);
    }

    /**
     * Chooses the target screen only from the stored newsNextType; the position argument plays no
     * part in it. Each handled code is put into the bundle under "news_type", and codes outside
     * the cases below open nothing. For example, 572 opens ToBeAuditedActivity with news_type 572.
     */
    private void switchActivity(int position) {
        Bundle bundle = new Bundle();
        switch (newsNextType){
            case 11:
            case 12:
            case 13:
            case 14:
                bundle.putInt("news_type", newsNextType);
                switchActivity(ToFollowUpActivity.class, bundle);
                break;
            case 21:
                bundle.putInt("news_type", newsNextType);
                switchActivity(ProcurementCluesActivity.class, bundle);
                break;
            case 31:
                bundle.putInt("news_type", newsNextType);
                switchActivity(EvaluateTicketActivity.class, bundle);
                break;
            case 41:
                bundle.putInt("news_type", newsNextType);
                switchActivity(RetailOrderActivity.class, bundle);
                break;
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                case 57:
            case 58:
            case 59:
            case 571:
            case 572:
            case 573:
                bundle.putInt("news_type", newsNextType);
                switchActivity(ToBeAuditedActivity.class, bundle);
                break;
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 671:
            case 672:
            case 673:
                bundle.putInt("news_type", newsNextType);
                // The approval-passed and approval-failed groups use the three-argument overload
                // with Key.MY_EXAMINE; every other case passes just the class and bundle.
                switchActivity(AuditPassedActivity.class,bundle,Key.MY_EXAMINE);
                break;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 771:
            case 772:
            case 773:
                bundle.putInt("news_type", newsNextType);
                switchActivity(AuditFailedPassedActivity.class,bundle,Key.MY_EXAMINE);
                break;
            case 81:
            case 82:
                bundle.putInt("news_type", newsNextType);
                switchActivity(PriceCenterActivity.class, bundle);
                break;
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
                bundle.putInt("news_type", newsNextType);
                switchActivity(WithdrawApplyActivity.class, bundle);
                break;
            case 101:
                bundle.putInt("news_type", newsNextType);
                switchActivity(ProcurementCluesActivity.class, bundle);
                break;
            case 102:
                bundle.putInt("news_type", newsNextType);
                switchActivity(SealLeaderActivity.class, bundle);
                break;
            case 103:
                bundle.putInt("news_type", newsNextType);
                switchActivity(RetailOrderActivity.class, bundle);
                break;
            case 104:
                bundle.putInt("news_type", newsNextType);
                switchActivity(EvaluateTicketActivity.class, bundle);
                break;
            // Code 111 is the only case that passes no bundle, so InsideAuctioningActivity
            // receives no news_type.
            case 111:
                switchActivity(InsideAuctioningActivity.class,null);
                break;
        }
    }

    /**
     * Closes the progress dialog from an item click before showing the error, so a failed read
     * request does not leave it spinning.
     */
    @Override
    public void showErrorMessage(String msg) {
        cancelProgressDialog();
        showNewToast(msg);
    }


    /**
     * Groups messages by newsType 1 to 9, counting each type and keeping one time per type. It
     * then builds one MessageType per type with a count above zero, in type order, each with a
     * fixed label. Messages with a null createTime or a type outside 1 to 9 are skipped. For
     * example, types 3, 3 and 5 give two entries: type 3 with count 2 and type 5 with count 1.
     */
    private void showMessageView(List<Message> messageList) {
        int newsTypeCount1 = 0;
        int newsTypeCount2 = 0;
        int newsTypeCount3 = 0;
        int newsTypeCount4 = 0;
        int newsTypeCount5 = 0;
        int newsTypeCount6 = 0;
        int newsTypeCount7 = 0;
        int newsTypeCount8 = 0;
        int newsTypeCount9 = 0;
        String newsTime1 = null;
        String newsTime2 = null;
        String newsTime3 = null;
        String newsTime4 = null;
        String newsTime5 = null;
        String newsTime6 = null;
        String newsTime7 = null;
        String newsTime8 = null;
        String newsTime9 = null;
        List<MessageType> messageTypeList = new ArrayList<>();
        for (Message message : messageList) {
            if (message.getCreateTime() != null) {
                switch (message.getNewsType()) {
                    case 1:
                        ++newsTypeCount1;
                        // The stored time starts as null. Whenever DateUtils.compareTime returns
                        // true for the stored time and this message's time, the message's time
                        // replaces it. The same pattern repeats for each type below.
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime1, message.getCreateTime())) {
                            newsTime1 = message.getCreateTime();
                        }
                        break;
                    case 2:
                        ++newsTypeCount2;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime2, message.getCreateTime())) {
                            newsTime2 = message.getCreateTime();
                        }
                        break;
                    case 3:
                        ++newsTypeCount3;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime3, message.getCreateTime())) {
                            newsTime3 = message.getCreateTime();
                        }
                        break;
                    case 4:
                        ++newsTypeCount4;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime4, message.getCreateTime())) {
                            newsTime4 = message.getCreateTime();
                        }
                        break;
                    case 5:
                        ++newsTypeCount5;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime5, message.getCreateTime())) {
                            newsTime5 = message.getCreateTime();
                        }
                        break;
                    case 6:
                        ++newsTypeCount6;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime6, message.getCreateTime())) {
                            newsTime6 = message.getCreateTime();
                        }
                        break;
                    case 7:
                        ++newsTypeCount7;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime7, message.getCreateTime())) {
                            newsTime7 = message.getCreateTime();
                        }
                        break;
                    case 8:
                        ++newsTypeCount8;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime8, message.getCreateTime())) {
                            newsTime8 = message.getCreateTime();
                        }
                        break;
                    case 9:
                        ++newsTypeCount9;
                        if (DateUtils.compareTime(getActivity(), "yyyy-MM-dd HH:mm:ss.S", newsTime9, message.getCreateTime())) {
                            newsTime9 = message.getCreateTime();
                        }
                        break;
                }
            }
        }
        // A type with no counted messages gets no entry, so the list can hold anywhere from zero
        // to nine items.
        if (newsTypeCount1 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount1);
            messageType.setNewsTime(newsTime1);
            messageType.setNewsType(1);
            messageType.setNewsTypeStr("今日跟进");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount2 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount2);
            messageType.setNewsTime(newsTime2);
            messageType.setNewsType(2);
            messageType.setNewsTypeStr("采购线索");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount3 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount3);
            messageType.setNewsTime(newsTime3);
            messageType.setNewsType(3);
            messageType.setNewsTypeStr("评估工单");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount4 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount4);
            messageType.setNewsTime(newsTime4);
            messageType.setNewsType(4);
            messageType.setNewsTypeStr("销售工单");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount5 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount5);
            messageType.setNewsTime(newsTime5);
            messageType.setNewsType(5);
            messageType.setNewsTypeStr("待审核");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount6 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount6);
            messageType.setNewsTime(newsTime6);
            messageType.setNewsType(6);
            messageType.setNewsTypeStr("审核通过");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount7 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount7);
            messageType.setNewsTime(newsTime7);
            messageType.setNewsType(7);
            messageType.setNewsTypeStr("审核未通过");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount8 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount8);
            messageType.setNewsTime(newsTime8);
            messageType.setNewsType(8);
            messageType.setNewsTypeStr("定价通知");
            messageTypeList.add(messageType);
        }
        if (newsTypeCount9 != 0) {
            MessageType messageType = new MessageType();
            messageType.setNewsCount(newsTypeCount9);
            messageType.setNewsTime(newsTime9);
            messageType.setNewsType(9);
            messageType.setNewsTypeStr("撤回审核");
            messageTypeList.add(messageType);
        }
    }

    /**
     * The pushed message is not read; any push simply fetches the full list again.
     */
    public void JPushMessage(Message message) {
        reloadData();
    }
}
